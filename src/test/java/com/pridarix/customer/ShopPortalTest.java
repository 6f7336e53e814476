package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pridarix.customer.activity.CateringActivity;
import com.pridarix.customer.activity.CateringShopListActivity;
import com.pridarix.customer.activity.CertificationActivity;
import com.pridarix.customer.activity.ConfirmOrderActivity;
import com.pridarix.customer.activity.PayActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.StoreShopHomePageActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.SearchActivity;
import com.pridarix.customer.activity.StoreActivity;
import com.pridarix.customer.fragment.NewHomeUnboundedFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** The shop portal (HomeFragment), search with history, the store and a shop's home page. */
public class ShopPortalTest extends JobTestBase {

    private MainActivity portal() throws Exception {
        grantAllPermissions();
        signInFirstUser();
        final MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.toShop_rl).performClick();
        waitUntil("the home goods", () -> visibleTexts(main.getWindow().getDecorView()).contains("电子血压计"));
        return main;
    }

    /** A fix about 500 m from 老味道餐厅. */
    private void locateNearTheRestaurant() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2750);
        here.setLongitude(120.1250);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private SearchActivity search(MainActivity main) {
        main.findViewById(R.id.home_page_search_layout).performClick();
        return follow(main, SearchActivity.class);
    }

    @Test
    public void portalSearchesTheStoreAndKeepsTheHistory() throws Exception {
        MainActivity main = portal();
        SearchActivity search = search(main);
        search.findViewById(R.id.search_search_tv).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.search_category_layout).performClick();
        PopupWindow categories = shadowOf(app).getLatestPopupWindow();
        categories.getContentView().findViewById(R.id.search_category_tv4).performClick();
        assertEquals("超市", text(search, R.id.search_category_tv));
        ((EditText) search.findViewById(R.id.search_key_et)).setText("拐杖");
        search.findViewById(R.id.search_search_tv).performClick();
        final StoreActivity store = follow(search, StoreActivity.class);
        waitUntil("the found goods", () -> visibleTexts(store.getWindow().getDecorView()).contains("防滑拐杖"));
        assertFalse(visibleTexts(store.getWindow().getDecorView()).contains("中老年营养奶粉"));

        // The key is kept: the next search lists it, and searching it again adds no second row.
        SearchActivity again = search(main);
        AdapterView<?> history = again.findViewById(R.id.search_history_lv);
        assertEquals("[拐杖, 清除搜索记录]", visibleTexts(history).toString());
        history.performItemClick(null, 0, 0);
        follow(again, CateringShopListActivity.class);
        SearchActivity third = search(main);
        history = third.findViewById(R.id.search_history_lv);
        assertEquals("[拐杖, 清除搜索记录]", visibleTexts(history).toString());
        history.getChildAt(1).performClick();
        confirmAlertDialog();
        assertEquals("[]", visibleTexts(history).toString());

        // the community entry tapped twice in a row goes back to the organisations' page
        main.findViewById(R.id.home_page_menu_layout_4).performClick();
        main.findViewById(R.id.home_page_menu_layout_4).performClick();
        idle();
        assertTrue(page(main) instanceof NewHomeUnboundedFragment);
    }

    @Test
    public void aShopsHomePageShowsItsGoodsCommentsAndIsCollected() throws Exception {
        MainActivity main = portal();
        ((AdapterView<?>) main.findViewById(R.id.home_page_goods_gridview)).performItemClick(null, 0, 0);
        final GoodsDetailActivity goods = follow(main, GoodsDetailActivity.class);
        waitUntil("the seller", () -> "颐养商城自营店".equals(text(goods, R.id.goods_detail_seller_name_tv)));
        goods.findViewById(R.id.goods_detail_seller_name_tv).performClick();
        final StoreShopHomePageActivity shop = follow(goods, StoreShopHomePageActivity.class);
        final View root = shop.getWindow().getDecorView();
        waitUntil("the shop's goods", () -> visibleTexts(root).contains("防滑拐杖"));
        assertEquals("颐养商城自营店", text(shop, R.id.store_shop_title_tv));

        shop.findViewById(R.id.store_shop_comment_tv).performClick();
        waitUntil("the comments", () -> visibleTexts(root).contains("老人很爱喝"));
        assertEquals("2", text(shop, R.id.comment_total_tv));
        shop.findViewById(R.id.bad_comment_layout).performClick();
        waitUntil("no bad comment", () -> "暂无评价数据".equals(ShadowToast.getTextOfLatestToast()));

        shop.findViewById(R.id.store_shop_seller_tv).performClick();
        waitUntil("the shop's details", () -> visibleTexts(root).contains("商家电话：0571-87000004"));
        shop.findViewById(R.id.store_shop_collect_layout).performClick();
        waitUntil("collected", () -> "收藏商家成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", backend.store().find("shopCollections", "shopId", "S4").get("userId").getAsString());
    }

    /** Nearby restaurants after the first location fix, a restaurant's page, reviews, licences. */
    @Test
    public void nearbyRestaurantsAndARestaurantsPage() throws Exception {
        MainActivity main = portal();
        main.findViewById(R.id.home_page_menu_layout_1).performClick();
        final CateringShopListActivity list = follow(main, CateringShopListActivity.class);
        assertEquals("餐饮外送", text(list, R.id.shop_title_tv));
        locateNearTheRestaurant();
        waitUntil("the restaurants", () -> visibleTexts(list.getWindow().getDecorView()).contains("老味道餐厅"));
        list.findViewById(R.id.shop_list_order_tv).performClick();
        ((AdapterView<?>) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.goods_order_listview))
                .performItemClick(null, 1, 1);
        assertEquals("请先选择条件", ShadowToast.getTextOfLatestToast());

        ((AdapterView<?>) list.findViewById(R.id.shop_listview)).performItemClick(null, 0, 0);
        final CateringActivity shop = follow(list, CateringActivity.class);
        final View root = shop.getWindow().getDecorView();
        waitUntil("the dishes", () -> visibleTexts(root).contains("清蒸鲈鱼"));
        shop.findViewById(R.id.diancan_bottom_ok_button).performClick();
        assertEquals(null, shadowOf(shop).peekNextStartedActivity());
        shop.findViewById(R.id.item_diancan2_classify_increase_iv).performClick();
        shop.findViewById(R.id.item_diancan2_classify_increase_iv).performClick();
        assertEquals("¥76.00", text(shop, R.id.diancan_bottome_price_tv));

        shop.findViewById(R.id.catering_comment_tv).performClick();
        waitUntil("the reviews", () -> visibleTexts(root).contains("味道清淡"));
        shop.findViewById(R.id.catering_seller_tv).performClick();
        waitUntil("the details", () -> visibleTexts(root).contains("商家电话：0571-87000001"));
        shop.findViewById(R.id.seller_mobile_iv).performClick();
        assertEquals("tel:0571-87000001", shadowOf(shop).getNextStartedActivity().getDataString());
        shop.findViewById(R.id.seller_collect_layout).performClick();
        waitUntil("collected", () -> "收藏商家成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", backend.store().find("shopCollections", "shopId", "S1").get("userId").getAsString());
        shop.findViewById(R.id.seller_zizhi_layout).performClick();
        final CertificationActivity licences = follow(shop, CertificationActivity.class);
        waitUntil("the licences", () -> visibleTexts(licences.getWindow().getDecorView()).contains("食品经营许可证"));

        // The dishes are ordered: a food order, free of freight from 50 on, then the pay screen.
        shop.findViewById(R.id.catering_diancan_tv).performClick();
        idle();
        shop.findViewById(R.id.diancan_bottom_ok_button).performClick();
        final ConfirmOrderActivity confirm = follow(shop, ConfirmOrderActivity.class);
        waitUntil("the address", () -> "张明".equals(text(confirm, R.id.confirm_order_name_tv)));
        assertEquals("¥76.00", text(confirm, R.id.confirm_order_total_price_tv));
        confirm.findViewById(R.id.confirm_order_confirm_tv).performClick();
        waitUntil("the pay screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayActivity pay = follow(confirm, PayActivity.class);
        assertEquals("¥76.00", text(pay, R.id.pay_total_price_tv));
        JsonObject order = backend.store().list("orders").get(2);
        assertEquals("10601", order.get("sendTypeId").getAsString());
        assertEquals("76.00", order.get("total").getAsString());
    }
}
