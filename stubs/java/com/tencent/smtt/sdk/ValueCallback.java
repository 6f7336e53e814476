/*
 * Stand-in for Tencent X5's ValueCallback (com.tencent.smtt.sdk), which no registry serves: a
 * value handed back later, such as the result of WebView.evaluateJavascript.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
