/*
 * Turns the outcome of a network request into callbacks: a Handler receives a message whose what
 * is the transport status and whose obj is the parsed Result. Successful payloads are decrypted
 * and passed to processMessage, and every failure is mapped to onError with a code. A return code
 * of 3 starts a relogin flow that all instances share through static fields: requests that hit an
 * expired session are queued, one login is posted, and when it finishes the whole queue is
 * replayed or failed. The request path, key and body kept on the handler must be set before the
 * reply arrives, since requeueing and resending read them, and they are cleared after each
 * message.
 */
package com.obtenix.qmsdk.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.renbenix.common.IceServer;
import com.renbenix.common.c2s.IceServerInfo;
import com.renbenix.common.c2s.LoginInfo;
import com.renbenix.common.c2s.Result;
import com.renbenix.plugincommon.PluginCommon;
import com.renbenix.util.CipherUtil;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.common.util.UpLoadUtil;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.net.Utilities;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses supply processMessage for decrypted payloads and onError for failure codes; url, key
 * and obj describe the request this handler answers, so it can be queued or sent again.
 */
public abstract class ResultHandler extends Handler {
    private String url;
    private String key;
    private Object obj;
    private Object saveobj;
    /**
     * Read only in the 1000 branch of handleMessage; the error still reaches onError whether or
     * not it is set.
     */
    private boolean isFaultTolerant = false;
    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Compared with retryLoginEndTime in judgementAndRetryLogin to tell whether a relogin finished
     * after this request was made, so it must be on the System.currentTimeMillis clock.
     */
    private long visitTime;

    /**
     * Binds to the host application's main looper, so handleMessage, processMessage and onError
     * run on the main thread.
     */
    public ResultHandler()
     {
         super(SdkInterfaceManager.getHostApplicationItf().getApplication().getMainLooper());
         isFaultTolerant = false;
     }

    public ResultHandler(Looper looper)
    {
        super(looper);
        isFaultTolerant = false;
    }

    public Object getSaveobj() {
        return saveobj;
    }

    public void setSaveobj(Object saveobj) {
        this.saveobj = saveobj;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public boolean isFaultTolerant() {
        return isFaultTolerant;
    }

    public void setIsFaultTolerant(boolean isFaultTolerant)  { this.isFaultTolerant = isFaultTolerant;}
    private static long lastToastTick = 0;
    private static int lastToastCause = 0;
    /**
     * A relogin is in flight while retryLoginStartTime is greater than retryLoginEndTime;
     * retryLogin sets the start, and each login outcome sets the end. All instances share both
     * values.
     */
    public static long retryLoginStartTime = 0;
    public static long retryLoginEndTime = 0;

    /**
     * Requests waiting for a relogin, shared by all instances; the login handler replays or fails
     * them together and then clears the list.
     */
    private static List<UrlBean> retryurls = new ArrayList<UrlBean>();

    public abstract void processMessage(String data);

    public abstract void onError(int code);

    /**
     * A what of 200 carries a Result in msg.obj; any other value counts as a transport failure and
     * is reported as 1000.
     */
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what != 200) {
            SdkInterfaceManager.getHostApplicationItf().addlog("R:" + url + ":code:" + msg.what);
        }


        long tick;
        switch (msg.what) {
            case 200:
                Result result = (Result) msg.obj;
                // A reply that is not JSON reaches here as a null result.
                if (result == null) {
                    processError(1000);
                    break;
                }
                if (result.getRetCode() != 1) {
                    SdkInterfaceManager.getHostApplicationItf().addlog(this.url + ":r:" + result.getRetCode());
                }
                switch (result.getRetCode()) {
                    case 1:
                        String data = result.getData();
                        if (!TextUtils.isEmpty(data)) {
                            // The payload is AES-encrypted with the app's key and IV; an empty
                            // payload is passed on without decrypting.
                            data = CipherUtil.getDataFromAES(data, App.getInst().getKey(), App.getInst().getIv());
                        }

                        // For ICE server lookups, each server's username and password is encrypted
                        // with Tea and the info is serialized again, so processMessage receives
                        // the Tea form, not the plain credentials.
                        if (url != null && url.equals("/app/user/retrieveiceserver")) {

                            if (data == null) {
                                processError(1000);
                                break;
                            } else {
                                IceServerInfo info = (IceServerInfo) JsonUtils.jsonToBean(data, IceServerInfo.class);
                                LinkedList<IceServer> servers = info.getIceServers();
                                LinkedList<IceServer> tea_servers = new LinkedList<IceServer>();
                                for (IceServer s : servers) {
                                    IceServer iceServer = new IceServer(s.getUri(), Tea.encrypt(s.getUsername()), Tea.encrypt(s.password));
                                    tea_servers.add(iceServer);
                                }
                                info.setIceServers(tea_servers);
                                data = JsonUtils.objectToJson(info);
                            }
                        }

                        processMessage(data);
                        break;
                    // Session expired: the relogin logic takes over instead of reporting an error,
                    // and the request may be queued or sent again.
                    case 3: //重新登录
                        judgementAndRetryLogin();
                        break;
                    // User no longer exists: mark logged out, clear the current user and notify
                    // the app before reporting 4.
                    case 4:
                        SdkInterfaceManager.getHostApplicationItf().addlog("user not exit");
                        SdkPreferenceUtil.getInstance().setIsLogin(false);
                        App.getInst().userNotExist();
                        SdkInterfaceManager.getHostApplicationItf().set_me(null);
                        processError(4);
                        break;

                    // Codes 6, 7 and 8 all collapse into the generic 1000.
                    case 6:
                        processError(1000);
                        break;
                    case 7:
                        processError(1000);
                        break;
                    case 8:
                        processError(1000);
                        break;
                    // Kicked off by another login: clear the login state and the current user,
                    // stop the MQTT connection and notify the app before reporting 9.
                    case 9: //发送了挤下线
                        SdkPreferenceUtil.getInstance().setIsLogin(false);
                        SdkInterfaceManager.getHostApplicationItf().set_me(null);
                        if (MqttUtil.getInst() != null)
                            MqttUtil.getInst().finish();
                        App.getInst().bekickoff();
                        processError(9);
                        break;
                    case 11:
                        processError(result.getRetCode());
                        break;
                    // Wrong password: mark logged out and notify the app; unlike codes 4 and 9,
                    // the current user is not cleared here.
                    case 12: //密码错误
                        SdkPreferenceUtil.getInstance().setIsLogin(false);
                        App.getInst().invalidpwd();
                        processError(12);
                        break;
                    // Any other code, 11 among them, reaches onError unchanged.
                    default:
                        processError(result.getRetCode());
                }
                break;
            case 1000:
                if (!isFaultTolerant) {
                    tick = System.currentTimeMillis();
                    if (lastToastCause != 1000 || tick - lastToastTick >= 3000) {
                        lastToastCause = 1000;
                        lastToastTick = tick;
                    }

                }
                processError(1000);
                break;
            default:
                tick = System.currentTimeMillis();
                if (lastToastCause != 1000 || tick - lastToastTick >= 3000) {
                    lastToastCause = 1000;
                    lastToastTick = tick;
                }
                processError(1000);
        }

        // Cleared only after the switch, because addreTryUrl and reSendUrl read url, key and obj
        // while the message is handled; clearing them earlier would queue or resend an empty
        // request.
        setKey(null);
        setObj(null);
        setUrl(null);
    }

    /**
     * Decides what to do with a request that got code 3. Example: with no relogin in flight,
     * retryLoginEndTime 1000 and visitTime 1500, the last login finished before this request was
     * made, so a new relogin starts. With retryLoginEndTime 2000, the session was renewed after
     * the request, so the request is just sent again.
     */
    protected void judgementAndRetryLogin() {

        if (retryLoginStartTime > retryLoginEndTime) {
            long curTime = System.currentTimeMillis();
            // The login request itself was answered with code 3: the in-flight relogin is closed,
            // and only the first queued request is sent again while the rest stay queued.
            if (url.equals("/app/login")) {
                retryLoginEndTime = curTime;
                SdkInterfaceManager.getHostApplicationItf().addlog("login error!");
                if (retryurls.size() > 0) {
                    UrlBean urlBean = this.retryurls.get(0);
                    this.retryurls.remove(0);
                    if (urlBean.getUrl().equals("upload_any")) {
                        UpLoadUtil.uploadFile((File) urlBean.getObj(), urlBean.getHandler());
                    } else if (urlBean.getUrl().equals("upload_bmp")) {
                        Utilities.uploadFile((Bitmap) urlBean.getObj(), urlBean.getHandler(), urlBean.getKey());
                    } else {
                        Utilities.doPost(urlBean.getUrl(), urlBean.getKey(), urlBean.getObj(), urlBean.getHandler());
                    }
                }
                return;
            }
            //中间登录
            if (curTime - retryLoginStartTime >= 10 * 60 * 1000)// a pending login older than 10 minutes is treated as timed out
            {
                // The stale login is marked finished and a new one starts with this request
                // queued.
                SdkInterfaceManager.getHostApplicationItf().addlog("already login,wait." + "," +
                        "retryLoginStartTime=" + retryLoginStartTime + ",retryLoginEndTime=" + retryLoginEndTime );
                retryLoginEndTime = curTime;
                SdkInterfaceManager.getHostApplicationItf().addlog("already login,wait. Exceed 10*60*1000");
                addreTryUrl(this);
                retryLogin(this);
            } else {
                // A login started less than 10 minutes ago is still pending, so this request only
                // joins the queue; that login will replay or fail it.
                addreTryUrl(this);
            }
        } else {
            // No login in flight: relogin only if the last one ended before this request was made,
            // otherwise just resend.
            if (retryLoginEndTime < visitTime) {
                SdkInterfaceManager.getHostApplicationItf().addlog("retrylogin.");
                addreTryUrl(this);
                retryLogin(this);
            } else {
                SdkInterfaceManager.getHostApplicationItf().addlog("already logined.");
                reSendUrl(this);
            }
        }
    }

    /**
     * Copies this handler's url, key and obj into the shared queue, with owner as the handler to
     * call back; it must run before handleMessage clears those fields. UrlBean is an inner class,
     * so each entry also holds a reference to this handler.
     */
    private void addreTryUrl(ResultHandler owner) {
        UrlBean urlBean = new UrlBean();
        urlBean.setUrl(this.url);
        urlBean.setKey(this.key);
        urlBean.setObj(this.obj);
        urlBean.setHandler(owner);
        retryurls.add(urlBean);
    }

    private void retryLogin(final ResultHandler owner) {
        // The start time is set first, so a code-3 reply that arrives meanwhile sees a login in
        // flight and is queued rather than starting another login.
        retryLoginStartTime = System.currentTimeMillis();
        final ResultHandler loginHandler = new ResultHandler() {
            @Override
            public void processMessage(String data) {
                // Setting the end before the replay closes the in-flight state, so a replayed
                // request that gets code 3 again is judged by the not-in-flight rules.
                retryLoginEndTime = System.currentTimeMillis();
                MqttUtil.startReconnect(false);
                for (final UrlBean urlBean : retryurls) {
                    // "upload_any" and "upload_bmp" are markers, not paths: obj is a File or a
                    // Bitmap and goes through the upload helpers; any other url is posted again
                    // with doPost.
                    if (urlBean.getUrl().equals("upload_any")) {
                        UpLoadUtil.uploadFile((File) urlBean.getObj(), urlBean.getHandler());
                    } else if (urlBean.getUrl().equals("upload_bmp")) {
                        Utilities.uploadFile((Bitmap) urlBean.getObj(), urlBean.getHandler(), urlBean.getKey());
                    } else {
                        Utilities.doPost(urlBean.getUrl(), urlBean.getKey(), urlBean.getObj(), urlBean.getHandler());
                    }
                }
                retryurls.clear();

            }

            @Override
            public void onError(int code) {
                // A failed login fails every queued request with the same code, owner included,
                // and empties the queue.
                retryLoginEndTime = System.currentTimeMillis();
                for (UrlBean urlBean : retryurls) {
                    urlBean.getHandler().onError(code);
                }
                retryurls.clear();
            }
        };

        InitSessionBaseHandler initSessionBaseHandler = new InitSessionBaseHandler() {
            @Override
            public void onError(int code) {
                // A failed session setup fails every queued request, owner included, with the
                // same code, as a failed relogin does.
                loginHandler.onError(code);
            }

            // Runs once the session is set up; it builds credentials from the stored identity and
            // password and posts them to the login path with loginHandler, whose outcome settles
            // the queue.
            @Override
            public void afterInitSession() {
                LoginInfo loginInfo = new LoginInfo(App.getInst().getVersionName(), App.getInst().getPluginVersionName());
                loginInfo.setLogin_type(2);
                loginInfo.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity());
                loginInfo.setUser_pwd(SdkPreferenceUtil.getInstance().getPassword());
                loginInfo.setUser_tel(SdkPreferenceUtil.getInstance().getIdentity());
                Object obj = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("sdkUser");
                String obj1 = SdkPreferenceUtil.getInstance().getString("IsService", "0");
                // User type, in priority order: sdkUser "1" in the global map gives 5, with the
                // API key as serial number; otherwise IsService "1" gives 7, or 6 for an old app;
                // otherwise device start mode gives 2, with identity plus password as serial
                // number, and any other mode gives 7, or 1 for an old app. In the last branch the
                // same type is also stored in preferences.
                if (obj != null && ((String) obj).equals("1")) {
                    loginInfo.setUser_type(5);
                    loginInfo.setDevice_serial_num(QMCoreApi.getApi_key());
                } else if (obj1 != null && obj1.equals("1")) {
                    loginInfo.setUser_type(7);
                    String isOldAPP = SdkPreferenceUtil.getInstance().getString("ISOLDAPP", "0");
                    if (isOldAPP.equals("1")) {
                        loginInfo.setUser_type(6);
                    }
                } else {
                    if (PluginCommon.start_mode.equals("obtenix.device")) {
                        SdkPreferenceUtil.getInstance().setType(2);
                        loginInfo.setDevice_serial_num(SdkPreferenceUtil.getInstance().getIdentity() + SdkPreferenceUtil.getInstance().getPassword());
                        loginInfo.setUser_type(2);
                    } else {
                        SdkPreferenceUtil.getInstance().setType(7);
                        loginInfo.setUser_type(7);
                        String isOldAPP = SdkPreferenceUtil.getInstance().getString("ISOLDAPP", "0");
                        if (isOldAPP.equals("1")) {//old app
                            SdkPreferenceUtil.getInstance().setType(1);
                            loginInfo.setUser_type(1);
                        }
                    }
                }
                loginInfo.setDev_id(SdkPreferenceUtil.getInstance().getDevID());
                Utilities.doPost("/app/login", "logininfo", loginInfo, loginHandler);
            }
        };
        // With no stored credentials, no login is attempted. The end time is set so the in-flight
        // state does not stay stuck, and every queued request, owner included, gets code 4, the
        // same code used for "user not exist".
        if (SdkPreferenceUtil.getInstance().getIdentity().isEmpty() || SdkPreferenceUtil.getInstance().getPassword().isEmpty()) {
            SdkInterfaceManager.getHostApplicationItf().addlog("user info not exist!");
            loginHandler.onError(4);
        } else {
            initSessionBaseHandler.initSession();
        }
    }

    /**
     * Posts the request again with the current url, key and obj, so it must run before
     * handleMessage clears them.
     */
    private void reSendUrl(ResultHandler owner) {
        Utilities.doPost(url, key, obj, owner);
    }

    /**
     * Every failure in this class reaches onError through this method.
     */
    private void processError(int code) {
        onError(code);
    }

    /**
     * A deferred request. url is a server path or one of the upload markers: for "upload_any" obj
     * is a File, and for "upload_bmp" it is a Bitmap uploaded with key. handler receives the
     * eventual reply.
     */
    public class UrlBean {
        private String url;
        private String key;
        private Object obj;
        private ResultHandler handler;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }

        public ResultHandler getHandler() {
            return handler;
        }

        public void setHandler(ResultHandler handler) {
            this.handler = handler;
        }
    }
}
