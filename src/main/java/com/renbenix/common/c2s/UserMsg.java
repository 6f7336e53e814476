/*
 * Holder for a user message: a uid as a long, the message text, an int message type and an app
 * platform type string. Values pass through the accessors unchanged.
 */
package com.renbenix.common.c2s;

public class UserMsg {
	long uid;
	String msginfo;
	int msg_type;
	String app_platform_type;
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public String getMsginfo() {
		return msginfo;
	}
	public void setMsginfo(String msginfo) {
		this.msginfo = msginfo;
	}
	public int getMsg_type() {
		return msg_type;
	}
	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}
	public String getApp_platform_type() {
		return app_platform_type;
	}
	public void setApp_platform_type(String app_platform_type) {
		this.app_platform_type = app_platform_type;
	}
	
}
