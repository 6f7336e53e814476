package com.obtenix.qmsdk.entity;

import com.renbenix.common.Notification;

/**
 * A friend request (1007) sent to the owner of a function code: the requester's uid and topic.
 */
public class NewBindReqNotification extends Notification {
    String uid;
    String topic;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
