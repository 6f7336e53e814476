/*
 * Builds call-quality report notifications and publishes them on one fixed topic through
 * C2CMessageUtil. reportSignalling sends notify type 1141 with a signalling type string;
 * reportPerformance sends type 1142 with packet loss, fps, cpu and net speed strings. Both stamp
 * the current local time as yyyy-MM-dd HH:mm:ss and copy the group id and both user ids unchanged.
 */
package com.obtenix.qmsdk.common;

import com.obtenix.qmsdk.entity.ReportPerformanceNotification;
import com.obtenix.qmsdk.entity.ReportSignallingNotification;
import com.obtenix.qmsdk.net.C2CMessageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadComonMethod {

    public static void reportSignalling(String groupid,String call_uid,String peer_uid,String type ){
        ReportSignallingNotification reportSignallingNotification = new ReportSignallingNotification();
        reportSignallingNotification.setGroupid(groupid);
        // A new SimpleDateFormat per call avoids sharing one instance, as that class is not
        // thread-safe; the text uses the device's default time zone, so 2 pm reads 14:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        reportSignallingNotification.setTime(sdf.format(new Date()));
        reportSignallingNotification.setCall_uid(call_uid);
        reportSignallingNotification.setPeer_uid(peer_uid);
        reportSignallingNotification.setType(type);
        reportSignallingNotification.setNotify_type(1141);
        C2CMessageUtil.sendmsgbytopic("performance_log_topic_obtenix",reportSignallingNotification);
    }

    /**
     * Every metric arrives already formatted as a string and is passed through without parsing or
     * range checks.
     */
    public static void reportPerformance(String groupid,String call_uid,String peer_uid,String packet_loss,String fps,String cpu,String net_speed){
        ReportPerformanceNotification reportPerformanceNotification = new ReportPerformanceNotification();
        reportPerformanceNotification.setGroupid(groupid);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        reportPerformanceNotification.setTime(sdf.format(new Date()));
        reportPerformanceNotification.setCall_uid(call_uid);
        reportPerformanceNotification.setPeer_uid(peer_uid);
        reportPerformanceNotification.setPacket_loss(packet_loss);
        reportPerformanceNotification.setFps(fps);
        reportPerformanceNotification.setCpu(cpu);
        reportPerformanceNotification.setNet_speed(net_speed);
        reportPerformanceNotification.setNotify_type(1142);
        C2CMessageUtil.sendmsgbytopic("performance_log_topic_obtenix",reportPerformanceNotification);
    }
}
