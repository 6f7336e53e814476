/*
 * One friend entry for a user: the friend's id, an alias name and an int flag, each set and read
 * without validation.
 */
package com.renbenix.common.bean;

import java.io.Serializable;

/**
 * 用于存储用户好友信息
 */
public class RelationInfo implements Serializable {
	
	long friend_id;
	String friend_alias_name;
	/**
	 * Its values get no meaning here; when unset it reads 0.
	 */
	int flag;
	
	public long getFriend_id() {
		return friend_id;
	}
	public void setFriend_id(long friend_id) {
		this.friend_id = friend_id;
	}
	public String getFriend_alias_name() {
		return friend_alias_name;
	}
	public void setFriend_alias_name(String friend_alias_name) {
		this.friend_alias_name = friend_alias_name;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	

}
