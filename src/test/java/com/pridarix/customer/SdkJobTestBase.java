package com.pridarix.customer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.calbelio.xjblibrary.notification.AddFriendNotificationProc;
import com.calbelio.xjblibrary.notification.CheckOnlineNotificationProc;
import com.calbelio.xjblibrary.notification.CheckOnlineRspNotificationProc;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.notification.impl.BindRspSeccussNotificationProc;
import com.obtenix.qmsdk.notification.impl.CallBusyNotificationProc;
import com.obtenix.qmsdk.notification.impl.FriendGETOKNotificationProc;
import com.obtenix.qmsdk.notification.impl.NewMessageNotificationProc;
import com.obtenix.qmsdk.notification.impl.OpenUploadMonitorNotificationProc;
import com.obtenix.qmsdk.notification.impl.StuckHeartBeat;
import com.obtenix.qmsdk.notification.impl.UpushNotificationProc;
import com.obtenix.qmsdk.notification.impl.WebRTCIINotificationImpl;
import com.obtenix.qmsdk.notification.impl.WebRtcDataNotificationProc;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.pridarix.stubserver.sdk.SdkServer;
import com.renbenix.common.c2s.LoginInfo;
import com.renbenix.common.plugincommon.HostNetItf;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.util.FileUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Base of the video SDK's job tests. The SDK's licence check (QMCoreApi.judgeQMKey) stays in force
 * and refuses, so each test starts behind it: it does what initQMCore does once the check has
 * passed, against the SDK server's stand-in (HTTP and a TLS MQTT broker on 127.0.0.1), and drives
 * the SDK from there. An elder's terminal is played by a plain MQTT client on the same broker.
 */
public abstract class SdkJobTestBase extends JobTestBase {
    protected SdkServer sdk;
    private final List<Terminal> terminals = new ArrayList<>();

    @Before
    public void startSdkBehindKeyCheck() throws Exception {
        sdk = SdkServer.start();
        // the ring tones (res/raw) play as ten-minute media
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // MqttAndroidClient binds the paho MqttService that the manifest declares.
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.onBind(new Intent()));
        // The SDK server's address is a setting (MyApplication sets a placeholder host).
        QMCoreApi.initIPAddress(sdk.baseUrl(), "127.0.0.1");
        // /app/init opens the session with the key pair of the licence file, which is not
        // shipped: the stand-in opens it for the SDK's own session key, and the cookie jar holds
        // its id as after the init reply.
        String sid = sdk.openSession(App.getInst().getKey(), App.getInst().getIv());
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("PREF_COOKIES",
                Collections.singletonList(Cookie.parse(HttpUrl.get(sdk.baseUrl()), "JSESSIONID=" + sid)));
        // initQMCore past the key check: initCore, the trust store that initActivityContext copies,
        // the notification processors (then MyApplication.onCreate's three).
        Method initCore = QMCoreApi.class.getDeclaredMethod("initCore", Context.class, String.class);
        initCore.setAccessible(true);
        initCore.invoke(null, app, "sdktest");
        FileUtils.copyAssetFileToFiles(app, "nginx.crt.bks", app.getFilesDir() + "/ssl/nginx.crt.bks");
        HostNetItf net = SdkInterfaceManager.getHostNetItf();
        net.setProcessor(new Handler());
        net.addNotificationProcessor(2001, new WebRTCIINotificationImpl());
        net.addNotificationProcessor(1005, new CallBusyNotificationProc());
        net.addNotificationProcessor(1015, new StuckHeartBeat());
        net.addNotificationProcessor(1024, new NewMessageNotificationProc());
        net.addNotificationProcessor(1009, new BindRspSeccussNotificationProc());
        net.addNotificationProcessor(1031, new FriendGETOKNotificationProc());
        net.addNotificationProcessor(1011, new WebRtcDataNotificationProc());
        net.addNotificationProcessor(1043, new OpenUploadMonitorNotificationProc());
        net.addNotificationProcessor(11, new UpushNotificationProc());
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("sdkUser", "1");
        net.addNotificationProcessor(4, new AddFriendNotificationProc());
        net.addNotificationProcessor(1012, new CheckOnlineNotificationProc());
        net.addNotificationProcessor(1013, new CheckOnlineRspNotificationProc());
    }

    @After
    public void stopSdk() throws Exception {
        try {
            if (!CallUtils.getInst().isHungup()) {
                CallUtils.getInst().hangUp(4);
            }
            for (Terminal t : terminals) {
                t.client.disconnectForcibly(100, 100);
                t.client.close();
            }
            if (MqttUtil.getInst() != null) {
                MqttUtil.getInst().finish();
            }
            MqttUtil.cancelCheck();
            SdkInterfaceManager.getHostApplicationItf().set_me(null);
            idle();
        } finally {
            // the SDK is off again for the tests that follow, as the refused key check leaves it
            SdkInterfaceManager.setHostNetItf(null);
            sdk.stop();
        }
    }

    /**
     * The SDK login (/app/login) as HostNetImp.login sends it after the session step; returns the
     * reply code (1 when logged in). Then what login's handler does: the saved identity, and MQTT
     * connected.
     */
    protected int sdkLogin(String tel, String pwd) throws Exception {
        LoginInfo info = new LoginInfo(App.getInst().getVersionName(), App.getInst().getPluginVersionName());
        info.setLogin_type(1);
        info.setUser_tel(tel);
        info.setUser_pwd(pwd);
        info.setUser_type(5);
        final int[] code = {0};
        SdkInterfaceManager.getHostNetItf().c2s_cmd("/app/login", "logininfo", info, new ResultCallback() {
            @Override
            public void processMessage(String s) {
                code[0] = 1;
            }

            @Override
            public void onError(int i) {
                code[0] = i;
            }
        });
        waitUntil("the login reply", () -> code[0] != 0);
        if (code[0] == 1) {
            SdkPreferenceUtil.getInstance().setIdentify(tel);
            SdkPreferenceUtil.getInstance().setPassword(pwd);
            SdkPreferenceUtil.getInstance().setIsLogin(true);
            MqttUtil.startReconnect(false);
            waitUntil("MQTT connected", () -> MqttUtil.getInst().isConnected());
        }
        return code[0];
    }

    /** The first seeded customer's SDK account ("03" + mobile), logged in and connected. */
    protected void sdkLoginFirstUser() throws Exception {
        if (sdkLogin("0313800000001", "123456") != 1) {
            throw new AssertionError("SDK login failed");
        }
    }

    protected Terminal terminal(String tel) throws Exception {
        Terminal t = new Terminal(sdk.account(tel));
        terminals.add(t);
        return t;
    }

    /** An elder's terminal: an MQTT client on the broker, subscribed to its own topic. */
    protected class Terminal implements MqttCallback {
        public final SdkServer.Account account;
        final MqttClient client;
        private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<JsonObject>());
        /** Counts on from the clock: the SDK drops a packet whose number repeats its sender's last. */
        long serialno = System.currentTimeMillis();

        Terminal(SdkServer.Account account) throws Exception {
            this.account = account;
            KeyStore trust = KeyStore.getInstance("BKS");
            try (InputStream in = app.getAssets().open("nginx.crt.bks")) {
                trust.load(in, "123456".toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, tmf.getTrustManagers(), null);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setSocketFactory(tls.getSocketFactory());
            client = new MqttClient("ssl://127.0.0.1:" + sdk.brokerPort(), "terminal-" + account.id, new MemoryPersistence());
            client.setCallback(this);
            client.connect(options);
            client.subscribe(account.topic, 0);
        }

        /** Also receives what is published to the topic (e.g. the SDK's log topic). */
        public void listen(String topic) throws Exception {
            client.subscribe(topic, 0);
        }

        /** Sends a notification (its JSON without the sender fields) to a topic. */
        public void send(String topic, int type, JsonObject n) throws Exception {
            n.addProperty("notify_type", type);
            n.addProperty("senderUid", account.id);
            n.addProperty("serialno", ++serialno);
            client.publish(topic, n.toString().getBytes("UTF-8"), 0, false);
        }

        /** Waits for the next notification of the type on the terminal's topic and takes it. */
        public JsonObject await(final int type) throws Exception {
            final JsonObject[] found = {null};
            waitUntil("notification " + type + " at " + account.topic, () -> {
                synchronized (received) {
                    for (JsonObject n : received) {
                        if (n.get("notify_type").getAsInt() == type) {
                            received.remove(n);
                            found[0] = n;
                            return true;
                        }
                    }
                }
                return false;
            });
            return found[0];
        }

        /** The notifications of the type that arrived and were not taken yet. */
        public List<JsonObject> pending(int type) {
            List<JsonObject> list = new ArrayList<>();
            synchronized (received) {
                for (JsonObject n : received) {
                    if (n.get("notify_type").getAsInt() == type) {
                        list.add(n);
                    }
                }
            }
            return list;
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            received.add(new JsonParser().parse(new String(message.getPayload())).getAsJsonObject());
        }

        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    }
}
