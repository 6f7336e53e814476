package com.pridarix.customer.model;

/**
 * The logged-in user, stored as Gson JSON in the shared preferences (field names are the keys).
 */
public class UserDataBean {
    /**
     * Renaming any field changes the stored JSON key, so a user saved earlier loads with that
     * field null.
     */
    private String userId;
    private String mobile;
    private String password;
    private String easemobId;
    private String easemobPassword;
    private String emergencyCall;
    /**
     * Gson reads and writes fields directly, so fields without getters are still stored and
     * restored.
     */
    private String orgCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

    public void setEmergencyCall(String emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
