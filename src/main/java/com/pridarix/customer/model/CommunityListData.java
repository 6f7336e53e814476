package com.pridarix.customer.model;

/**
 * One community of the community list.
 */
public class CommunityListData {
    /**
     * Only the list item carries communityId, and CommunityDetailData has none, so keep the id
     * from here when opening a detail.
     */
    private String communityId;
    private String picture;
    private String communityName;
    /**
     * The address comes in parts: province, city, area and communityAddress.
     */
    private String province;
    private String city;
    private String area;
    private String communityAddress;
    /**
     * The phone stays text so leading zeros and a plus sign are kept.
     */
    private String contactsPhone;
    private String contactsName;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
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

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }
}
