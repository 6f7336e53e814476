/*
 * Serializable message record with sender and receiver ids, title, content, tag, integer type and
 * time; every setter stores its argument unchanged and every getter returns it.
 */
package com.renbenix.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure and any field
 * change alters it.
 */
public class MsgInfo implements Serializable {
	String msg_tag;
	/**
	 * Kept as a string; no format is checked.
	 */
	String time;
	long sender_uid;
	String msg_content;
	int msg_type;
	long receiver_uid;
	String msg_title;
	
	public String getMsg_title() {
		return msg_title;
	}
	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}
	public String getMsg_tag() {
		return msg_tag;
	}
	public void setMsg_tag(String msg_tag) {
		this.msg_tag = msg_tag;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public long getSender_uid() {
		return sender_uid;
	}
	public void setSender_uid(long sender_uid) {
		this.sender_uid = sender_uid;
	}
	public String getMsg_content() {
		return msg_content;
	}
	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}
	public int getMsg_type() {
		return msg_type;
	}
	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}
	public long getReceiver_uid() {
		return receiver_uid;
	}
	public void setReceiver_uid(long receiver_uid) {
		this.receiver_uid = receiver_uid;
	}
}
