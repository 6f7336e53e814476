package com.pridarix.customer.model;

/**
 * Detail of one work order, parsed with Gson (field names are the JSON keys). workOrderTypeId
 * 100501 means the organisation serves it, 100502 a service provider.
 */
public class WorkOrderInfoData {
    /**
     * There are no setters. Gson fills the private fields by reflection, so the app can only read
     * these values.
     */
    private String number;
    private String workOrderStatusId;
    private String workOrderStatus;
    /**
     * Compare as text, for example "100501".equals(workOrderTypeId), since this is a String and
     * may be null.
     */
    private String workOrderTypeId;
    private String serviceItem;
    private String servicePackageId;
    private String homeCareRegistrationName;
    private String phone;
    private String urgencyLevelType;
    private String serviceAddress;
    /**
     * All times are plain text and are not parsed here.
     */
    private String createdTime;
    private String deadlineTime;
    private String deadlineEndTime;
    private String acceptanceTime;
    /**
     * This is a primitive int, so a missing key leaves 0 and cannot be told apart from a real 0.
     */
    private int unitNumber;
    /**
     * packagePrice is text while price is a Double, so each needs its own formatting.
     */
    private String packagePrice;
    /**
     * This is a boxed Double and is null when the key is missing. Check it before unboxing or
     * multiplying by unitNumber.
     */
    private Double price;
    private String orgName;
    private String orgContactMobile;
    private String serviceProvider;
    private String serviceProviderContacterPhone;
    private String serviceUser;
    private String serviceUserPhoneNumber;
    private String buyerName;
    private String remark;
    private String serviceRemark;
    /**
     * The begin and end coordinates are text and may be null, so parse them only after checking.
     */
    private String beginLatitude;
    private String beginLongitude;
    private String endLatitude;
    private String endLongitude;

    public String getNumber() {
        return number;
    }

    public String getWorkOrderStatusId() {
        return workOrderStatusId;
    }

    public String getWorkOrderStatus() {
        return workOrderStatus;
    }

    public String getWorkOrderTypeId() {
        return workOrderTypeId;
    }

    public String getServiceItem() {
        return serviceItem;
    }

    public String getServicePackageId() {
        return servicePackageId;
    }

    public String getHomeCareRegistrationName() {
        return homeCareRegistrationName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrgencyLevelType() {
        return urgencyLevelType;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getDeadlineEndTime() {
        return deadlineEndTime;
    }

    public String getAcceptanceTime() {
        return acceptanceTime;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgContactMobile() {
        return orgContactMobile;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceProviderContacterPhone() {
        return serviceProviderContacterPhone;
    }

    public String getServiceUser() {
        return serviceUser;
    }

    public String getServiceUserPhoneNumber() {
        return serviceUserPhoneNumber;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public String getBeginLatitude() {
        return beginLatitude;
    }

    public String getBeginLongitude() {
        return beginLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }
}
