/*
 * Stand-in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk), which no registry serves: the
 * loading progress of a WebView, passed on from the platform's android.webkit.WebChromeClient.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
        // The default shows no progress.
    }
}
