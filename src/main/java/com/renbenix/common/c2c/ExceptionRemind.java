package com.renbenix.common.c2c;

import java.io.Serializable;

/**
 * Remote setting for the exception reminder: the daily window (start and end times), how many
 * times to remind, and whether it is on (1) or off (0).
 */
public class ExceptionRemind implements Serializable {
    long startTime;
    long endTime;
    int timesNum;
    /**
     * 1 means on and 0 means off. It is an int, not a boolean.
     */
    int isOpen;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTimesNum() {
        return timesNum;
    }

    public void setTimesNum(int timesNum) {
        this.timesNum = timesNum;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
