package com.pridarix.customer.response;

/**
 * Common envelope of the shop server's replies: code "0" means success, otherwise message says
 * why. HttpUtils also builds one itself (code "-200" or "408") when a request fails.
 */
public class ResponseBean {
    /**
     * Text, so test for success with "0".equals(code), which also copes with a null code.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
