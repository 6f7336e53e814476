package com.obtenix.qmsdk.net;

import android.os.Environment;

import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the download_cache folder (on external storage when it is mounted,
 * otherwise in the app's files), the folder the remote reminders play their media from.
 * The listener is called on the download thread.
 */
public class DownloadUtil {
    /**
     * Created lazily in get(); get() is synchronized so concurrent callers share one instance.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** Progress in percent. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies are closed and reported as failures, and no file is created.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = downloadDir();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // An existing file with this name is overwritten.
                File file = new File(dir, fileName);
                // -1 when the length is unknown. Then no progress is reported, only success or
                // failure.
                long total = response.body().contentLength();
                long sum = 0;
                try {
                    InputStream is = response.body().byteStream();
                    OutputStream os = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Computed in long before the cast: 3,000 of 12,000 bytes gives
                                // 25. It is called once per 4 KB read, so the same percent can
                                // repeat.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    } finally {
                        os.close();
                        is.close();
                    }
                } catch (IOException e) {
                    // A half-written file is deleted, so a failure leaves no partial file under
                    // this name.
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                }
                // Reported only after both streams are closed.
                listener.onDownloadSuccess();
            }
        });
    }

    private static File downloadDir() {
        // Checked on every download, so the folder follows the current storage state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStorageDirectory(), "download_cache");
        }
        return new File(SdkInterfaceManager.getHostApplicationItf().getApplication().getFilesDir(), "download_cache");
    }
}
