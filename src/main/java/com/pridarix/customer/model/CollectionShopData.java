package com.pridarix.customer.model;

/**
 * A shop in the user's collection; typeId tells which shop page opens it.
 */
public class CollectionShopData {
    /**
     * typeId is text; compare it with equals when choosing the shop page to open.
     */
    private String typeId;
    private String shopName;
    private String shopId;
    private String shopImage;
    /**
     * level is text, not a number; parse it before any sorting or arithmetic.
     */
    private String level;
    private String typeName;
    /**
     * address is a single String here, not split into parts as in the community classes.
     */
    private String address;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
