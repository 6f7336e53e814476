/*
 * Holder for registration data: user type, device serial, password, phone number, vcode and a
 * service provider flag, reachable only through accessors that store values unchanged. Five fields
 * share names and types with LoginInfo, so both can be filled from the same inputs; only vcode is
 * unique to this class.
 */
package com.renbenix.common.c2s;

public class RegistInfo {
	private int user_type;
	private String device_serial_num;
	private String user_pwd;
	private String user_tel;
	private String vcode;
	private int service_provider_flag;
	
	public int getUser_type() {
		return user_type;
	}
	public void setUser_type(int user_type) {
		this.user_type = user_type;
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
	public String getUser_tel() {
		return user_tel;
	}
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	public String getVcode() {
		return vcode;
	}
	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
	public int getService_provider_flag() {
		return service_provider_flag;
	}
	public void setService_provider_flag(int service_provider_flag) {
		this.service_provider_flag = service_provider_flag;
	}
	
}
