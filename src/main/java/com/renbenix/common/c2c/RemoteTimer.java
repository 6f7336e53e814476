package com.renbenix.common.c2c;

import java.io.Serializable;

/**
 * One reminder set remotely: its type (4 plays the media file at mms), delay and period, the week
 * days it runs on, whether it is enabled, and its name.
 */
public class RemoteTimer implements Serializable {
    int type;
    /**
     * Used as the media file only when type is 4.
     */
    String mms;
    long period;
    long delay;
    String weeks;
    /**
     * A string rather than a boolean, so it is compared as text.
     */
    String enable;
    String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMms() {
        return mms;
    }

    public void setMms(String mms) {
        this.mms = mms;
    }

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
