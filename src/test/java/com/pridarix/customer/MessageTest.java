package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridarix.customer.activity.AlarmMessageDialogActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.MessageActivity;
import com.pridarix.customer.activity.SecurityAlarmHistoryActivity;
import com.pridarix.customer.activity.WelcomeActivity;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The message lists, and push notifications while the app runs or not. */
public class MessageTest extends JobTestBase {

    /** Long-presses a row, then answers the delete question. */
    private static void delete(ListView list, int row, int button) {
        // The row is passed as both position and id, and no row view is given, so the listener has
        // to work from the position alone.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the question text makes the test fail if a long-press opens any other dialog.
        assertEquals("确定要删除该消息", shadowOf(asked).getMessage().toString());
        // BUTTON_NEGATIVE keeps the message and BUTTON_POSITIVE deletes it.
        asked.getButton(button).performClick();
        // Lets the delete request and the list reload run before the caller checks the result.
        idle();
    }

    @Test
    public void noticesAreReadAndDeletedAndPushMessagesListed() throws Exception {
        grantAllPermissions();
        MainActivity main = logIn("1001", "13800000001", "123456");
        final ImageView badge = (ImageView) page(main).getView().findViewById(R.id.home_page_msg_iv);
        // The drawable can still be null before the first unread count arrives, so it is tested
        // before its resource id is read.
        waitUntil("the unread mark", () -> badge.getDrawable() != null
                && shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.msg_point);
        badge.performClick();
        final MessageActivity messages = follow(main, MessageActivity.class);
        final ListView notices = (ListView) messages.findViewById(R.id.notice_listview);
        waitUntil("the notices", () -> notices.getAdapter() != null && notices.getAdapter().getCount() == 2);
        assertEquals("订单通知", visibleTexts(notices.getAdapter().getView(0, null, notices)).get(0));
        // opening the list marks every notice read
        waitUntil("the read marks", () -> backend.store().find("messages", "id", "M1").get("read").getAsBoolean());
        // the home page counts again: its badge loses the unread mark
        waitUntil("the badge", () -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.msg);

        // Cancelling sends nothing, so the store is checked at once, without waiting.
        delete(notices, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, backend.store().list("messages").size());
        delete(notices, 0, DialogInterface.BUTTON_POSITIVE);
        // Row 0 holds M2, so after the confirmed delete only the other notice remains.
        waitUntil("the delete", () -> notices.getAdapter().getCount() == 1);
        assertEquals("删除消息成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store().find("messages", "id", "M2"));

        // Switches from the notice list to the push-message list, which loads separately.
        messages.findViewById(R.id.message_msg_tv).performClick();
        final ListView pushes = (ListView) messages.findViewById(R.id.message_listview);
        waitUntil("the push messages", () -> pushes.getAdapter() != null && pushes.getAdapter().getCount() == 1);
        assertTrue(visibleTexts(pushes.getAdapter().getView(0, null, pushes)).contains("服务提醒"));
        delete(pushes, 0, DialogInterface.BUTTON_POSITIVE);
        waitUntil("the delete", () -> pushes.getAdapter().getCount() == 0);
        assertTrue(backend.store().list("pushMessages").isEmpty());
    }

    /**
     * Sends a JPush-style broadcast. Category and package are both the app's own, so only the
     * app's receiver gets it. The alert text is what the popup must show.
     */
    private void push(String action, String extras) {
        Intent push = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        push.putExtra(JPushInterface.EXTRA_ALERT, "请按时服用降压药");
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        app.sendBroadcast(push);
        // Runs the receiver, so that any activity it starts is queued for next().
        idle();
    }

    /**
     * Each call takes one started activity off the queue and returns null when none is left, so
     * the order of calls matters.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushNotificationsPopUpAsReminderOrAlarm() throws Exception {
        // Extras with no customerId give a medicine reminder of type 1001.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}");
        Intent shown = next();
        // The default 0 makes a missing type extra fail the assertion.
        assertEquals(1001, shown.getIntExtra("type", 0));
        AlarmMessageDialogActivity reminder = open(AlarmMessageDialogActivity.class, shown);
        assertEquals("服药提醒", text(reminder, R.id.tv_alarm_title));
        assertEquals("请按时服用降压药", text(reminder, R.id.tv_medicine_message_content));
        // A reminder has nothing to check, so its check link is hidden.
        assertEquals(View.GONE, reminder.findViewById(R.id.tv_alarm_check).getVisibility());
        reminder.findViewById(R.id.iv_message_dialog_close).performClick();
        assertTrue(reminder.isFinishing());

        // A customerId in the extras turns the popup into a security alarm.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"customerId\":\"C01\"}");
        AlarmMessageDialogActivity alarm = open(AlarmMessageDialogActivity.class, next());
        assertEquals("安防报警", text(alarm, R.id.tv_alarm_title));
        alarm.findViewById(R.id.tv_alarm_check).performClick();
        Intent history = follow(alarm, SecurityAlarmHistoryActivity.class).getIntent();
        // The extras reach the history screen unchanged.
        assertEquals("{\"customerId\":\"C01\"}", history.getStringExtra(JPushInterface.EXTRA_EXTRA));

        // a tapped notification opens the main screen with the popup above it
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{}");
        // The popup is started before the main screen, so the two next() calls must stay in this
        // order.
        assertEquals(AlarmMessageDialogActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // while the app is in the background a notification stays in the tray; once it is gone a tap starts it
        ActivityManager.RunningAppProcessInfo behind = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[0]);
        // IMPORTANCE_CACHED makes the app count as in the background, so no popup is started.
        behind.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(behind));
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}");
        assertNull(next());
        // An empty process list means the app is not running at all, so a tap has to start it from
        // WelcomeActivity.
        shadowOf(manager).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"customerId\":\"C01\"}");
        Intent start = next();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        // The welcome screen gets type 1002 and the alert text to show once the app is up.
        assertEquals(1002, start.getIntExtra("type", 0));
        assertFalse(start.getStringExtra(JPushInterface.EXTRA_ALERT).isEmpty());
    }
}
