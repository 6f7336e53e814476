package com.pridarix.customer.model;

/**
 * One shop of the shop lists; businessStatus "3" means closed, with businessMsg as the reason.
 */
public class ShopListData {
    private String sellerId;
    private String name;
    private String typeId;
    /**
     * Compare as text, for example "3".equals(businessStatus), so a null status does not throw.
     */
    private String businessStatus;
    /**
     * This only matters when businessStatus is "3" and may be null otherwise.
     */
    private String businessMsg;
    private String image;
    private String level;
    /**
     * The distance is held as text, no unit is fixed here, and it may be null.
     */
    private String distance;
    private String number;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getBusinessMsg() {
        return businessMsg;
    }

    public void setBusinessMsg(String businessMsg) {
        this.businessMsg = businessMsg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
