/*
 * Serializable bundle of one user's account, device, version, push-topic and server-endpoint
 * settings. It has no logic: each getter returns its field and each setter stores the argument
 * unchanged, so any validation or defaults come from callers. Unset numeric fields read 0 and
 * unset strings or the list read null, so an unset value cannot be told apart from an explicit 0.
 */
package com.renbenix.common.bean;

import com.renbenix.common.IceServer;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {

	private String dev_id;
	
	/**
	 * Primitive long, so a user that was never loaded reads id 0 rather than null.
	 */
	private long id;
	private int user_type;
	private int user_status;
	
	private String device_serial_num; //软件显示序列号
	private String user_name;
	/**
	 * Held exactly as passed in; this class neither hashes nor encrypts it.
	 */
	private String user_pwd;
	private int pwd_encrypt_version; // 密码加密版本号
	private String user_tel;
	private String user_photo;	//头像
	/**
	 * A plain string; no time format is parsed or enforced.
	 */
	private String update_time;
	private int service_provider_flag;
	private int user_category; // 机构类型
	private int user_sub_category;
	private long people_id;
	
	private int user_online;
	/**
	 * Only stored and returned; this class attaches no unit to it.
	 */
	private long user_online_time;
	
	/**
	 * Package-private unlike the other fields, so same-package code can read or replace it without
	 * the accessors. When a UserInfo is serialized, each element is serialized too, so IceServer
	 * must be Serializable or writing a non-empty list fails with NotSerializableException.
	 */
	LinkedList<IceServer> iceServers;
	
	private String sever_version;	// 服务端版本号 
	private String plugin_version;	// 插件版本号
	private String client_version;	// 客户端版本号
	

	/**
	 * Stored as given; nothing here checks that it is set before use.
	 */
	private String iosToken;	
	private String topic_tome;	// 来自移动端 个人消息
	private String topic_aboutme;	// 订阅系统消息
	
	/**
	 * Host and port are separate fields with no link between them; a caller that sets only the
	 * host still sees port 0.
	 */
	private String mqtt_server_ip;
	private int    mqtt_port;
	
	/**
	 * Independent of the plain MQTT pair above; setting one pair leaves the other unchanged.
	 */
	private String mqtt_rsa_server_ip;
	private int    mqtt_rsa_port;
	
	private String image_server_ip;
	
	/**
	 * The int fields from here down carry no value range in this class; callers define what each
	 * number means.
	 */
	private int bind_type;
	
	private int option;
	
	private  int video_server_type;
	
	public int getOption() {
		return option;
	}
	public void setOption(int option) {
		this.option = option;
	}
	public int getBind_type() {
		return bind_type;
	}
	public void setBind_type(int bind_type) {
		this.bind_type = bind_type;
	}
	public String getImage_server_ip() {
		return image_server_ip;
	}
	public void setImage_server_ip(String image_server_ip) {
		this.image_server_ip = image_server_ip;
	}
	public int getMqtt_port() {
		return mqtt_port;
	}
	public void setMqtt_port(int mqtt_port) {
		this.mqtt_port = mqtt_port;
	}
	public String getMqtt_server_ip() {
		return mqtt_server_ip;
	}
	public void setMqtt_server_ip(String mqtt_server_ip) {
		this.mqtt_server_ip = mqtt_server_ip;
	}
	public String getMqtt_rsa_server_ip() {
		return mqtt_rsa_server_ip;
	}
	public void setMqtt_rsa_server_ip(String mqtt_rsa_server_ip) {
		this.mqtt_rsa_server_ip = mqtt_rsa_server_ip;
	}
	public int getMqtt_rsa_port() {
		return mqtt_rsa_port;
	}
	public void setMqtt_rsa_port(int mqtt_rsa_port) {
		this.mqtt_rsa_port = mqtt_rsa_port;
	}
	public String getTopic_tome() {
		return topic_tome;
	}
	public void setTopic_tome(String topic_tome) {
		this.topic_tome = topic_tome;
	}
	public String getTopic_aboutme() {
		return topic_aboutme;
	}
	public void setTopic_aboutme(String topic_aboutme) {
		this.topic_aboutme = topic_aboutme;
	}
	public String getIosToken() {
		return iosToken;
	}
	public void setIosToken(String iosToken) {
		this.iosToken = iosToken;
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
	public String getSever_version() {
		return sever_version;
	}
	public void setSever_version(String sever_version) {
		this.sever_version = sever_version;
	}
	public int getVideo_server_type() {
		return video_server_type;
	}
	public void setVideo_server_type(int video_server_type) {
		this.video_server_type = video_server_type;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so adding or removing servers through it changes
	 * this UserInfo.
	 */
	public LinkedList<IceServer> getIceServers() {
		return iceServers;
	}
	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here; null is accepted.
	 */
	public void setIceServers(LinkedList<IceServer> iceServers) {
		this.iceServers = iceServers;
	}
	public long getUser_online_time() {
		return user_online_time;
	}
	public void setUser_online_time(long user_online_time) {
		this.user_online_time = user_online_time;
	}
	public String getDev_id() {
		return dev_id;
	}
	public void setDev_id(String dev_id) {
		this.dev_id = dev_id;
	}
	public int getUser_online() {
		return user_online;
	}
	public void setUser_online(int user_online) {
		this.user_online = user_online;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getUser_type() {
		return user_type;
	}
	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}
	public int getUser_status() {
		return user_status;
	}
	public void setUser_status(int user_status) {
		this.user_status = user_status;
	}
	public String getDevice_serial_num() {
		return device_serial_num;
	}
	public void setDevice_serial_num(String device_serial_num) {
		this.device_serial_num = device_serial_num;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getUser_pwd() {
		return user_pwd;
	}
	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}
	public int getPwd_encrypt_version() {
		return pwd_encrypt_version;
	}
	public void setPwd_encrypt_version(int pwd_encrypt_version) {
		this.pwd_encrypt_version = pwd_encrypt_version;
	}
	public String getUser_tel() {
		return user_tel;
	}
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	public String getUser_photo() {
		return user_photo;
	}
	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public int getService_provider_flag() {
		return service_provider_flag;
	}
	public void setService_provider_flag(int service_provider_flag) {
		this.service_provider_flag = service_provider_flag;
	}
	public int getUser_category() {
		return user_category;
	}
	public void setUser_category(int user_category) {
		this.user_category = user_category;
	}
	public int getUser_sub_category() {
		return user_sub_category;
	}
	public void setUser_sub_category(int user_sub_category) {
		this.user_sub_category = user_sub_category;
	}
	public long getPeople_id() {
		return people_id;
	}
	public void setPeople_id(long people_id) {
		this.people_id = people_id;
	}
	
}
