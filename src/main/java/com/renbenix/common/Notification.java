/*
 * Serializable bean for one notification: an int type code, a serial number and the sender's uid,
 * each with a getter and setter.
 */
package com.renbenix.common;

import java.io.Serializable;

public class Notification implements Serializable {

    /**
     * The fields are package-private, so code in com.renbenix.common can read them without the
     * getters.
     */
    int notify_type; // 通知类型
    long serialno; // 序列号
    long senderUid; // 发送端的uid

    public int getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(int notify_type) {
        this.notify_type = notify_type;
    }

    public long getSerialno() {
        return serialno;
    }

    public void setSerialno(long serialno) {
        this.serialno = serialno;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }
}
