package com.obtenix.qmsdk.monitoringcall;

import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A monitoring leg: a call a peer opened with isMcall set, to look in on this device. CallUtils
 * registers one per such peer when the offer arrives and removes it when the leg closes.
 */
public class MonitoringCall {
    /**
     * Keyed by peer uid, so a second start for the same peer replaces the first leg.
     */
    private static final Map<Long, MonitoringCall> calls = new ConcurrentHashMap<>();
    private final long uid;
    private final String groupId;

    private MonitoringCall(long uid, String groupId) {
        this.uid = uid;
        this.groupId = groupId;
    }

    public static void start(long uid, String groupId) {
        calls.put(uid, new MonitoringCall(uid, groupId));
    }

    public static void finish(long uid) {
        calls.remove(uid);
    }

    /** The monitoring leg with this peer, or null. */
    public static MonitoringCall getInstance(Long uid) {
        // A ConcurrentHashMap throws on a null key, so null is answered before the lookup.
        return uid == null ? null : calls.get(uid);
    }

    /** The monitoring leg of this call group, or null. */
    public static MonitoringCall getInstance(String groupId) {
        if (groupId == null || groupId.isEmpty()) {
            return null;
        }
        // A linear scan. If several legs share a group id, whichever the map yields first is
        // returned.
        for (MonitoringCall call : calls.values()) {
            if (groupId.equals(call.groupId)) {
                return call;
            }
        }
        return null;
    }

    /**
     * The peer reports it is busy: the busy message goes to the host's listener and the leg is
     * closed (the peer is sent a bye).
     */
    public void getBusy(String busyMessage) {
        SdkInterfaceManager.getHostApplicationItf().addlog("monitoring busy:" + uid);
        App.getInst().getXJBCallBack().onBusy(busyMessage);
        // Closing goes through CallUtils so the peer is sent a bye and the leg is removed there.
        CallUtils.getInst().onChannelClose(uid, CallUtils.REASON_BUSY);
    }
}
