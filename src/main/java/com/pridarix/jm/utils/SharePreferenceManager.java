package com.pridarix.jm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridarix.customer.BaseApp;

/**
 * Values the chat module caches for the signed-in IM user: password, avatar path and the number
 * of friend invitations not yet looked at.
 */
public class SharePreferenceManager {

    private static final String JM_CACHE = "jm_cached";
    private static final String CACHED_PSW = "CachedPsw";
    private static final String CACHED_AVATAR_PATH = "CachedAvatarPath";
    private static final String CACHED_NEW_FRIEND = "CachedNewFriend";

    private static SharedPreferences getSharedPreferences() {
        return BaseApp.getAppContext().getSharedPreferences(JM_CACHE, Context.MODE_PRIVATE);
    }

    public static void setCachedPsw(String psw) {
        // commit writes to disk before returning, on the calling thread.
        getSharedPreferences().edit().putString(CACHED_PSW, psw).commit();
    }

    public static void setCachedAvatarPath(String path) {
        getSharedPreferences().edit().putString(CACHED_AVATAR_PATH, path).commit();
    }

    /**
     * The invitations screen sets this to 0 when it opens.
     */
    public static void setCachedNewFriendNum(int num) {
        getSharedPreferences().edit().putInt(CACHED_NEW_FRIEND, num).commit();
    }

    public static int getCachedNewFriendNum() {
        // Defaults to 0 when nothing is stored, which hides the badge.
        return getSharedPreferences().getInt(CACHED_NEW_FRIEND, 0);
    }
}
