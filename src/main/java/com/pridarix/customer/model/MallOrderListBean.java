package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One service work order of the "my orders" list. Serializable because it is handed to the
 * evaluation screen in an Intent extra.
 */
public class MallOrderListBean implements Serializable {
    /**
     * Without a serialVersionUID, changing the fields changes the derived one. A serialized copy
     * of the old shape then fails to read back.
     */
    private String id;
    private String serviceItemId;
    private String provinceId;
    private String providerItemId;
    private String workOrderStatus;
    private String workOrderStatusId;
    private String serviceProvider;
    private String serviceName;
    private String rootImgPath;
    private String serviceUserId;
    /**
     * Despite its name, this field is one String, not a list. Split or parse it if several
     * attachments are needed.
     */
    private String attachmentList;
    /**
     * unitNumber and both prices are primitives. An absent value reads as 0, so a price of 0
     * cannot be told apart from a missing one.
     */
    private int unitNumber;
    /**
     * These are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Round when
     * showing or totalling.
     */
    private double doPrice;
    private String homeCareRegistrationId;
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProviderItemId() {
        return providerItemId;
    }

    public void setProviderItemId(String providerItemId) {
        this.providerItemId = providerItemId;
    }

    public String getWorkOrderStatus() {
        return workOrderStatus;
    }

    public void setWorkOrderStatus(String workOrderStatus) {
        this.workOrderStatus = workOrderStatus;
    }

    public String getWorkOrderStatusId() {
        return workOrderStatusId;
    }

    public void setWorkOrderStatusId(String workOrderStatusId) {
        this.workOrderStatusId = workOrderStatusId;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getRootImgPath() {
        return rootImgPath;
    }

    public void setRootImgPath(String rootImgPath) {
        this.rootImgPath = rootImgPath;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public double getDoPrice() {
        return doPrice;
    }

    public void setDoPrice(double doPrice) {
        this.doPrice = doPrice;
    }

    public void setHomeCareRegistrationId(String homeCareRegistrationId) {
        this.homeCareRegistrationId = homeCareRegistrationId;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
