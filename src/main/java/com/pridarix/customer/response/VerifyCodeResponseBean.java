package com.pridarix.customer.response;

/**
 * Reply to an SMS code request, carrying the code sent.
 */
public class VerifyCodeResponseBean extends ResponseBean {
    /**
     * The code is text, so leading zeros are kept; compare it with equals.
     */
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
