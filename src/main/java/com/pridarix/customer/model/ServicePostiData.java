package com.pridarix.customer.model;

/**
 * Latest reported position of the worker serving a work order.
 */
public class ServicePostiData {
    private String code;
    /**
     * This is null until set, so check it before reading latitude or longitude.
     */
    private LatestPointBean latest_point;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LatestPointBean getLatest_point() {
        return latest_point;
    }

    public void setLatest_point(LatestPointBean latest_point) {
        this.latest_point = latest_point;
    }

    /**
     * A position as latitude and longitude text.
     */
    public static class LatestPointBean {
        /**
         * The coordinates are text. Double.parseDouble throws on null or non-numeric input, so
         * check them first.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
