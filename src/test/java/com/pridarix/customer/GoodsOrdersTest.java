package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.pridarix.customer.activity.ApplicationOfRefundActivity;
import com.pridarix.customer.activity.EvaluateActivity;
import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.OrderDetailActivity;
import com.pridarix.customer.activity.OrdersListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Goods orders by state, an order's detail, a refund request and reviewing the goods. */
public class GoodsOrdersTest extends JobTestBase {

    @Test
    public void refundAShippedOrderAndReviewADeliveredOne() throws Exception {
        grantAllPermissions();
        signInFirstUser();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bottom_mine_swtich).performClick();
        idle();
        main.findViewById(R.id.mine_waiting_for_delivery_layout).performClick();
        final OrdersListActivity orders = follow(main, OrdersListActivity.class);
        final View root = orders.findViewById(R.id.my_orders_listview);
        waitUntil("the shipped order", () -> visibleTexts(root).contains("待收货"));
        assertEquals(1, ((AdapterView<?>) orders.findViewById(R.id.my_orders_listview)).getAdapter().getCount());

        ((AdapterView<?>) orders.findViewById(R.id.my_orders_listview)).performItemClick(null, 0, 0);
        final OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        waitUntil("the detail", () -> "订单编号：SO201905300001".equals(text(detail, R.id.order_detail_code_tv)));
        assertEquals("顺丰速运", text(detail, R.id.order_detail_seller_info_tv));
        assertEquals("申请退货", text(detail, R.id.order_detail_right_btn));
        detail.findViewById(R.id.order_detail_right_btn).performClick();
        confirmAlertDialog();
        ApplicationOfRefundActivity refund = follow(detail, ApplicationOfRefundActivity.class);
        refund.findViewById(R.id.refund_submit).performClick();
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.refund_reason_et)).setText("尺寸不合适");
        refund.findViewById(R.id.refund_submit).performClick();
        waitUntil("the request", () -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject od1 = backend.store().find("orders", "orderId", "OD1");
        assertEquals(-1, od1.get("status").getAsInt());
        assertEquals("尺寸不合适", od1.get("backReason").getAsString());
        waitUntil("the list without it", () -> !visibleTexts(root).contains("待收货"));

        orders.findViewById(R.id.my_orders_comment_tv).performClick();
        waitUntil("the delivered order", () -> visibleTexts(root).contains("去评价"));
        ViewGroup row = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.my_orders_listview)).getChildAt(0);
        row.findViewById(R.id.item_my_order_right_btn).performClick();
        EvaluateActivity review = follow(orders, EvaluateActivity.class);
        ListView goods = (ListView) review.findViewById(R.id.evaluate_listview);
        View second = goods.getChildAt(1);
        ((EditText) review.findViewById(R.id.item_evaluate_content_et)).setText("很结实");
        ((RatingBar) second.findViewById(R.id.item_evaluate_ratingbar)).setRating(3);
        // the second goods' review is written and then cleared: it goes without text
        ((EditText) second.findViewById(R.id.item_evaluate_content_et)).setText("太贵了");
        ((EditText) second.findViewById(R.id.item_evaluate_content_et)).setText("");
        // a row reused for the other goods, as the list does on a scroll, shows that goods' own review
        View reused = goods.getAdapter().getView(0, second, goods);
        assertEquals("很结实", ((EditText) reused.findViewById(R.id.item_evaluate_content_et)).getText().toString());
        assertEquals(0, ((RatingBar) reused.findViewById(R.id.item_evaluate_ratingbar)).getRating(), 0);
        goods.getAdapter().getView(1, reused, goods);
        review.findViewById(R.id.evlate_bottom_tv).performClick();
        waitUntil("the review", () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, backend.store().find("orders", "orderId", "OD2").get("status").getAsInt());
        JsonObject comment = backend.store().find("comments", "discription", "很结实");
        assertEquals("G2", comment.get("goodsId").getAsString());
        assertEquals("5", comment.get("level").getAsString());
        assertNull(backend.store().find("comments", "discription", "太贵了"));
        waitUntil("the list without it", () -> !visibleTexts(root).contains("去评价"));
    }
}
