/*
 * Prints the stack trace of any request error and ignores every successful response, whatever its
 * id.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public class MyStringCallback extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response, int id) {
        switch (id) {
            default:
                return;
        }
    }
}
