package com.pridarix.customer.response;

import java.io.Serializable;

/**
 * One organisation a user can bind to. Serializable because it is handed to the bind screen in
 * an Intent extra. The coordinates come as text and may be empty.
 */
public class UnboundedCommunityBean implements Serializable {
    private String id;
    private String name;
    private String code;
    /**
     * The contact number is text, so leading zeros survive.
     */
    private String contactMobile;
    private String address;
    /**
     * May be empty: check first, because Double.parseDouble throws NumberFormatException on "" and
     * NullPointerException on null.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
