/*
 * Stand-in for the JMessage IM SDK's ContactManager (the IM SDK and its service are not reachable
 * from this build): friend list and friend invitations of the signed-in user, over the in-memory
 * service of the stand-in JMessageClient. Answers come through the callbacks on the main thread.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class ContactManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void getFriendList(final GetUserInfoListCallback callback) {
        final UserInfo me = JMessageClient.getMyInfo();
        final List<UserInfo> list = new ArrayList<>();
        if (me != null) {
            synchronized (JMessageClient.class) {
                List<UserInfo> mine = JMessageClient.friends.get(me.getUserID());
                if (mine != null) {
                    list.addAll(mine);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (me == null) {
                    callback.gotResult(JMessageClient.NOT_LOGGED_IN, "user not logged in", null);
                } else {
                    callback.gotResult(JMessageClient.SUCCESS, "Success", list);
                }
            }
        });
    }

    /**
     * Makes the inviter a friend of the signed-in user and opens a conversation with them, on top
     * of the conversation list.
     */
    public static void acceptInvitation(String username, String appKey, BasicCallback callback) {
        UserInfo me = JMessageClient.getMyInfo();
        if (me == null) {
            JMessageClient.answer(callback, JMessageClient.NOT_LOGGED_IN, "user not logged in");
            return;
        }
        UserInfo friend = JMessageClient.user(username, appKey);
        synchronized (JMessageClient.class) {
            List<UserInfo> mine = JMessageClient.friends.get(me.getUserID());
            if (mine == null) {
                mine = new ArrayList<>();
                JMessageClient.friends.put(me.getUserID(), mine);
            }
            if (!mine.contains(friend)) {
                mine.add(friend);
                List<Conversation> talks = JMessageClient.conversations.get(me.getUserID());
                if (talks == null) {
                    talks = new ArrayList<>();
                    JMessageClient.conversations.put(me.getUserID(), talks);
                }
                talks.add(0, new Conversation(friend, System.currentTimeMillis()));
            }
        }
        JMessageClient.answer(callback, JMessageClient.SUCCESS, "Success");
    }

    /** Turns the invitation down; the stand-in service has nobody to pass the reason on to. */
    public static void declineInvitation(String username, String appKey, String reason, BasicCallback callback) {
        if (JMessageClient.getMyInfo() == null) {
            JMessageClient.answer(callback, JMessageClient.NOT_LOGGED_IN, "user not logged in");
        } else {
            JMessageClient.answer(callback, JMessageClient.SUCCESS, "Success");
        }
    }
}
