package com.pridarix.customer.response;

/**
 * One elder bound to the user and the organisation serving them; saved to the preferences when
 * selected.
 */
public class NewOrgCodeCheckBean {
    /**
     * There is no getId, so the id is stored but not read through this class; customerId is a
     * separate value.
     */
    private String id;
    private String customerId;
    private String code;
    private String name;
    /**
     * idNumber, phone and the organisation's mobile are text, so leading zeros and letters
     * survive; never parse them as numbers.
     */
    private String idNumber;
    private String orgId;
    private String orgCode;
    private String orgName;
    private String orgAddress;
    private String orgContactMobile;
    private String phone;
    private String tmToken;
    /**
     * WebViewBean has a field with the same name, so copy this value across when building one for
     * the pay page.
     */
    private String homeCareRegistrationId;

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgContactMobile() {
        return orgContactMobile;
    }

    public void setOrgContactMobile(String orgContactMobile) {
        this.orgContactMobile = orgContactMobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTmToken() {
        return tmToken;
    }

    public void setTmToken(String tmToken) {
        this.tmToken = tmToken;
    }

    public String getHomeCareRegistrationId() {
        return homeCareRegistrationId;
    }

    public void setHomeCareRegistrationId(String homeCareRegistrationId) {
        this.homeCareRegistrationId = homeCareRegistrationId;
    }
}
