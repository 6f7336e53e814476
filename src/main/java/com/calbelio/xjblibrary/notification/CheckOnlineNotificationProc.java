/*
 * Answers a friend's online check. It parses the JSON notification, removes the sender from the
 * host's offline list, and builds a FriendInfo for the sender marked online (2). It then reuses
 * the same notification object as a type-1013 reply that carries this user's own id and topics,
 * and sends it to the sender's topic_tome.
 */
package com.calbelio.xjblibrary.notification;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2c.CheckNotification;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

public class CheckOnlineNotificationProc implements NotificationProcessItf {
    @Override
    public void process(String arg) {
        CheckNotification checkNotification = (CheckNotification) JsonUtils.jsonToBean(arg,CheckNotification.class);
        long fid = checkNotification.getUid();
        SdkInterfaceManager.getHostApplicationItf().removeOffline(fid);
        FriendInfo f = new FriendInfo();
        f.setFriend_id(fid);
        f.setTopic_aboutme(checkNotification.getTopic_aboutme());
        f.setTopic_tome(checkNotification.getTopic_tome());
        f.setUser_online(2);
        f.setDev_status(checkNotification.getDev_status());
        f.setFriend_flag(0);
        // These overwrites must come after f has copied the sender's uid, topics and dev_status,
        // because they replace those same fields.
        checkNotification.setNotify_type(1013);
        checkNotification.setTopic_tome(SdkInterfaceManager.getHostApplicationItf().get_me().getTopic_tome());
        checkNotification.setTopic_aboutme(SdkInterfaceManager.getHostApplicationItf().get_me().getTopic_aboutme());
        checkNotification.setUid(SdkInterfaceManager.getHostApplicationItf().get_me().getId());
        // dev_status is cleared, so the reply carries none.
        checkNotification.setDev_status(null);
        SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(f.getTopic_tome(),checkNotification);
    }
}
