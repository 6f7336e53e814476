package com.obtenix.qmsdk.apprtc;

import com.renbenix.common.IceServer;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.util.Tea;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

/**
 * One leg of a call: the peer connection to one friend. It makes the offer or the answer, holds
 * the peer's candidates until they can be applied, and reports its own descriptions, candidates
 * and the connection to CallUtils, which does the signalling. All of it runs on the main thread.
 */
public class RTCConnection implements PeerConnection.Observer {
    private final FriendInfo peer;
    private final LinkedList<IceServer> iceServers;
    private final PeerConnection peerConnection;
    /**
     * Candidates from the peer that came before any remote description; they are applied and the
     * list is emptied once a remote description is set.
     */
    private final List<IceCandidate> queuedCandidates = new ArrayList<>();
    private SurfaceViewRenderer remoteRenderer;
    private SessionDescription remoteOffer;
    /**
     * Set on the first CONNECTED state and never cleared, so CallUtils.onConnected runs at most
     * once per leg.
     */
    private boolean connected = false;
    private int heartNum = 0;

    /**
     * iceServers hold credentials Tea-encrypted, as the SDK keeps them; they are decrypted only
     * for the peer connection.
     */
    RTCConnection(FriendInfo peer, LinkedList<IceServer> iceServers) {
        this.peer = peer;
        this.iceServers = iceServers;
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        // A null list gives a connection with no ICE servers.
        if (iceServers != null) {
            for (IceServer s : iceServers) {
                // Only the copies handed to the peer connection are decrypted; the list kept in
                // iceServers is left as given.
                servers.add(new PeerConnection.IceServer(s.getUri(), Tea.decrypt(s.getUsername()), Tea.decrypt(s.getPassword())));
            }
        }
        peerConnection = new PeerConnection(servers, this);
    }

    FriendInfo getPeer() {
        return peer;
    }

    LinkedList<IceServer> getIceServers() {
        return iceServers;
    }

    SurfaceViewRenderer getRemoteRenderer() {
        return remoteRenderer;
    }

    void setRemoteRenderer(SurfaceViewRenderer remoteRenderer) {
        this.remoteRenderer = remoteRenderer;
    }

    boolean isConnected() {
        return connected;
    }

    int getHeartNum() {
        return heartNum;
    }

    void setHeartNum(int heartNum) {
        this.heartNum = heartNum;
    }

    /** Outgoing leg: creates the offer, applies it locally and hands it to CallUtils to send. */
    void call() {
        peerConnection.createOffer(new LocalSdpObserver());
    }

    /** Incoming leg: the peer's offer, kept until the call is accepted. */
    void setRemoteOffer(SessionDescription offer) {
        remoteOffer = offer;
    }

    boolean hasRemoteOffer() {
        return remoteOffer != null;
    }

    /** Accepts the kept offer: applies it, then creates, applies and sends the answer. */
    void answer() {
        // Call only when hasRemoteOffer() is true. The answer is created only after the offer has
        // been applied.
        peerConnection.setRemoteDescription(new RemoteSdpObserver() {
            @Override
            public void onSetSuccess() {
                // super applies the queued candidates before the answer is created.
                super.onSetSuccess();
                peerConnection.createAnswer(new LocalSdpObserver());
            }
        }, remoteOffer);
    }

    void setRemoteAnswer(SessionDescription answer) {
        peerConnection.setRemoteDescription(new RemoteSdpObserver(), answer);
    }

    /** Candidates that come before the remote description are kept and applied after it. */
    void addRemoteIceCandidate(IceCandidate candidate) {
        // A candidate can only be added once a remote description exists. Until then it is queued
        // and RemoteSdpObserver.onSetSuccess applies it.
        if (peerConnection.getRemoteDescription() == null) {
            queuedCandidates.add(candidate);
        } else {
            peerConnection.addIceCandidate(candidate);
        }
    }

    void close() {
        peerConnection.close();
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        CallUtils.getInst().onLocalIceCandidate(this, candidate);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        // Only the first CONNECTED is reported. Later states, disconnects included, are not passed
        // on here.
        if (newState == PeerConnection.IceConnectionState.CONNECTED && !connected) {
            connected = true;
            CallUtils.getInst().onConnected(this);
        }
    }

    private class LocalSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(final SessionDescription sdp) {
            // This observer also gets the set result, so a failure here reports as "set local
            // sdp". The description goes to CallUtils without waiting for that result.
            peerConnection.setLocalDescription(this, sdp);
            CallUtils.getInst().onLocalDescription(RTCConnection.this, sdp);
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            CallUtils.getInst().onConnectionError(RTCConnection.this, "create sdp: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            CallUtils.getInst().onConnectionError(RTCConnection.this, "set local sdp: " + error);
        }
    }

    private class RemoteSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
            // Applied in arrival order.
            for (IceCandidate candidate : queuedCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            queuedCandidates.clear();
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
            CallUtils.getInst().onConnectionError(RTCConnection.this, "set remote sdp: " + error);
        }
    }
}
