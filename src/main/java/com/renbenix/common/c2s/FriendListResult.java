package com.renbenix.common.c2s;

import com.renbenix.common.bean.FriendInfo;
import java.util.List;

/**
 * A friend list as the server returns it and as it is cached in preferences.
 */
public class FriendListResult {
    List<FriendInfo> friendlst;

    /**
     * Null until set, so a missing list needs a check before use.
     */
    public List<FriendInfo> getFriendlst() {
        return friendlst;
    }

    public void setFriendlst(List<FriendInfo> friendlst) {
        this.friendlst = friendlst;
    }
}
