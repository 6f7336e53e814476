/*
 * Stand-in for Tencent X5's WebViewClient (com.tencent.smtt.sdk), which no registry serves: page
 * events of a WebView, passed on from the platform's android.webkit.WebViewClient. By default a
 * link loads in the same view.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The default has nothing to do when a page starts.
    }

    public void onPageFinished(WebView view, String url) {
        // The default has nothing to do when a page ends.
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The default leaves the error page as the platform shows it.
    }
}
