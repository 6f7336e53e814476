package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One delivery address of the user; status "0" marks the default address.
 * Serializable because address lists travel in Intent extras.
 */
public class AddressData implements Serializable {
    /**
     * All fields are Strings, so the object serializes as it is. A field that is not Serializable
     * would break passing addresses in an Intent.
     */
    private String addressId;
    private String province;
    private String city;
    private String district;
    private String address;
    private String name;
    private String phone;
    /**
     * status is text; test it with "0".equals(status) to find the default address.
     */
    private String status;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
