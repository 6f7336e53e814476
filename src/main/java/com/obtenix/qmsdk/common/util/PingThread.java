/*
 * Checks ICMP reachability of one ICE server by running the system ping binary against the host
 * part of its URI and parsing each output line for a reply time. Replies faster than 500 ms go
 * into the shared PingUtil.pingIceServer list, either as a new bean or averaged into the bean
 * whose server equals this one. run pings with three requests and ignores the boolean result.
 */
package com.obtenix.qmsdk.common.util;

import com.renbenix.common.IceServer;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.obtenix.qmsdk.common.PingIceServerBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingThread extends Thread {

    private IceServer iceServer;

    //500 毫秒没人应答 说明无法连接
    private final int PING_TIMEOUT = 500;

    public PingThread(IceServer iceServer) {
        this.iceServer = iceServer;
    }

    @Override
    public void run() {
        super.run();
        // Same parsing as Ping.getIPOnly: skips a five-character scheme such as "turn:" and cuts
        // at the port colon.
        String uri = getIPOnly(iceServer.uri);
        ping(uri, 3, PING_TIMEOUT);
    }

    private String getIPOnly(String uri) {
        String tempUri = uri.substring(5);
        int indexTemp = tempUri.indexOf(":");
        String ipOnly = tempUri.substring(0, indexTemp);
        return ipOnly;
    }

    /**
     * 判断网络连通性
     */
    public boolean ping(String ipAddress, int pingTimes, int timeOut) {
        BufferedReader in = null;
        Runtime r = Runtime.getRuntime();
        // The -w deadline is in whole seconds, rounded up and at least 1: timeOut 500 gives
        // (500+999)/1000 = 1.
        String pingCommand = "/system/bin/ping -c " + pingTimes + " -w " + Math.max(1, (timeOut + 999) / 1000) + " " + ipAddress;
        try {
            // 执行命令并获取输出
            Process p = r.exec(pingCommand);

            in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            int connectedCount = 0;
            String line = null;
            // Skips the header line that ping prints before the per-reply lines.
            in.readLine();
            while ((line = in.readLine()) != null) {
                connectedCount += getCheckResult(line);


                // Stops reading at the first counted reply; getCheckResult has already recorded
                // its time.
                if (connectedCount > 0) {
                    break;
                }
            }

            return connectedCount == pingTimes;
        } catch (Exception ex) {
            HostInterfaceManager.getHostApplicationItf().addlog("ping ex:" + (ex == null ? "null" : ex.getMessage()));
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                HostInterfaceManager.getHostApplicationItf().addlog("in.close() ex:" + (e == null ? "null" : e.getMessage()));
            }
        }
    }

    /**
     * 若line含有time=且延时小于超时时间,说明已经ping通,记录延时并返回1,否则返回0.
     */
    private int getCheckResult(String line) {
        int result = 0;
        // Matches only the integer part: "time=23.4 ms" yields "time=23", and substring(5) drops
        // "time=" to leave 23.
        Pattern pattern = Pattern.compile("time=\\d+", Pattern.CASE_INSENSITIVE);
        // Every output line is logged, including lines without a reply time.
        HostInterfaceManager.getHostApplicationItf().addlog(line);
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            String time = matcher.group(0);
            if (Integer.parseInt(time.substring(5)) < PING_TIMEOUT) {
                result = 1;
                PingIceServerBean pingIceServerBean = null;
                // Finds an existing entry by IceServer.equals in the list shared with PingUtil.
                for (PingIceServerBean temp : PingUtil.pingIceServer) {
                    if (temp.getIceServer().equals(iceServer)) {
                        pingIceServerBean = temp;
                        break;
                    }
                }
                if (pingIceServerBean == null) {
                    pingIceServerBean = new PingIceServerBean();
                    pingIceServerBean.setIceServer(iceServer);
                    pingIceServerBean.setTime(Integer.parseInt(time.substring(5)));
                    PingUtil.pingIceServer.add(pingIceServerBean);
                } else {
                    // Averages with the stored time using integer division, e.g. stored 500 and
                    // reply 40 give 270.
                    pingIceServerBean.setTime((Integer.parseInt(time.substring(5)) + pingIceServerBean.getTime()) / 2);
                }
            }
        }
        return result;
    }
}
