/*
 * Notification subtype wrapping a single FriendInfo object, stored by reference with no null
 * check.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;

public class MngFriendNotification extends Notification {
	FriendInfo friendInfo;

	public FriendInfo getFriendInfo() {
		return friendInfo;
	}

	public void setFriendInfo(FriendInfo friendInfo) {
		this.friendInfo = friendInfo;
	}

	
}
