// Stand-in for org.webrtc.RendererCommon of the WebRTC Android library (no Maven artifact is
// served): the scaling modes and renderer events the video views use.
package org.webrtc;

/**
 * Unlike WebRTC, RendererEvents here declares no callbacks and ScalingType has no
 * SCALE_ASPECT_BALANCED.
 */
public class RendererCommon {

    /** How a frame is fitted into its view. */
    public enum ScalingType {
        /** The whole frame is shown, with bars where the aspect ratios differ. */
        SCALE_ASPECT_FIT,
        /** The view is filled and the frame is cropped. */
        SCALE_ASPECT_FILL
    }

    /** Events a renderer reports to whoever initialised it. */
    public interface RendererEvents {
    }
}
