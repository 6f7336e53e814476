package com.obtenix.qmsdk.entity;

import com.renbenix.common.Notification;

/**
 * A friend request (1007) sent to the owner of a function code: the requester's uid and topic.
 */
public class NewBindReqNotification extends Notification {
    /**
     * A String here, unlike the long uids used elsewhere.
     */
    String uid;
    String topic;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
