/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves. A plain
 * billing stand-in that answers unpaid: payV2 returns resultStatus "6001" (the user cancelled)
 * with an empty result. Only a test may make it answer otherwise, through setResultStatusForTests;
 * a paid answer ("9000") carries the result text Alipay gives: the app-pay response with the order
 * string's out_trade_no and total_amount.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String USER_CANCELLED = "6001";
    private static volatile String resultStatus = USER_CANCELLED;

    public PayTask(Activity activity) {
        // No payment screen is shown, so the activity is not kept.
    }

    /** For tests only: the resultStatus the next payments answer; null goes back to "6001". */
    public static void setResultStatusForTests(String status) {
        resultStatus = status == null ? USER_CANCELLED : status;
    }

    /** Answers at once, on the caller's thread, without taking any payment. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Alipay's payV2 blocks and must be called off the main thread; this stub answers on any
        // thread.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "9000".equals(resultStatus) ? paidResult(orderInfo) : "");
        result.put("memo", USER_CANCELLED.equals(resultStatus) ? "no payment service" : "");
        return result;
    }

    /** {"alipay_trade_app_pay_response":{code, msg, out_trade_no, total_amount}} of the order's biz_content. */
    private static String paidResult(String orderInfo) {
        try {
            JSONObject biz = new JSONObject();
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("biz_content=")) {
                    biz = new JSONObject(URLDecoder.decode(pair.substring("biz_content=".length()), "UTF-8"));
                }
            }
            JSONObject response = new JSONObject().put("code", "10000").put("msg", "Success")
                    .put("out_trade_no", biz.optString("out_trade_no")).put("total_amount", biz.optString("total_amount"));
            // Unlike Alipay's result, this one has no sign or sign_type.
            return new JSONObject().put("alipay_trade_app_pay_response", response).toString();
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
