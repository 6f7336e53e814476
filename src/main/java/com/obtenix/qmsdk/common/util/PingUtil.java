/*
 * Runs one measurement round over a list of ICE servers and ranks the results. ping, serialized by
 * a private lock, resets the shared pingIceServer list and records each server with a default time
 * of 500 ms. It starts a TCP probe for TURN servers through Ping, waits 500 ms, collects the
 * measured times, then notifies the handler with the round number. sortPingIceServer later reads
 * that list to build the server list returned to the caller.
 */
package com.obtenix.qmsdk.common.util;

import android.os.Handler;
import android.util.Log;

import com.renbenix.common.IceServer;
import com.obtenix.qmsdk.common.IceServerComparator;
import com.obtenix.qmsdk.common.PingIceServerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PingUtil {
    /**
     * Results of the latest round, cleared at the start of each ping.
     */
    public static List<PingIceServerBean> pingIceServer = new ArrayList<PingIceServerBean>();

    /**
     * Incremented per round and sent as the handler message's what, so a receiver can tell rounds
     * apart.
     */
    public static int pingId = 0;
    private static Object[] lock = new Object[0];

    public static void ping(List<IceServer> iceServers, Handler handler) {
        synchronized (lock) {
            pingId++;
            pingIceServer.clear();
            Ping.init();
            for (IceServer iceServer : iceServers) {
                if (iceServer.getUri().contains("turn:")) {
                    PingIceServerBean pingIceServerBean = new PingIceServerBean();
                    pingIceServerBean.setIceServer(iceServer.clone());
                    pingIceServerBean.setTime(500);
                    pingIceServer.add(pingIceServerBean);
                    Ping.ping(pingIceServerBean);
                } else {
                    // Non-TURN servers are kept, unprobed, only while the "qzzf" preference is
                    // "0", which is also its default.
                    if (SdkPreferenceUtil.getInstance().getString("qzzf", "0").equals("0")) {
                        PingIceServerBean pingIceServerBean = new PingIceServerBean();
                        pingIceServerBean.setIceServer(iceServer.clone());
                        pingIceServerBean.setTime(500);
                        pingIceServer.add(pingIceServerBean);
                    }
                }
            }
            try {
                // Blocks the calling thread for the probe window; Ping.finish then reports 500 for
                // any connect not done by then.
                Thread.sleep(500);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
            Ping.finish();
            handler.sendEmptyMessage(pingId);
        }
    }

    public static LinkedList<IceServer> sortPingIceServer() {
        LinkedList<IceServer> IceServers = new LinkedList<>();
        // Sorts the shared list in place with IceServerComparator.
        Collections.sort(pingIceServer, new IceServerComparator());
        int turnnum = 0;
        String username = "";
        String password = "";
        List<PingIceServerBean> temp= new ArrayList<>();
        for (PingIceServerBean pingIceServerBean : pingIceServer) {
            if (pingIceServerBean.getIceServer().getUri().contains("turn:")) {
                // Keeps at most the first three TURN entries in sorted order.
                if (turnnum < 3) {
                    Log.e("sub", "turn:" + pingIceServerBean.getIceServer().getUri());
                    IceServers.add(pingIceServerBean.getIceServer());
                    temp.add(pingIceServerBean);
                    turnnum++;
                }
            } else {
                if (SdkPreferenceUtil.getInstance().getString("qzzf", "0").equals("0")) {
                    // With several non-TURN entries, the credentials of the last one in sorted
                    // order are used.
                    username = pingIceServerBean.getIceServer().getUsername();
                    password = pingIceServerBean.getIceServer().getPassword();
                }
            }
        }
        if (SdkPreferenceUtil.getInstance().getString("qzzf", "0").equals("0")) {
            for (PingIceServerBean pingIceServerBean : temp) {
                IceServer tempice = new IceServer(pingIceServerBean.getIceServer().getUri().replace("turn", "stun"), username, password);
                IceServers.add(tempice);
            }
        }
        return IceServers;
    }
}
