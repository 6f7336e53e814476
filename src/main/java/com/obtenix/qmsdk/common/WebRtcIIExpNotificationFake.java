package com.obtenix.qmsdk.common;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import java.util.List;

/**
 * The same message as WebRtcIIExpNotification, with iceServers typed as a plain list, so that
 * NotificationService can read the plain-text credentials that arrive, encrypt them again and pass
 * the whole message on.
 */
public class WebRtcIIExpNotificationFake extends Notification {
    String msg;
    List<Attendant> attendants;
    String topic;
    String name;
    /**
     * Same name as in WebRtcIIExpNotification, so the same message fills it. Only the declared
     * type differs.
     */
    List<IceServer> iceServers;

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }
}
