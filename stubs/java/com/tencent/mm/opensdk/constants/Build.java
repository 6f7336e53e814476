/*
 * Stand-in for the WeChat open SDK's Build constants (com.tencent.mm.opensdk.constants), which no
 * registry serves: the lowest WeChat API level that takes payments.
 */
package com.tencent.mm.opensdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private Build() {
    }
}
