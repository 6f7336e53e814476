package com.renbenix.common.bean;

/**
 * A voice message: where the clip is (url or local path) and how long it lasts, in seconds.
 */
public class VoiceInfo {
    String path;
    /**
     * Length in whole seconds; any fraction is dropped before it is stored here.
     */
    int time;

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
