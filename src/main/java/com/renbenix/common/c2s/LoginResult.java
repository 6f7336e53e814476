package com.renbenix.common.c2s;

import com.renbenix.common.bean.UserInfo;
import java.util.List;

/**
 * Login reply: the session id and the signed-in user (first entry of user).
 */
public class LoginResult {
    /**
     * The field name is the wire name. Renaming it leaves the value null after parsing.
     */
    String sessionid;
    /**
     * This is a list on the wire. The signed-in user is its first entry, so an empty or missing
     * list yields no user.
     */
    List<UserInfo> user;

    public String getSessionid() {
        return sessionid;
    }

    public List<UserInfo> getUser() {
        return user;
    }
}
