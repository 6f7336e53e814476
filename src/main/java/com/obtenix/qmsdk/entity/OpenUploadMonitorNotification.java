/*
 * A Notification subclass carrying one openOrclose string, whose value is not checked here.
 */
package com.obtenix.qmsdk.entity;

import com.renbenix.common.Notification;

public class OpenUploadMonitorNotification extends Notification {
    String openOrclose;

    public String getOpenOrclose() {
        return openOrclose;
    }

    public void setOpenOrclose(String openOrclose) {
        this.openOrclose = openOrclose;
    }
}
