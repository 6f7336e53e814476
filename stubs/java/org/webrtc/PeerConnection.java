// Stand-in for org.webrtc.PeerConnection of the WebRTC Android library (no Maven artifact is
// served). There is no media engine: no audio or video is sent. What it does for real is the
// signalling side: it writes SDP offers and answers (fresh session id, ICE credentials and
// DTLS fingerprint, one section per media kind, answers mirroring the offer's sections),
// gathers host ICE candidates from this device's network interfaces, and reports the ICE
// connection as up once both descriptions are set and the peer has given a candidate. SDP
// calls report back at once; candidates and state changes are posted to the main looper.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeerConnection {
    private static final String TAG = "PeerConnection";
    private static final String ICE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /** A STUN or TURN server with its credentials. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return uri + " [" + username + ":" + password + "]";
        }
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, CLOSED
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState newState);
    }

    private final Observer observer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final long sessionId;
    private final String iceUfrag;
    private final String icePwd;
    private final String fingerprint;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int remoteCandidates = 0;
    private boolean gathering = false;
    private IceConnectionState state = IceConnectionState.NEW;

    public PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.observer = observer;
        sessionId = random.nextLong() & Long.MAX_VALUE;
        iceUfrag = randomIceString(4);
        icePwd = randomIceString(24);
        // These are 32 random bytes with no certificate behind them, unlike the library, where the
        // fingerprint is the SHA-256 digest of its DTLS certificate.
        byte[] digest = new byte[32];
        random.nextBytes(digest);
        StringBuilder fp = new StringBuilder();
        for (byte b : digest) {
            if (fp.length() > 0) {
                fp.append(':');
            }
            fp.append(String.format("%02X", b & 0xff));
        }
        fingerprint = fp.toString();
        // The servers are only logged, so no server-reflexive or relay candidates arise, unlike
        // the library, which queries them.
        for (IceServer server : iceServers) {
            Logging.d(TAG, "ice server " + server.uri);
        }
    }

    /** An offer with an audio and a video section. */
    public void createOffer(SdpObserver sdpObserver) {
        // Both sections are always offered, unlike the library, which offers only the tracks and
        // transceivers the connection holds.
        List<String[]> sections = new ArrayList<>();
        sections.add(new String[]{"audio", "audio"});
        sections.add(new String[]{"video", "video"});
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(sections, "actpass")));
    }

    /** An answer accepting each audio and video section of the remote offer. */
    public void createAnswer(SdpObserver sdpObserver) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        List<String[]> sections = new ArrayList<>();
        String kind = null;
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2).split(" ")[0];
            } else if (line.startsWith("a=mid:") && ("audio".equals(kind) || "video".equals(kind))) {
                sections.add(new String[]{kind, line.substring(6).trim()});
            }
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp(sections, "active")));
    }

    /** Also starts gathering local candidates, once. */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (state == IceConnectionState.CLOSED) {
            sdpObserver.onSetFailure("closed");
            return;
        }
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        if (!gathering) {
            gathering = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    gatherCandidates();
                }
            });
        }
        checkConnected();
    }

    /** Candidates written into the remote SDP count as remote candidates. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (state == IceConnectionState.CLOSED) {
            sdpObserver.onSetFailure("closed");
            return;
        }
        remoteDescription = sdp;
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("a=candidate:")) {
                remoteCandidates++;
            }
        }
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    /** Like the library, refuses candidates before the remote description is set. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || state == IceConnectionState.CLOSED) {
            return false;
        }
        remoteCandidates++;
        checkConnected();
        return true;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** No callback is made after close. */
    public void close() {
        state = IceConnectionState.CLOSED;
        handler.removeCallbacksAndMessages(null);
    }

    private void checkConnected() {
        if (state != IceConnectionState.NEW || localDescription == null || remoteDescription == null || remoteCandidates == 0) {
            return;
        }
        changeState(IceConnectionState.CHECKING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                changeState(IceConnectionState.CONNECTED);
            }
        });
    }

    private void changeState(IceConnectionState newState) {
        if (state == IceConnectionState.CLOSED) {
            return;
        }
        state = newState;
        observer.onIceConnectionChange(newState);
    }

    private void gatherCandidates() {
        if (state == IceConnectionState.CLOSED) {
            return;
        }
        List<String> addresses = localAddresses();
        int index = 0;
        for (String line : localDescription.description.split("\r?\n")) {
            if (!line.startsWith("a=mid:")) {
                continue;
            }
            String mid = line.substring(6).trim();
            for (int i = 0; i < addresses.size(); i++) {
                long priority = (126L << 24) + ((long) (65535 - i) << 8) + 255;
                int port = 49152 + random.nextInt(16384);
                String sdp = "candidate:" + (1000000 + random.nextInt(9000000)) + " 1 udp " + priority + " "
                        + addresses.get(i) + " " + port + " typ host generation 0 ufrag " + iceUfrag + " network-id " + (i + 1);
                observer.onIceCandidate(new IceCandidate(mid, index, sdp));
            }
            index++;
        }
    }

    /** IPv4 addresses of the interfaces that are up; the loopback address when there is none. */
    private static List<String> localAddresses() {
        List<String> result = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        result.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            Logging.w(TAG, "interfaces: " + e.getMessage());
        }
        // Only IPv4 addresses are offered, with loopback as a fallback, unlike the library, which
        // also gathers IPv6 and leaves loopback out.
        if (result.isEmpty()) {
            result.add("127.0.0.1");
        }
        return result;
    }

    private String buildSdp(List<String[]> sections, String setup) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        // The version stays 2 in every description, unlike the library, which raises it with each
        // new local description.
        sb.append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\n");
        sb.append("t=0 0\r\n");
        sb.append("a=group:BUNDLE");
        for (String[] section : sections) {
            sb.append(' ').append(section[1]);
        }
        sb.append("\r\n");
        sb.append("a=msid-semantic: WMS ARDAMS\r\n");
        for (String[] section : sections) {
            boolean audio = "audio".equals(section[0]);
            sb.append("m=").append(section[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            sb.append("a=rtcp:9 IN IP4 0.0.0.0\r\n");
            sb.append("a=ice-ufrag:").append(iceUfrag).append("\r\n");
            sb.append("a=ice-pwd:").append(icePwd).append("\r\n");
            sb.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n");
            sb.append("a=setup:").append(setup).append("\r\n");
            sb.append("a=mid:").append(section[1]).append("\r\n");
            sb.append("a=sendrecv\r\n");
            sb.append("a=rtcp-mux\r\n");
            sb.append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sb.toString();
    }

    private String randomIceString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ICE_CHARS.charAt(random.nextInt(ICE_CHARS.length())));
        }
        return sb.toString();
    }
}
