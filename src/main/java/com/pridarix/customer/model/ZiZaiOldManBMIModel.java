package com.pridarix.customer.model;

/**
 * One height/weight/BMI reading and its time.
 */
public class ZiZaiOldManBMIModel {
    private String height;
    private String weight;
    /**
     * The BMI comes as its own value and is not computed here, so it may not match height and
     * weight.
     */
    private String bmi;
    private String time;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
