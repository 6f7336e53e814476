/*
 * Exposes the host's network interface to the plugin by routing each call to the SDK's HTTP,
 * upload, download, MQTT, C2C and notification utilities. The login, registration,
 * verification-code and reset-password methods follow one pattern. An InitSessionBaseHandler opens
 * a session, and its afterInitSession builds the request and posts it. A ResultHandler then turns
 * the server reply into a callback message: what 1 on success, with any response body in obj, or
 * an empty message whose what is the error code. State is shared through the SdkPreferenceUtil
 * singleton, the App instance's current user, and the host global map's "sdkUser" entry.
 */
package com.obtenix.qmsdk.plugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.renbenix.common.Notification;
import com.renbenix.common.c2s.LoginInfo;
import com.renbenix.common.c2s.PhoneNum;
import com.renbenix.common.c2s.RegistInfo;
import com.renbenix.common.plugincommon.HostNetItf;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.common.util.UpLoadUtil;
import com.obtenix.qmsdk.handler.InitSessionBaseHandler;
import com.obtenix.qmsdk.handler.ResultHandler;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.net.C2CMessageUtil;
import com.obtenix.qmsdk.net.DownloadUtil;
import com.obtenix.qmsdk.net.Utilities;
import com.obtenix.qmsdk.notification.NotificationService;

import java.io.File;

public class HostNetImp implements HostNetItf {
    /**
     * Phone-number type sent to /app/verify instead of "1" when the host global map holds
     * "sdkUser" equal to "1".
     */
    public static final String REGIST_TYPE_SDK_PHONE = "SDK USER";

    /**
     * Explicit login: opens a session, then posts a LoginInfo with login_type 1 to /app/login.
     * Only after the server accepts it are the username and password stored and the login flag
     * set, so a failed attempt leaves stored values untouched. The callback receives 1 on success,
     * or the error code from either the session or the post.
     */
    @Override
    public void login(final String username, final String password, final ResultCallback handler) {
        ResultHandler loginHandler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                Log.d("main", "login:" + result);

                SdkPreferenceUtil.getInstance().setIdentify(username);
                SdkPreferenceUtil.getInstance().setPassword(password);
                SdkPreferenceUtil.getInstance().setIsLogin(true);
                // When MQTT is not connected, the user is marked online and a reconnect starts.
                // The subscription to the user's own topic is issued whether or not a reconnect
                // was needed.
                if (!MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).isConnected()) {
                    App.getInst().getUserMe().setUser_online(1);
                    MqttUtil.startReconnect(false);
                }
                MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).subscribe(App.getInst().getUserMe().getTopic_tome());
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(int msgErro) {
                handler.sendEmptyMessage(msgErro);
            }
        };

        // Building the request is deferred to afterInitSession, so the login is posted only once a
        // session exists. A session failure goes straight to the callback without any post.
        InitSessionBaseHandler initSessionBaseHandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);

            }

            @Override
            public void afterInitSession() {
                // LoginInfo is seeded with the app and plugin version names held by App.
                LoginInfo loginInfo = new LoginInfo(App.getInst().getVersionName(), App.getInst().getPluginVersionName());
                loginInfo.setLogin_type(1);
                loginInfo.setUser_pwd(password);
                loginInfo.setUser_tel(username);
                loginInfo.setDev_id(SdkPreferenceUtil.getInstance().getDevID());
                Object sdkUser = HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser");
                String isService = SdkPreferenceUtil.getInstance().getString("IsService","0");
                // user_type is chosen in priority order. If the host global map's "sdkUser" is
                // "1", the type is 5 and the API key becomes the serial number. Otherwise it is 7,
                // replaced by 6 when "IsService" is "1" and ISOLDAPP is "1", or by 1 when
                // "IsService" is not "1" and ISOLDAPP is "1". Both preferences default to "0", so
                // with nothing stored the type is 7.
                if (sdkUser != null && ((String) sdkUser).equals("1")){
                    loginInfo.setUser_type(5);
                    loginInfo.setDevice_serial_num(QMCoreApi.getApi_key());
                } else if(isService != null && isService.equals("1")){
                    loginInfo.setUser_type(7);
                    if(SdkPreferenceUtil.getInstance().getString("ISOLDAPP","0").equals("1")){
                        loginInfo.setUser_type(6);
                    }
                } else {
                    loginInfo.setUser_type(7);
                    if(SdkPreferenceUtil.getInstance().getString("ISOLDAPP","0").equals("1")){
                        loginInfo.setUser_type(1);
                    }
                }

                Utilities.doPost("/app/login", "logininfo", loginInfo,
                        loginHandler);
            }
        };
        // The call returns right after starting the session; the result arrives later through the
        // callback.
        HostInterfaceManager.getHostApplicationItf().addlog("login");
        initSessionBaseHandler.initSession();
    }

    /**
     * Same flow as login but with login_type 2. On success it does not set the login flag, and it
     * subscribes to the user's topic before checking the MQTT connection.
     */
    @Override
    public void autologin(final String username, final String password, final ResultCallback handler) {

        ResultHandler loginHandler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                Log.d("main", "autologin:" + result);
                SdkPreferenceUtil.getInstance().setIdentify(username);
                SdkPreferenceUtil.getInstance().setPassword(password);
                MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).subscribe(App.getInst().getUserMe().getTopic_tome());
                if (!MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).isConnected()) {
                    App.getInst().getUserMe().setUser_online(1);
                    MqttUtil.startReconnect(false);
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(int msgErro) {
                handler.sendEmptyMessage(msgErro);
            }
        };

        InitSessionBaseHandler initSessionBaseHandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);
            }

            @Override
            public void afterInitSession() {
                LoginInfo loginInfo = new LoginInfo(App.getInst().getVersionName(), App.getInst().getPluginVersionName());

                loginInfo.setLogin_type(2);
                loginInfo.setUser_pwd(password);
                loginInfo.setUser_tel(username);
                loginInfo.setDev_id(SdkPreferenceUtil.getInstance().getDevID());
                Object sdkUser = HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser");
                String isService = SdkPreferenceUtil.getInstance().getString("IsService","0");
                // Same user_type selection as in login.
                if (sdkUser != null && ((String) sdkUser).equals("1")){
                    loginInfo.setUser_type(5);
                    loginInfo.setDevice_serial_num(QMCoreApi.getApi_key());
                } else if(isService != null && isService.equals("1")){
                    loginInfo.setUser_type(7);
                    if(SdkPreferenceUtil.getInstance().getString("ISOLDAPP","0").equals("1")){
                        loginInfo.setUser_type(6);
                    }
                } else {
                    loginInfo.setUser_type(7);
                    if(SdkPreferenceUtil.getInstance().getString("ISOLDAPP","0").equals("1")){
                        loginInfo.setUser_type(1);
                    }
                }

                Utilities.doPost("/app/login", "logininfo", loginInfo,
                        loginHandler);
            }
        };
        HostInterfaceManager.getHostApplicationItf().addlog("login");
        initSessionBaseHandler.initSession();
    }

    /**
     * Generic request: posts par_object under par_key to cmd_url. The response string is forwarded
     * as a message with what 1 and the body in obj, and errors as an empty message carrying the
     * code. An exception thrown while building the handler or starting the post is printed and
     * swallowed, so the caller gets no callback for it.
     */
    @Override
    public void c2s_cmd(String cmd_url, String par_key, Object par_object, ResultCallback handler) {
        try {
            ResultHandler myHandler = new ResultHandler() {
                @Override
                public void processMessage(String result) {
                    Message reMessage = new Message();
                    reMessage.obj = result;
                    reMessage.what = 1;

                    handler.sendMessage(reMessage);
                }

                @Override
                public void onError(int msgError) {
                    handler.sendEmptyMessage(msgError);
                }
            };
            // With a null callback, the post goes out with a null result handler and nothing is
            // reported back. Otherwise the callback's fault-tolerance setting is copied onto the
            // handler.
            if (handler != null) {
                myHandler.setIsFaultTolerant(handler.isFaultTolerant());
            } else {
                myHandler = null;
            }
            Utilities.doPost(cmd_url, par_key, par_object, myHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both c2c methods hand the notification to C2CMessageUtil, addressed either by user id or by
     * a raw topic.
     */
    @Override
    public void c2c_cmd(String user_id, Notification noti) {
        C2CMessageUtil.sendmsgbyid(user_id, noti);
    }

    @Override
    public void c2c_cmd_bytopic(String topic, Notification noti) {
        C2CMessageUtil.sendmsgbytopic(topic, noti);
    }

    /**
     * Processors and the processor Handler are held by the NotificationService singleton, not by
     * this class.
     */
    @Override
    public void addNotificationProcessor(int notificationName, NotificationProcessItf processor) {
        NotificationService.instance().addNotificationProcessor(notificationName, processor);
    }

    @Override
    public void setProcessor(Handler prsHandle) {
        NotificationService.instance().setProcessor(prsHandle);
    }

    /**
     * Requests a verification code for phone_no. Error 10 from the post opens a new session, after
     * which the whole method runs again with the same arguments. Any other error goes to the
     * callback.
     */
    @Override
    public void get_verifycode(final String phone_no, final ResultCallback handler) {
        InitSessionBaseHandler initSessionhandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);
            }

            // Re-enters get_verifycode, which builds fresh handlers and posts the request again.
            public void afterInitSession() {
                get_verifycode(phone_no, handler);
            }
        };

        // Success forwards the server's response string in obj with what 1, whereas login reports
        // only 1.
        ResultHandler verifyphone_handler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                HostInterfaceManager.getHostApplicationItf().addlog("get verify code ok");
                Message reMessage = new Message();
                reMessage.obj = result;
                reMessage.what = 1;
                handler.sendMessage(reMessage);
            }

            @Override
            public void onError(int msgError) {
                if (msgError == 10) {
                    initSessionhandler.initSession();
                } else {
                    handler.sendEmptyMessage(msgError);
                }
            }
        };

        // An empty number sends nothing and never invokes the callback. Otherwise "sdkUser" equal
        // to "1" selects REGIST_TYPE_SDK_PHONE, and any other value, including absent, selects
        // "1".
        if (!phone_no.isEmpty()) {
            PhoneNum pNum = new PhoneNum();
            pNum.setPhonenum(phone_no);
            Object sdkUser = HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser");
            if (sdkUser != null && ((String) sdkUser).equals("1")) {
                pNum.setType(REGIST_TYPE_SDK_PHONE);
            } else {
                pNum.setType("1");
            }

            Utilities.doPost("/app/verify", "phonenum", pNum, verifyphone_handler);
        }
    }

    /**
     * Same retry-on-10 pattern as get_verifycode, against the reset-password endpoint. The phone
     * type is always "1" here, with no sdkUser check, and an empty number again sends nothing.
     */
    @Override
    public void reset_pwd(final String phoneno, final ResultCallback handler) {
        InitSessionBaseHandler initSessionhandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);
            }

            public void afterInitSession() {
                reset_pwd(phoneno, handler);
            }
        };

        ResultHandler resetpwd_handler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                HostInterfaceManager.getHostApplicationItf().addlog("reset pwd ok!");
                Message reMessage = new Message();
                reMessage.obj = result;
                reMessage.what = 1;
                handler.sendMessage(reMessage);
            }

            @Override
            public void onError(int msgError) {
                if (msgError == 10) {
                    initSessionhandler.initSession();
                } else {
                    handler.sendEmptyMessage(msgError);
                }
            }
        };

        if (!phoneno.isEmpty()) {
            PhoneNum pNum = new PhoneNum();
            pNum.setPhonenum(phoneno);
            pNum.setType("1");
            Utilities.doPost("/app/user/resetpwdrequest", "phonenum", pNum, resetpwd_handler);
        }
    }

    /**
     * Registers using the stored identity and password; type becomes user_type and also decides
     * the serial number. If either stored value is empty, nothing is sent and the callback is
     * never invoked; the case is only logged.
     */
    @Override
    public void fast_regist(final int type, final ResultCallback handler) {
        InitSessionBaseHandler regeditInitSessionBaseHandler = new InitSessionBaseHandler() {
            // Result handler for the /app/register post. It is held as a field of the session
            // handler so that afterInitSession can pass it to doPost.
            public ResultHandler bindHandler = new ResultHandler() {
                @Override
                public void processMessage(String result) {
                    HostInterfaceManager.getHostApplicationItf().addlog("regist ok");
                    Message reMessage = new Message();
                    reMessage.obj = result;
                    reMessage.what = 1;
                    handler.sendMessage(reMessage);
                }

                @Override
                public void onError(int msgError) {
                    HostInterfaceManager.getHostApplicationItf().addlog("regist error:" + msgError);
                    handler.sendEmptyMessage(msgError);
                }

            };

            @Override
            public void onError(int msgError) {
                HostInterfaceManager.getHostApplicationItf().addlog("fast_regist session error:" + msgError);

                handler.sendEmptyMessage(msgError);

            }

            @Override
            protected void afterInitSession() {
                RegistInfo rin = new RegistInfo();
                rin.setUser_pwd(SdkPreferenceUtil.getInstance().getPassword());
                // The serial number is the identity alone for type 3, otherwise identity and
                // password joined: identity "abc" with password "123" gives "abc123".
                if (type == 3) {
                    rin.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity());
                } else {
                    rin.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity() + SdkPreferenceUtil.getInstance().getPassword());
                }
                rin.setUser_type(type);

                Utilities.doPost("/app/register", "userinfo", rin, bindHandler);
                HostInterfaceManager.getHostApplicationItf().addlog("start regist");

            }
        };
        HostInterfaceManager.getHostApplicationItf().addlog("fast_regist");
        // Both stored values must be non-empty before a session is even opened.
        if (!SdkPreferenceUtil.getInstance().getIdentity().isEmpty() && !SdkPreferenceUtil.getInstance().getPassword().isEmpty()) {
            regeditInitSessionBaseHandler.initSession();

        } else {
            HostInterfaceManager.getHostApplicationItf().addlog("empty id or pwd");
        }
    }

    /**
     * Logs in with the stored identity and password rather than arguments. It builds the serial
     * number exactly as fast_regist does, so both requests carry the same value for a given type.
     * On success it subscribes and, if needed, reconnects MQTT like autologin, but stores nothing.
     */
    @Override
    public void fast_login(final int type, final ResultCallback handler) {
        ResultHandler loginHandler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).subscribe(App.getInst().getUserMe().getTopic_tome());
                if (!MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).isConnected()) {
                    App.getInst().getUserMe().setUser_online(1);
                    MqttUtil.startReconnect(false);
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(int msgErro) {
                handler.sendEmptyMessage(msgErro);
            }
        };

        InitSessionBaseHandler initSessionBaseHandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int msgError) {
                HostInterfaceManager.getHostApplicationItf().addlog("fast_login:session error");
                handler.sendEmptyMessage(msgError);
            }

            @Override
            public void afterInitSession() {
                HostInterfaceManager.getHostApplicationItf().addlog("fast_login:afterInitSession");
                LoginInfo loginInfo = new LoginInfo(App.getInst().getVersionName(), App.getInst().getPluginVersionName());

                loginInfo.setLogin_type(1);
                loginInfo.setUser_pwd(SdkPreferenceUtil.getInstance().getPassword());
                if (type == 3) {
                    loginInfo.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity());
                } else {
                    loginInfo.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity() + SdkPreferenceUtil.getInstance().getPassword());
                }

                // Versions come from the host global map keys "main_verion_str" and
                // "plugin_verion_str". Both keys must be present, since toString is called on the
                // looked-up values.
                loginInfo.setClient_version(HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("main_verion_str").toString());
                loginInfo.setPlugin_version(HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("plugin_verion_str").toString());

                loginInfo.setDev_id(SdkPreferenceUtil.getInstance().getDevID());

                // Unlike login, user_type is the caller's type, with no preference lookup.
                loginInfo.setUser_type(type);

                Utilities.doPost("/app/login", "logininfo", loginInfo,
                        loginHandler);
            }
        };
        HostInterfaceManager.getHostApplicationItf().addlog("fast_login");
        if (!SdkPreferenceUtil.getInstance().getIdentity().isEmpty() && !SdkPreferenceUtil.getInstance().getPassword().isEmpty()) {
            initSessionBaseHandler.initSession();

        } else {
            HostInterfaceManager.getHostApplicationItf().addlog("empty id or pwd!");
        }
    }

    @Override
    public void startReconnect(boolean now) {
        MqttUtil.startReconnect(now);
    }

    /**
     * Finishes the MQTT client only if getInst already returns one, then asks the host to run its
     * "closeUpush" method with null arguments.
     */
    @Override
    public void closeConnetion() {
        if (MqttUtil.getInst() != null) {
            MqttUtil.getInst().finish();
        }
        HostInterfaceManager.getHostApplicationItf().hostMethod("closeUpush", null, null);
    }

    /**
     * subscribe and addConnectHandler reach the client through getInstance with the host
     * Application, not through the null-checked getInst used by closeConnetion.
     */
    @Override
    public void subscribe(String topic) {
        MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).subscribe(topic);
    }

    @Override
    public void addConnectHandler(Handler handler) {
        MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).setConHandler(handler);
    }

    /**
     * Uploads a bitmap through a result handler constructed with the app's main looper. Success or
     * error is re-sent to the caller's plain Handler as what 1 with the body, or as the error
     * code. The tag "upload_bmp", the bitmap, the file name and the start time are stored on the
     * handler before Utilities.uploadFile starts.
     */
    @Override
    public void c2s_uploadFile(Bitmap bmp, final Handler handler, String fileName) {
        ResultHandler myHandler = new ResultHandler(App.getInst().getMainLooper()) {
            @Override
            public void processMessage(String result) {
                Message reMessage = new Message();
                reMessage.obj = result;
                reMessage.what = 1;

                handler.sendMessage(reMessage);
            }

            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);
            }

        };
        myHandler.setUrl("upload_bmp");
        myHandler.setObj(bmp);
        myHandler.setKey(fileName);
        myHandler.setVisitTime(System.currentTimeMillis());

        Utilities.uploadFile(bmp, myHandler, fileName);
    }

    /**
     * File variant: reports the same way to a ResultCallback. It is tagged "upload_any", stores no
     * key, and is sent through UpLoadUtil instead of Utilities.
     */
    @Override
    public void c2s_uploadFile(File file, final ResultCallback handler){

        ResultHandler myHandler = new ResultHandler() {
            @Override
            public void processMessage(String result) {
                Message reMessage = new Message();
                reMessage.obj = result;
                reMessage.what = 1;

                handler.sendMessage(reMessage);
            }

            @Override
            public void onError(int msgError) {
                handler.sendEmptyMessage(msgError);
            }

        };
        myHandler.setUrl("upload_any");
        myHandler.setObj(file);
        myHandler.setVisitTime(System.currentTimeMillis());
        UpLoadUtil.uploadFile(file, myHandler);


    }

    /**
     * Fetching and decoding with the given options is left to Utilities, which reports to mHandler
     * directly.
     */
    @Override
    public void c2s_getBitmap(String imgUrl, Handler mHandler, BitmapFactory.Options opt) {
        Utilities.getBitmapFromURL(imgUrl, mHandler, opt);
    }

    /**
     * 下载文件
     *
     * @param url
     * @param fileName
     */
    @Override
    public void downloadFile(String url, String fileName, final Handler handler) {
        // Progress updates are ignored. The handler only ever receives 11011 on success or 11012
        // on failure, each sent before the log line.
        DownloadUtil.get().download(url, fileName, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess() {
                handler.sendEmptyMessage(11011);
                HostInterfaceManager.getHostApplicationItf().addlog("download file suc");
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                handler.sendEmptyMessage(11012);
                HostInterfaceManager.getHostApplicationItf().addlog("download file fail");
            }
        });

    }
}
