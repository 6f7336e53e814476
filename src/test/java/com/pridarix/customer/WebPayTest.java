package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.pridarix.customer.activity.NewShoppingCartActivity;
import com.pridarix.customer.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The web mall tab and the web cart hand the user to their pages and pay what the pages ask. */
public class WebPayTest extends ServiceJobTestBase {
    private static final String ALIPAY = "{\"results\":{\"sigContent\":\"app_id=stubapp&biz_content={}\"}}";
    private static final String WECHAT = "{\"results\":{\"workOrderNumber\":\"GD1\",\"appid\":\"wxstubapp\",\"prepayid\":\"wx1\"}}";

    private WXPayEntryActivity weChatAnswers(WebView page) throws Exception {
        pageCalls(page, "YYZZT_WeChatPay", WECHAT);
        WXPayEntryActivity answer = open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("支付已取消", text(answer, R.id.wx_pay_result_tv));
        return answer;
    }

    @Test
    public void theWebMallPaysOnlyForItsOwnPages() throws Exception {
        logIn();
        WebView page = page(tab(main, R.id.bottom_zizai_swtich).getView().findViewById(R.id.tencent_webview));
        String mall = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://mall.example/shop/yunShopWorkOrder2/index.html", mall);

        loaded(page, "http://elsewhere.example/ad.html");
        pageCalls(page, "YYZZT_Alipay", ALIPAY);
        idle();
        assertNull(shadowOf(page).getLastEvaluatedJavascript());

        loaded(page, mall);
        String handed = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(handed, handed.startsWith("javascript:YYZZT_GetUserData('") && handed.contains("\"userId\":\"1001\"")
                && handed.contains("\"name\":\"李建国\"") && handed.contains("\"orgCode\":\"ORG001\""));
        pageCalls(page, "YYZZT_Alipay", ALIPAY);
        waitUntil("the unpaid answer", () -> dialogTexts().contains("no payment service"));
        assertEquals("javascript:YYZZT_ClosePayLoding()", shadowOf(page).getLastEvaluatedJavascript());
        PayTask.setResultStatusForTests("9000");
        pageCalls(page, "YYZZT_Alipay", ALIPAY);
        waitUntil("the paid answer", () -> dialogTexts().contains("支付成功"));

        // WeChat's answer screen is closed by the mall, which stops the page's loading.
        loaded(page, mall);
        WXPayEntryActivity answer = weChatAnswers(page);
        assertTrue(answer.isFinishing());
        assertEquals("javascript:YYZZT_ClosePayLoding()", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void theWebCartGetsTheUserPaysAndIsClosedByItsPage() throws Exception {
        logIn();
        NewShoppingCartActivity cart = openFrom(R.id.bottom_shopping_car_swtich, R.id.shopping_cart_iv, NewShoppingCartActivity.class);
        WebView page = page(cart.findViewById(R.id.tencent_webview));
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://shop.example/mall/yunShopWorkOrder2/index.html#/cart", url);
        loaded(page, url);
        String handed = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(handed, handed.startsWith("javascript:YYZZT_GetUserData(\"{\\\"userId\\\":\\\"1001\\\"")
                && handed.contains("\\\"idNumber\\\":\\\"330102194501011234\\\""));

        pageCalls(page, "YYZZT_Alipay", "{\"code\":\"1\",\"message\":\"下单失败\"}");
        assertEquals("服务器返回支付信息有误！", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivity answer = weChatAnswers(page);
        assertFalse(answer.isFinishing());
        assertEquals("javascript:YYZZT_ClosePayLoding()", shadowOf(page).getLastEvaluatedJavascript());
        // a page of another site cannot pay through the cart
        loaded(page, "http://elsewhere.example/ad.html");
        pageCalls(page, "YYZZT_WeChatPay", WECHAT);
        assertNull(shadowOf(app).getNextStartedActivity());
        pageCalls(page, "YYZZT_CloseActivity");
        assertTrue(cart.isFinishing());
    }
}
