/*
 * Holds ten body-composition values as a plain bean, each read and written through its own getter
 * and setter. No value is computed from another or checked against a range; callers fill every
 * field themselves. Unset fields read back as 0 or 0.0.
 */
package com.pridarix.customer.modules.tizhicheng.bean;

public class FatInfo {

    private double weight;
    private double bodyFatRate;
    /**
     * This is an int while most neighbouring fields are doubles, so a caller holding a fractional
     * value must convert it before calling the setter.
     */
    private int visceralFatIndex;
    /**
     * Stored as given rather than computed from weight, so it stays 0.0 unless setBmi is called,
     * even after setWeight.
     */
    private double bmi;
    private double fattingWeight;
    private double muscle;
    private double bodyMoisture;
    private double boneWeight;
    /**
     * This and basicMetabolism are ints; the remaining measurements are doubles.
     */
    private int bodyAge;
    private int basicMetabolism;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public int getVisceralFatIndex() {
        return visceralFatIndex;
    }

    public void setVisceralFatIndex(int visceralFatIndex) {
        this.visceralFatIndex = visceralFatIndex;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getFattingWeight() {
        return fattingWeight;
    }

    public void setFattingWeight(double fattingWeight) {
        this.fattingWeight = fattingWeight;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getBodyMoisture() {
        return bodyMoisture;
    }

    public void setBodyMoisture(double bodyMoisture) {
        this.bodyMoisture = bodyMoisture;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public int getBasicMetabolism() {
        return basicMetabolism;
    }

    public void setBasicMetabolism(int basicMetabolism) {
        this.basicMetabolism = basicMetabolism;
    }
}
