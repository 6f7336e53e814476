package com.renbenix.common.bean;

import java.io.Serializable;

/**
 * A friend (contact or device) as the server and peers send it. user_online 2 marks it online;
 * the low six bits of friend_flag give the relation (10/11 bound, 50 deleted).
 */
public class FriendInfo implements Cloneable, Serializable {
    long friend_id;
    String friend_alias_name;
    /**
     * Only the low six bits hold the relation; the upper bits are ignored for it. For example, 74
     * & 0x3F gives 10, which means bound.
     */
    int friend_flag;
    /** The friend's own MQTT topic: messages for the friend are published here. */
    String topic_tome;
    String topic_aboutme;
    String user_name;
    int user_online;
    String user_photo;
    String user_tel;
    int user_type;
    String client_version;
    String dev_status;
    String device_serial_num;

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

    public int getFriend_flag() {
        return friend_flag;
    }

    public void setFriend_flag(int friend_flag) {
        this.friend_flag = friend_flag;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getUser_online() {
        return user_online;
    }

    public void setUser_online(int user_online) {
        this.user_online = user_online;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getClient_version() {
        return client_version;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public String getDev_status() {
        return dev_status;
    }

    public void setDev_status(String dev_status) {
        this.dev_status = dev_status;
    }

    public String getDevice_serial_num() {
        return device_serial_num;
    }

    /**
     * A shallow copy; the fields are primitives and strings, so the copy can be changed freely.
     */
    @Override
    public FriendInfo clone() {
        // Works only because the class implements Cloneable; without it, the exception below would
        // be thrown.
        try {
            return (FriendInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
