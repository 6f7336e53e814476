/*
 * Notification subtype carrying one string message, sMsg, through a plain getter and setter.
 */
package com.obtenix.qmsdk.common;

import com.renbenix.common.Notification;

public class UpushNotification  extends Notification{
    String sMsg;

    public String getsMsg() {
        return sMsg;
    }

    public void setsMsg(String sMsg) {
        this.sMsg = sMsg;
    }
}
