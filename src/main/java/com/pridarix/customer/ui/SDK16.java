/*
 * Wraps View.postOnAnimation from API 16, running the Runnable on the view's next animation frame.
 */
package com.pridarix.customer.ui;

import android.annotation.TargetApi;
import android.view.View;

/**
 * 兼容SDK16以上方法
 */

@TargetApi(16)
public class SDK16 {
    public static void postOnAnimation(View v, Runnable r) {
        v.postOnAnimation(r);
    }
}
