/*
 * Stand-in for the JMessage IM SDK's GetUserInfoListCallback (the IM SDK is not served by any
 * registry): the answer of a call that returns several users, such as the friend list.
 */
package cn.jpush.im.android.api.callback;

import java.util.List;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoListCallback {

    public abstract void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList);
}
