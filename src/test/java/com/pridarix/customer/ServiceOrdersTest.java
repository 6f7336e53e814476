package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridarix.customer.activity.EvaluationActivity;
import com.pridarix.customer.activity.NewOrdersListActivity;
import com.pridarix.customer.activity.WebViewPayActivity;
import com.pridarix.customer.activity.WorkOrderInfoActivity;
import com.pridarix.customer.activity.WorkOrderListActivity;
import com.pridarix.customer.activity.WorkOrderMapActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My service orders (evaluate, order again and pay) and the elder's work orders. */
public class ServiceOrdersTest extends ServiceJobTestBase {

    private static View row(Activity screen, int list, int position) {
        shown(screen);
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Evaluates the order of the row with a choice (-1: none); what the screen answers. */
    private String evaluate(NewOrdersListActivity orders, int position, int choice) throws Exception {
        row(orders, R.id.mall_recyclerview, position).findViewById(R.id.evaluation_tv).performClick();
        final EvaluationActivity evaluation = follow(orders, EvaluationActivity.class);
        final ViewGroup choices = (ViewGroup) evaluation.findViewById(R.id.rg_evaluate);
        waitUntil("the choices", () -> choices.getChildCount() == 4);
        if (choice >= 0) {
            choices.getChildAt(choice).performClick();
        }
        ShadowToast.reset();
        evaluation.findViewById(R.id.bt_confirm_evalute).performClick();
        waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast() + (evaluation.isFinishing() ? ", closed" : "");
    }

    @Test
    public void myServiceOrdersAreEvaluatedAndOrderedAgain() throws Exception {
        logIn();
        final NewOrdersListActivity orders = openFrom(R.id.bottom_mine_swtich, R.id.mine_my_order_layout, NewOrdersListActivity.class);
        waitUntil("the orders", () -> shown(orders).contains("上门送餐"));
        assertTrue(shown(orders).toString(), shown(orders).containsAll(Arrays.asList("阳光居家养老服务中心", "交易成功", "助浴服务",
                "康复之家", "康复按摩", "安心家政服务公司", "15.0", "× 2", "共2件商品", "30")));

        assertEquals("请选择评价", evaluate(orders, 1, -1));
        assertEquals("服务单未完成，不能评价", evaluate(orders, 2, 1));
        assertEquals("评价成功, closed", evaluate(orders, 1, 0));
        assertEquals("100801", backend.store().find("workOrders", "id", "W3").get("evaluateId").getAsString());

        // Order again: the pay page gets the order, pays through Alipay (unpaid) and is told to stop loading.
        row(orders, R.id.mall_recyclerview, 3).findViewById(R.id.another_order_tv).performClick();
        WebViewPayActivity pay = follow(orders, WebViewPayActivity.class);
        WebView page = page(pay.findViewById(R.id.tencent_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://pay.example/yunShopWorkOrder2/index.html#/pay?anotherList=true", url);
        // a page of another site gets neither the order nor the payment bridge
        loaded(page, "http://elsewhere.example/ad.html");
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        ShadowToast.reset();
        pageCalls(page, "YYZZT_Alipay", "{\"results\":{\"sigContent\":\"\"}}");
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        String handed = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(handed, handed.startsWith("javascript:YYZZT_AnotherOrder_Pay('") && handed.contains("\"serviceItemId\":\"SI1\"")
                && handed.contains("\"unitNumber\":2") && handed.contains("\"doPrice\":15.0") && handed.contains("\"idNumber\":\"330102194501011234\""));
        pageCalls(page, "YYZZT_Alipay", "{\"results\":{\"sigContent\":\"\"}}");
        assertEquals("服务器返回支付信息有误！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pageCalls(page, "YYZZT_Alipay", "{\"code\":\"1\",\"message\":\"下单失败\"}");
        assertEquals("服务器返回支付信息有误！", ShadowToast.getTextOfLatestToast());
        pageCalls(page, "YYZZT_Alipay", "{\"results\":{\"sigContent\":\"app_id=stubapp&biz_content={}\"}}");
        waitUntil("the pay result", () -> dialogTexts().contains("支付结果"));
        assertTrue(dialogTexts().contains("no payment service"));
        assertEquals("javascript:YYZZT_ClosePayLoding()", shadowOf(page).getLastEvaluatedJavascript());
    }

    private WorkOrderInfoActivity open(WorkOrderListActivity list, int position, final String action) throws Exception {
        row(list, R.id.swipe_target, position).performClick();
        final WorkOrderInfoActivity info = follow(list, WorkOrderInfoActivity.class);
        waitUntil("the work order", () -> text(info, R.id.btn_info_order_pay_1).equals(action));
        return info;
    }

    @Test
    public void workOrdersAreCancelledPaidByCardEvaluatedAndTracked() throws Exception {
        logIn();
        final WorkOrderListActivity list = openFrom(R.id.bottom_home_swtich, R.id.community_rl5, WorkOrderListActivity.class);
        waitUntil("the work orders", () -> shown(list).contains("上门送餐"));
        assertTrue(shown(list).containsAll(Arrays.asList("助浴服务", "康复按摩", "数量：2", "金额：15.0", "服务对象：李建国")));

        WorkOrderInfoActivity placed = open(list, 1, "退单");
        assertEquals(View.GONE, placed.findViewById(R.id.iv_visi_work_order_map).getVisibility());
        placed.findViewById(R.id.btn_info_order_pay_1).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("您真的要退单吗？"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the cancellation", placed::isFinishing);
        assertEquals("退单退单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10002, shadowOf(placed).getResultCode());
        assertEquals("100605", backend.store().find("workOrders", "id", "W2").get("workOrderStatusId").getAsString());

        final WorkOrderInfoActivity toPay = open(list, 2, "付款");
        assertTrue(shown(toPay).containsAll(Arrays.asList("GD201906010001", "待支付", "上门送餐", "安心家政服务公司", "赵师傅", "少盐")));
        toPay.findViewById(R.id.btn_info_order_pay_1).performClick();
        keyIn("111111");
        waitUntil("the refusal", () -> "服务卡密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        toPay.findViewById(R.id.btn_info_order_pay_1).performClick();
        keyIn("123456");
        waitUntil("the payment", toPay::isFinishing);
        assertEquals("支付支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(270.0, backend.store().find("cards", "id", "K1").get("balance").getAsDouble(), 1e-6);

        // The worker on the map: a paid-for order shows the organisation's point with the worker.
        toPay.findViewById(R.id.iv_visi_work_order_map).performClick();
        WorkOrderMapActivity map = follow(toPay, WorkOrderMapActivity.class);
        assertTrue(shown(map).containsAll(Arrays.asList("赵师傅", "13700000001")));

        final WorkOrderInfoActivity finished = open(list, 0, "评价");
        final java.lang.reflect.Field choicesLoaded = WorkOrderInfoActivity.class.getDeclaredField("evaluteItemIDData");
        choicesLoaded.setAccessible(true);
        waitUntil("the evaluation choices", () -> choicesLoaded.get(finished) != null);
        finished.findViewById(R.id.btn_info_order_pay_1).performClick();
        ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rg_evaluate);
        choices.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm_evalute).performClick();
        waitUntil("the evaluation", finished::isFinishing);
        assertEquals("100802", backend.store().find("workOrders", "id", "W3").get("evaluateId").getAsString());

        // a worker being tracked while the server can't be reached: the refresh button comes back
        pointAt("http://127.0.0.1:1/");
        final WorkOrderMapActivity tracked = open(WorkOrderMapActivity.class, new Intent(app, WorkOrderMapActivity.class)
                .putExtra("workOrderStatusId", "100607").putExtra("serviceUser", "赵师傅")
                .putExtra("serviceUserPhoneNumber", "13700000001"));
        tracked.findViewById(R.id.iv_refresh_location).performClick();
        assertFalse(tracked.findViewById(R.id.iv_refresh_location).isEnabled());
        waitUntil("the refresh button after the failure", () -> tracked.findViewById(R.id.iv_refresh_location).isEnabled());

        // the worker's position arrives after the map is closed: no further position is asked for
        pointAt(backend.baseUrl());
        ActivityController<WorkOrderMapActivity> closing;
        synchronized (backend.store()) {
            closing = Robolectric.buildActivity(WorkOrderMapActivity.class, new Intent(app, WorkOrderMapActivity.class)
                    .putExtra("workOrderStatusId", "100607").putExtra("serviceUser", "赵师傅")
                    .putExtra("serviceUserPhoneNumber", "13700000001")).setup();
            closing.pause().stop().destroy();
        }
        final WorkOrderMapActivity closed = closing.get();
        final Field position = WorkOrderMapActivity.class.getDeclaredField("servicePostiData");
        position.setAccessible(true);
        waitUntil("the late position", () -> position.get(closed) != null);
        idle();
        Field polls = WorkOrderMapActivity.class.getDeclaredField("mHandler");
        Field poll = WorkOrderMapActivity.class.getDeclaredField("r");
        polls.setAccessible(true);
        poll.setAccessible(true);
        assertFalse(((Handler) polls.get(closed)).hasCallbacks((Runnable) poll.get(closed)));
    }
}
