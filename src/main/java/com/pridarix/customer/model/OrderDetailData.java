package com.pridarix.customer.model;

import java.util.List;

/**
 * Detail of one goods order: buyer, totals, times, goods, delivery (sendTypeId 10601 shop
 * delivery, 10602 pick-up, 10603 courier) and refund reasons; status is the order state code.
 */
public class OrderDetailData {
    private String orderId;
    private String code;
    private String name;
    private String address;
    private String mobile;
    /**
     * The total is text. Parse it before any arithmetic.
     */
    private String total;
    /**
     * Both times are text as sent. Nothing here parses them, so parse them before comparing.
     */
    private String createdTime;
    private String payTime;
    private String memberDescribe;
    private String shopId;
    private String shopName;
    /**
     * status is a boxed Integer and may be null. Unboxing it in a switch or in a comparison with
     * an int throws NullPointerException, so check for null first.
     */
    private Integer status;
    /**
     * The list stays null unless set, so guard it before iterating.
     */
    private List<OrderListGoodsData> goodsData;
    /**
     * This is text, not a number. Compare it as a string, for example "10603".equals(sendTypeId).
     */
    private String sendTypeId;
    private String sendName;
    private String sendMobile;
    private String sendCompany;
    private String sendCode;
    /**
     * Both reasons are text and may be null.
     */
    private String backReason;
    private String refuseReason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMemberDescribe() {
        return memberDescribe;
    }

    public void setMemberDescribe(String memberDescribe) {
        this.memberDescribe = memberDescribe;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<OrderListGoodsData> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<OrderListGoodsData> goodsData) {
        this.goodsData = goodsData;
    }

    public String getSendTypeId() {
        return sendTypeId;
    }

    public void setSendTypeId(String sendTypeId) {
        this.sendTypeId = sendTypeId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public void setSendCompany(String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public String getSendCode() {
        return sendCode;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
