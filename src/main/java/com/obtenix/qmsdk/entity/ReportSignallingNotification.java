package com.obtenix.qmsdk.entity;

import com.renbenix.common.Notification;

/**
 * A signalling event (1141) for the performance log topic: which call (groupid), who (call_uid,
 * peer_uid), what (type: offer or answer) and when.
 */
public class ReportSignallingNotification extends Notification {
    /**
     * Every field is a String, uids and time included. There are only setters, because the object
     * is only filled in here.
     */
    String groupid;
    String time;
    String call_uid;
    String peer_uid;
    String type;

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCall_uid(String call_uid) {
        this.call_uid = call_uid;
    }

    public void setPeer_uid(String peer_uid) {
        this.peer_uid = peer_uid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
