package com.pridarix.customer.model;

/**
 * One blood glucose reading and its time.
 */
public class ZiZaiOldManBloodGlucoseModdel {
    /**
     * Both fields are text and may be null, so check before parsing a number.
     */
    private String bs;
    private String time;

    public String getBs() {
        return bs;
    }

    public void setBs(String bs) {
        this.bs = bs;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
