package com.pridarix.customer.model;

/**
 * One participant of a community event; userSex "0" male, "1" female.
 */
public class MemberModel {
    private String userName;
    /**
     * This is text. Compare it with "0" or "1" as strings; null or any other value matches
     * neither.
     */
    private String userSex;
    private String mobile;
    private String userCover;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserCover() {
        return userCover;
    }

    public void setUserCover(String userCover) {
        this.userCover = userCover;
    }
}
