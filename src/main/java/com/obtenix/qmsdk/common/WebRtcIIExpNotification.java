package com.obtenix.qmsdk.common;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import java.util.LinkedList;
import java.util.List;

/**
 * Call signalling message (2001). msg is a JSON text with the type (offer, answer, candidate, bye,
 * hangup) and its data; the offer also lists the other attendants, the sender's topic and name and
 * the ICE servers to use. iceServers is declared here because C2CMessageUtil swaps it by reflection
 * for the decrypted list before sending.
 */
public class WebRtcIIExpNotification extends Notification {
    /**
     * JSON text. Its type field decides which of the other fields carry data.
     */
    String msg;
    List<Attendant> attendants;
    String topic;
    String name;
    /**
     * Keep the name and the LinkedList type. C2CMessageUtil finds this field by reflection and
     * replaces it, so renaming or retyping it breaks that swap.
     */
    LinkedList<IceServer> iceServers;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Attendant> getAttendants() {
        return attendants;
    }

    public void setAttendants(List<Attendant> attendants) {
        this.attendants = attendants;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LinkedList<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(LinkedList<IceServer> iceServers) {
        this.iceServers = iceServers;
    }
}
