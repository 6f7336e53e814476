package com.renbenix.common.c2s;

import com.renbenix.common.IceServer;
import java.util.LinkedList;

/**
 * The STUN/TURN servers for a call, as /app/user/retrieveiceserver returns them.
 */
public class IceServerInfo {
    /**
     * The field name is the wire name, because JSON is mapped by Java field names. Renaming it
     * leaves the list null after parsing.
     */
    LinkedList<IceServer> iceServers;

    public LinkedList<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(LinkedList<IceServer> iceServers) {
        this.iceServers = iceServers;
    }
}
