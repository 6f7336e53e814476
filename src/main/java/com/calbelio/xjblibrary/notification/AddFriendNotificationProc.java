/*
 * Handles an add-friend notification by logging it and sending message 111 to the application's
 * add-friend handler; the argument is ignored.
 */
package com.calbelio.xjblibrary.notification;

import android.util.Log;

import com.renbenix.plugincommon.NotificationProcessItf;
import com.calbelio.xjblibrary.app.MyApplication;

public class AddFriendNotificationProc implements NotificationProcessItf{
    @Override
    public void process(String arg) {
        Log.e("sub","AddFriendNotificationProc");
        // When no handler is set, the notification is only logged.
        if (MyApplication.application.handlerAddFriend != null){
            MyApplication.application.handlerAddFriend.sendEmptyMessage(111);
        }
    }
}
