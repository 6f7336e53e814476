package com.renbenix.common.plugincommon;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Result of an SDK request, delivered on the main thread: message what 1 carries the reply data
 * (a String, possibly null) to processMessage, any other what is an error code for onError.
 */
public abstract class ResultCallback extends Handler {
    /**
     * When set, a transport failure is expected and handled by the caller (for example by falling
     * back to defaults), so the SDK does not report it to the user.
     */
    private boolean isFaultTolerant = false;

    public ResultCallback() {
        super(Looper.getMainLooper());
    }

    public abstract void processMessage(String data);

    public abstract void onError(int code);

    public boolean isFaultTolerant() {
        return isFaultTolerant;
    }

    public void setIsFaultTolerant(boolean isFaultTolerant) {
        this.isFaultTolerant = isFaultTolerant;
    }

    /**
     * A what of 1 whose obj is not a String throws ClassCastException here.
     */
    @Override
    public void handleMessage(Message msg) {
        // Any value other than 1, including 0, is treated as an error code.
        if (msg.what == 1) {
            processMessage((String) msg.obj);
        } else {
            onError(msg.what);
        }
    }
}
