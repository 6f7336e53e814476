package com.pridarix.jm.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * Local row of an IM user that signed in on this device; the friend invitations received are kept
 * per user.
 */
@Table(name = "Users")
public class UserEntry extends Model {

    @Column(name = "Username")
    public String username;

    @Column(name = "AppKey")
    public String appKey;

    public UserEntry() {
        super();
    }

    public UserEntry(String username, String appKey) {
        super();
        this.username = username;
        this.appKey = appKey;
    }

    /**
     * Looks up a row by username and app key together; returns null when none is stored.
     */
    public static UserEntry getUser(String username, String appKey) {
        return new Select().from(UserEntry.class).where("Username = ? AND AppKey = ?", username, appKey)
                .executeSingle();
    }

    /**
     * 收到的好友邀请，最新的在前
     */
    public List<FriendRecommendEntry> getRecommends() {
        // Id grows with each insert, so ordering by Id DESC puts the newest invitation first.
        return new Select().from(FriendRecommendEntry.class).where("User = ?", this).orderBy("Id DESC")
                .execute();
    }
}
