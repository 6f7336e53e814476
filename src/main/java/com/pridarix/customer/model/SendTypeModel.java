/*
 * Pairs a display name with a delivery method id.
 */
package com.pridarix.customer.model;

/**
 * 送货方式
 */

public class SendTypeModel {
    private String name;
    private String sendTypeId;

    /**
     * Sets both fields at once; the class has no no-argument constructor.
     */
    public SendTypeModel(String n, String sId) {
        name = n;
        sendTypeId = sId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSendTypeId() {
        return sendTypeId;
    }

    public void setSendTypeId(String sendTypeId) {
        this.sendTypeId = sendTypeId;
    }
}
