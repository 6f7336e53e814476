/*
 * Handles the reply to an online check by turning the JSON into a FriendInfo for the sender,
 * marked online (2) with friend_flag 0, and posting it on the default EventBus.
 */
package com.calbelio.xjblibrary.notification;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2c.CheckNotification;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class CheckOnlineRspNotificationProc implements NotificationProcessItf {
    @Override
    public void process(String arg) {
        // Fields are copied in the same way as when the check request is answered, so both paths
        // build the same FriendInfo shape.
        CheckNotification checkNotification = (CheckNotification) JsonUtils.jsonToBean(arg,CheckNotification.class);
        long fid = checkNotification.getUid();
        FriendInfo f = new FriendInfo();
        f.setFriend_id(fid);
        f.setTopic_aboutme(checkNotification.getTopic_aboutme());
        f.setTopic_tome(checkNotification.getTopic_tome());
        f.setUser_online(2);
        f.setDev_status(checkNotification.getDev_status());
        f.setFriend_flag(0);
        // Only subscribers registered for FriendInfo on the default bus receive it.
        EventBus.getDefault().post(f);
    }
}
