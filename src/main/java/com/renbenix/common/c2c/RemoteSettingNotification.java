/*
 * Notification subtype, also Serializable, holding an ExceptionRemind object, three int settings
 * and a list of RemoteTimer entries. Getters return the stored references, so edits to the list
 * from getTimerlst show up in this notification. Java serialization of an instance succeeds only
 * if the ExceptionRemind and RemoteTimer objects it holds are serializable too.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.Notification;

import java.io.Serializable;
import java.util.List;

public class RemoteSettingNotification extends Notification implements Serializable{
	ExceptionRemind exceptionObj;
	int iAutoAnswerNum;
	int bCallringring;
	int bAutoAnswer;
	List<RemoteTimer> timerlst;
	public ExceptionRemind getExceptionObj() {
		return exceptionObj;
	}
	public void setExceptionObj(ExceptionRemind exceptionObj) {
		this.exceptionObj = exceptionObj;
	}
	public int getiAutoAnswerNum() {
		return iAutoAnswerNum;
	}
	public void setiAutoAnswerNum(int iAutoAnswerNum) {
		this.iAutoAnswerNum = iAutoAnswerNum;
	}
	
	/**
	 * The is-prefixed getters return int, not boolean, so callers compare the value themselves,
	 * and an unset field reads as 0.
	 */
	public int isbCallringring() {
		return bCallringring;
	}
	public void setbCallringring(int bCallringring) {
		this.bCallringring = bCallringring;
	}
	
	public int isbAutoAnswer() {
		return bAutoAnswer;
	}
	public void setbAutoAnswer(int bAutoAnswer) {
		this.bAutoAnswer = bAutoAnswer;
	}
	
	public List<RemoteTimer> getTimerlst() {
		return timerlst;
	}
	public void setTimerlst(List<RemoteTimer> timerlst) {
		this.timerlst = timerlst;
	}
	
}
