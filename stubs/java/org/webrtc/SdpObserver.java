// Stand-in for org.webrtc.SdpObserver of the WebRTC Android library (no Maven artifact is
// served): results of creating and applying session descriptions.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
