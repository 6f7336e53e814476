package com.pridarix.jm.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/**
 * A friend invitation received by the local user: who sent it, why, and its FriendInvitation
 * state.
 */
@Table(name = "FriendRecommends")
public class FriendRecommendEntry extends Model {

    @Column(name = "Uid")
    public long uid;

    @Column(name = "Username")
    public String username;

    @Column(name = "NoteName")
    public String noteName;

    @Column(name = "NickName")
    public String nickName;

    @Column(name = "AppKey")
    public String appKey;

    @Column(name = "Avatar")
    public String avatar;

    @Column(name = "DisplayName")
    public String displayName;

    @Column(name = "Reason")
    public String reason;

    /**
     * Holds a FriendInvitation value; the list shows any value other than invited or accepted as
     * refused.
     */
    @Column(name = "State")
    public String state;

    /**
     * Links the invitation to the receiving user; UserEntry.getRecommends selects on this column.
     */
    @Column(name = "User")
    public UserEntry user;

    @Column(name = "BtnState")
    public int btnState;

    public FriendRecommendEntry() {
        super();
    }

    public FriendRecommendEntry(long uid, String username, String noteName, String nickName, String appKey,
                                String avatar, String displayName, String reason, String state,
                                UserEntry user, int btnState) {
        super();
        this.uid = uid;
        this.username = username;
        this.noteName = noteName;
        this.nickName = nickName;
        this.appKey = appKey;
        this.avatar = avatar;
        this.displayName = displayName;
        this.reason = reason;
        this.state = state;
        this.user = user;
        this.btnState = btnState;
    }

    /**
     * Returns the single match, or null if none. The same username under another app key is a
     * separate row.
     */
    public static FriendRecommendEntry getEntry(UserEntry user, String username, String appKey) {
        return new Select().from(FriendRecommendEntry.class)
                .where("User = ? AND Username = ? AND AppKey = ?", user, username, appKey).executeSingle();
    }
}
