/*
 * Keeps one MQTT-over-SSL connection alive for the signed-in user. It also watches that connection
 * and reconnects it when it drops. startReconnect is the hub. When the user profile is missing, it
 * fetches the server address. When the link is up, it sends a heartbeat to the user's own topic.
 * Otherwise it starts a one-second reconnect timer that calls init, which reaches
 * createAndConnect. All topics, timers, counters and status are held in static fields and in the
 * single instance kept in inst. Instance state is guarded by a ReentrantLock, and startReconnect
 * itself is serialized on startLock.
 */
package com.obtenix.qmsdk.mqtt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.renbenix.common.Notification;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.util.FileUtils;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.DumpExceptionUtil;
import com.obtenix.qmsdk.handler.ResultHandler;
import com.obtenix.qmsdk.net.C2CMessageUtil;
import com.obtenix.qmsdk.net.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONObject;

/**
 * The class is used as a lazily built singleton through getInstance. Most static state outlives
 * finish(), except the reconnect timer and mqtt_start.
 */
public class MqttUtil {

    /**
     * Values of mqtt_start: MQTT_STARTED is set on first getInstance and MQTT_CLOSED by finish.
     */
    public static final int MQTT_UNKNOW_STATUS = 0;
    public static final int MQTT_CLOSED = 1;
    public static final int MQTT_STARTED = 2;
    /**
     * Values of network_status. getInstance fills it from the active network at creation; other
     * code may update it afterwards.
     */
    public static final int NETWORK_STATUS_CLOSE = 0;
    public static final int NETWORK_STATUS_WIFI = 1;
    public static final int NETWORK_STATUS_OTHER = 2;
    static boolean logging = false;
    /**
     * Receives the reply to the server-address request and then connects to the returned ip and
     * port. It is built once and reused, with its current request id stored as its save object.
     */
    static ResultHandler mqttIPHandler = null;
    /**
     * Built once and reused like mqttIPHandler. Its replies are accepted only when the stored id
     * equals handlerId.
     */
    static ResultHandler testconnectHandler = null;
    private static Timer reconnectTimer = null;
    /**
     * Counts reconnect-timer ticks spent waiting on an attempt still in progress. It resets to 0
     * whenever a new attempt starts.
     */
    private static int timerCount = 0;
    /**
     * Generation counters: a handler compares its stored save object with these and ignores
     * replies from superseded requests.
     */
    static int handlerId = 0;
    static int mqttHandlerId = 0;
    /**
     * Counts reconnect attempts. It picks between reusing the cached server address and fetching a
     * new one, and wraps to 0 above 60.
     */
    private static int retrycount = 0;
    public static int network_status = NETWORK_STATUS_CLOSE;
    public static int mqtt_start = MQTT_UNKNOW_STATUS;
    private static MqttUtil inst = null;
    private static Timer checkTimer = null;
    /**
     * Time in milliseconds of the last received packet. A heartbeat is sent only when at least
     * 5000 ms have passed since it.
     */
    private static long lastRevPacketTick = 0;
    /**
     * Monitor object for startReconnect, so two callers never build handlers or timers at once.
     */
    private static final int[] startLock = new int[0];
    /**
     * True while a server-address request is outstanding; the reconnect timer waits instead of
     * starting another attempt.
     */
    private static boolean isRetrieveMqtt = false;

    public static int getRetrycount() {
        return retrycount;
    }

    public static void setRetrycount(int retrycount) {
        MqttUtil.retrycount = retrycount;
    }

    public MqttUtil(Context context) {
        this.context = context;
    }

    /**
     * True exactly while a reconnect timer exists, from its creation until cancelReconnect or
     * finish.
     */
    public static boolean isReconnect() {
        return reconnectTimer != null;
    }

    private Connection connection;
    private String clientId;
    /**
     * Local mirror of the connection state. It is read and written only under lock.
     */
    private Connection.ConnectionStatus connectionStatus = Connection.ConnectionStatus.DISCONNECTED;
    private Context context = null;
    /**
     * Topics the caller asked for, kept even while offline, so resubscribe can restore them after
     * a connect.
     */
    private Set<String> topicLst = new HashSet<>();
    /**
     * The lock is reentrant because createAndConnect calls isConnected and changeConnectionStatus
     * while already holding it.
     */
    private Lock lock = new ReentrantLock();

    public Handler getConHandler() {
        return conHandler;
    }

    public void setConHandler(Handler conHandler) {
        this.conHandler = conHandler;
    }

    /**
     * Optional UI handler told of each status change as an empty message whose code encodes the
     * new state.
     */
    private Handler conHandler = null;

    /**
     * Monitor for creating and cancelling checkTimer, which runs on both the caller's thread and
     * timer threads.
     */
    private static final int[] checklock = new int[0];

    public static long getLastRevPacketTick() {
        return lastRevPacketTick;
    }

    public static void setLastRevPacketTick(long lastRevPacketTick) {
        MqttUtil.lastRevPacketTick = lastRevPacketTick;
    }


    /**
     * Three outcomes in order. A missing user profile triggers a server-address fetch. A live
     * connection gets a heartbeat probe. Anything else starts a timer that retries every second.
     * With forceReconnect false, an existing timer is left running. With true, it is cancelled and
     * replaced.
     */
    public static void startReconnect(boolean forceReconnect) {
        synchronized (startLock) {
            if (testconnectHandler == null) {
                testconnectHandler = new ResultHandler(App.getInst().getMainLooper()) {
                    @Override
                    public void processMessage(String data) {
                        // Only the reply to the latest request counts; a reply carrying an older
                        // id is logged and dropped.
                        int saveid = (Integer) testconnectHandler.getSaveobj();
                        if (saveid != handlerId) {
                            HostInterfaceManager.getHostApplicationItf().addlog("saveid!=handlerId");
                            return;
                        }
                        // A fresh random client id is used for every attempt, so the broker never
                        // sees two sessions with the same id.
                        inst.init(UUID.randomUUID().toString());
                        retrycount++;
                    }

                    @Override
                    public void onError(int code) {
                        int saveid = (Integer) testconnectHandler.getSaveobj();
                        if (saveid != handlerId) {
                            HostInterfaceManager.getHostApplicationItf().addlog("saveid!=handlerId");
                            return;
                        }
                        HostInterfaceManager.getHostApplicationItf().addlog("testconnectHandler mqtt retry error!");
                        if (inst != null && inst.isConnecting())
                            inst.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                    }
                };
            }
            if (mqttIPHandler == null) {
                mqttIPHandler = new ResultHandler(App.getInst().getMainLooper()) {
                    @Override
                    public void processMessage(String data) {
                        Log.e("sub", "mqtt data=" + data);
                        int saveid = (Integer) mqttIPHandler.getSaveobj();
                        if (saveid != mqttHandlerId) {
                            HostInterfaceManager.getHostApplicationItf().addlog("saveid!=handlerId");
                            return;
                        }
                        // The request is finished either way, which lets the reconnect timer start
                        // new attempts again.
                        isRetrieveMqtt = false;
                        try {
                            JSONObject jb = new JSONObject(data);
                            // Stores the new address in the user profile, where createAndConnect
                            // reads it when building the URI.
                            App.getInst().getUserMe().setMqtt_rsa_server_ip(jb.get("ip").toString());
                            App.getInst().getUserMe().setMqtt_rsa_port(jb.getInt("port"));
                            inst.init(UUID.randomUUID().toString());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            HostInterfaceManager.getHostApplicationItf().addlog("mqtt retry error! data=" + data);
                            // A malformed reply also resets a half-open CONNECTING state, so the
                            // reconnect timer stops waiting for it.
                            judgementAndRetryLogin();
                            if (inst != null && inst.isConnecting())
                                inst.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        int saveid = (Integer) mqttIPHandler.getSaveobj();
                        if (saveid != mqttHandlerId) {
                            HostInterfaceManager.getHostApplicationItf().addlog("saveid!=handlerId");
                            return;
                        }
                        isRetrieveMqtt = false;
                        HostInterfaceManager.getHostApplicationItf().addlog("mqtt retry error!");
                        if (inst != null && inst.isConnecting())
                            inst.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                    }
                };
            }

            HostInterfaceManager.getHostApplicationItf().addlog("enter rcon");

            // Without a profile there is no server address or own topic, so only the address fetch
            // is possible.
            if (App.getInst().getUserMe() == null) {
                Log.e("main", "startReconnect:App.getInst().getUserMe() == null");
                // Bumping the id before posting makes any earlier pending reply stale.
                mqttHandlerId++;
                mqttIPHandler.setSaveobj(mqttHandlerId);
                Utilities.doPost("/app/user/retrievemqttserver", null, null, mqttIPHandler);
                isRetrieveMqtt = true;
                return;
            }

            // No instance means finish() has run or getInstance was never called, so nothing is
            // reconnected.
            if (inst == null) {
                Log.e("main", "inst == null");
                return;
            }
            // Ensures the user's own topic is recorded. subscribe ignores a topic already in the
            // set, so repeated calls are harmless.
            getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).subscribe(App.getInst().getUserMe().getTopic_tome());


            // A forced call discards the running timer and falls through to build a new one. An
            // unforced call leaves a running timer alone.
            if (forceReconnect) {
                if (reconnectTimer != null) {
                    cancelReconnect();
                }
            } else if (reconnectTimer != null) {
                return;
            }

            // A live connection is probed rather than rebuilt. The probe is skipped if one is
            // already pending or a packet arrived within the last 5000 ms.
            if (inst.isConnected()) {
                // send a heartbeat to our own topic; if it is not answered within 10s, reconnect
                if (checkTimer == null && System.currentTimeMillis() - lastRevPacketTick >= 5000) {
                    // checkTimer doubles as the "probe pending" marker, which is why it is created
                    // before the message is sent.
                    checkTimer = new Timer();
                    Notification notification = new Notification();
                    notification.setNotify_type(1014);
                    C2CMessageUtil.sendmsgbytopic(App.getInst().getUserMe().getTopic_tome(), notification);
                    App.getInst().setHeartbeat(true);
                    // Fires once after 10000 ms. If the heartbeat flag is still set, no reply
                    // cleared it, and the connection is treated as dead.
                    checkTimer.schedule(new TimerTask() {
                        public void run() {
                            cancelCheck();
                            if (App.getInst().isHeartbeat()) {
                                HostInterfaceManager.getHostApplicationItf().addlog("mqtt heartbeat failed!");
                                if (inst != null) {
                                    inst.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                                    // Marking the link DISCONNECTED first makes the nested
                                    // startReconnect skip the heartbeat branch and start the
                                    // reconnect timer.
                                    startReconnect(false);
                                }
                            }
                        }
                    }, 10000);
                }
                return;
            }


            HostInterfaceManager.getHostApplicationItf().addlog("reconnectTimer start");
            reconnectTimer = new Timer();
            // Runs immediately and then every 1000 ms until cancelled. Each tick decides whether
            // to stop, wait or start a new attempt.
            reconnectTimer.schedule(new TimerTask() {
                public void run() {
                    try {
                        Log.i("main", "enter reconnectTimer:" + MqttUtil.network_status + ":" + inst.isConnected() + ":" + inst.isConnecting() + ":" + inst.isDisconnecting());
                        // Retrying without a network is pointless. The timer stops, and a later
                        // startReconnect call has to start it again.
                        if (network_status == NETWORK_STATUS_CLOSE) {
                            cancelReconnect();
                            return;
                        }
                        if (inst.isConnected()) {
                            cancelReconnect();
                            return;
                        }
                        // A disconnect in progress must settle before a new client replaces the
                        // connection.
                        if (inst.isDisconnecting())
                            return;
                        if (App.getInst().getUserMe() == null)
                            return;

                        // While an attempt is in progress, ticks only count up and return. After
                        // 45 such ticks the next tick starts a new attempt anyway. Example: with
                        // timerCount at 45 and a CONNECTING state, the block is skipped, the count
                        // resets to 0, and init runs.
                        if (timerCount < 45) {
                            timerCount++;
                            if ((inst != null && inst.isConnecting()) || isRetrieveMqtt)
                                return;
                        }
                        timerCount = 0;
                        retrycount++;
                        // Keeps the counter bounded. After 61, it restarts at 0, so the next
                        // attempts reuse the cached address again.
                        if (retrycount > 60) {
                            HostInterfaceManager.getHostApplicationItf().addlog("retrycount > 10,restart!");
                            retrycount = 0;
                        }

                        // The count is raised before this test. With retrycount going 0 to 1 and 1
                        // to 2, init reuses the cached address. From 3 upward each attempt first
                        // asks the server for a new address.
                        if (retrycount < 3) {
                            inst.init(UUID.randomUUID().toString());
                        } else {
                            mqttHandlerId++;
                            mqttIPHandler.setSaveobj(mqttHandlerId);
                            Utilities.doPost("/app/user/retrievemqttserver", null, null, mqttIPHandler);
                            isRetrieveMqtt = true;
                        }
                    } catch (Exception ex) {
                        HostInterfaceManager.getHostApplicationItf().addlog("reconnectTimer:" + ex.getMessage());
                    }

                }
            }, 0, 1000);
        }
    }


    /**
     * Cancelling is idempotent; with no pending probe it does nothing.
     */
    public static void cancelCheck() {
        synchronized (checklock) {
            if (checkTimer != null) {
                checkTimer.cancel();
                checkTimer = null;
            }
        }
    }

    private boolean isDisconnecting() {
        lock.lock();
        try {
            return connectionStatus == Connection.ConnectionStatus.DISCONNECTING;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns true for CONNECTED as well as CONNECTING, so callers treat any live or starting link
     * as busy.
     */
    private boolean isConnecting() {
        lock.lock();
        try {
            return connectionStatus == Connection.ConnectionStatus.CONNECTED || connectionStatus == Connection.ConnectionStatus.CONNECTING;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Assumes reconnectTimer is non-null. Callers check it first, or call from inside that timer's
     * own task.
     */
    private static void cancelReconnect() {
        reconnectTimer.cancel();
        reconnectTimer = null;
    }

    /**
     * Lazily creates the singleton. Only the first call records the network type and marks MQTT as
     * started; later calls return the existing instance and ignore the context.
     */
    public static MqttUtil getInstance(Context context) {
        if (inst == null) {
            inst = new MqttUtil(context);
            mqtt_start = MQTT_STARTED;
            ConnectivityManager nw = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netinfo = nw.getActiveNetworkInfo();
            if (netinfo == null || !netinfo.isAvailable()) {
                network_status = NETWORK_STATUS_CLOSE;
            } else {
                network_status = NETWORK_STATUS_OTHER;
                if (netinfo.getType() == ConnectivityManager.TYPE_WIFI)
                    network_status = NETWORK_STATUS_WIFI;
            }

        }
        return inst;
    }

    public static MqttUtil getInst() {
        return inst;
    }

    /**
     * Shuts down and drops the singleton: it stops the reconnect timer, forgets all topics,
     * disconnects, and clears inst. The next getInstance then builds a fresh instance.
     */
    public void finish() {
        lock.lock();
        try {
            if (reconnectTimer != null) {
                cancelReconnect();
            }

            topicLst.clear();
            mqtt_start = MQTT_CLOSED;

            if (connection != null) {
                connection.getClient().disconnect();
                connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
            }
            HostInterfaceManager.getHostApplicationItf().addlog("Mqtt finish!");
            // Cleared only when every step above succeeded. On an exception inst stays set and the
            // error is just logged.
            inst = null;
        } catch (Exception e) {
            HostInterfaceManager.getHostApplicationItf().addlog("Mqtt finish error!");
        } finally {
            lock.unlock();
        }
    }


    /**
     * Delegates to the singleton, not to this object, so it acts on whichever instance inst
     * currently holds.
     */
    public void init(String cliendId) {
        inst.createAndConnect(cliendId);
    }


    /**
     * Asks the client to disconnect asynchronously and marks the link DISCONNECTING. The listener
     * passed in receives the outcome. Does nothing if there is no live connection.
     */
    public void disconnect() {
        lock.lock();
        try {
            if (connection == null || !connection.isConnected()) {
                return;
            }
            try {
                connection.getClient().disconnect(null, new ActionListener(ActionListener.Action.DISCONNECT, getClientId()));
                connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTING);
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("mdis fail:" + (e == null ? "null" : e.getMessage()));
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * Removes the topic from the recorded set even while offline, so a later resubscribe will not
     * restore it. The broker is told only when connected.
     */
    public void unsubscribe(String topic) {
        lock.lock();
        ActionListener.sub_type = ActionListener.SUB_TYPE_UNSUB;
        try {
            if (!topicLst.contains(topic)) {
                return;
            }

            if (topic == null || topic.isEmpty()) {
                return;
            }


            topicLst.remove(topic);

            if (connection == null || !connection.isConnected())
                return;

            final String[] topics = {topic};
            try {
                connection.getClient().unsubscribe(topics);
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("msub fail:" + (e == null ? "null" : e.getMessage()));
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * Records the topic first, so a subscription asked for while offline is applied by resubscribe
     * after connecting. Duplicate, null and empty topics are ignored. The live subscribe uses QoS
     * 0.
     */
    public void subscribe(String topic) {
        lock.lock();
        try {
            if (topicLst.contains(topic)) {
                return;
            }

            if (topic == null || topic.isEmpty()) {
                return;
            }

            topicLst.add(topic);

            if (connection == null || !connection.isConnected())
                return;

            ActionListener.sub_type = ActionListener.SUB_TYPE_NOMORL;
            final String[] topics = {topic};
            final int[] qoss = {0};
            try {
                connection.getClient().subscribe(topics, qoss, context, new ActionListener(ActionListener.Action.SUBSCRIBE, getClientId()));
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("msub fail:" + (e == null ? "null" : e.getMessage()));
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * Sends every recorded topic in one subscribe call, each at QoS 0. The arrays are sized from
     * the set, and the loop fills them in the set's iteration order.
     */
    public void resubscribe() {
        lock.lock();
        try {
            if (connection == null || !connection.isConnected())
                return;

            ActionListener.sub_type = ActionListener.SUB_TYPE_RESUB;
            final String[] topics = new String[topicLst.size()];
            final int[] qos = new int[topicLst.size()];
            int i = 0;
            for (String s : topicLst) {
                topics[i] = s;
                qos[i++] = 0;
            }

            try {
                connection.getClient().subscribe(topics, qos, context, new ActionListener(ActionListener.Action.SUBSCRIBE, getClientId()));
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("mresub fail:" + (e == null ? "null" : e.getMessage()));
            }

        } finally {
            lock.unlock();
        }
    }


    /**
     * Sends at QoS 0 without retain. When offline, the message is dropped, not queued, and a
     * reconnect is requested.
     */
    public void publish(String topic, String message) {
        boolean offline = false;
        lock.lock();
        try {
            if (connection == null || !connection.isConnected()) {
                offline = true;
                return;
            }
            String[] ss = {message, topic + ";qos:0;retained:false"};
            Log.i("mqtt", "publishing " + message);
            try {
                // The payload bytes use the platform's default charset.
                connection.getClient().publish(topic, message.getBytes(), 0, false, context, new ActionListener(ActionListener.Action.PUBLISH, getClientId()));
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("mpub fail:" + (e == null ? "null" : e.getMessage()));
            }
        } finally {
            lock.unlock();
            // The reconnect request runs after the lock is released, so this instance's lock is
            // never held while startLock is taken.
            if (offline) {
                startReconnect(false);
            }
        }
    }


    /**
     * Returns an empty string before the first connect attempt has set an id.
     */
    public String getClientId() {
        return clientId != null ? clientId : "";
    }


    /**
     * Becomes true once copying the keystore into app storage fails. From then on the keystore is
     * read straight from the assets.
     */
    private boolean sslUseAssert = false;

    /**
     * Builds a new client for the cached server address and starts an asynchronous SSL connect.
     * Any existing client is replaced. It returns early when already connected. A missing or
     * unreadable keystore leaves the status DISCONNECTED for the reconnect timer to retry.
     */
    private void createAndConnect(String clientId) {
        lock.lock();
        try {
            if (isConnected()) {
                return;
            }

            // The assets, and the keystore in them, are reached through QMCoreApi.ctx, so nothing
            // can proceed without it.
            if (QMCoreApi.ctx == null) {
                HostInterfaceManager.getHostApplicationItf().addlog("QMCoreApi.ctx is null");
                return;
            }

            // Set before connecting, so getClientId reports the id of the attempt in progress.
            this.clientId = clientId;

            try {
                // The previous client is disconnected and released before a new one is built, so
                // two clients never connect at the same time. A failure here is logged and the new
                // connection goes ahead.
                if (connection != null) {
                    try {
                        connection.getClient().disconnect();
                    } finally {
                        connection.getClient().close();
                        connection.getClient().unregisterResources();
                    }
                }
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("c.getClient().disconnect():error:" + (e == null ? "null" : e.getMessage()));
            }
            String server;
            int port;
            // Comes from the user profile, which mqttIPHandler overwrites with each address
            // fetched from the server.
            server = App.getInst().getUserMe().getMqtt_rsa_server_ip();
            port = App.getInst().getUserMe().getMqtt_rsa_port();


            String uri = "ssl://" + server + ":" + port;
            Log.d("main", "Doing an SSL Connect" + uri);

            MqttAndroidClient client = new MqttAndroidClient(context, uri, clientId);

            connection = new Connection(clientId, server, port, client, true);

            // Marks the attempt as in progress, which makes the reconnect timer wait up to 45
            // ticks instead of starting another.
            changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);

            MqttConnectOptions conOpt = new MqttConnectOptions();

            try {
                InputStream key;
                if (sslUseAssert) {
                    key = QMCoreApi.ctx.getAssets().open("nginx.crt.bks");// 有证书keystore文件
                } else {
                    // The keystore normally lives under the app's files directory in the ssl
                    // folder; it is written there by the copy in the catch below.
                    File sslfile = new File(context.getFilesDir().getAbsolutePath() + "/ssl/nginx.crt.bks");
                    if (!sslfile.exists()) {
                        Log.e("sub", "sslfile no exists");
                        throw  new Exception("sslfile no exists");
                    }

                    key = new FileInputStream(sslfile); // 有证书keystore文件
                }
                // The socket factory is built from the keystore stream, so the connection trusts
                // the certificates stored in it.
                conOpt.setSocketFactory(client.getSSLSocketFactory(key, "123456"));
            } catch (Exception e) {
                // the keystore copy is broken or missing: copy it again from the assets, or fall back to the assets copy
                HostInterfaceManager.getHostApplicationItf().addlog("mqtt ssl file error,recopy");
                DumpExceptionUtil.DumpToLog(e);
                try {
                    // Any bad copy is deleted before the assets copy is written again. Because
                    // this attempt returns, the next one reads the new file.
                    File sslfile = new File(context.getFilesDir().getAbsolutePath() + "/ssl/nginx.crt.bks");
                    if (sslfile.exists() )
                        sslfile.delete();
                    FileUtils.copyAssetFileToFiles(QMCoreApi.ctx, "nginx.crt.bks", context.getFilesDir().getAbsolutePath() + "/ssl/nginx.crt.bks");
                } catch (IOException e1) {
                    HostInterfaceManager.getHostApplicationItf().addlog("mqtt ssl file copy error,use assert");
                    sslUseAssert = true;
                    DumpExceptionUtil.DumpToLog(e1);
                }
                // No connect is attempted this time; the status returns to DISCONNECTED, so the
                // reconnect timer starts the next attempt.
                changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                return;
            }

            final int timeout = 10;
            final int keepalive = 60;

            // A clean session starts with no subscriptions on the broker, so recorded topics must
            // be subscribed again after each connect.
            conOpt.setCleanSession(true);
            // 设置超时时间，单位：秒
            conOpt.setConnectionTimeout(timeout);
            // 设置会话心跳时间，单位：秒
            conOpt.setKeepAliveInterval(keepalive);

            // Incoming messages and connection loss are handled by MqttCallbackHandler, bound to
            // this attempt's client id.
            client.setCallback(new MqttCallbackHandler(clientId));
            try {
                Log.e("sub", "client=" + clientId);
                client.setTraceCallback(new MqttTraceCallback());
            } catch (Exception e) {
                HostInterfaceManager.getHostApplicationItf().addlog("setTraceCallback error:" + (e == null ? "null" : e.getMessage()));
            }

            try {

                // The connect is asynchronous. Its result goes to the CONNECT listener, and the
                // status stays CONNECTING until something changes it.
                client.connect(conOpt, null, new ActionListener(ActionListener.Action.CONNECT, clientId));
            } catch (MqttException e) {
                HostInterfaceManager.getHostApplicationItf().addlog("client.connect error:" + (e == null ? "null" : e.getMessage()));
                changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
            }
        } catch (Exception e) {
            HostInterfaceManager.getHostApplicationItf().addlog("mcon fail:" + (e == null ? "null" : e.getMessage()));
            changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        } finally {
            lock.unlock();
        }
    }



    public void enablePahoLogging() {
    }


    public void disablePahoLogging() {
    }

    public boolean isConnected() {
        lock.lock();
        try {
            return connectionStatus == Connection.ConnectionStatus.CONNECTED;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The single place that changes connection state. It mirrors the state into the Connection,
     * drops any pending heartbeat probe, stores the state, and posts a code to conHandler.
     */
    public void changeConnectionStatus(Connection.ConnectionStatus s) {
        lock.lock();
        try {

            if (connection != null)   {
                connection.changeConnectionStatus(s);
            }

            // Every change ends a pending probe, so a stale heartbeat timeout cannot tear down a
            // connection that was rebuilt meanwhile.
            cancelCheck();


            connectionStatus = s;
            if (conHandler != null) {
                // Codes follow the order of the cases: CONNECTING 1, CONNECTED 2, DISCONNECTING 3,
                // DISCONNECTED 4, ERROR 5, NONE 6. For example, a heartbeat timeout posts 4.
                switch (s) {
                    case CONNECTING: {
                        conHandler.sendEmptyMessage(1);
                        break;
                    }
                    case CONNECTED: {
                        conHandler.sendEmptyMessage(2);
                        break;
                    }
                    case DISCONNECTING: {
                        conHandler.sendEmptyMessage(3);
                        break;
                    }
                    case DISCONNECTED: {
                        conHandler.sendEmptyMessage(4);
                        break;
                    }
                    case ERROR: {
                        conHandler.sendEmptyMessage(5);
                        break;
                    }
                    case NONE: {
                        conHandler.sendEmptyMessage(6);
                        break;
                    }
                }

            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * MQTT_UNKNOW_STATUS, before any getInstance call, makes both isStart and isClosed false.
     */
    public static boolean isStart() {
        return mqtt_start == MQTT_STARTED;
    }

    public static boolean isClosed() {
        return mqtt_start == MQTT_CLOSED;
    }


}
