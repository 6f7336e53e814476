/*
 * Handles a forced-restart notice by calling the host's restart with true; the payload is not
 * read.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;

/**
 * 通知重启
 */
public class ReStartForceNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        HostInterfaceManager.getHostApplicationItf().restart(true);
    }

}
