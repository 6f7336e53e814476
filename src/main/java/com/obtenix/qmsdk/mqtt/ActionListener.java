/*
 * Receives completion callbacks for asynchronous MQTT connect, disconnect, subscribe and publish
 * calls and acts on the shared MqttUtil singleton. Each listener is built for one Action and one
 * client id. Success is handled only if that id still matches MqttUtil's current client; otherwise
 * it is just logged. A connect success marks the connection CONNECTED and resubscribes. Connect
 * and subscribe failures, and publish failures with no exception, mark it DISCONNECTED and start a
 * reconnect. The static sub_type, shared by all instances, decides whether a subscribe success is
 * treated as a resubscribe.
 */
package com.obtenix.qmsdk.mqtt;

import android.content.Context;
import android.util.Log;

import com.renbenix.common.c2c.ReportLogNotification;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.ToastPopupwindow;
import com.obtenix.qmsdk.net.C2CMessageUtil;

import org.eclipse.paho.client.mqttv3.IMqttToken;

class ActionListener implements
        org.eclipse.paho.client.mqttv3.IMqttActionListener {
    /**
     * Values for sub_type; in this class only SUB_TYPE_RESUB changes what a subscribe success
     * does.
     */
    public static int SUB_TYPE_NOMORL=1;
    public static int SUB_TYPE_RESUB=2;
    public static int SUB_TYPE_UNSUB=3;
    /**
     * Static, so one value is shared by every listener and is read whenever any subscribe
     * succeeds.
     */
    public static int sub_type=SUB_TYPE_NOMORL;


    private Context context;
    /**
     * Id of the client this listener was made for, compared with MqttUtil's current client before
     * any success handling.
     */
    private String clientId;

    /*
     * A generic Action type that hold all possible action a client can do
     */
    enum Action {
        CONNECT, DISCONNECT, SUBSCRIBE, PUBLISH
    }

    /**
     * Selects which success and failure handler runs.
     */
    private Action action;

    /**
     * Constructor for an IMqttActionListener.
     */
    public ActionListener(Action action,String clientId) {
        this.context = context;
        this.action = action;
        this.clientId=clientId;

    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // getInst may return null, so it is checked first; clientId must be non-null or equals
        // throws.
        if(MqttUtil.getInst()!=null && clientId.equals(MqttUtil.getInst().getClientId())) {
            switch (action) {
                case CONNECT:
                    connect();
                    break;
                case DISCONNECT:
                    disconnect();
                    break;
                case SUBSCRIBE:
                    subscribe();
                    break;
                case PUBLISH:
                    publish();
                    break;
            }
        }
        else{
            HostInterfaceManager.getHostApplicationItf().addlog("onSuccess clientId error!");
        }
    }

    private void publish() {
        Log.i("mqtt","publish success!");
    }

    private void subscribe() {
        Log.i("mqtt","subscribe success!");
        // sub_type is read when the callback arrives, so its value at that moment decides the
        // path.
        if(sub_type==this.SUB_TYPE_RESUB) {
            HostInterfaceManager.getHostApplicationItf().addlog("resub ok!");
            // On a resubscribe success this shows a popup, forces a status refresh, notifies the
            // user's own topic and reports to the performance log topic.
            ToastPopupwindow.getInstance().notify(0);
            App.getInst().refreshMystatusforce();
            com.renbenix.common.Notification notification=new com.renbenix.common.Notification();
            notification.setNotify_type(1024);//重新订阅
            // getUserMe() must return a user here, or reading its topic fails.
            C2CMessageUtil.sendmsgbytopic( App.getInst().getUserMe().getTopic_tome(),notification);
            //记录日志
            ReportLogNotification reportLogNotification = new ReportLogNotification();
            reportLogNotification.setError("resub!");
            C2CMessageUtil.sendmsgbytopic("performance_log_topic_obtenix", reportLogNotification);
        }
    }

    private void disconnect() {
        Log.i("mqtt","disconnected!");
        if(MqttUtil.isStart()==false) {
        }
    }

    private void connect() {
        // Runs only after the client id check in onSuccess, so the current client's status is
        // updated.
        MqttUtil.getInstance( HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.CONNECTED);
        //连接上后都要重新订阅
        MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).resubscribe();
        //记录日志
        ReportLogNotification reportLogNotification = new ReportLogNotification();
        reportLogNotification.setError("connected!");
        C2CMessageUtil.sendmsgbytopic("performance_log_topic_obtenix", reportLogNotification);
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken,
                          Throwable exception) {

        // Unlike onSuccess, failures skip the client id check, so any failure changes the shared
        // status and can start a reconnect.
        switch (action) {
            case CONNECT:
                connect(exception);
                break;
            case DISCONNECT:
                disconnect(exception);
                break;
            case SUBSCRIBE:
                subscribe(exception);
                break;
            case PUBLISH:
                publish(exception);
                break;
        }
    }

    private void publish(Throwable exception) {
        Log.e("mqtt","publish failed!");
        // A null exception is logged as the text null, so building the message never dereferences
        // it.
        HostInterfaceManager.getHostApplicationItf().addlog("pub fail:"+(exception==null?"null":exception.getMessage()));
        // Only a failure without an exception counts as a lost connection; with an exception the
        // failure is just logged.
        if(exception==null) {
            MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
            MqttUtil.startReconnect(false);
        }
    }

    private void subscribe(Throwable exception) {
        // Every subscribe failure, with or without an exception, marks DISCONNECTED and
        // reconnects.
        MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        HostInterfaceManager.getHostApplicationItf().addlog("sub fail:"+(exception==null?"null":exception.getMessage()));
        MqttUtil.startReconnect(false);
    }

    private void disconnect(Throwable exception) {
        // A failed disconnect is only logged; status and reconnect are left untouched.
        HostInterfaceManager.getHostApplicationItf().addlog("dis fail:"+(exception==null?"null":exception.getMessage()));
    }

    private void connect(Throwable exception) {
        MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        MqttUtil.startReconnect(false);
        HostInterfaceManager.getHostApplicationItf().addlog("con fail:"+(exception==null?"null":exception.getMessage()));
        // The stack trace prints only when an exception is supplied.
        if (exception != null) {
            exception.printStackTrace();
        }

    }



}
