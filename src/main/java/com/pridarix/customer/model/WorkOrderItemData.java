package com.pridarix.customer.model;

/**
 * One work order of the work order list, parsed with Gson (field names are the JSON keys).
 * A work order with a servicePackageId shows packagePrice, others price.
 */
public class WorkOrderItemData {
    private String id;
    private String workOrderStatusId;
    private String serviceName;
    private String homeCareRegistrationName;
    /**
     * This is a primitive int, so an absent key reads as 0.
     */
    private int unitNumber;
    /**
     * Pick the price to show by whether this is null or empty, not by which price field is filled.
     */
    private String servicePackageId;
    private String packagePrice;
    /**
     * Here price is a String, unlike the Double in WorkOrderInfoData, so formatting code cannot be
     * shared unchanged.
     */
    private String price;
    private String rootImgPath;
    private String attachmentList;
    private String createdTime;
    private String acceptanceTime;

    public String getId() {
        return id;
    }

    public String getWorkOrderStatusId() {
        return workOrderStatusId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getHomeCareRegistrationName() {
        return homeCareRegistrationName;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public String getServicePackageId() {
        return servicePackageId;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPrice() {
        return price;
    }

    public String getRootImgPath() {
        return rootImgPath;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getAcceptanceTime() {
        return acceptanceTime;
    }
}
