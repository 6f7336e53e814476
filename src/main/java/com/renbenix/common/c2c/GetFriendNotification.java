package com.renbenix.common.c2c;

import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import java.util.List;

/**
 * A peer's answer (1031) to a friend-list request (1030): the peer's friends with their online state.
 */
public class GetFriendNotification extends Notification {
    List<FriendInfo> friendInfoList;

    /**
     * Null when nothing has filled the field, so callers check before use.
     */
    public List<FriendInfo> getFriendInfoList() {
        return friendInfoList;
    }
}
