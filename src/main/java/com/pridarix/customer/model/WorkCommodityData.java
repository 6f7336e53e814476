/*
 * Describes one service commodity entry: identifiers, service type, provider and user names,
 * remark, unit, item name, price and unit count, plus organisation and government-purchase flags.
 * All values are stored as given through getters and setters.
 */
package com.pridarix.customer.model;

public class WorkCommodityData {
   private String id;
    private String serviceTypeId;
    private String serviceTypeName;
    private String providerName;
    private String serviceUserName;
    private String remark;
    private String unit;
    private String serviceItemName;
    /**
     * Boxed Double, so price stays null until setPrice is called, and unboxing it before then
     * throws NullPointerException.
     */
    private Double price;
    private boolean isOrg;
    /**
     * Defaults to 0 until set.
     */
    private int unitNumber;
    private boolean isGovBuy;

    /**
     * The boolean accessors are named isIsGovBuy/setIsGovBuy and isIsOrg/setIsOrg, so bean-style
     * tools see properties called isGovBuy and isOrg; renaming these methods changes those
     * property names.
     */
    public boolean isIsGovBuy() {
        return isGovBuy;
    }

    public void setIsGovBuy(boolean govBuy) {
        isGovBuy = govBuy;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isIsOrg() {
        return isOrg;
    }

    public void setIsOrg(boolean org) {
        isOrg = org;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
