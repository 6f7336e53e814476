package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.pridarix.customer.activity.CommunityEventDetailActivity;
import com.pridarix.customer.activity.CommunityEventsActivity;
import com.pridarix.customer.activity.ImagePagerActivity;
import com.pridarix.customer.activity.MyActivityListActivity;
import com.pridarix.customer.activity.NewHuoDongActivity;
import com.pridarix.customer.activity.SearchActivity;
import com.pridarix.customer.fragment.ZiZaiFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Community events: find, sign up and pay, my events, withdraw, album; the organisation's activities. */
public class CommunityEventsTest extends CareJobTestBase {

    /**
     * This counts the user's sign-ups in the backend store; the user is never signed up twice
     * here, so it reads 0 or 1.
     */
    private int signUps(String userId) {
        int n = 0;
        for (JsonObject s : backend.store().list("signups")) {
            n += userId.equals(s.get("userId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    private String money(String userId) {
        return backend.store().find("users", "userId", userId).get("money").getAsString();
    }

    @Test
    public void signUpWithThePayPasswordThenWithdrawFromMyEvents() throws Exception {
        signInFirstUser();
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("page_type", 5));
        search.findViewById(R.id.search_search_tv).performClick();
        // An empty key is refused before any search is run.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_key_et, "健康");
        search.findViewById(R.id.search_search_tv).performClick();

        CommunityEventsActivity events = follow(search, CommunityEventsActivity.class);
        final ListView list = (ListView) events.findViewById(R.id.community_events_listview);
        waitUntil("two events", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The category filter: 全部, 文体娱乐, 健康讲座.
        events.findViewById(R.id.community_events_category_tv).performClick();
        PopupWindow categories = shadowOf(app).getLatestPopupWindow();
        // Position 2 is 健康讲座, which leaves one of the two events.
        clickRow((ListView) categories.getContentView().findViewById(R.id.goods_order_listview), 2);
        waitUntil("the talks only", () -> list.getAdapter().getCount() == 1);
        clickRow(list, 0);

        final CommunityEventDetailActivity detail = follow(events, CommunityEventDetailActivity.class);
        final TextView join = (TextView) detail.getWindow().getDecorView().findViewById(R.id.event_detail_join_tv);
        waitUntil("the event", () -> "报名参加".equals(join.getText().toString()));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("健康义诊"));
        join.performClick();
        // The fee is announced before paying. The balance moves 800.00 → 780.00 on sign-up and
        // back to 800.00 on withdrawal.
        assertEquals("参加该活动将扣除您20.00元", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmAlertDialog();
        keyIn("111111");
        // A wrong pay password is refused, and no sign-up is stored.
        waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, signUps("1001"));
        join.performClick();
        confirmAlertDialog();
        keyIn("654321");
        // The detail screen finishes only when the sign-up succeeds.
        waitUntil("the sign-up", detail::isFinishing);
        assertEquals("申请参加活动成功，请等待商家审核...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signUps("1001"));
        assertEquals("780.00", money("1001"));

        // My events, from the elder page's fifth menu.
        chooseElder("C01");
        FragmentActivity zizai = host(new ZiZaiFragment());
        zizai.findViewById(R.id.zizai_menu_layout_5).performClick();
        MyActivityListActivity mine = follow(zizai, MyActivityListActivity.class);
        final ListView myList = (ListView) mine.findViewById(R.id.my_activity_list_listview);
        waitUntil("my event", () -> myList.getAdapter() != null && myList.getAdapter().getCount() == 1);
        clickRow(myList, 0);

        final CommunityEventDetailActivity mineDetail = follow(mine, CommunityEventDetailActivity.class);
        final TextView withdraw = (TextView) mineDetail.getWindow().getDecorView().findViewById(R.id.event_detail_join_tv);
        // The same button reads 取消活动 once the user has joined.
        waitUntil("the withdraw button", () -> "取消活动".equals(withdraw.getText().toString()));
        mineDetail.findViewById(R.id.event_detail_album_tv).performClick();
        final GridView album = (GridView) mineDetail.getWindow().getDecorView().findViewById(R.id.event_album_gridview);
        waitUntil("the album", () -> album.getAdapter() != null && album.getAdapter().getCount() == 2);
        // Tapping the second picture opens the pager at 2/2, with that picture at index 1 of the
        // urls.
        clickRow(album, 1);
        ImagePagerActivity pictures = follow(mineDetail, ImagePagerActivity.class);
        assertEquals("2/2", text(pictures, R.id.image_pager_indicator_tv));
        assertTrue(pictures.getIntent().getStringArrayExtra("image_urls")[1].endsWith("/yyq/img/e1b.jpg"));

        withdraw.performClick();
        confirmAlertDialog();
        waitUntil("the withdrawal", mineDetail::isFinishing);
        assertEquals("取消活动成功", ShadowToast.getTextOfLatestToast());
        // After withdrawing, the list reloads empty and the 20.00 is returned.
        waitUntil("my list emptied", () -> myList.getAdapter().getCount() == 0);
        assertEquals(0, signUps("1001"));
        assertEquals("800.00", money("1001"));
    }

    @Test
    public void theOrganisationsActivities() throws Exception {
        signInFirstUser();
        NewHuoDongActivity none = open(NewHuoDongActivity.class);
        final View noneList = none.findViewById(R.id.work_order_recyclerview);
        // Without a chosen elder, the list is hidden and the empty text shows.
        waitUntil("no activities without an elder", () -> noneList.getVisibility() == View.GONE);
        assertTrue(visibleTexts(none.getWindow().getDecorView()).contains("暂无数据"));
        chooseElder("C01");
        NewHuoDongActivity activities = open(NewHuoDongActivity.class);
        final RecyclerView list = (RecyclerView) activities.findViewById(R.id.work_order_recyclerview);
        // The inner adapter is counted because the LRecyclerViewAdapter wrapper's count can
        // include header and footer rows.
        waitUntil("the activities", () -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 2);
        List<String> texts = visibleTexts(activities.getWindow().getDecorView());
        assertFalse(texts.contains("暂无数据"));
        assertTrue(texts.containsAll(Arrays.asList("重阳节登山", "宝石山", "健康讲座", "中心二楼", "阳光居家养老服务中心")));
    }
}
