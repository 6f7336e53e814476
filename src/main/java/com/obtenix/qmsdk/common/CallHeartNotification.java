/*
 * Notification subtype that carries two extra string values, dev_rotation and dev_status, each
 * stored as given and exposed through a plain getter and setter pair.
 */
package com.obtenix.qmsdk.common;

import com.renbenix.common.Notification;

public class CallHeartNotification extends Notification {
    private String dev_rotation;
    private String dev_status;

    public String getDev_rotation() {
        return dev_rotation;
    }

    public void setDev_rotation(String dev_rotation) {
        this.dev_rotation = dev_rotation;
    }

    public String getDev_status() {
        return dev_status;
    }

    public void setDev_status(String dev_status) {
        this.dev_status = dev_status;
    }
}
