package com.pridarix.customer.model;

/**
 * One family member of an elder.
 */
public class ZiZaiOldManFamilyModel {
    private String name;
    /**
     * Gender and relationship are text as received, and no code set is fixed here.
     */
    private String gender;
    private String relationShip;
    /**
     * The mobile is not checked and may be null or empty.
     */
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
