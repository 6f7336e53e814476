/*
 * Stand-in for the JMessage IM SDK's GetUserInfoCallback (the IM SDK is not served by any registry):
 * the answer of a user look-up, a status code (0 = success), a message and the user.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);
}
