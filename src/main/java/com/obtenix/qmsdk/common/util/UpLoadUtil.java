package com.obtenix.qmsdk.common.util;

import android.os.Message;

import com.renbenix.common.c2s.C2SApi;
import com.renbenix.common.c2s.Result;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.handler.ResultHandler;
import com.obtenix.qmsdk.net.Utilities;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads any file (voice clips, logs) to the server's upload url as the multipart field "file",
 * inside the current session. The reply is handed to the ResultHandler like every other request:
 * what is the HTTP code and obj the parsed Result, or what 1000 when the transfer failed.
 */
public class UpLoadUtil {

    /**
     * One shared client, so every upload uses the same timeouts and the same cookie jar.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Utilities.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Utilities.READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Utilities.WRITE_TIMEOUT, TimeUnit.SECONDS)
            .cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    // Cookies live in the host's global map under "PREF_COOKIES". Each reply
                    // replaces the whole stored list, whatever its url.
                    SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("PREF_COOKIES", cookies);
                }

                @SuppressWarnings("unchecked")
                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    Object o = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("PREF_COOKIES");
                    // With nothing stored yet, the request goes out without cookies.
                    return o != null ? (List<Cookie>) o : new ArrayList<Cookie>();
                }
            }).build();

    public static void uploadFile(File file, final ResultHandler handler) {
        // Sent as raw bytes whatever the file holds; the server sees only the file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(Utilities.getIPAddress() + C2SApi.UPLOAD_ANY_FILE_URL)
                .post(body)
                .build();
        // Both callbacks run on an OkHttp worker thread, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SdkInterfaceManager.getHostApplicationItf().addlog("uploadAnyFile:" + e.getMessage());
                Message msg = new Message();
                // 1000 marks a failed transfer. The exception itself is only logged.
                msg.what = 1000;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = new Message();
                msg.obj = JsonUtils.jsonToBean(response.body().string(), Result.class);
                // A body that gives no Result is also reported as 1000, even with HTTP 200.
                // Otherwise what is the HTTP code, which can still be an error code.
                msg.what = msg.obj == null ? 1000 : response.code();
                handler.sendMessage(msg);
            }
        });
    }
}
