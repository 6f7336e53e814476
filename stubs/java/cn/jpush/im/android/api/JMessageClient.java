/*
 * Stand-in for the JMessage IM SDK's entry point cn.jpush.im.android.api.JMessageClient (the IM SDK
 * and its sign-in/messaging service are not reachable from this build). A plain in-memory service:
 * it signs in any user name with a non-empty password, keeps a directory of the users it has seen,
 * each user's friends and conversations and the global no-disturb flag, and answers every call
 * through its callback on the main thread, as the SDK does.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.IntegerCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    /** App key of the accounts this stand-in service signs in. */
    static final String APP_KEY = "local";

    static final int SUCCESS = 0;
    static final int USER_NOT_REGISTERED = 801003;
    static final int USER_NOT_EXIST = 898002;
    static final int NOT_LOGGED_IN = 871300;
    static final int INVALID_PASSWORD = 871304;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Users seen by the service, by app key and user name. */
    private static final Map<String, UserInfo> users = new HashMap<>();
    /** Friends and conversations, by the owner's user id. */
    static final Map<Long, List<UserInfo>> friends = new HashMap<>();
    static final Map<Long, List<Conversation>> conversations = new HashMap<>();
    private static long nextUserId = 1;
    private static UserInfo myInfo;
    private static int noDisturbGlobal;

    public static void login(String username, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(username)) {
            answer(callback, USER_NOT_REGISTERED, "user not registered");
        } else if (TextUtils.isEmpty(password)) {
            answer(callback, INVALID_PASSWORD, "invalid password");
        } else {
            synchronized (JMessageClient.class) {
                myInfo = user(username, APP_KEY);
            }
            answer(callback, SUCCESS, "Success");
        }
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    /** Any non-empty user name is taken as an account of the service. */
    public static void getUserInfo(String username, String appKey, final GetUserInfoCallback callback) {
        if (TextUtils.isEmpty(username)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(USER_NOT_EXIST, "user not exist", null);
                }
            });
            return;
        }
        final UserInfo info = user(username, TextUtils.isEmpty(appKey) ? APP_KEY : appKey);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(SUCCESS, "Success", info);
            }
        });
    }

    public static void getNoDisturbGlobal(final IntegerCallback callback) {
        final int value;
        synchronized (JMessageClient.class) {
            value = noDisturbGlobal;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(SUCCESS, "Success", value);
            }
        });
    }

    /** 1 turns the global no-disturb on, 0 turns it off. */
    public static void setNoDisturbGlobal(int noDisturb, BasicCallback callback) {
        synchronized (JMessageClient.class) {
            noDisturbGlobal = noDisturb;
        }
        answer(callback, SUCCESS, "Success");
    }

    /** The signed-in user's conversations, newest first; empty when nobody is signed in. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (myInfo != null && conversations.containsKey(myInfo.getUserID())) {
            list.addAll(conversations.get(myInfo.getUserID()));
        }
        return list;
    }

    /** The directory entry of a user, added with a new id the first time the user is seen. */
    static synchronized UserInfo user(String username, String appKey) {
        String key = appKey + "/" + username;
        UserInfo info = users.get(key);
        if (info == null) {
            info = new UserInfo(nextUserId++, username, appKey);
            users.put(key, info);
        }
        return info;
    }

    static void answer(final BasicCallback callback, final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
