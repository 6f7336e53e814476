package com.pridarix.customer.response;

import java.io.Serializable;

/**
 * One home-care service package of the package list. Serializable because it is handed to the
 * detail screen in an Intent extra. The JSON key of the flag is "isGovBuy".
 */
public class NewPackageBean implements Serializable {
    private String id;
    private String name;
    /**
     * Price as a double, so sums can show binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private String rootImagePath;
    private String attachmentList;
    /**
     * The accessors isIsGovBuy and setIsGovBuy follow this field name. Renaming the field or its
     * accessors may change the key a mapper looks for.
     */
    private boolean isGovBuy;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRootImagePath() {
        return rootImagePath;
    }

    public void setRootImagePath(String rootImagePath) {
        this.rootImagePath = rootImagePath;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public boolean isIsGovBuy() {
        return isGovBuy;
    }

    public void setIsGovBuy(boolean isGovBuy) {
        this.isGovBuy = isGovBuy;
    }
}
