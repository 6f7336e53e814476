package com.pridarix.customer.response;

/**
 * Reply to a login: the user's ids, chat account, emergency number and organisation.
 */
public class LoginResponseBean extends ResponseBean {
    private String userId;
    private String nickName;
    /**
     * The emergency number is text, so leading zeros are kept; never convert it to a number.
     */
    private String emergencyCall;
    private String easemobId;
    /**
     * The chat password comes back in plain text with the reply; keep it out of logs.
     */
    private String easemobPassword;
    private String orgCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmergencyCall() {
        return emergencyCall;
    }

    public void setEmergencyCall(String emergencyCall) {
        this.emergencyCall = emergencyCall;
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
