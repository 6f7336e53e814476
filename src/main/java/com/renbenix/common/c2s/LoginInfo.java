/*
 * Holder for login data: client_version and plugin_version fixed at construction, plus login_type,
 * dev_id, registration_id, user_tel, device_serial_num, user_pwd, user_type,
 * service_provider_flag, video_server_ip, sessionid and iosToken. The ints default to 0 and the
 * other strings to null until a setter runs.
 */
package com.renbenix.common.c2s;

public class LoginInfo {
	int login_type;
	String dev_id;
	String registration_id;
	String user_tel;
	String device_serial_num;
	String user_pwd;
	/**
	 * user_type and service_provider_flag are ints here, while PwdInfo keeps its user type as a
	 * String.
	 */
	int user_type;
	int service_provider_flag;
	String video_server_ip;
	String sessionid;
	String iosToken;
	String client_version;
	String plugin_version;
	
	/**
	 * Declaring this constructor removes Java's implicit no-argument constructor, so every
	 * LoginInfo is created with both version strings, which are still null if the caller passes
	 * null; the setters can replace them later.
	 */
	public LoginInfo(String clientVersion, String pluginVersion){
		this.client_version = clientVersion;
		this.plugin_version = pluginVersion;
	}
	public String getIosToken() {
		return iosToken;
	}
	public void setIosToken(String iosToken) {
		this.iosToken = iosToken;
	}
	public String getVideo_server_ip() {
		return video_server_ip;
	}
	public void setVideo_server_ip(String video_server_ip) {
		this.video_server_ip = video_server_ip;
	}
	public String getSessionid() {
		return sessionid;
	}
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	public String getClient_version() {
		return client_version;
	}
	public void setClient_version(String client_version) {
		this.client_version = client_version;
	}
	public String getPlugin_version() {
		return plugin_version;
	}
	public void setPlugin_version(String plugin_version) {
		this.plugin_version = plugin_version;
	}
	public int getLogin_type() {
		return login_type;
	}
	public void setLogin_type(int login_type) {
		this.login_type = login_type;
	}
	public String getDev_id() {
		return dev_id;
	}
	public void setDev_id(String dev_id) {
		this.dev_id = dev_id;
	}
	public String getRegistration_id() {
		return registration_id;
	}
	public void setRegistration_id(String registration_id) {
		this.registration_id = registration_id;
	}
	public String getUser_tel() {
		return user_tel;
	}
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	public String getDevice_serial_num() {
		return device_serial_num;
	}
	public void setDevice_serial_num(String device_serial_num) {
		this.device_serial_num = device_serial_num;
	}
	public String getUser_pwd() {
		return user_pwd;
	}
	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}
	public int getUser_type() {
		return user_type;
	}
	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}
	public int getService_provider_flag() {
		return service_provider_flag;
	}
	public void setService_provider_flag(int service_provider_flag) {
		this.service_provider_flag = service_provider_flag;
	}
	
	
}
