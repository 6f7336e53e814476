package com.pridarix.customer.model;

import java.util.List;

/**
 * Reference ranges of a health device's readings (one entry per item type). The envelope's
 * success flag is read from the raw JSON by the caller, so only the data list is mapped.
 */
public class HealthyDeviceData {
    /**
     * The list stays null unless it is set, so guard it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Range of one reading type; the bounds are kept as text.
     */
    public static class DataBean {
        /**
         * This is a primitive int, so an absent item type reads as 0, not null.
         */
        private int itemType;
        /**
         * The bounds stay text. Parse them before comparing a reading, since text order differs
         * from numeric order: "10" sorts before "9".
         */
        private String healthMinValue;
        private String healthMaxValue;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getHealthMinValue() {
            return healthMinValue;
        }

        public void setHealthMinValue(String healthMinValue) {
            this.healthMinValue = healthMinValue;
        }

        public String getHealthMaxValue() {
            return healthMaxValue;
        }

        public void setHealthMaxValue(String healthMaxValue) {
            this.healthMaxValue = healthMaxValue;
        }
    }
}
