package com.pridarix.customer.model;

/**
 * One family member as shown in the family member list.
 */
public class FamilyMembersInfoItem {
    private String name;
    /**
     * The phone is text so leading zeros and a plus sign survive.
     */
    private String phoneNumber;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
