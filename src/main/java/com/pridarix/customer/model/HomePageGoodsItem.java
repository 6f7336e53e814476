package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One goods or service item of the shop pages and of the shopping cart. select marks a cart
 * row as picked; org, govBuy and the service fields are filled for home-care service items.
 * Serializable because cart lists travel in Intent extras.
 */
public class HomePageGoodsItem implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it, and a serialized copy of the old shape will not read back.
     */
    private String id;
    private String goodsId;
    private String goodsName;
    /**
     * Price and quantity are text. Parse both before totalling a cart.
     */
    private String goodsPrice;
    private String goodsImage;
    private String number;
    private String priceId;
    private String remark;
    /**
     * The status is kept as a text code.
     */
    private String goodsStatus;
    /**
     * This is per-row UI state. It defaults to false, so new items start unpicked, and the picked
     * state goes along when the item is serialized.
     */
    private boolean select;
    private String serviceProviderId;
    private String serviceProviderName;
    private String serviceTypeId;
    private String serviceTypeName;
    /**
     * Both flags are primitives and read as false when never set.
     */
    private boolean org;
    private boolean govBuy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public boolean isOrg() {
        return org;
    }

    public void setOrg(boolean org) {
        this.org = org;
    }

    public boolean isGovBuy() {
        return govBuy;
    }

    public void setGovBuy(boolean govBuy) {
        this.govBuy = govBuy;
    }
}
