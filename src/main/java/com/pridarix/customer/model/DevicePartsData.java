package com.pridarix.customer.model;

import java.util.List;

/**
 * Accessory list of one security device. The envelope code is read from the raw JSON by the
 * caller, so only the data list is mapped.
 */
public class DevicePartsData {
    /**
     * data is null until set; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One accessory: its codes, location id, type code and whether it is a remote control.
     */
    public static class DataBean {
        /**
         * A primitive, so an absent value reads as false.
         */
        private boolean isRemote;
        private String accessoryLocationId;
        private String name;
        /**
         * id, deviceCode and accessoryCode are separate values; do not use one in place of
         * another.
         */
        private String id;
        private String deviceCode;
        private String accessoryCode;
        /**
         * type is a code kept as text; compare it with equals.
         */
        private String type;

        /**
         * The getter is named isIsRemote, so its bean property is "isRemote".
         */
        public boolean isIsRemote() {
            return isRemote;
        }

        public void setIsRemote(boolean isRemote) {
            this.isRemote = isRemote;
        }

        public String getAccessoryLocationId() {
            return accessoryLocationId;
        }

        public void setAccessoryLocationId(String accessoryLocationId) {
            this.accessoryLocationId = accessoryLocationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getAccessoryCode() {
            return accessoryCode;
        }

        public void setAccessoryCode(String accessoryCode) {
            this.accessoryCode = accessoryCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
