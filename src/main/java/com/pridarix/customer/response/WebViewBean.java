package com.pridarix.customer.response;

import java.io.Serializable;

/**
 * What the mall and pay web pages are given about the user and the order, as Gson JSON (field
 * names are the keys; unset fields are left out). Serializable because it is handed to the
 * pay page in an Intent extra.
 */
public class WebViewBean implements Serializable {
    /**
     * Most fields have only setters. Values go in and come out only as JSON, so each field's name
     * is its key.
     */
    private String userId;
    private String mobile;
    private String name;
    private String idNumber;
    private String orgId;
    private String orgCode;
    private String homeCareRegistrationId;
    private String serviceItemId;
    private String serviceUserId;
    /**
     * Boxed types, so an unset count or price stays null and Gson leaves it out; a primitive would
     * send 0.
     */
    private Integer unitNumber;
    private Double doPrice;

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setHomeCareRegistrationId(String homeCareRegistrationId) {
        this.homeCareRegistrationId = homeCareRegistrationId;
    }

    public void setServiceItemId(String serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public void setUnitNumber(Integer unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setDoPrice(Double doPrice) {
        this.doPrice = doPrice;
    }
}
