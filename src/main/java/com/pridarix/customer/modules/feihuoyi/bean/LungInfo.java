/*
 * Holds four integer readings as a plain bean, one getter and one setter per field. Nothing is
 * validated or derived, so any int, including zero or a negative number, is stored and returned
 * exactly as given.
 */
package com.pridarix.customer.modules.feihuoyi.bean;

public class LungInfo {

    /**
     * Like the other three fields, this defaults to 0 until its setter is called.
     */
    private int vitalCapacity_bd;
    private int vitalCapacity_1;
    private int vitalCapacity_2;
    private int vitalCapacity_3;

    public int getVitalCapacity_bd() {
        return vitalCapacity_bd;
    }

    public void setVitalCapacity_bd(int vitalCapacity_bd) {
        this.vitalCapacity_bd = vitalCapacity_bd;
    }

    public int getVitalCapacity_1() {
        return vitalCapacity_1;
    }

    public void setVitalCapacity_1(int vitalCapacity_1) {
        this.vitalCapacity_1 = vitalCapacity_1;
    }

    public int getVitalCapacity_2() {
        return vitalCapacity_2;
    }

    public void setVitalCapacity_2(int vitalCapacity_2) {
        this.vitalCapacity_2 = vitalCapacity_2;
    }

    public int getVitalCapacity_3() {
        return vitalCapacity_3;
    }

    public void setVitalCapacity_3(int vitalCapacity_3) {
        this.vitalCapacity_3 = vitalCapacity_3;
    }
}
