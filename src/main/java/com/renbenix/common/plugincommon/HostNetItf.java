package com.renbenix.common.plugincommon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.renbenix.common.Notification;
import com.renbenix.plugincommon.NotificationProcessItf;

import java.io.File;

/**
 * The SDK's network side: client-to-server requests over HTTP (c2s), peer messages over MQTT
 * (c2c), notification dispatch and file transfer. Results come back through the given handler:
 * what 1 with the reply data, or the error code.
 */
public interface HostNetItf {

    void login(String username, String password, ResultCallback handler);

    void autologin(String username, String password, ResultCallback handler);

    /**
     * Replies arrive on handler, on the main thread: what 1 with the reply data, any other what as
     * an error code.
     */
    void c2s_cmd(String cmd_url, String par_key, Object par_object, ResultCallback handler);

    /** Sends to the friend with this uid, addressed by the friend's own topic. */
    void c2c_cmd(String user_id, Notification noti);

    /**
     * Takes a topic as it stands, without looking up a friend by uid as c2c_cmd does.
     */
    void c2c_cmd_bytopic(String topic, Notification noti);

    /**
     * The processor receives the raw JSON of each message of that type.
     */
    void addNotificationProcessor(int notificationName, NotificationProcessItf processor);

    /** Notifications are handled on this handler's thread. */
    void setProcessor(Handler prsHandle);

    void get_verifycode(String phone_no, ResultCallback handler);

    void reset_pwd(String phoneno, ResultCallback handler);

    void fast_regist(int type, ResultCallback handler);

    void fast_login(int type, ResultCallback handler);

    /**
     * now asks for a reconnect at once rather than a scheduled one.
     */
    void startReconnect(boolean now);

    void closeConnetion();

    /**
     * Only messages on subscribed topics reach the registered processors.
     */
    void subscribe(String topic);

    void addConnectHandler(Handler handler);

    /**
     * Unlike the File overload, this one reports on a plain Handler, not a ResultCallback.
     */
    void c2s_uploadFile(Bitmap bmp, Handler handler, String fileName);

    void c2s_uploadFile(File file, ResultCallback handler);

    /**
     * opt is passed through to the bitmap decoding, for example to scale the picture down.
     */
    void c2s_getBitmap(String imgUrl, Handler mHandler, BitmapFactory.Options opt);

    void downloadFile(String url, String fileName, Handler handler);
}
