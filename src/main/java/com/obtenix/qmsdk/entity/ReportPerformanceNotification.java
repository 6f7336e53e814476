/*
 * A Notification subclass carrying eight string fields: fps, cpu, packet_loss, net_speed, groupid,
 * call_uid, peer_uid and time. Every field is text with a plain getter and setter, and nothing
 * here parses, checks or converts the values.
 */
package com.obtenix.qmsdk.entity;

import com.renbenix.common.Notification;

public class ReportPerformanceNotification extends Notification {
    /**
     * Fields are package-private, so code in the same package can set them without the setters;
     * numeric readings stay as text.
     */
    String fps;
    String cpu;
    String packet_loss;
    String net_speed;
    String groupid;
    String call_uid;
    String peer_uid;
    String time;

    public String getNet_speed() {
        return net_speed;
    }

    public void setNet_speed(String net_speed) {
        this.net_speed = net_speed;
    }

    public String getFps() {
        return fps;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getPacket_loss() {
        return packet_loss;
    }

    public void setPacket_loss(String packet_loss) {
        this.packet_loss = packet_loss;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCall_uid() {
        return call_uid;
    }

    public void setCall_uid(String call_uid) {
        this.call_uid = call_uid;
    }

    public String getPeer_uid() {
        return peer_uid;
    }

    public void setPeer_uid(String peer_uid) {
        this.peer_uid = peer_uid;
    }
}
