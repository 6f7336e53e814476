/*
 * Treats a server check as proof of liveness: clears the heartbeat flag and cancels the pending
 * MQTT check without reading the payload.
 */
package com.obtenix.qmsdk.notification.impl;

import com.renbenix.plugincommon.NotificationProcessItf;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.mqtt.MqttUtil;

/**
 * 检查客户端是否在线的通知，清除心跳检测状态
 */
public class CheckMeNotificationProc implements NotificationProcessItf {

    @Override
    public void process(String s) {
        App.getInst().setHeartbeat(false);
        MqttUtil.cancelCheck();
    }

}
