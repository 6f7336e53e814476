package com.pridarix.customer.response;

import java.io.Serializable;

/**
 * One home-care service item of the service list. Serializable because it is handed to the
 * detail screen in an Intent extra. isOrg tells the organisation itself provides it; govBuy
 * (sent as "isGovBuy", set by the list screen) that the government pays for it.
 */
public class NewServiceProjectBean implements Serializable {
    private String id;
    private String name;
    /**
     * Price as a double, so add several with care; 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String serviceProviderId;
    private String serviceProviderName;
    /**
     * A plain boolean, so it reads false when never set; false means the listed provider, not the
     * organisation, serves the item.
     */
    private boolean isOrg;
    /**
     * Stays false until the list screen sets it, so an item built anywhere else reads as not paid
     * by the government.
     */
    private boolean govBuy;
    private String rootImagePath;
    private String attachmentList;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public boolean isIsOrg() {
        return isOrg;
    }

    public void setIsOrg(boolean isOrg) {
        this.isOrg = isOrg;
    }

    public boolean isGovBuy() {
        return govBuy;
    }

    public void setGovBuy(boolean govBuy) {
        this.govBuy = govBuy;
    }

    public String getRootImagePath() {
        return rootImagePath;
    }

    public void setRootImagePath(String rootImagePath) {
        this.rootImagePath = rootImagePath;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }
}
