/*
 * Wraps android.util.Log with one fixed tag and a constant switch, LOG_ENABLE, that silences every
 * method when false.
 */
package com.pridarix.customer.util;

import android.util.Log;

public class LogUtil {

    public static final String LOG_TAG="hzjava";
    /**
     * As a compile-time constant, setting this false lets the compiler drop the guarded calls.
     */
    public static final boolean LOG_ENABLE = true;

    public static void i(String msg){
        if(LOG_ENABLE){
            Log.i(LOG_TAG,msg);
        }
    }
    public static void d(String msg){
        if(LOG_ENABLE){
            Log.d(LOG_TAG,msg);
        }
    }
    public static void w(String msg){
        if(LOG_ENABLE){
            Log.w(LOG_TAG,msg);
        }
    }
    public static void e(String msg){
        if(LOG_ENABLE){
            Log.e(LOG_TAG,msg);
        }
    }
    public static void e(String msg,Throwable ex){
        if(LOG_ENABLE){
            Log.e(LOG_TAG, "crash log: ", ex);
        }
    }
}
