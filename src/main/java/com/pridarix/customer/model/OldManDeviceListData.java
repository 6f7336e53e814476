package com.pridarix.customer.model;

import java.util.List;

/**
 * Security devices bound to an elder. The envelope code is read from the raw JSON by the caller,
 * so only the data object is mapped.
 */
public class OldManDeviceListData {
    /**
     * This stays null unless set. Read the envelope code before using it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page of devices.
     */
    public static class DataBean {
        /**
         * The results may be null or empty. Each entry carries only its code.
         */
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * One device; code is the device code. It is also written back to JSON to hand a device to
         * its page, so it keeps getter and setter.
         */
        public static class ResultsBean {
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
