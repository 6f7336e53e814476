package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.CommunityShopCartActivity;
import com.pridarix.customer.activity.ConfirmOrderActivity;
import com.pridarix.customer.activity.NewGoodsDetailActivity;
import com.pridarix.customer.activity.NewHomePackageActivity;
import com.pridarix.customer.activity.NewHomeServiceShopsActivity;
import com.pridarix.customer.activity.NewWindowServiceCardActivity;
import com.pridarix.customer.db.ServiceItemsDBDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home-care services and packages, ordered at once or kept in the service cart. */
public class HomeCareTest extends ServiceJobTestBase {

    /** The home tile 居家服务: the type "服务" is looked up, then its services are listed. */
    private NewHomeServiceShopsActivity services() throws Exception {
        final NewHomeServiceShopsActivity shops = openFrom(R.id.bottom_home_swtich, R.id.community_rl1, NewHomeServiceShopsActivity.class);
        waitUntil("the services", () -> shown(shops).contains("上门送餐"));
        return shops;
    }

    private NewGoodsDetailActivity detail(final android.app.Activity list, int row) throws Exception {
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.work_order_recyclerview);
        // Adapter position 0 is not a service row, so service row n sits at position n + 1.
        grid.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
        final NewGoodsDetailActivity detail = follow(list, NewGoodsDetailActivity.class);
        // A non-empty price marks the detail as loaded.
        waitUntil("the detail", () -> text(detail, R.id.price_tx).length() > 0);
        return detail;
    }

    private void order(NewGoodsDetailActivity detail, String question, final String answer) throws Exception {
        detail.findViewById(R.id.order_sumbit_btn).performClick();
        idle();
        // The dialog texts go into the failure message so a changed question shows up.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(question));
        confirmDialog();
        waitUntil(answer, () -> dialogTexts().contains(answer));
    }

    /** Waits for the detail screen's background write to the local service cart. */
    private void waitForCart(final String serviceItemId, final int units) throws Exception {
        // The service cart is a local database written in the background, so the row is polled
        // for.
        final ServiceItemsDBDao cart = new ServiceItemsDBDao(app);
        cart.openDataBase();
        // Adding the same item again keeps one row and raises its units.
        waitUntil("the cart row", () -> cart.queryData("C01", serviceItemId).size() == 1
                && cart.queryData("C01", serviceItemId).get(0).getUnitNumber() == units);
    }

    @Test
    public void aServiceIsOrderedOrKeptInTheServiceCart() throws Exception {
        logIn();
        NewHomeServiceShopsActivity shops = services();
        assertTrue(shown(shops).contains("由: 阳光居家养老服务中心__提供"));

        NewGoodsDetailActivity cleaning = detail(shops, 1);
        assertTrue(shown(cleaning).containsAll(Arrays.asList("居室保洁", "￥60.00", "服务详情")));
        tap(cleaning.findViewById(R.id.add_img_iv));
        assertEquals("2", text(cleaning, R.id.num_et));
        // 2 × ￥60.00 = 120.0.
        order(cleaning, "您本次订单共消费120.0元是否确认购买？", "您的订单已下单成功！");
        JsonObject placed = backend.store().find("workOrders", "serviceItemId", "SI2");
        assertEquals("C01", placed.get("customerId").getAsString());
        assertEquals(2, placed.get("unitNumber").getAsInt());

        cleaning.findViewById(R.id.bt_add_order_to_cart).performClick();
        assertEquals("加入购物车成功！", ShadowToast.getTextOfLatestToast());
        waitForCart("SI2", 2);
        cleaning.findViewById(R.id.bt_add_order_to_cart).performClick();
        // A second add of 2 makes 4 on the same row.
        waitForCart("SI2", 4);
        // Service row 0 is SI3, a different provider's item.
        detail(shops, 0).findViewById(R.id.bt_add_order_to_cart).performClick();
        waitForCart("SI3", 1);

        // The cart tab's service cart: one shop per provider, the same item added twice is one row.
        final CommunityShopCartActivity cart = openFrom(R.id.bottom_shopping_car_swtich, R.id.comm_shopping_cart_iv, CommunityShopCartActivity.class);
        waitUntil("the cart", () -> shown(cart).contains("康复按摩"));
        List<String> texts = shown(cart);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("安心家政服务公司", "康复之家", "×4", "×1")));
        cart.findViewById(R.id.shopping_cart_jiesuan_tv).performClick();
        assertEquals("您未选择任何商品", ShadowToast.getTextOfLatestToast());
        cart.findViewById(R.id.shopping_cart_select_all_iv).performClick();
        // 4 × 60.00 = 240.00, leaving 80.00 for the one 康复按摩.
        assertEquals("合计:¥320.00", text(cart, R.id.shopping_cart_total_price_tv));
        cart.findViewById(R.id.shopping_cart_jiesuan_tv).performClick();
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout intent carries both selected rows.
        assertEquals(2, ((List<?>) checkout.getSerializableExtra("order_data")).size());

        cart.findViewById(R.id.tv_edit).performClick();
        // Called only for its effect on the screen before the delete icon is looked up; the
        // returned list is not used.
        shown(cart);
        // findViewById gives the first delete icon, which is on the 居室保洁 row.
        cart.findViewById(R.id.item_shoppingcar_goods_delete_iv).performClick();
        confirmAlertDialog();
        waitUntil("the row deleted", () -> !shown(cart).contains("居室保洁"));
        ServiceItemsDBDao rows = new ServiceItemsDBDao(app);
        rows.openDataBase();
        assertEquals("SI3", rows.queryDataList("C01").get(0).getServiceItemId());
    }

    /** The names of the services listed, in order. */
    private static List<String> names(NewHomeServiceShopsActivity shops) {
        shown(shops);
        RecyclerView grid = (RecyclerView) shops.findViewById(R.id.work_order_recyclerview);
        List<String> names = new ArrayList<String>();
        // Starts at 1 to skip the position-0 row; rows with no bound holder or no name view are
        // skipped, so only drawn rows are named.
        for (int i = 1; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            View name = row == null ? null : row.itemView.findViewById(R.id.goods_name_tv);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** Picks a row of the filter popup under one of the list's heads. */
    private void filter(final NewHomeServiceShopsActivity shops, final int head, int row, final String... listed) throws Exception {
        // The head is clicked again on each poll until its popup is showing.
        waitUntil("the filter", () -> {
            shops.findViewById(head).performClick();
            return shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing();
        });
        ListView rows = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.goods_order_listview);
        shadowOf(rows).performItemClick(row);
        // Passes once the listed names match exactly, in order.
        waitUntil(Arrays.toString(listed), () -> names(shops).equals(Arrays.asList(listed)));
    }

    @Test
    public void servicesAreFilteredByProviderAndCategoryAndSorted() throws Exception {
        logIn();
        NewHomeServiceShopsActivity shops = services();
        assertEquals(Arrays.asList("康复按摩", "居室保洁", "助浴服务", "上门送餐"), names(shops));
        filter(shops, R.id.shop_list_service_provider_tv, 2, "助浴服务"); // the organisation itself
        assertEquals("阳光居家养老服务中心", text(shops, R.id.shop_list_service_provider_tv));
        filter(shops, R.id.shop_list_service_provider_tv, 0, "居室保洁", "上门送餐"); // 安心家政服务公司
        filter(shops, R.id.shop_list_distance_tv, 1, "上门送餐", "居室保洁"); // 升序
        filter(shops, R.id.shop_list_condition_tv, 1, "居室保洁"); // 助洁, of the provider's categories
        assertEquals("助洁", text(shops, R.id.shop_list_condition_tv));
    }

    @Test
    public void quantityAndServiceCardMistakes() throws Exception {
        logIn();
        chooseElder("C02");   // 王秀英, no service card
        NewGoodsDetailActivity meals = detail(services(), 3);
        tap(meals.findViewById(R.id.donw_img_iv));
        // One minus tap takes the quantity from 1 to 0.
        assertEquals("0", text(meals, R.id.num_et));
        meals.findViewById(R.id.order_sumbit_btn).performClick();
        idle();
        assertEquals("订单数量不能为0！", ShadowToast.getTextOfLatestToast());
        meals.findViewById(R.id.bt_add_order_to_cart).performClick();
        idle();
        // With 0 units, adding to the cart gets a dialog rather than a toast.
        assertTrue(dialogTexts().contains("请您先选择购买数量！"));
        // an emptied field counts as 0
        type(meals, R.id.num_et, "");
        meals.findViewById(R.id.order_sumbit_btn).performClick();
        idle();
        assertEquals("订单数量不能为0！", ShadowToast.getTextOfLatestToast());

        // 王秀英 has no service card: the order is refused and the card binding is offered. The
        // quantity typed after the plus tap is the one priced.
        tap(meals.findViewById(R.id.add_img_iv));
        // The typed 3 overrides the plus tap: 3 × 15.0 = 45.0.
        type(meals, R.id.num_et, "3");
        order(meals, "您本次订单共消费45.0元是否确认购买？", "您需要先绑定服务卡才能正常下单！");
        confirmDialog();
        follow(meals, NewWindowServiceCardActivity.class);
        // The refused order adds no work order; the store still holds 3.
        assertEquals(3, backend.store().list("workOrders").size());
    }

    @Test
    public void aPackageIsOrderedWhole() throws Exception {
        logIn();
        final NewHomePackageActivity packages = openFrom(R.id.bottom_home_swtich, R.id.community_rl3, NewHomePackageActivity.class);
        waitUntil("the packages", () -> shown(packages).contains("康复护理套餐"));
        assertTrue(shown(packages).containsAll(Arrays.asList("居家套餐", "居家照护月度套餐", "￥199.00", "￥299.00")));
        // the government-subsidy mark stands on the subsidised package only
        RecyclerView grid = (RecyclerView) packages.findViewById(R.id.work_order_recyclerview);
        // Package row 1 has no subsidy mark, row 2 has it.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_zfgm).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_zfgm).getVisibility());

        NewGoodsDetailActivity rehab = detail(packages, 1);
        List<String> texts = shown(rehab);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("康复护理套餐", "￥299.00", "套餐详情",
                "助浴服务", "1次", "康复按摩", "2次")));
        // A package cannot go to the service cart.
        assertEquals(View.GONE, rehab.findViewById(R.id.bt_add_order_to_cart).getVisibility());
        tap(rehab.findViewById(R.id.add_img_iv));
        // A package's quantity stays at 1, so the order costs the single ￥299.00.
        assertEquals("套餐项目只能为1", ShadowToast.getTextOfLatestToast());
        order(rehab, "您本次订单共消费299.0元是否确认购买？", "您的订单已下单成功！");
        assertEquals("C01", backend.store().find("workOrders", "servicePackageId", "PK2").get("customerId").getAsString());
    }
}
