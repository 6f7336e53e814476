/*
 * Notification subtype holding three strings, a topic, a verification code and a phone number,
 * each read and written through a plain getter and setter with no checks.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.Notification;

public class BindReqNotification extends Notification {
	String topic;
	String verifycode;
	String phoneNum;
	public String getTopic() {
		return topic;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public String getVerifycode() {
		return verifycode;
	}
	public void setVerifycode(String verifycode) {
		this.verifycode = verifycode;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
}
