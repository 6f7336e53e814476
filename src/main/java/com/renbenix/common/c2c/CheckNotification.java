/*
 * Notification subtype carrying a device status string, a numeric uid and two topic strings.
 * Accessors pass values in and out unchanged, and uid is a primitive long, so an unset uid reads
 * as 0 rather than null.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.Notification;

public class CheckNotification extends Notification{
	String dev_status;
	long uid;
	String topic_tome;
	String topic_aboutme;
	public String getDev_status() {
		return dev_status;
	}
	public void setDev_status(String dev_status) {
		this.dev_status = dev_status;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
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
	
}
