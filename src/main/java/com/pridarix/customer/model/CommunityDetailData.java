package com.pridarix.customer.model;

/**
 * Detail of one community: position, contact, address parts and introduction (HTML).
 */
public class CommunityDetailData {
    /**
     * Longitude and latitude are Strings; parse them to double before placing the community on a
     * map, and expect null when absent.
     */
    private String longitude;
    private String latitude;
    private String contactsPhone;
    private String communityName;
    /**
     * picture is a path as sent and may be null.
     */
    private String picture;
    /**
     * The address comes in parts: province, city, area and communityAddress together make the full
     * address.
     */
    private String province;
    private String city;
    private String area;
    private String communityAddress;
    private String contactsName;
    /**
     * intro holds HTML; shown as plain text, its tags would appear literally.
     */
    private String intro;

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

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
