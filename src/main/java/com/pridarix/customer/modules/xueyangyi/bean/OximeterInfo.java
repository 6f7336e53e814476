/*
 * Holds one blood-oxygen value and one heart-rate value as plain ints, each with a getter and
 * setter; no range is enforced.
 */
package com.pridarix.customer.modules.xueyangyi.bean;

public class OximeterInfo {
    private int bloodOxygen;
    private int heartRate;

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
