package com.pridarix.customer.response;

import com.pridarix.customer.model.StoreClassifyData;

import java.util.List;

/**
 * Reply listing goods or event categories.
 */
public class StoreClassifyResponseBean extends ResponseBean {
    /**
     * One class serves both goods and event categories; null until set.
     */
    private List<StoreClassifyData> data;

    public List<StoreClassifyData> getData() {
        return data;
    }

    public void setData(List<StoreClassifyData> data) {
        this.data = data;
    }
}
