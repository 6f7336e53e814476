/*
 * Holds one int online flag, which reads 0 until set.
 */
package com.renbenix.common.c2s;

/**
 * 纠错用户状态
 */
public class StatusInfo {
	int isOnline;

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}
	
	
}
