package com.obtenix.qmsdk.common;

import com.renbenix.common.IceServer;

/**
 * An ICE server with the time, in milliseconds, a TCP connect to it took (500 when it timed out).
 */
public class PingIceServerBean {
    IceServer iceServer;
    /**
     * 0 until setTime is called.
     */
    int time;

    public IceServer getIceServer() {
        return iceServer;
    }

    public void setIceServer(IceServer iceServer) {
        this.iceServer = iceServer;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // For example "null=500ms" when no server is set.
        return (iceServer == null ? "null" : iceServer.getUri()) + "=" + time + "ms";
    }
}
