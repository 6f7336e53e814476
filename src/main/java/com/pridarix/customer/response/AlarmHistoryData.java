package com.pridarix.customer.response;

import java.util.List;

/**
 * Page of a security device's alarm history. The envelope code is read from the raw JSON by
 * the caller, so only the data object is mapped.
 */
public class AlarmHistoryData {
    /**
     * This is null when the reply carries no data object, so check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of alarms and the total number of alarms on the server.
     */
    public static class DataBean {
        /**
         * This is the total on the server, not the size of results. Being an int, a missing key
         * reads as 0.
         */
        private int allResultsAmount;
        /**
         * This holds one page only and may be null or empty.
         */
        private List<ResultsBean> results;

        public int getAllResultsAmount() {
            return allResultsAmount;
        }

        public void setAllResultsAmount(int allResultsAmount) {
            this.allResultsAmount = allResultsAmount;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * One alarm: where and which accessory, its type code and when (epoch milliseconds).
         */
        public static class ResultsBean {
            private String accessoryLocation;
            private String name;
            private String accessoryCode;
            /**
             * The type is a code held as text, and its meaning is not fixed here.
             */
            private String type;
            /**
             * Epoch milliseconds need a long, since an int would overflow. For example,
             * 1,700,000,000,000 exceeds 2,147,483,647.
             */
            private long alarmTime;

            public String getAccessoryLocation() {
                return accessoryLocation;
            }

            public void setAccessoryLocation(String accessoryLocation) {
                this.accessoryLocation = accessoryLocation;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public long getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(long alarmTime) {
                this.alarmTime = alarmTime;
            }
        }
    }
}
