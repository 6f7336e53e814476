package com.pridarix.customer.model;

/**
 * One service item of the service cart as the cloud server returns it. The JSON keys of the
 * two flags are "isOrg" and "isGovBuy".
 */
public class CommodityInfoData {
    private String serviceProviderId;
    private String serviceProviderName;
    private String id;
    private String name;
    /**
     * price is a boxed Double and is null when absent; unboxing it for arithmetic then throws
     * NullPointerException.
     */
    private Double price;
    private String remark;
    /**
     * attachmentList is one String, not a List; split or parse it before use.
     */
    private String attachmentList;
    /**
     * Both flags are primitives, so an absent key reads as false.
     */
    private boolean isOrg;
    private String serviceTypeName;
    private String serviceTypeId;
    private boolean isGovBuy;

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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * The getter is named isIsOrg, so its bean property is "isOrg" and matches the key; renaming
     * it changes that property.
     */
    public boolean isIsOrg() {
        return isOrg;
    }

    public void setIsOrg(boolean isOrg) {
        this.isOrg = isOrg;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    /**
     * The same naming as isIsOrg keeps the bean property "isGovBuy".
     */
    public boolean isIsGovBuy() {
        return isGovBuy;
    }

    public void setIsGovBuy(boolean isGovBuy) {
        this.isGovBuy = isGovBuy;
    }
}
