/*
 * Holds a friend id as a long, 0 when unset, and an alias name string for that friend, both
 * unchecked.
 */
package com.renbenix.common.c2s;

public class RelationInfo {
	long friend_id;
	String friend_alias_name;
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
	
}
