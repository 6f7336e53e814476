/*
 * Receives the client's connection-loss and message callbacks, acting only when its client id
 * matches MqttUtil's current client and otherwise just logging. The constructor stores the id in
 * the host's global map under mqttclientId. Payloads go to NotificationService as strings; a lost
 * connection marks DISCONNECTED and may reconnect.
 */
package com.obtenix.qmsdk.mqtt;

import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.PluginCommon;
import com.obtenix.qmsdk.notification.NotificationService;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttCallbackHandler implements MqttCallback {
    private String clientId;

    public MqttCallbackHandler(String clientId){
        this.clientId=clientId;
        HostInterfaceManager.getHostApplicationItf() .getGlobalMap().put("mqttclientId",this.clientId);
    }

    @Override
    public void connectionLost(Throwable throwable) {
        if(MqttUtil.getInst()!=null && clientId.equals(MqttUtil.getInst().getClientId())) {
            HostInterfaceManager.getHostApplicationItf().addlog("connectionLost");
            // When MqttUtil is not started, the loss changes nothing further.
            if (MqttUtil.isStart()) {
                MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                // For example, obtenix.phone mode with no screen entry still reconnects; only that
                // mode with a screen entry present skips it.
                if (!"obtenix.phone".equals(PluginCommon.start_mode) || HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("screen") == null) {
                    MqttUtil.startReconnect(false);
                }
            }
        }
        else{
            HostInterfaceManager.getHostApplicationItf().addlog("connectionLost clientId error!");
        }
    }

    public void messageArrived(String topic, MqttMessage message) throws Exception {
        if(MqttUtil.getInst()!=null && clientId.equals(MqttUtil.getInst().getClientId())) {
            String result;
            // Decoded with the platform default charset.
            result = new String(message.getPayload());

            NotificationService.instance().processMessage(result);
        }
        else{
            HostInterfaceManager.getHostApplicationItf().addlog("messageArrived clientId error!");
        }
    }

    /**
     * Delivery confirmations are ignored.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

}
