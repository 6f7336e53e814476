package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.CateringActivity;
import com.pridarix.customer.activity.CommentListActivity;
import com.pridarix.customer.activity.ConfirmOrderActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.MyCollectionActivity;
import com.pridarix.customer.activity.StoreActivity;
import com.pridarix.customer.activity.StoreShopHomePageActivity;
import com.pridarix.customer.fragment.ShoppingCartFragment;
import com.pridarix.customer.net.HttpRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, collecting it, the cart, the reviews; my collections. */
public class GoodsTest extends JobTestBase {

    private GoodsDetailActivity milkPowder() throws Exception {
        signInFirstUser();
        final StoreActivity store = open(StoreActivity.class);
        waitUntil("the goods", () -> visibleTexts(store.getWindow().getDecorView()).contains("中老年营养奶粉"));
        // Sorted by price: 防滑拐杖 59, 中老年营养奶粉 89, 电子血压计 199.
        ((AdapterView<?>) store.findViewById(R.id.store_gridview)).performItemClick(null, 1, 1);
        final GoodsDetailActivity goods = follow(store, GoodsDetailActivity.class);
        waitUntil("the details", () -> "颐养商城自营店".equals(text(goods, R.id.goods_detail_seller_name_tv))
                && "中老年营养奶粉".equals(text(goods, R.id.goods_detail_goods_name_tv)));
        return goods;
    }

    @Test
    public void collectAddToTheCartAndReadTheReviews() throws Exception {
        GoodsDetailActivity goods = milkPowder();
        goods.findViewById(R.id.goods_detail_collect_layout).performClick();
        waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.store().find("goodsCollections", "goodsId", "G1"));
        goods.findViewById(R.id.goods_detail_collect_layout).performClick();
        waitUntil("uncollected", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.store().find("goodsCollections", "goodsId", "G1"));

        goods.findViewById(R.id.goods_detail_add_to_shoppingcart_layout).performClick();
        View sheet = shadowOf(app).getLatestPopupWindow().getContentView();
        ((ViewGroup) sheet.findViewById(R.id.goods_configuration_select_layout)).getChildAt(1).performClick();
        assertEquals("库存20", ((TextView) sheet.findViewById(R.id.goods_configuration_store_tv)).getText().toString());
        sheet.findViewById(R.id.goods_configuration_decrease_iv).performClick();
        assertEquals("商品数量不能再减", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.goods_configuration_increase_iv).performClick();
        sheet.findViewById(R.id.goods_configuration_confirm_tv).performClick();
        waitUntil("added", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject line = backend.store().find("cart", "goodsId", "G1");
        assertEquals("G1P2", line.get("priceId").getAsString());
        assertEquals(2, line.get("number").getAsInt());

        // The mall cart: ShoppingCartFragment (the app's cart tab now holds NewShoppingCartFragment).
        final FragmentActivity host = host(new ShoppingCartFragment());
        host.findViewById(R.id.tv_shopping_type_mall).performClick();
        waitUntil("the cart", () -> visibleTexts(host.getWindow().getDecorView()).contains("800克×2"));
        host.findViewById(R.id.shopping_cart_jiesuan_tv).performClick();
        assertEquals("您未选择任何商品", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.shopping_cart_select_all_iv).performClick();
        assertEquals("合计:¥318.00", text(host, R.id.shopping_cart_total_price_tv));
        host.findViewById(R.id.shopping_cart_jiesuan_tv).performClick();
        follow(host, ConfirmOrderActivity.class);
        host.findViewById(R.id.tv_edit).performClick();
        idle();
        host.findViewById(R.id.item_shoppingcar_goods_delete_iv).performClick();
        confirmAlertDialog();
        waitUntil("the empty cart", () -> host.findViewById(R.id.shopping_cart_no_goods_layout).getVisibility() == View.VISIBLE);
        assertNull(backend.store().find("cart", "goodsId", "G1"));

        goods.findViewById(R.id.goods_detail_comments_layout).performClick();
        final CommentListActivity reviews = follow(goods, CommentListActivity.class);
        final View root = reviews.getWindow().getDecorView();
        waitUntil("the reviews", () -> visibleTexts(root).contains("老人很爱喝"));
        assertEquals("2", text(reviews, R.id.comment_total_tv));
        reviews.findViewById(R.id.mid_comment_layout).performClick();
        waitUntil("the middle review", () -> visibleTexts(root).contains("物流有点慢") && !visibleTexts(root).contains("老人很爱喝"));

        // the sheet opened before the details came lists the options when it is opened again
        final GoodsDetailActivity early;
        synchronized (backend.store()) {
            early = open(GoodsDetailActivity.class, new Intent(app, GoodsDetailActivity.class).putExtra("goods_id", "G1"));
            early.findViewById(R.id.goods_detail_add_to_shoppingcart_layout).performClick();
            assertEquals(0, options().getChildCount());
            // with no options yet, the count and both confirms only say so
            View empty = shadowOf(app).getLatestPopupWindow().getContentView();
            empty.findViewById(R.id.goods_configuration_increase_iv).performClick();
            assertEquals("1", ((TextView) empty.findViewById(R.id.goods_configuration_number_tv)).getText().toString());
            empty.findViewById(R.id.goods_configuration_confirm_tv).performClick();
            assertEquals("没有商品配置信息", ShadowToast.getTextOfLatestToast());
            shadowOf(app).getLatestPopupWindow().dismiss();
            early.findViewById(R.id.goods_detail_by_layout).performClick();
            ShadowToast.reset();
            empty.findViewById(R.id.goods_configuration_confirm_tv).performClick();
            assertEquals("没有商品配置信息", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(early).getNextStartedActivity());
            shadowOf(app).getLatestPopupWindow().dismiss();
        }
        waitUntil("the details", () -> "中老年营养奶粉".equals(text(early, R.id.goods_detail_goods_name_tv)));
        early.findViewById(R.id.goods_detail_add_to_shoppingcart_layout).performClick();
        assertEquals(2, options().getChildCount());
    }

    private ViewGroup options() {
        return (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.goods_configuration_select_layout);
    }

    /** My collections, goods and shops, each opening its own page. */
    @Test
    public void myCollectionsOpenTheirGoodsAndShops() throws Exception {
        grantAllPermissions();
        signInFirstUser();
        Handler setup = new Handler(Looper.getMainLooper());
        HttpRequest.getInstance().collectionGoods("1001", "G1", setup);
        HttpRequest.getInstance().collectionShop("1001", "S1", "10101", setup);
        waitUntil("the first collections", () -> backend.store().list("shopCollections").size() == 1);
        HttpRequest.getInstance().collectionShop("1001", "S4", "10104", setup);
        waitUntil("the collections", () -> backend.store().list("shopCollections").size() == 2
                && backend.store().list("goodsCollections").size() == 1);

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bottom_mine_swtich).performClick();
        idle();
        main.findViewById(R.id.mine_my_collection_layout).performClick();
        final MyCollectionActivity mine = follow(main, MyCollectionActivity.class);
        final View root = mine.getWindow().getDecorView();
        waitUntil("the goods", () -> visibleTexts(root).contains("中老年营养奶粉"));
        ((AdapterView<?>) mine.findViewById(R.id.my_collection_goods_listview)).performItemClick(null, 0, 0);
        assertEquals("G1", shadowOf(mine).getNextStartedActivity().getStringExtra("goods_id"));

        mine.findViewById(R.id.my_collection_shop_tv).performClick();
        waitUntil("the shops", () -> visibleTexts(root).contains("颐养商城自营店"));
        AdapterView<?> shops = mine.findViewById(R.id.my_collection_shop_listview);
        shops.performItemClick(null, 0, 0);
        Intent restaurant = shadowOf(mine).getNextStartedActivity();
        assertEquals(CateringActivity.class.getName(), restaurant.getComponent().getClassName());
        assertEquals(0, restaurant.getIntExtra("page_type", -1));
        shops.performItemClick(null, 1, 1);
        StoreShopHomePageActivity mall = follow(mine, StoreShopHomePageActivity.class);
        assertEquals("颐养商城自营店", text(mall, R.id.store_shop_title_tv));
    }
}
