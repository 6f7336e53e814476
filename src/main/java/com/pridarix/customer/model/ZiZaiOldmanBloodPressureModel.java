package com.pridarix.customer.model;

/**
 * One blood pressure reading (low, high, average) and its time.
 */
public class ZiZaiOldmanBloodPressureModel {
    private String low;
    private String high;
    /**
     * The average is received, not computed from low and high here. All three are text.
     */
    private String avg;
    private String time;

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
