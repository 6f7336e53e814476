package com.pridarix.customer.alipay;

import java.util.Map;

/**
 * The Alipay SDK's payment answer: a map with "resultStatus" (9000 = paid), "result" (the signed
 * data to verify) and "memo" (a message for the user).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null. Callers must handle a null status.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
