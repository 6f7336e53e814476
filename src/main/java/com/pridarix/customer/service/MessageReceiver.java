/*
 * Handles JPush broadcasts. Registration ids, custom messages, rich-push callbacks and connection
 * changes are only logged, while received and opened notifications decide which screen to launch.
 * Each notification is classed by its extras string: null or "{}" gives type 1001
 * (MEDICATION_MESSAGE_TYPE), and anything else gives 1002 (ALARM_MESSAGE_TYPE). The chosen type
 * goes into the launch intent's "type" extra together with the whole push bundle. When a
 * notification arrives, the dialog opens only while the app is in the foreground on another
 * screen; when one is opened, the target screen depends on whether the app process is alive.
 */
package com.pridarix.customer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.activity.AlarmMessageDialogActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.WelcomeActivity;
import com.pridarix.customer.util.AppIsRunUtil;

/**
 * 自定义接收器
 */
public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Put under "type" when the notification's extras string is null or exactly "{}".
     */
    private static final int MEDICATION_MESSAGE_TYPE = 1001;
    /**
     * Put under "type" for any other extras string, for example a non-empty JSON object.
     */
    private static final int ALARM_MESSAGE_TYPE = 1002;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every handled branch reads from this bundle, so the broadcast is expected to carry
        // extras.
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MessageReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MessageReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MessageReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MessageReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d(TAG, "[MessageReceiver] 接收到推送下来的通知的extras: " + extras);
            // Nothing beyond logging happens unless isAppAlive holds for this package.
            if (AppIsRunUtil.isAppAlive(BaseApp.getAppContext(), context.getPackageName())) {
                // The dialog opens only when isBackground is false and isForeground reports none
                // of AlarmMessageDialogActivity, WelcomeActivity or NewLoginActivity; otherwise
                // the notification is left in the tray.
                if (!AppIsRunUtil.isBackground(context) && !AppIsRunUtil.isForeground(context, AlarmMessageDialogActivity.class.getName())
                        && !AppIsRunUtil.isForeground(context, WelcomeActivity.class.getName())
                        && !AppIsRunUtil.isForeground(context, NewLoginActivity.class.getName())) {
                    //手动将后台通知栏推送消息滑动滑除
                    JPushInterface.clearNotificationById(context, notifactionId);
                    // The comparison is exact: extras "{}" launches with type 1001, while
                    // {"id":5}, or even " {}" with a leading space, launches with type 1002.
                    if (extras == null || extras.equals("{}")) {
                        Intent mDialogIntent = new Intent(context, AlarmMessageDialogActivity.class);
                        // Copies all push extras so the activity receives the notification fields
                        // along with the type.
                        mDialogIntent.putExtras(bundle);
                        mDialogIntent.putExtra("type", MEDICATION_MESSAGE_TYPE);
                        // NEW_TASK is required to start an activity from a receiver's non-Activity
                        // context, and CLEAR_TOP removes any activities above an existing instance
                        // in that task.
                        mDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mDialogIntent);
                    } else {
                        Intent mAlarmHistoryIntent = new Intent(context, AlarmMessageDialogActivity.class);
                        mAlarmHistoryIntent.putExtras(bundle);
                        mAlarmHistoryIntent.putExtra("type", ALARM_MESSAGE_TYPE);
                        mAlarmHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mAlarmHistoryIntent);
                    }
                }

            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MessageReceiver] 用户点击打开了通知");
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d(TAG, "[MessageReceiver] 接收到推送下来的通知的extras: " + extras);
            if (AppIsRunUtil.isAppAlive(context, context.getPackageName())) {//app在后台运行
                // MainActivity is placed first, so the dialog sits on top of it and going back
                // lands on the main screen.
                Intent mMainIntent = new Intent(context, MainActivity.class);
                // When startActivities is called from a non-Activity context, the first intent
                // needs NEW_TASK, so only mMainIntent carries it and the second intent relies on
                // CLEAR_TOP.
                mMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (extras == null || extras.equals("{}")) {//启动到服药提醒页面
                    Intent mDialogIntent = new Intent(context, AlarmMessageDialogActivity.class);
                    mDialogIntent.putExtras(bundle);
                    mDialogIntent.putExtra("type", MEDICATION_MESSAGE_TYPE);
                    mDialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivities(new Intent[]{mMainIntent, mDialogIntent});
                } else {
                    Intent mAlarmHistoryIntent = new Intent(context, AlarmMessageDialogActivity.class);
                    mAlarmHistoryIntent.putExtras(bundle);
                    mAlarmHistoryIntent.putExtra("type", ALARM_MESSAGE_TYPE);
                    mAlarmHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivities(new Intent[]{mMainIntent, mAlarmHistoryIntent});
                }
            } else {//app已退出，启动启动界面
                if (extras == null || extras.equals("{}")) {//启动到服药提醒页面
                    // With the process gone, WelcomeActivity gets the same bundle and type that
                    // the dialog would, so the routing data survives the cold start.
                    Intent mDialogIntent = new Intent(context, WelcomeActivity.class);
                    mDialogIntent.putExtras(bundle);
                    mDialogIntent.putExtra("type", MEDICATION_MESSAGE_TYPE);
                    mDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mDialogIntent);
                } else {
                    Intent mAlarmHistoryIntent = new Intent(context, WelcomeActivity.class);
                    mAlarmHistoryIntent.putExtras(bundle);
                    mAlarmHistoryIntent.putExtra("type", ALARM_MESSAGE_TYPE);
                    mAlarmHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mAlarmHistoryIntent);
                }
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MessageReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MessageReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any other action is only logged.
            Log.d(TAG, "[MessageReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
