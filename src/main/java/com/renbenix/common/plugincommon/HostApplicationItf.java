package com.renbenix.common.plugincommon;

import android.content.Context;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.c2c.RemoteSettingNotification;
import com.renbenix.plugincommon.VideoHistory;

import java.util.List;

/**
 * The host interface as the SDK sees it: everything the host platform offers
 * (com.renbenix.plugincommon.HostApplicationItf) plus the friend look-ups, the signed-in user, call
 * history and remote settings, which the SDK keeps itself.
 */
public interface HostApplicationItf extends com.renbenix.plugincommon.HostApplicationItf {

    /** Returns a copy of the cached friend, or null when the id is unknown. */
    FriendInfo get_friendById(long uid);

    void removeOffline(long uuid);

    /**
     * Sends the whole updated bean, matched by its id.
     */
    boolean modifyFriendInfoByid(FriendInfo updatefriendinfo);

    /**
     * The signed-in user that get_me returns. The SDK keeps it itself, not the host platform.
     */
    void set_me(UserInfo me);

    UserInfo get_me();

    void setBatteryStatus(int batteryStatus);

    /**
     * databaseName picks the history database, and cid the contact whose entries are returned.
     */
    List<VideoHistory> getHistoryById(Context context, String databaseName, String cid);

    void addHistory(Context context, String databaseName, VideoHistory history);

    /**
     * The remote settings last received. getRemoteSetting hands back this object.
     */
    void setRemoteSetting(RemoteSettingNotification rn);

    RemoteSettingNotification getRemoteSetting();
}
