/*
 * Handles a pairing-success notice by calling addFriendSuc on the listener stored under
 * "addFriendListener" in the host's global map. The payload is not read, and nothing happens if no
 * listener is stored.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.obtenix.qmsdk.listener.FriendListener;

/**
 * 配对成功
 */
public class BindRspSeccussNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        Object object = HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("addFriendListener");
        if (null != object) {
            ((FriendListener.addFriendListener) object).addFriendSuc();
        }
    }
}
