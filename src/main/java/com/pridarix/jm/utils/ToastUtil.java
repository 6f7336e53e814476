package com.pridarix.jm.utils;

import android.content.Context;

import com.pridarix.customer.util.ToastUtils;

/**
 * 聊天模块的提示，与 util.ToastUtils 是同一件事
 */
public class ToastUtil {

    public static void shortToast(Context context, String text) {
        // Delegates, so both modules show toasts the same way.
        ToastUtils.show(context, text);
    }
}
