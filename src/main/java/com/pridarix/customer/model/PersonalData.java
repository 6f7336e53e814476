package com.pridarix.customer.model;

/**
 * The user's personal data: bound mobile and real name.
 */
public class PersonalData {
    /**
     * Both fields may be null until set, and nothing here checks the mobile's format.
     */
    private String mobile;
    private String name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
