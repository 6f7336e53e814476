/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves. A plain
 * stand-in: there is no push service, so the app never gets a client id (null).
 */
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.d("PushManager", "no push service to start for " + context.getPackageName());
    }

    /** No push service registers this device, so there is no client id. */
    public String getClientid(Context context) {
        return null;
    }
}
