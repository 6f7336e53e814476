/*
 * Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), which no registry serves. A
 * plain stand-in: there is no push service, so alias and tags go nowhere (they are logged); a
 * notification is cleared through the platform NotificationManager. The ACTION_ and EXTRA_ names
 * are the keys the app's receiver and screens read from push intents (its screens also spell
 * EXTRA_ALERT and EXTRA_EXTRA out as "cn.jpush.android.ALERT" and "cn.jpush.android.EXTRA").
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "no push service; alias not sent (" + sequence + "): " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.d(TAG, "no push service; alias not deleted (" + sequence + ")");
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.d(TAG, "no push service; tags not sent (" + sequence + "): " + tags);
    }

    public static void cleanTags(Context context, int sequence) {
        Log.d(TAG, "no push service; tags not cleaned (" + sequence + ")");
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
