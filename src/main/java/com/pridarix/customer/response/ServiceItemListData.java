package com.pridarix.customer.response;

/**
 * One service provider of the home-care service list filter.
 */
public class ServiceItemListData {
    /**
     * Plain data with no equals, so two entries with the same id are still different objects.
     */
    private String id;
    private String providerName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
