package com.obtenix.qmsdk.apprtc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.renbenix.common.IceServer;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.bean.UserInfo;
import com.obtenix.qmsdk.common.Attendant;
import com.obtenix.qmsdk.common.CallHeartNotification;
import com.obtenix.qmsdk.common.WebRtcIIExpNotification;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.monitoringcall.MonitoringCall;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

/**
 * The call engine. A call is a group (groupId) of legs, one RTCConnection per peer, signalled
 * with 2001 messages over MQTT: offer, answer, candidate, bye (this leg) and hangup (the whole
 * call). An unanswered leg is dropped after 40 seconds; a connected leg is kept alive with call
 * heartbeats (1015) every 5 seconds and dropped after about 30 seconds without the peer's.
 * Events go to the host's VideoCallListener and XJBVideoCallListener: onInvite, onAccept,
 * connected, onBye (with the peer's topic for one leg, with "" when the whole call has ended) and
 * onBusy. Everything runs on the main thread.
 */
public class CallUtils {
    /** The peer said bye; no bye is sent back. */
    public static final int REASON_BYE = 4;
    public static final int REASON_TIMEOUT = 3;
    public static final int REASON_HEART_LOST = 7;
    public static final int REASON_BUSY = 9;

    private static final long CALL_TIMEOUT_MS = 40 * 1000;
    private static final long HEART_INTERVAL_MS = 5 * 1000;
    private static final int HEART_LOST_COUNT = 6;

    public interface CallTimeOutListener {
        /** A leg was not answered in time; name is the peer's name (or topic). */
        void getCallTimeOut(String name);
    }

    public interface AgencyCallListener {
        /** Called when a peer says bye; true when the host handles it and the leg stays. */
        boolean perBye(String uid);
    }

    public interface EmergentCallListener {
        /** Called when a peer says bye; true when the host handles it and the leg stays. */
        boolean perBye(String uid);
    }

    /** Receives the peer's "Rotate;dx;dy" control (a swipe on the peer's screen, in pixels). */
    public interface AdjAngCmd {
        void adjust(float dx, float dy);
    }

    private static CallUtils inst = null;

    /** The direction the current call started in: true when this side rang the peer. */
    public boolean isCallOutModel = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<FriendInfo> peer_info_list = new CopyOnWriteArrayList<>();
    private final Map<Long, RTCConnection> connections = new HashMap<>();
    private final Map<Long, List<Attendant>> attendants = new HashMap<>();
    private final Map<Long, List<IceCandidate>> pendingCandidates = new HashMap<>();
    private final Map<Long, Runnable> timeouts = new HashMap<>();
    private final Map<Long, String> rotations = new HashMap<>();
    private final List<String> other_token = new ArrayList<>();
    private final List<String> callnamelist = new ArrayList<>();
    private List<Attendant> rev_attent = new ArrayList<>();
    private LinkedList<IceServer> iceServers = new LinkedList<>();
    private String groupId = "";
    private long rev_offer_uid = 0;
    private volatile boolean sending = false;
    private boolean callOut = false;
    private boolean hungup = true;
    private boolean monitoringCall = false;
    private boolean inVideoCall = false;
    private boolean audioStarted = false;
    private String lanOrport = "";
    private Activity mContext;
    private EglBase eglBase;

    private CallTimeOutListener callTimeOutListener;
    private AgencyCallListener agencyCallListener;
    private EmergentCallListener emergentCallListener;
    private AdjAngCmd adjAngCmd;

    private final Runnable heartTask = new Runnable() {
        @Override
        public void run() {
            for (RTCConnection conn : new ArrayList<>(connections.values())) {
                if (!conn.isConnected()) {
                    continue;
                }
                conn.setHeartNum(conn.getHeartNum() + 1);
                if (conn.getHeartNum() > HEART_LOST_COUNT) {
                    SdkInterfaceManager.getHostApplicationItf().addlog("call heartbeat lost:" + conn.getPeer().getFriend_id());
                    closeLeg(conn.getPeer().getFriend_id(), REASON_HEART_LOST);
                    continue;
                }
                CallHeartNotification heart = new CallHeartNotification();
                heart.setNotify_type(1015);
                heart.setDev_rotation(displayRotation());
                SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(conn.getPeer().getTopic_tome(), heart);
            }
            if (!connections.isEmpty()) {
                handler.postDelayed(this, HEART_INTERVAL_MS);
            }
        }
    };

    public static synchronized CallUtils getInst() {
        if (inst == null) {
            inst = new CallUtils();
        }
        return inst;
    }

    // ---- call set-up from the screens ----

    /**
     * Binds the call to its screen and shows the local preview on localRender.
     */
    public void initCall(Activity context, int width, int height, SurfaceViewRenderer localRender) {
        mContext = context;
        SdkInterfaceManager.getHostApplicationItf().addlog("initCall " + width + "x" + height);
        initRenderer(localRender);
    }

    /**
     * Opens a leg to friend. As caller it sends an offer (with the attendants set for that friend
     * and the ICE servers set last); otherwise it answers the offer the friend sent. The sending
     * flag is cleared when the offer or answer has gone out.
     */
    public void startCall(SurfaceViewRenderer remoteRenderer, FriendInfo friend, boolean isCaller) {
        try {
            if (friend == null || hungup) {
                SdkInterfaceManager.getHostApplicationItf().addlog("startCall: no call");
                return;
            }
            long uid = friend.getFriend_id();
            if (!isCaller && uid == 0) {
                uid = rev_offer_uid;
            }
            FriendInfo peer = getPeerInfoById(uid);
            if (peer == null) {
                addPeerInfo(friend);
                peer = friend;
            }
            initRenderer(remoteRenderer);
            if (isCaller) {
                RTCConnection old = connections.remove(uid);
                if (old != null) {
                    old.close();
                }
                RTCConnection conn = new RTCConnection(peer, iceServers);
                conn.setRemoteRenderer(remoteRenderer);
                connections.put(uid, conn);
                startTimeout(peer);
                conn.call();
            } else {
                RTCConnection conn = connections.get(uid);
                if (conn == null || !conn.hasRemoteOffer()) {
                    SdkInterfaceManager.getHostApplicationItf().addlog("accept: no offer from " + uid);
                    return;
                }
                conn.setRemoteRenderer(remoteRenderer);
                conn.answer();
            }
        } finally {
            sending = false;
        }
    }

    /** Stops the ring and switches the audio to a call on the loudspeaker. */
    public void initAudio() {
        SdkInterfaceManager.getHostApplicationItf().releaseMediaPlayerInstance();
        AudioManager am = (AudioManager) SdkInterfaceManager.getHostApplicationItf().getApplication().getSystemService(Context.AUDIO_SERVICE);
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.setSpeakerphoneOn(true);
        audioStarted = true;
    }

    // ---- hang-up ----

    /** Ends this side of the whole call: every peer is sent a bye. */
    public void hangUp(int reason) {
        for (FriendInfo f : peer_info_list) {
            sendBye(f);
        }
        endCall(reason);
    }

    /** Ends the leg with this friend and sends it a bye. */
    public void hangUp(FriendInfo friendInfo, int reason) {
        sendBye(friendInfo);
        closeLeg(friendInfo.getFriend_id(), reason);
    }

    /**
     * A leg has ended: closed by the peer (REASON_BYE), or dropped here, in which case the peer is
     * sent a bye.
     */
    public void onChannelClose(long uid, int reason) {
        if (reason != REASON_BYE) {
            FriendInfo peer = getPeerInfoById(uid);
            if (peer != null) {
                sendBye(peer);
            }
        }
        closeLeg(uid, reason);
    }

    public void sendBye(String topic) {
        FriendInfo f = new FriendInfo();
        f.setTopic_tome(topic);
        sendBye(f);
    }

    public void sendBye(FriendInfo friendInfo) {
        JSONObject msg = signal("bye");
        sendSignal(friendInfo, msg, false);
    }

    /** A bye marked as the end of a service call. */
    public void sendByeToService(FriendInfo friendInfo) {
        JSONObject msg = signal("bye");
        put(msg, "serivcecall", "1");
        sendSignal(friendInfo, msg, false);
    }

    /** Tells the friend to hang up the whole call. */
    public void sendHangUpAll(FriendInfo friendInfo) {
        sendSignal(friendInfo, signal("hangup"), false);
    }

    // ---- signalling received (WebRTCIINotificationImpl) ----

    /**
     * An offer arrived from uid: its ICE servers and description are kept for when the call is
     * accepted.
     */
    public void setSignalingParameters(long uid, LinkedList<IceServer> servers, SessionDescription offer) {
        FriendInfo peer = getPeerInfoById(uid);
        if (peer == null) {
            SdkInterfaceManager.getHostApplicationItf().addlog("offer from unknown peer:" + uid);
            return;
        }
        if (servers != null && !servers.isEmpty()) {
            iceServers = servers;
        }
        RTCConnection old = connections.remove(uid);
        if (old != null) {
            old.close();
        }
        RTCConnection conn = new RTCConnection(peer, iceServers);
        conn.setRemoteOffer(offer);
        connections.put(uid, conn);
        applyPendingCandidates(uid, conn);
    }

    /**
     * An offer is announced to the host as an invite (and must be accepted within 40 seconds);
     * an answer means the peer has accepted.
     */
    public void onRemoteDescription(long uid, SessionDescription sdp) {
        FriendInfo peer = getPeerInfoById(uid);
        if (peer == null) {
            SdkInterfaceManager.getHostApplicationItf().addlog("sdp from unknown peer:" + uid);
            return;
        }
        if (sdp.type == SessionDescription.Type.OFFER) {
            if (connections.get(uid) == null) {
                setSignalingParameters(uid, iceServers, sdp);
            }
            if (monitoringCall) {
                MonitoringCall.start(uid, groupId);
            }
            startTimeout(peer);
            List<String> tokens = new ArrayList<>();
            tokens.add(peer.getTopic_tome());
            List<FriendInfo> friends = new ArrayList<>(peer_info_list);
            App.getInst().getCallBack().onInvite(peer.getTopic_tome(), tokens);
            App.getInst().getXJBCallBack().onInvite(groupId, friends);
        } else {
            RTCConnection conn = connections.get(uid);
            if (conn == null) {
                SdkInterfaceManager.getHostApplicationItf().addlog("answer without call:" + uid);
                return;
            }
            conn.setRemoteAnswer(sdp);
            App.getInst().getCallBack().onAccept(peer.getTopic_tome());
            App.getInst().getXJBCallBack().onAccept(uid + "");
        }
    }

    /** Candidates that come before the leg exists are kept for it. */
    public void onRemoteIceCandidate(long uid, IceCandidate candidate) {
        RTCConnection conn = connections.get(uid);
        if (conn != null) {
            conn.addRemoteIceCandidate(candidate);
            return;
        }
        List<IceCandidate> list = pendingCandidates.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            pendingCandidates.put(uid, list);
        }
        list.add(candidate);
    }

    /** A call heartbeat from uid; n is the number of missed beats (0 on receipt). */
    public void setiHeartNum(long uid, int n) {
        RTCConnection conn = connections.get(uid);
        if (conn != null) {
            conn.setHeartNum(n);
        }
    }

    /** The peer's device state, as its heartbeat reports it. */
    public void setDev_state(long uid, String state) {
        FriendInfo peer = getPeerInfoById(uid);
        if (peer != null) {
            peer.setDev_status(state);
        }
    }

    /** The peer's screen rotation, as its heartbeat reports it. */
    public void setDev_rotation(long uid, String rotation) {
        rotations.put(uid, rotation);
    }

    /** A data message from a peer (1011); "Rotate;dx;dy" goes to the AdjAngCmd. */
    public void onDataMes(String msg) {
        String[] parts = msg == null ? new String[0] : msg.split(";");
        if (parts.length == 3 && "Rotate".equals(parts[0]) && adjAngCmd != null) {
            try {
                adjAngCmd.adjust(Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
                return;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        SdkInterfaceManager.getHostApplicationItf().addlog("data mes:" + msg);
    }

    // ---- events from the legs (RTCConnection) ----

    void onLocalDescription(RTCConnection conn, SessionDescription sdp) {
        boolean offer = sdp.type == SessionDescription.Type.OFFER;
        JSONObject msg = signal(sdp.type.canonicalForm());
        put(msg, "sdp", sdp.description);
        put(msg, "orientation", orientation());
        if (offer && monitoringCall) {
            put(msg, "isMcall", "1");
        }
        sendSignal(conn.getPeer(), msg, offer);
    }

    void onLocalIceCandidate(RTCConnection conn, IceCandidate candidate) {
        JSONObject msg = signal("candidate");
        put(msg, "id", candidate.sdpMid);
        put(msg, "label", candidate.sdpMLineIndex);
        put(msg, "candidate", candidate.sdp);
        sendSignal(conn.getPeer(), msg, false);
    }

    void onConnected(RTCConnection conn) {
        FriendInfo peer = conn.getPeer();
        cancelTimeout(peer.getFriend_id());
        boolean first = !inVideoCall;
        inVideoCall = true;
        String name = peer.getUser_name() != null ? peer.getUser_name() : peer.getTopic_tome();
        if (!callnamelist.contains(name)) {
            callnamelist.add(name);
        }
        if ("landscape".equals(lanOrport) && conn.getRemoteRenderer() != null) {
            conn.getRemoteRenderer().setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
        if (first) {
            App.getInst().setPeerConnectionClient(conn);
            handler.postDelayed(heartTask, HEART_INTERVAL_MS);
        }
        SdkInterfaceManager.getHostApplicationItf().addlog("call connected:" + peer.getFriend_id());
        App.getInst().getCallBack().connected(peer.getTopic_tome());
        App.getInst().getXJBCallBack().connected(peer);
    }

    void onConnectionError(RTCConnection conn, String error) {
        SdkInterfaceManager.getHostApplicationItf().addlog("rtc error " + conn.getPeer().getFriend_id() + ":" + error);
    }

    // ---- state ----

    public List<FriendInfo> getPeer_info_list() {
        return peer_info_list;
    }

    public FriendInfo getPeerInfoById(long uid) {
        for (FriendInfo f : peer_info_list) {
            if (f.getFriend_id() == uid) {
                return f;
            }
        }
        return null;
    }

    /**
     * Adds a peer to the call; the first peer starts a new call. Every peer after the first is one
     * of the "other" parties.
     */
    public void addPeerInfo(FriendInfo friendInfo) {
        if (friendInfo == null || getPeerInfoById(friendInfo.getFriend_id()) != null) {
            return;
        }
        if (peer_info_list.isEmpty()) {
            hungup = false;
            inVideoCall = false;
            callnamelist.clear();
            other_token.clear();
        }
        peer_info_list.add(friendInfo);
        if (peer_info_list.size() > 1 && friendInfo.getTopic_tome() != null) {
            other_token.add(friendInfo.getTopic_tome());
        }
    }

    /** The parties named in the offer to this friend. */
    public void setAttendants(long uid, List<Attendant> list) {
        attendants.put(uid, list);
    }

    public List<Attendant> getRev_attent() {
        return rev_attent;
    }

    /** The parties named in the offer received. */
    public void setRev_attent(List<Attendant> list) {
        rev_attent = new ArrayList<>(list);
    }

    /** The sender of the last offer; accepting a call without a usable id answers this one. */
    public void setRev_offer_uid(long uid) {
        rev_offer_uid = uid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId == null ? "" : groupId;
    }

    /** True while an offer or answer is being made and sent. */
    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public boolean isCallOut() {
        return callOut;
    }

    /** Before the call connects this also sets the call's direction (isCallOutModel). */
    public void setIsCallOut(boolean callOut) {
        this.callOut = callOut;
        if (!isConnected()) {
            isCallOutModel = callOut;
        }
    }

    /** True when no call is going on. */
    public boolean isHungup() {
        return hungup;
    }

    public void setHungup(boolean hungup) {
        this.hungup = hungup;
    }

    public boolean isMonitoringCall() {
        return monitoringCall;
    }

    public void setMonitoringCall(boolean monitoringCall) {
        this.monitoringCall = monitoringCall;
    }

    /**
     * True while this side rings several peers at once and none has answered yet: the first to
     * answer takes the call and the others are dropped.
     */
    public boolean isamhg() {
        return callOut && !isConnected() && peer_info_list.size() > 1;
    }

    public boolean isConnected() {
        for (RTCConnection conn : connections.values()) {
            if (conn.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /** True once any leg of the current (or just ended) call has connected. */
    public boolean isInVideoCall() {
        return inVideoCall;
    }

    /** Topics of the parties other than the first peer. */
    public List<String> getOther_token() {
        return other_token;
    }

    /** Names of the peers that connected in the current (or just ended) call. */
    public List<String> getCallnamelist() {
        return callnamelist;
    }

    public Activity getmContext() {
        return mContext;
    }

    /** "landscape" when the peer sends landscape video, which is then shown whole. */
    public void setLanOrport(String lanOrport) {
        this.lanOrport = lanOrport;
    }

    /** The ICE servers for the next outgoing leg, credentials Tea-encrypted. */
    public void setIceServers(LinkedList<IceServer> iceServers) {
        this.iceServers = iceServers != null ? iceServers : new LinkedList<IceServer>();
    }

    public void setCallTimeOutListener(CallTimeOutListener callTimeOutListener) {
        this.callTimeOutListener = callTimeOutListener;
    }

    public AgencyCallListener getAgencyCallListener() {
        return agencyCallListener;
    }

    public void setAgencyCallListener(AgencyCallListener agencyCallListener) {
        this.agencyCallListener = agencyCallListener;
    }

    public EmergentCallListener getEmergentCallListener() {
        return emergentCallListener;
    }

    public void setEmergentCallListener(EmergentCallListener emergentCallListener) {
        this.emergentCallListener = emergentCallListener;
    }

    public void setAdjAngCmd(AdjAngCmd adjAngCmd) {
        this.adjAngCmd = adjAngCmd;
    }

    // ---- internals ----

    /**
     * Closes one leg and tells the host (onBye with the peer's topic). When it was the last leg
     * the whole call ends.
     */
    private void closeLeg(long uid, int reason) {
        FriendInfo peer = getPeerInfoById(uid);
        RTCConnection conn = connections.remove(uid);
        if (conn != null) {
            conn.close();
        }
        cancelTimeout(uid);
        pendingCandidates.remove(uid);
        attendants.remove(uid);
        MonitoringCall.finish(uid);
        SdkInterfaceManager.getHostApplicationItf().addlog("leg closed:" + uid + ",reason " + reason);
        if (peer != null) {
            App.getInst().getCallBack().onBye(peer.getTopic_tome());
            App.getInst().getXJBCallBack().onBye(uid + "");
        }
        if (connections.isEmpty()) {
            endCall(reason);
            return;
        }
        if (peer != null) {
            peer_info_list.remove(peer);
            other_token.remove(peer.getTopic_tome());
        }
    }

    /**
     * Ends the call: closes every leg, restores the audio and tells the host (onBye with ""). The
     * peers, names and direction stay readable during that callback, for the call history, and
     * are cleared after it.
     */
    private void endCall(int reason) {
        if (hungup) {
            return;
        }
        for (RTCConnection conn : connections.values()) {
            conn.close();
            MonitoringCall.finish(conn.getPeer().getFriend_id());
        }
        connections.clear();
        for (Runnable r : timeouts.values()) {
            handler.removeCallbacks(r);
        }
        timeouts.clear();
        handler.removeCallbacks(heartTask);
        if (audioStarted) {
            AudioManager am = (AudioManager) SdkInterfaceManager.getHostApplicationItf().getApplication().getSystemService(Context.AUDIO_SERVICE);
            am.setSpeakerphoneOn(false);
            am.setMode(AudioManager.MODE_NORMAL);
            audioStarted = false;
        }
        hungup = true;
        sending = false;
        App.getInst().setPeerConnectionClient(null);
        SdkInterfaceManager.getHostApplicationItf().addlog("call end,reason " + reason);
        App.getInst().getCallBack().onBye("");
        App.getInst().getXJBCallBack().onBye("");
        peer_info_list.clear();
        other_token.clear();
        attendants.clear();
        pendingCandidates.clear();
        rev_attent = new ArrayList<>();
        groupId = "";
        monitoringCall = false;
        lanOrport = "";
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }

    private void initRenderer(SurfaceViewRenderer renderer) {
        if (renderer == null) {
            return;
        }
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        renderer.init(eglBase.getEglBaseContext(), null);
    }

    private void applyPendingCandidates(long uid, RTCConnection conn) {
        List<IceCandidate> list = pendingCandidates.remove(uid);
        if (list != null) {
            for (IceCandidate candidate : list) {
                conn.addRemoteIceCandidate(candidate);
            }
        }
    }

    /** A leg not connected within 40 seconds is reported to the timeout listener and dropped. */
    private void startTimeout(final FriendInfo peer) {
        cancelTimeout(peer.getFriend_id());
        Runnable r = new Runnable() {
            @Override
            public void run() {
                timeouts.remove(peer.getFriend_id());
                if (callTimeOutListener != null) {
                    callTimeOutListener.getCallTimeOut(peer.getUser_name() != null ? peer.getUser_name() : peer.getTopic_tome());
                }
                SdkInterfaceManager.getHostApplicationItf().addlog("call timeout:" + peer.getFriend_id());
                onChannelClose(peer.getFriend_id(), REASON_TIMEOUT);
            }
        };
        timeouts.put(peer.getFriend_id(), r);
        handler.postDelayed(r, CALL_TIMEOUT_MS);
    }

    private void cancelTimeout(long uid) {
        Runnable r = timeouts.remove(uid);
        if (r != null) {
            handler.removeCallbacks(r);
        }
    }

    private JSONObject signal(String type) {
        JSONObject msg = new JSONObject();
        put(msg, "type", type);
        put(msg, "groupId", groupId);
        return msg;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sends a 2001 message to the friend's topic. An offer also carries the attendants, this
     * user's topic and name, and the ICE servers (C2CMessageUtil decrypts them for sending).
     */
    private void sendSignal(FriendInfo friend, JSONObject msg, boolean offer) {
        WebRtcIIExpNotification n = new WebRtcIIExpNotification();
        n.setNotify_type(2001);
        n.setMsg(msg.toString());
        UserInfo me = SdkInterfaceManager.getHostApplicationItf().get_me();
        if (me != null) {
            n.setTopic(me.getTopic_tome());
            n.setName(me.getUser_name());
        }
        if (offer) {
            n.setAttendants(attendants.get(friend.getFriend_id()));
            RTCConnection conn = connections.get(friend.getFriend_id());
            n.setIceServers(conn != null ? conn.getIceServers() : iceServers);
        }
        SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(friend.getTopic_tome(), n);
    }

    private String orientation() {
        if (mContext != null && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return "landscape";
        }
        return "portrait";
    }

    /** The screen rotation in degrees, as sent in call heartbeats. */
    private String displayRotation() {
        if (mContext == null) {
            return "0";
        }
        switch (mContext.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return "90";
            case Surface.ROTATION_180:
                return "180";
            case Surface.ROTATION_270:
                return "270";
            default:
                return "0";
        }
    }
}
