package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewHomeServiceShopsActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.WorkOrderListActivity;
import com.pridarix.customer.fragment.NewHomeFragment;
import com.pridarix.customer.response.NewServiceGoodsEvenBusBean;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.video.CallActivity;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.renbenix.common.IceServer;
import com.renbenix.common.bean.UserInfo;

import java.util.LinkedList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 15, 16: the home page with a bound elder, its SOS tile, the city and the location. */
@Config(shadows = WorkerSleepShadow.class)
public class HomeTest extends JobTestBase {

    /** Ends a login as NewLoginActivity does behind the key check: saved login, then the user's elders. */
    static MainActivity logIn(JobTestBase test, String userId, String mobile, String password) throws Exception {
        test.signIn(userId, mobile, password);
        test.app.getSharedPreferences("yyq_customer", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId).putString("user_mobile", mobile).commit();
        // what the video SDK's login behind the key check leaves: the SDK's own user
        UserInfo me = new UserInfo();
        me.setUser_tel("03" + mobile);
        me.setIceServers(new LinkedList<IceServer>());
        SdkInterfaceManager.getHostApplicationItf().set_me(me);
        final NewLoginActivity login = test.open(NewLoginActivity.class);
        login.getOrgCode();
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return test.follow(login, MainActivity.class);
    }

    static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    @Test
    public void boundHomeShowsTheElderAndSwitchesToAnother() throws Exception {
        grantAllPermissions();
        final MainActivity main = logIn(this, "1001", "13800000001", "123456");
        final View page = home(main).getView();
        assertTrue(home(main) instanceof NewHomeFragment);
        waitUntil("the notices", () -> visibleTexts(page).contains("夏季防暑提示"));
        assertTrue(visibleTexts(page).containsAll(java.util.Arrays.asList("李建国", "阳光居家养老服务中心",
                "联系电话：0571-88000001", "端午节包粽子活动通知")));
        // M1 is unread: the message icon carries the dot
        waitUntil("the message count", () -> ((ImageView) page.findViewById(R.id.home_page_msg_iv)).getDrawable() != null);
        assertEquals(R.drawable.msg_point, shadowOf(((ImageView) page.findViewById(R.id.home_page_msg_iv))
                .getDrawable()).getCreatedFromResId());
        ViewPager banner = (ViewPager) page.findViewById(R.id.home_page_viewpager);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("G1", follow(main, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));

        // video call before any elder was picked on this page: refused
        page.findViewById(R.id.community_rl9).performClick();
        assertEquals("请先选择老人！", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.home_page_search_layout).performClick();
        waitUntil("the elders", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView elders = (RecyclerView) popup.getContentView().findViewById(R.id.recyclerView);
        elders.measure(0, 0);
        elders.layout(0, 0, 1000, 1000);
        assertEquals(2, elders.getAdapter().getItemCount());
        elders.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("王秀英", text(main, R.id.top_tv));
        assertEquals("C02", SharedPreferenceUtil.getqinshuCheckOrg(app, "customerId"));

        page.findViewById(R.id.community_rl9).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("TM/tm-C02/O1", call.getStringExtra("friend_info"));
        page.findViewById(R.id.community_rl5).performClick();
        assertEquals("13800000001", shadowOf(main).getNextStartedActivity().getStringExtra("oldmanphone"));
        page.findViewById(R.id.community_rl1).performClick();
        waitUntil("the services", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent services = shadowOf(main).getNextStartedActivity();
        assertEquals(NewHomeServiceShopsActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("ST1", ((NewServiceGoodsEvenBusBean) services.getSerializableExtra("data")).getSereviceIdString());
    }
}
