package com.calbelio.xjblibrary.utils;

import com.calbelio.xjblibrary.app.MyApplication;

/**
 * String resources for code that has no Context at hand.
 */
public class StringsValue {

    /**
     * Works only once MyApplication.application has been set.
     */
    public static String getStringByID(int resId) {
        return MyApplication.application.getString(resId);
    }
}
