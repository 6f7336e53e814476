// Stand-in for org.webrtc.IceCandidate of the WebRTC Android library (no Maven artifact is
// served): one ICE candidate line with the media section it belongs to.
package org.webrtc;

public class IceCandidate {
    /** The mid of the media section ("audio" or "video"). */
    public final String sdpMid;
    /** Index of the media section in the SDP. */
    public final int sdpMLineIndex;
    /** The "candidate:..." line without the "a=" prefix. */
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
