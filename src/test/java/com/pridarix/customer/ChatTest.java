package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;

import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.jm.activity.FriendRecommendJMActivity;
import com.pridarix.jm.database.FriendRecommendEntry;
import com.pridarix.jm.database.UserEntry;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The chat tab, contacts and friend invitations over the IM service's stand-in. */
public class ChatTest extends JobTestBase {

    /** The login screen's IM step (NewLoginActivity.loginJM): sign in, keep the local user row. */
    private void signInToIm(String mobile) throws Exception {
        // The code stays -1 until the callback runs. Waiting for 0 means a failed login times out
        // instead of passing.
        final int[] code = {-1};
        // The password is sent as the MD5 of the fixed login password, as the login screen does.
        JMessageClient.login(mobile, MD5Util.md5Encode("123456"), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                code[0] = responseCode;
            }
        });
        waitUntil("the IM login", () -> code[0] == 0);
        UserInfo me = JMessageClient.getMyInfo();
        // The invitations posted below are stored against this local user row, which
        // BaseApp.getUserEntry() returns.
        new UserEntry(me.getUserName(), me.getAppKey()).save();
    }

    private static void invite(String from, String reason) {
        // The event is posted straight to EventBus. "local" is the app key that the getEntry
        // lookups further down use.
        EventBus.getDefault().post(new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received, from, "local", reason));
    }

    @Test
    public void twoInvitationsOneAcceptedTheFriendAndTheConversationShow() throws Exception {
        grantAllPermissions();
        signInFirstUser();
        signInToIm("13800000001");
        // This static collection lives across tests in the same process, so it is emptied first.
        BaseApp.forAddFriend.clear();
        // the chat tab needs only the IM service: the home page's own backend stays out of reach
        pointAt("http://127.0.0.1:9/");
        final MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bottom_yiyangquan_swtich).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.null_conversation).getVisibility());

        // invitations from two users arrive; a repeated one is not stored twice
        invite("13800000002", "我是王小明");
        invite("13800000003", "我是李华");
        // The repeat stores nothing new: two entries remain.
        invite("13800000002", "我是王小明");
        idle();
        List<FriendRecommendEntry> stored = BaseApp.getUserEntry().getRecommends();
        assertEquals(2, stored.size());
        // The second inviter comes first; the repeated invitation does not move the first inviter
        // ahead.
        assertEquals("13800000003", stored.get(0).username);

        main.findViewById(R.id.jm_conversation_friends_layout).performClick();
        idle();
        assertEquals("2", text(main, R.id.jm_contacts_new_friend_num_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_noFriend).getVisibility());

        main.findViewById(R.id.jm_contacts_new_friend_layout).performClick();
        FriendRecommendJMActivity recommend = follow(main, FriendRecommendJMActivity.class);
        ListView list = (ListView) recommend.findViewById(R.id.jm_friend_recommend_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Child order follows the stored order: child 0 is 13800000003, child 1 is 13800000002.
        View li = list.getChildAt(0);
        View wang = list.getChildAt(1);
        assertTrue(visibleTexts(wang).contains("我是王小明"));
        wang.findViewById(R.id.jm_recommend_accept_btn).performClick();
        li.findViewById(R.id.jm_recommend_refuse_btn).performClick();
        idle();
        assertEquals("accepted", FriendRecommendEntry.getEntry(BaseApp.getUserEntry(), "13800000002", "local").state);
        assertEquals("refused", FriendRecommendEntry.getEntry(BaseApp.getUserEntry(), "13800000003", "local").state);
        assertTrue(visibleTexts(list.getChildAt(1)).contains(recommend.getString(R.string.jm_friend_accepted)));

        // back on the contacts page: the new friend is listed, the unseen count is cleared
        recommend.finish();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The main activity's lifecycle is driven by hand so that its resume refresh runs;
        // finishing the other activity alone does not trigger it here.
        system.callActivityOnPause(main);
        system.callActivityOnResume(main);
        idle();
        ListView friends = (ListView) main.findViewById(R.id.jm_contacts_list_view);
        assertEquals(1, friends.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.jm_contacts_new_friend_num_tv).getVisibility());
        // and on the chat list: the conversation with the new friend
        main.findViewById(R.id.jm_contacts_backIv).performClick();
        idle();
        ListView talks = (ListView) main.findViewById(R.id.jm_conversation_list_view);
        assertEquals(1, talks.getAdapter().getCount());
        assertTrue(visibleTexts(talks).contains("13800000002"));

        // signed out of the IM service, the contacts page reports it
        JMessageClient.logout();
        main.findViewById(R.id.jm_conversation_friends_layout).performClick();
        idle();
        assertEquals("user not logged in", ShadowToast.getTextOfLatestToast());
    }
}
