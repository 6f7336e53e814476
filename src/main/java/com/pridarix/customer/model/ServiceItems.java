/*
 * Holds one service line with ids, quantity, provider type and price; all fields are boxed types,
 * so any of them may be null.
 */
package com.pridarix.customer.model;

public class ServiceItems {

    /**
     * The full constructor assigns the id; with the no-argument constructor id stays null unless
     * setId is called.
     */
    private Integer id;
    private String customerId;//客户id
    private String serviceItemId;//服务项目id
    private Integer unitNumber;//服务数量
    private String serviceProviderId;//服务供应商id
    private Integer isOrg;//服务供应商类型
    private Double price;//价格

    public ServiceItems() {
    }

    /**
     * The parameters are in a different order from the fields: serviceProviderId comes before
     * unitNumber, so when calling positionally, pass the provider id fourth and the quantity
     * fifth.
     */
    public ServiceItems(Integer id, String customerId, String serviceItemId, String serviceProviderId, Integer unitNumber, Integer isOrg, Double price) {
        this.id = id;
        this.customerId = customerId;
        this.serviceItemId = serviceItemId;
        this.unitNumber = unitNumber;
        this.serviceProviderId = serviceProviderId;
        this.isOrg = isOrg;
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public Integer getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(Integer unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getIsOrg() {
        return isOrg;
    }

    public void setIsOrg(Integer isOrg) {
        this.isOrg = isOrg;
    }

    /**
     * Prints serviceItemId, unitNumber, serviceProviderId, price and isOrg. It leaves out id and
     * customerId, and only unitNumber is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "ServiceItems{" +
                "serviceItemId=" + serviceItemId +
                ", unitNumber='" + unitNumber + '\'' +
                ", serviceProviderId=" + serviceProviderId +
                ",price=" + price +
                ", isOrg=" + isOrg +
                '}';
    }
}
