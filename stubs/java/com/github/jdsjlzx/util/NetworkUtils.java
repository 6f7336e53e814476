/*
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) NetworkUtils, which no registry serves: asks
 * the platform's ConnectivityManager whether a network is connected.
 */
package com.github.jdsjlzx.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
