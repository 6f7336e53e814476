/*
 * Notification subtype describing a call's caller: uid, name, identify and photo strings, a caller
 * type, an ICE type, a video server type and a linked list of IceServer entries. Every accessor
 * stores or returns the value as is, so the IceServer list is shared with whoever set or reads it.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;

import java.util.LinkedList;

public class VideoCallNotification  extends Notification {

	String caller_uid;
	String caller_name;
	String caller_identify;
	String caller_photo;
	
	/**
	 * caller_type and video_server_type are primitive ints, so an absent value cannot be told
	 * apart from 0.
	 */
	int caller_type;
	
	String ice_type;
	int video_server_type;
	
	/**
	 * Declared as LinkedList rather than List, so setIceServers accepts only that concrete type,
	 * and an ArrayList from a caller must first be copied into a LinkedList.
	 */
	LinkedList<IceServer> iceServers;
	
	public String getCaller_uid() {
		return caller_uid;
	}
	public void setCaller_uid(String caller_uid) {
		this.caller_uid = caller_uid;
	}
	public String getCaller_name() {
		return caller_name;
	}
	
	public String getIce_type() {
		return ice_type;
	}
	public void setIce_type(String ice_type) {
		this.ice_type = ice_type;
	}
	public void setCaller_name(String caller_name) {
		this.caller_name = caller_name;
	}
	public int getCaller_type() {
		return caller_type;
	}
	public void setCaller_type(int caller_type) {
		this.caller_type = caller_type;
	}
	public String getCaller_identify() {
		return caller_identify;
	}
	public void setCaller_identify(String caller_identify) {
		this.caller_identify = caller_identify;
	}
	public String getCaller_photo() {
		return caller_photo;
	}
	public void setCaller_photo(String caller_photo) {
		this.caller_photo = caller_photo;
	}
	
	public int getVideo_server_type() {
		return video_server_type;
	}
	public void setVideo_server_type(int video_server_type) {
		this.video_server_type = video_server_type;
	}
	
	public LinkedList<IceServer> getIceServers() {
		return iceServers;
	}
	public void setIceServers(LinkedList<IceServer> iceServers) {
		this.iceServers = iceServers;
	}
	
	
	
}
