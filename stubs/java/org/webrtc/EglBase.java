// Stand-in for org.webrtc.EglBase of the WebRTC Android library (no Maven artifact is served).
// The real class owns the OpenGL context the renderers share; without a video engine there is
// nothing to draw, so this only hands out the shared context token and tracks its release.
package org.webrtc;

public class EglBase {

    /** Token of the shared context, passed to SurfaceViewRenderer.init. */
    public interface Context {
    }

    private Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    /** Throws IllegalStateException after release. */
    public Context getEglBaseContext() {
        if (context == null) {
            throw new IllegalStateException("EglBase released");
        }
        return context;
    }

    public void release() {
        context = null;
    }
}
