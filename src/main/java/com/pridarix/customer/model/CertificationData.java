package com.pridarix.customer.model;

/**
 * One certificate image of a merchant: image path and caption.
 */
public class CertificationData {
    /**
     * url is the image path as sent. Nothing here checks that it is a full URL.
     */
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
