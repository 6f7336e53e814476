/*
 * Stand-in for the JMessage IM SDK's UserInfo model (the IM SDK is not served by any registry): one
 * account of the IM service as the stand-in JMessageClient keeps it in memory. The stand-in service
 * holds no profiles, so an account has an id, a user name and an app key only.
 */
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {

    private final long userID;
    private final String userName;
    private final String appKey;

    public UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** No profile is kept, so there is no nickname. */
    public String getNickname() {
        return null;
    }

    /** No friend notes are kept, so there is no note name. */
    public String getNotename() {
        return null;
    }

    /** No media are kept, so there is no avatar id. */
    public String getAvatar() {
        return null;
    }

    /** No media are kept, so there is no downloaded avatar file. */
    public File getAvatarFile() {
        return null;
    }
}
