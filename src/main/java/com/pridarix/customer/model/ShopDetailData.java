package com.pridarix.customer.model;

/**
 * Detail of one shop: position, logo, rating, hours ("null-null" when unset), phone (molibe),
 * address, collection state ("1" collected) and introduction.
 */
public class ShopDetailData {
    private String name;
    private String image;
    /**
     * The rating is text and may be null or non-numeric, so guard any parse.
     */
    private String level;
    /**
     * Test for "null-null" before splitting on the hyphen, or the shown hours read "null".
     */
    private String businessTime;
    private String molibe;
    private String address;
    /**
     * Only "1" means collected. Treat any other value, null included, as not collected.
     */
    private String collection;
    private String introduction;
    /**
     * Longitude is declared before latitude. Keep the right order when passing them to map calls.
     */
    private String longitude;
    private String latitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getMolibe() {
        return molibe;
    }

    public void setMolibe(String molibe) {
        this.molibe = molibe;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
