package com.pridarix.customer.model;

/**
 * One elder living in a care home: name, mobile, check-in date (rzDate) and photo URL.
 */
public class ZiZaiOldManModel {
    private String id;
    private String name;
    private String mobile;
    /**
     * The check-in date is text, and nothing here parses it, so its format is whatever the reply
     * holds.
     */
    private String rzDate;
    /**
     * This may be null or empty, so check it before loading the photo.
     */
    private String logo;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRzDate() {
        return rzDate;
    }

    public void setRzDate(String rzDate) {
        this.rzDate = rzDate;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
