package com.pridarix.customer.response;

import java.util.List;

/**
 * A dictionary of the security module (accessory names or accessory locations). The envelope
 * code is read from the raw JSON by the caller, so only the data list is mapped.
 */
public class DictionariesBean {
    /**
     * Null until setData is called; check it before splitting entries by parentId.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dictionary entry; parentId tells which dictionary it belongs to (400100 = locations).
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * Text, not a number, so test with "400100".equals(parentId) rather than comparing numbers
         * or using ==.
         */
        private String parentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
