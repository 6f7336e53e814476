package com.pridarix.customer.model;

/**
 * Figures of the personal centre: wallet balance (text), nick name and avatar.
 */
public class PersonalCenterData {
    /**
     * The balance is text as sent. Parse it with BigDecimal rather than double before comparing or
     * adding, so that values like "0.10" stay exact.
     */
    private String money;
    private String nickName;
    private String picture;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
