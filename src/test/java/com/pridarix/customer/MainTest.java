package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pridarix.customer.activity.AlarmMessageDialogActivity;
import com.pridarix.customer.activity.HelpInstructionsActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.SecurityAlarmHistoryActivity;
import com.pridarix.customer.fragment.HomeFragment;
import com.pridarix.customer.fragment.MallWebViewFragment;
import com.pridarix.customer.fragment.MineFragment;
import com.pridarix.customer.fragment.NewHomeUnboundedFragment;
import com.pridarix.customer.fragment.NewShoppingCartFragment;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.jm.activity.fragment.ConversationListFragment;
import com.pridarix.jm.database.FriendRecommendEntry;
import com.pridarix.jm.database.UserEntry;

import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.api.BasicCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main shell, MainActivity with MainFragment's five tabs, push forwarding, events, back twice to exit. */
public class MainTest extends JobTestBase {

    @Test
    public void theFiveTabsAndTheCartBroadcastsSwitchThePage() throws Exception {
        signIn("1002", "13800000002", "abc123");
        MainActivity main = open(MainActivity.class);
        assertTrue(page(main) instanceof NewHomeUnboundedFragment);
        // offline, a pull for more organisations keeps those shown
        final View list = page(main).getView();
        waitUntil("the organisations", () -> visibleTexts(list).contains("阳光居家养老服务中心"));
        pullForMoreOffline((ViewGroup) list.findViewById(R.id.pr_new_unbounde_communit_layout));
        assertTrue(visibleTexts(list).contains("阳光居家养老服务中心"));
        assertTrue(tab(main, R.id.bottom_zizai_swtich) instanceof MallWebViewFragment);
        assertTrue(tab(main, R.id.bottom_yiyangquan_swtich) instanceof ConversationListFragment);
        assertTrue(tab(main, R.id.bottom_shopping_car_swtich) instanceof NewShoppingCartFragment);
        assertTrue(tab(main, R.id.bottom_mine_swtich) instanceof MineFragment);
        assertTrue(tab(main, R.id.bottom_home_swtich) instanceof NewHomeUnboundedFragment);
        assertTrue(tab(main, R.id.bottom_mine_swtich) instanceof MineFragment);
        assertTrue(tab(main, R.id.bottom_home_swtich) instanceof NewHomeUnboundedFragment);
        main.sendBroadcast(new Intent("com.pridarix.customer.return_shoopingcart"));
        idle();
        assertTrue(page(main) instanceof NewShoppingCartFragment);
        main.sendBroadcast(new Intent("com.pridarix.customer.return_shoopingcart1"));
        idle();
        assertTrue(page(main) instanceof NewHomeUnboundedFragment);

        // the shop entry tapped twice in a row opens the shop; the banner carousel ends with the page
        final Fragment home = page(main);
        final Field carousel = NewHomeUnboundedFragment.class.getDeclaredField("thread");
        carousel.setAccessible(true);
        waitUntil("the carousel", () -> carousel.get(home) != null && ((Thread) carousel.get(home)).isAlive());
        main.findViewById(R.id.toShop_rl).performClick();
        main.findViewById(R.id.toShop_rl).performClick();
        idle();
        assertTrue(page(main) instanceof HomeFragment);
        waitUntil("the carousel to end", () -> !((Thread) carousel.get(home)).isAlive());
    }

    @Test
    public void pushesEventsAndInvitationsAreHandedOnAndBackTwiceExits() throws Exception {
        signIn("1002", "13800000002", "abc123");
        Intent alarm = new Intent(app, MainActivity.class).putExtra(JPushInterface.EXTRA_ALERT, "布防提醒").putExtra("type", 1002);
        ActivityController<MainActivity> pushedScreen = Robolectric.buildActivity(MainActivity.class, alarm).setup();
        MainActivity pushed = pushedScreen.get();
        Intent next = shadowOf(pushed).getNextStartedActivity();
        assertEquals(SecurityAlarmHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("布防提醒", next.getStringExtra(JPushInterface.EXTRA_ALERT));
        // the push is handed on once, not again on the next resume
        pushedScreen.pause().resume();
        assertNull(shadowOf(pushed).getNextStartedActivity());
        MainActivity reminded = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra(JPushInterface.EXTRA_ALERT, "服药提醒"));
        next = shadowOf(reminded).getNextStartedActivity();
        assertEquals(AlarmMessageDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("type", 0));

        MainActivity main = open(MainActivity.class);
        EventBus.getDefault().post(new MessageEventYyq(4, "帮助说明"));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpInstructionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));

        // Signed in to IM as the login leaves it, the IM service hands on a friend invitation.
        JMessageClient.login("13800000002", MD5Util.md5Encode("123456"), new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
            }
        });
        idle();
        new UserEntry("13800000002", JMessageClient.getMyInfo().getAppKey()).save();
        EventBus.getDefault().post(new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received, "13800000001", "local", "我是张明"));
        idle();
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).size());
        FriendRecommendEntry entry = FriendRecommendEntry.getEntry(BaseApp.getUserEntry(), "13800000001", "local");
        assertNotNull(entry);
        assertEquals("我是张明", entry.reason);

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        EventBus.getDefault().post(new MessageEventYyq(6, "关闭"));
        assertTrue(pushed.isFinishing());
    }
}
