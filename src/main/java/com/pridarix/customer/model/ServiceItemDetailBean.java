package com.pridarix.customer.model;

/**
 * Detail of one home-care service item (the reply is this object at top level).
 */
public class ServiceItemDetailBean {
    private String id;
    private String name;
    /**
     * This is a boxed Double, so a missing price stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    private Double price;
    private String remark;
    private String rootImagePath;
    /**
     * This is held as one String, not as a list.
     */
    private String attachmentList;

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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
