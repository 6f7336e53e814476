/*
 * Stand-in for the WeChat open SDK's ConstantsAPI (com.tencent.mm.opensdk.constants), which no
 * registry serves: the type of a payment request and its answer.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
