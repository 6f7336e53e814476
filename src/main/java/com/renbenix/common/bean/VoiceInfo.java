package com.renbenix.common.bean;

/**
 * A voice message: where the clip is (url or local path) and how long it lasts, in seconds.
 */
public class VoiceInfo {
    String path;
    int time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
