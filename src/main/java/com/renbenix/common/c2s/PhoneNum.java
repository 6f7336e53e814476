package com.renbenix.common.c2s;

/**
 * A phone number for a verification code or password reset request, with the account type.
 */
public class PhoneNum {
    String phonenum;
    String type;

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
