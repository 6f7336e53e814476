/*
 * Reads an HTTP response and turns its outcome into callbacks on a subclass: processResponse gets
 * the status, reads the whole body through readBody, and routes either success or a read failure
 * through dispatch. While reading, readBody reports progress after each chunk via notifyProgress,
 * which also goes through dispatch. Each Message is built and handled at once on the calling
 * thread, and its what code picks the branch: 0 for success, 1 for error, 2 for progress.
 * Subclasses supply onSuccess and onError and may override onProgress.
 */
package cn.jpush.im.android.common.net;

import android.os.Message;

import cn.jpush.im.android.image.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public abstract class DownloadTask implements DownloadCallback {
    /**
     * The static block below fills this once when the class loads, with six entries. The code
     * reads them only by index, as log arguments, as the IOException message and as the header
     * name passed to getHeaderField.
     */
    private static final String[] strings;
    static {
        String[] dicts = new String[6];
        int index = 0;
        String s = "";
        int state = -1;
        loop_0: while (true) {
            char[] chars = s.toCharArray();
            int len = chars.length;
            int i = 0;
            boolean flag = len > 1;

            for (; ; ) {
                if (!flag) {
                    int j = i;
                    char[] cs = chars;
                    while (true) {
                        char c = cs[i];
                        int key;
                        switch (j % 5) {
                            case 0:
                                key = 92;
                                break;
                            case 1:
                                key = 109;
                                break;
                            case 2:
                                key = 24;
                                break;
                            case 3:
                                key = 6;
                                break;
                            default:
                                key = 67;
                                break;
                        }
                        cs[i] = (char) (key ^ c);
                        i = j + 1;
                        if (len != 0) {
                            break;
                        }
                        cs = chars;
                        j = i;
                        i = len;
                    }
                    flag = true;
                    continue;
                }
                if (len <= i) {
                    String d = new String(chars).intern();
                    switch (state) {

                        case 0:
                            dicts[index] = d;
                            index = 2;
                            s = "";
                            state = 1;
                            continue loop_0;

                        case 1:
                            dicts[index] = d;
                            index = 3;
                            s = "";
                            state = 2;
                            continue loop_0;

                        case 2:
                            dicts[index] = d;
                            index = 4;
                            s = "";
                            state = 3;
                            continue loop_0;

                        case 3:
                            dicts[index] = d;
                            index = 5;
                            s = "";
                            state = 4;
                            continue loop_0;

                        case 4:
                            dicts[index] = d;
                            strings = dicts;
                            break loop_0;

                        default:
                            dicts[index] = d;
                            index = 1;
                            s = "";
                            state = 0;
                            continue loop_0;

                    }
                }
                flag = false;
            }
        }
    }
    /**
     * 报告status由网络连接的读取
     *
     * @param conn
     */
    @Override
    public final void processResponse(HttpURLConnection conn) throws IOException {
        int status = 0;
        try {
            // A first IOException here is swallowed and the call is repeated once; if the second
            // attempt also throws, the exception leaves processResponse.
            status = conn.getResponseCode();
        } catch (IOException e) {
            //没有处理，直接再来一遍，如果还是Exception就扔掉了
            status = conn.getResponseCode();
        }
        byte[] body = null;
        try {
            // A read failure is reported as an error that carries the status already obtained, and
            // no success message is sent.
            body = readBody(conn);
        } catch (IOException e) {
            reportError(status, conn.getHeaderFields(), e);
            return;
        }
        Map<String, List<String>> headers = conn.getHeaderFields();
        // The array holds status, headers and body in that order, which matches the check in
        // dispatch case 0 for at least three entries.
        dispatch(Message.obtain(null, 0, new Object[] {status, headers, body}));
    }
    /**
     * 分派处理结果
     *
     * @param msg
     */
    private void dispatch(Message msg) {
        // Runs synchronously on the caller's thread. Each branch rejects an array shorter than its
        // sender builds, logs, and returns without a callback, so onSuccess, onError and
        // onProgress run only for payloads of the expected size.
        switch (msg.what) {
            case 0:
                Object[] result = (Object[]) msg.obj;
                if (result == null || result.length < 3) {
                    Logger.i(strings[3], strings[4]);
                    return; //invalid input parameters
                }
                int resultStatus = (Integer) result[0];
                onSuccess();
                break;
            case 1:
                Object[] error = (Object[]) msg.obj;
                if (error == null || error.length < 4) {
                    Logger.i(strings[3], strings[5]);
                    return; //invalid input parameters
                }
                int status = (Integer) error[0];
                onError(status);
                break;
            //处理进度通知
            case 2:
                Object[] extraInfo = (Object[]) msg.obj;
                if (extraInfo == null || extraInfo.length < 2) {
                    Logger.i(strings[3], strings[2]);
                    return;
                }

                // The progress values must be boxed Long; notifyProgress ensures this by taking
                // long arguments.
                long currentBytes = (Long) extraInfo[0];
                long totalBytes = (Long) extraInfo[1];
                this.onProgress(currentBytes, totalBytes);
                break;
        }
    }
    @Override
    public final void reportError(int status, Map<String, List<String>> headers, Throwable t) {
        // The error payload has four slots: status, headers, an empty body slot and the cause.
        // That is why case 1 requires at least four entries, and only the status reaches onError.
        dispatch(Message.obtain(null, 1, new Object[] {status, headers, null, t}));
    }
    public final void notifyProgress(long currentBytes, long totalBytes){
        dispatch(Message.obtain(null, 2, new Object[] {currentBytes, totalBytes}));
    }
    /**
     * 读取HTTP响应body
     * @param connection
     * @throws IOException
     */
    byte[] readBody(HttpURLConnection connection) throws IOException {
        byte[] retVal = null;
        if (connection != null) {
            InputStream is = new BufferedInputStream(connection.getInputStream());
            // A missing or non-numeric length yields -1, and the loop then reports 1 as the total;
            // for example, after one full chunk the callback sees 4096 of 1.
            long contentLength = DownloadTask.getContentLength(connection);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[1024 * 4];
                int total = 0;
                int read = 0;
                // Reads up to 4096 bytes per call and reports the running total after each chunk,
                // so progress fires once per chunk, not once per byte.
                while ((read = is.read(buffer)) != -1) {
                    total += read;
                    b.write(buffer, 0, read);
                    notifyProgress(total, contentLength > 0 ? contentLength : 1);
                }
                retVal = b.toByteArray();
            } catch (OutOfMemoryError e) {
                System.gc();
                throw new IOException(strings[0]);
            } finally {
                // Both streams are closed whether reading ends normally or fails.
                b.close();
                is.close();
            }
        }
        // Null only when no connection was given.
        return retVal;
    }
    public abstract void onError(int status);
    public abstract void onSuccess();
    public void onProgress(long currentBytes, long totalBytes){};

    protected static long getContentLength(HttpURLConnection conn){
        long len = -1;
        // Long.parseLong throws NumberFormatException for both a null and a malformed header
        // value, so either case keeps the default of -1.
        String strLen = conn.getHeaderField(strings[1]);
        try {
            len = Long.parseLong(strLen);
        } catch (NumberFormatException e) {
            //ignored, -1 for content-length
        }
        return len;
    }
}
