/*
 * Bundles health readings into five typed lists: blood pressure, blood oxygen, BMI, blood glucose
 * and body temperature, judged by their element types. Each list is exposed through a plain getter
 * and setter.
 */
package com.pridarix.customer.model;

import java.util.List;

public class ZiZaiOldManHealthyReportModel {

   /**
    * Each list is null until its setter runs. Setters keep the caller's list object rather than a
    * copy, so later changes to that list show through the getters.
    */
   private List<ZiZaiOldmanBloodPressureModel> bpList;
   private List<ZiZaiOldManBloodOxygenModel> boList;
   private List<ZiZaiOldManBMIModel> bmiList;
    private  List<ZiZaiOldManBloodGlucoseModdel> bsList;
    private  List<ZiZaiOladManBodyTemperatrue> tpList;

    public List<ZiZaiOldmanBloodPressureModel> getBpList() {
        return bpList;
    }

    public void setBpList(List<ZiZaiOldmanBloodPressureModel> bpList) {
        this.bpList = bpList;
    }

    public List<ZiZaiOldManBloodOxygenModel> getBoList() {
        return boList;
    }

    public void setBoList(List<ZiZaiOldManBloodOxygenModel> boList) {
        this.boList = boList;
    }

    public List<ZiZaiOldManBMIModel> getBmiList() {
        return bmiList;
    }

    public void setBmiList(List<ZiZaiOldManBMIModel> bmiList) {
        this.bmiList = bmiList;
    }

    public List<ZiZaiOldManBloodGlucoseModdel> getBsList() {
        return bsList;
    }

    public void setBsList(List<ZiZaiOldManBloodGlucoseModdel> bsList) {
        this.bsList = bsList;
    }

    public List<ZiZaiOladManBodyTemperatrue> getTpList() {
        return tpList;
    }

    public void setTpList(List<ZiZaiOladManBodyTemperatrue> tpList) {
        this.tpList = tpList;
    }
}
