package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.CityPickerActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewHomeServiceShopsActivity;
import com.pridarix.customer.fragment.HomeFragment;
import com.pridarix.customer.fragment.NewHomeFragment;
import com.pridarix.customer.response.NewServiceGoodsEvenBusBean;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.video.CallActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page with a bound elder, its SOS tile, the city and the location. */
@Config(shadows = JobTestBase.PlaceGeocoder.class)
public class HomeTest extends JobTestBase {

    @Test
    public void boundHomeShowsTheElderAndSwitchesToAnother() throws Exception {
        grantAllPermissions();
        final MainActivity main = logIn("1001", "13800000001", "123456");
        assertTrue(page(main) instanceof NewHomeFragment);
        final View page = page(main).getView();
        final ImageView messages = (ImageView) page.findViewById(R.id.home_page_msg_iv);
        waitUntil("the notices", () -> visibleTexts(page).contains("夏季防暑提示") && messages.getDrawable() != null);
        assertTrue(visibleTexts(page).containsAll(Arrays.asList("李建国", "阳光居家养老服务中心",
                "联系电话：0571-88000001", "端午节包粽子活动通知")));
        // offline, a pull for more notices keeps the notices shown
        pullForMoreOffline((ViewGroup) page.findViewById(R.id.pr_new_community));
        assertTrue(visibleTexts(page).contains("夏季防暑提示"));
        assertEquals(R.drawable.msg_point, shadowOf(messages.getDrawable()).getCreatedFromResId()); // M1 unread
        ViewPager banner = (ViewPager) page.findViewById(R.id.home_page_viewpager);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("G1", follow(main, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));

        // a video call before an elder was picked on this page: refused
        page.findViewById(R.id.community_rl9).performClick();
        assertEquals("请先选择老人！", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.home_page_search_layout).performClick();
        waitUntil("the elders", () -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView elders = laidOut((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView), 5000);
        assertEquals(2, elders.getAdapter().getItemCount());
        elders.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("王秀英", text(main, R.id.top_tv));
        assertEquals("C02", SharedPreferenceUtil.getqinshuCheckOrg(app, "customerId"));

        page.findViewById(R.id.community_rl9).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();   // the call itself sits behind the key check
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("TM/20002/O1", call.getStringExtra("friend_info"));
        page.findViewById(R.id.community_rl1).performClick();
        waitUntil("the services", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent services = shadowOf(main).getNextStartedActivity();
        assertEquals(NewHomeServiceShopsActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("ST1", ((NewServiceGoodsEvenBusBean) services.getSerializableExtra("data")).getSereviceIdString());

        // the shop entry tapped twice in a row opens the shop; the banner's rotation ends with the page
        Field rotation = NewHomeFragment.class.getDeclaredField("thread");
        rotation.setAccessible(true);
        final Thread banners = (Thread) rotation.get(page(main));
        assertTrue(banners.isAlive());
        page.findViewById(R.id.to_shop2).performClick();
        page.findViewById(R.id.to_shop2).performClick();
        idle();
        assertTrue(page(main) instanceof HomeFragment);
        waitUntil("the rotation to end", () -> !banners.isAlive());
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /** Holds the SOS tile until the call starts. */
    private static Intent holdForTheCall(MainActivity main, View sos) throws Exception {
        touch(sos, MotionEvent.ACTION_DOWN);
        // the main thread is busy while the bar fills: its ticks are handled late, past the maximum
        Thread.sleep(3000);
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(2);
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void sosHeldTwoSecondsCallsTheOrganisationAndSendsThePosition() throws Exception {
        grantAllPermissions();
        locateAt(app, 30.28, 120.13);
        MainActivity main = logIn("1001", "13800000001", "123456");
        View sos = page(main).getView().findViewById(R.id.community_rl7);
        // let go at once: the bar does not fill, nothing is dialled
        touch(sos, MotionEvent.ACTION_DOWN);
        PopupWindow bar = shadowOf(app).getLatestPopupWindow();
        assertTrue(bar.isShowing());
        touch(sos, MotionEvent.ACTION_UP);
        assertFalse(bar.isShowing());
        idle();
        assertNull(shadowOf(main).peekNextStartedActivity());

        Intent call = holdForTheCall(main, sos);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88000001", call.getDataString());
        waitUntil("the position", () -> !backend.store().list("coords").isEmpty());
        JsonObject coord = backend.store().list("coords").get(0);
        assertEquals("13800000001", coord.get("mobile").getAsString());
        assertEquals(30.28, Double.parseDouble(coord.get("latitude").getAsString()), 0.01);
        touch(sos, MotionEvent.ACTION_UP);

        // before the first position: the call is made, with no position to send
        LocatedUtil.mlocation = null;
        assertEquals("tel:0571-88000001", holdForTheCall(main, sos).getDataString());
        touch(sos, MotionEvent.ACTION_UP);
    }

    @Test
    public void cityIsPickedFromTheTablesAndKept() throws Exception {
        grantAllPermissions();
        locateAt(app, 30.28, 120.13);
        MainActivity main = logIn("1001", "13800000001", "123456");
        // the position came after the page showed no city: once the home data is in, it asks to pick
        waitUntil("the reminder", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("杭州市", BaseApp.locatedCity);
        confirmAlertDialog();
        pickCity(main, "兰州市");
        assertEquals("620100", BaseApp.city);
        assertFalse(BaseApp.isLocatedCity);
        assertEquals("兰州市", text(main, R.id.home_page_city_tv));

        main.findViewById(R.id.home_page_city_tv).performClick();
        pickCity(main, null);
        assertEquals("330100", BaseApp.city);
        assertTrue(BaseApp.isLocatedCity);

        ShadowAlertDialog.reset();
        MainActivity again = open(MainActivity.class);
        assertEquals("杭州市", text(again, R.id.home_page_city_tv));
        final ViewPager banner = (ViewPager) again.findViewById(R.id.home_page_viewpager);
        waitUntil("the home data", () -> banner.getAdapter() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Opens the picker the page started and taps the city (null: the located city). */
    private void pickCity(MainActivity main, String city) {
        Intent asked = shadowOf(main).peekNextStartedActivity();
        CityPickerActivity picker = follow(main, CityPickerActivity.class);
        if (city == null) {
            assertEquals("杭州市", text(picker, R.id.tv_located_city));
            picker.findViewById(R.id.tv_located_city).performClick();
        } else {
            ListView cities = (ListView) picker.findViewById(R.id.city_picker_listview);
            int at = 0;
            while (!city.equals(cities.getItemAtPosition(at))) {
                at++;
            }
            cities.performItemClick(null, at, at);
        }
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
