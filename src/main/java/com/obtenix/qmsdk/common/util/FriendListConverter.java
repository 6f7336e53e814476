/*
 * Converts the friend list to and from JSON by wrapping it in a FriendListResult, the form
 * App.setFriendList saves to preferences. A null or empty string yields a new empty list without
 * parsing; otherwise the list from the parsed wrapper is returned.
 */
package com.obtenix.qmsdk.common.util;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2s.FriendListResult;
import com.renbenix.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendListConverter {

    public static List<FriendInfo> String2ContactList(String liststr) {
        List<FriendInfo> userListResult;
        if (liststr == null || liststr.isEmpty()) {
            userListResult = new ArrayList<FriendInfo>();
        } else {
            FriendListResult result = (FriendListResult) JsonUtils.jsonToBean(liststr, FriendListResult.class);
            userListResult = result.getFriendlst();
        }
        return userListResult;
    }

    public static String ContactList2String(List<FriendInfo> userListResult) {
        FriendListResult result = new FriendListResult();
        result.setFriendlst(userListResult);
        return JsonUtils.objectToJson(result);
    }
}
