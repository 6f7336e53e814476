/*
 * Handles the friend-list reply. It logs the raw JSON, stores the parsed friend info list under
 * "getfriendlst" in the host's global map for later reads, and then forwards the raw JSON to the
 * handler from QMCoreApi.getFriendsOKHandler if one is set.
 */
package com.obtenix.qmsdk.notification.impl;

import android.util.Log;

import com.renbenix.common.c2c.GetFriendNotification;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.QMCoreApi;

/**
 * 获取到好友列表，保存并回调
 */
public class FriendGETOKNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        Log.e("sub","friends="+s);
        GetFriendNotification notification=(GetFriendNotification) JsonUtils.jsonToBean(s, GetFriendNotification.class);
        HostInterfaceManager.getHostApplicationItf().getGlobalMap().put("getfriendlst", notification.getFriendInfoList());
        ResultCallback obhandler= QMCoreApi.getFriendsOKHandler();
        if(obhandler!=null)
            obhandler.processMessage(s);

    }
}
