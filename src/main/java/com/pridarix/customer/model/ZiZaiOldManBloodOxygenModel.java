package com.pridarix.customer.model;

/**
 * One blood oxygen (spo) and pulse rate (pr) reading and its time.
 */
public class ZiZaiOldManBloodOxygenModel {
    /**
     * All three values are text. Check for null before parsing spo or pr as numbers.
     */
    private String spo;
    private String pr;
    private String time;

    public String getSpo() {
        return spo;
    }

    public void setSpo(String spo) {
        this.spo = spo;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
