package com.pridarix.customer.model;

/**
 * One body temperature reading and its time.
 */
public class ZiZaiOladManBodyTemperatrue {
    /**
     * Both fields are text. Check for null before parsing either one as a number.
     */
    private String tp;
    private String time;

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
