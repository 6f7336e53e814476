package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.AddAddressActivity;
import com.pridarix.customer.activity.AddressListActivity;
import com.pridarix.customer.activity.ConfirmOrderActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.PayActivity;
import com.pridarix.customer.activity.PaySuccessActivity;
import com.pridarix.customer.db.ServiceItemsDBDao;
import com.pridarix.customer.fragment.ShoppingCartFragment;
import com.pridarix.customer.model.ServiceItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Place an order from a goods page and pay it from the wallet. */
public class OrderTest extends JobTestBase {

    @Test
    public void buyNowPlaceTheOrderAndPayFromTheWallet() throws Exception {
        signInFirstUser();
        final GoodsDetailActivity goods = open(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goods_id", "G1"));
        waitUntil("the details", () -> "中老年营养奶粉".equals(text(goods, R.id.goods_detail_goods_name_tv)));
        goods.findViewById(R.id.goods_detail_by_layout).performClick();
        // "Buy now" opens a configuration popup, and its confirm leads to the order screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.goods_configuration_confirm_tv).performClick();
        final ConfirmOrderActivity confirm = follow(goods, ConfirmOrderActivity.class);
        // Address and freight arrive in separate answers, so the wait covers both before anything
        // is checked.
        waitUntil("the address and the freight", () -> "张明".equals(text(confirm, R.id.confirm_order_name_tv))
                && "¥99.00".equals(text(confirm, R.id.confirm_order_total_price_tv)));
        assertEquals("浙江省杭州市西湖区文三路1号", text(confirm, R.id.confirm_order_address_tv));

        confirm.findViewById(R.id.confirm_order_confirm_tv).performClick();
        // An order without a delivery type is refused before any request is made.
        assertEquals("请给订单选择寄货方式！", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.delivery_feel_layout).performClick();
        // Item 0 is self pickup, which the placed order records as sendTypeId 10602.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("用户自提", text(confirm, R.id.tv_delivery_type));
        // a note to the seller, typed and erased again, is not sent
        EditText note = (EditText) confirm.findViewById(R.id.confirm_et_leave_word);
        note.setText("请尽快发货");
        note.setText("");

        confirm.findViewById(R.id.confirm_order_address_layout).performClick();
        // The request is peeked before follow() takes it, because its intent is needed to hand
        // back the result.
        Intent pick = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        final AddressListActivity addresses = follow(confirm, AddressListActivity.class);
        addresses.findViewById(R.id.address_list_bottom_tv).performClick();
        AddAddressActivity form = follow(addresses, AddAddressActivity.class);
        form.findViewById(R.id.add_address_slect_city_layout).performClick();
        // Completes the city picker with its default selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.complete).performClick();
        ((EditText) form.findViewById(R.id.add_address_name_et)).setText("李芳");
        ((EditText) form.findViewById(R.id.add_address_phone_et)).setText("13900000009");
        ((EditText) form.findViewById(R.id.add_address_address_et)).setText("古墩路8号");
        form.findViewById(R.id.add_addrss_confirm_tv).performClick();
        // Both screens reload the addresses on the refresh broadcast; the pick indexes the confirm screen's copy.
        final Field confirmList = ConfirmOrderActivity.class.getDeclaredField("addressList");
        // addressList is private, so reflection is the only way to see when the confirm screen has
        // reloaded.
        confirmList.setAccessible(true);
        // Picking row 1 before the confirm screen holds both addresses would index past the end of
        // its list.
        waitUntil("the new address", () -> visibleTexts(addresses.getWindow().getDecorView()).contains("李芳")
                && ((List<?>) confirmList.get(confirm)).size() == 2);
        ((AdapterView<?>) addresses.findViewById(R.id.address_list_listview)).performItemClick(null, 1, 1);
        // Robolectric does not deliver activity results by itself, so the address list's result is
        // passed back to the confirm screen by hand.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        assertEquals("李芳", text(confirm, R.id.confirm_order_name_tv));
        confirm.findViewById(R.id.confirm_order_confirm_tv).performClick();
        // The order is created by a request, so the pay screen starts later.
        waitUntil("the pay screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        final PayActivity pay = follow(confirm, PayActivity.class);
        // Index 2 is the order just placed, after the two orders the store starts with.
        JsonObject order = backend.store().list("orders").get(2);
        assertEquals("10602", order.get("sendTypeId").getAsString());
        assertEquals("99.00", order.get("total").getAsString());   // as the freight answer had it
        // The note was erased, so an empty memberDescribe is sent.
        assertEquals("", order.get("memberDescribe").getAsString());
        assertEquals("李芳", order.get("name").getAsString());
        waitUntil("the wallet", () -> "您当前余额：800.00".equals(text(pay, R.id.pay_zizaibi_tv)));
        assertEquals("¥99.00", text(pay, R.id.pay_total_price_tv));
        // A goods order paid from the wallet does not show the service-card balance.
        assertEquals(View.GONE, pay.findViewById(R.id.pay_balance_layout).getVisibility());

        pay.findViewById(R.id.pay_confirm_tv).performClick();
        assertEquals("¥99.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_content)).getText().toString());
        // A wrong password is tried first. After the refusal the pay button has to be pressed
        // again.
        keyIn("111111");
        waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.pay_confirm_tv).performClick();
        keyIn("654321");
        waitUntil("the payment", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaySuccessActivity done = follow(pay, PaySuccessActivity.class);
        assertEquals("收货人：李芳 13900000009", text(done, R.id.pay_success_person_tv));
        assertEquals("¥99.00", text(done, R.id.pay_success_money_value_tv));
        // 800.00 - 99.00 = 701.00 left in the wallet.
        assertEquals("701.00", backend.store().find("users", "userId", "1001").get("money").getAsString());
        // A paid order has status 1.
        assertEquals(1, backend.store().find("orders", "orderId", order.get("orderId").getAsString()).get("status").getAsInt());
    }

    /** The service card: home-care items from the local cart, charged to the elder's card. */
    @Test
    public void payServiceItemsWithTheElderServiceCard() throws Exception {
        signInFirstUser();
        // The user id and mobile are written to the yyq_customer preferences before the cart is
        // hosted.
        app.getSharedPreferences("yyq_customer", 0).edit().putString("user_id", "1001")
                .putString("user_mobile", "13800000001").commit();
        chooseElder("C01");
        ServiceItemsDBDao cart = new ServiceItemsDBDao(app);
        cart.openDataBase();
        // Two units at 15.0 each give the 30.00 total checked on the confirm screen.
        cart.insertData(new ServiceItems(0, "C01", "SI1", "P1", 2, 0, 15.0));

        final FragmentActivity host = host(new ShoppingCartFragment());
        waitUntil("the cart", () -> visibleTexts(host.getWindow().getDecorView()).contains("上门送餐"));
        // Nothing goes to checkout until the items are selected.
        host.findViewById(R.id.shopping_cart_select_all_iv).performClick();
        host.findViewById(R.id.shopping_cart_jiesuan_tv).performClick();
        ConfirmOrderActivity confirm = follow(host, ConfirmOrderActivity.class);
        assertEquals("¥30.00", text(confirm, R.id.confirm_order_total_price_tv));
        confirm.findViewById(R.id.confirm_order_confirm_tv).performClick();
        final PayActivity pay = follow(confirm, PayActivity.class);
        // The service card's balance replaces the wallet on this pay screen.
        waitUntil("the card", () -> "服务卡余额: 300.00".equals(text(pay, R.id.pay_balance_tv)));
        pay.findViewById(R.id.pay_confirm_tv).performClick();
        waitUntil("the order", () -> pay.isFinishing());
        assertEquals("下单下单成功", ShadowToast.getTextOfLatestToast());
        // Index 3 is the work order just placed, after the ones the store starts with.
        JsonObject placed = backend.store().list("workOrders").get(3);
        assertEquals("SI1", placed.get("serviceItemId").getAsString());
        assertEquals(2, placed.get("unitNumber").getAsInt());
        // Placing the order empties the local cart for C01.
        assertEquals(0, cart.queryDataList("C01").size());
    }
}
