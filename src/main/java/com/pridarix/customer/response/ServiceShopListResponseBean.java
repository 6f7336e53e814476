package com.pridarix.customer.response;

import java.util.List;

/**
 * Reply listing the service providers of an organisation.
 */
public class ServiceShopListResponseBean extends ResponseBean {
    /**
     * Kept under results, not data; null until setResults is called.
     */
    private List<ServiceItemListData> results;

    public List<ServiceItemListData> getResults() {
        return results;
    }

    public void setResults(List<ServiceItemListData> results) {
        this.results = results;
    }
}
