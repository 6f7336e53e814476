/*
 * Holds one blood glucose reading as a double, with a plain getter and setter.
 */
package com.pridarix.customer.modules.xuetangyi.bean;

public class SweetInfo {
    private double bloodGlucose;

    public double getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(double bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }
}
