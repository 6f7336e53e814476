/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves. A plain
 * billing stand-in that answers unpaid: payV2 returns resultStatus "6001" (the user cancelled)
 * with an empty result. Only a test may make it answer otherwise, through setResultStatusForTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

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
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", USER_CANCELLED.equals(resultStatus) ? "no payment service" : "");
        return result;
    }
}
