// Stand-in for org.webrtc.SurfaceViewRenderer of the WebRTC Android library (no Maven artifact
// is served). The real view draws decoded video frames with OpenGL; there is no video engine
// here, so it is a plain SurfaceView that takes the renderer settings the call screens make.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the shared rendering context; there is no renderer to bind, so it can be called again. */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    /** There is nothing to unbind; the view can be initialised again later. */
    public void release() {
    }

    /**
     * Ignored here, while WebRTC's renderer flips the drawn frames horizontally.
     */
    public void setMirror(boolean mirror) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        requestLayout();
    }
}
