package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One goods line of an order. Serializable because an order's goods travel in an Intent extra.
 */
public class OrderListGoodsData implements Serializable {
    /**
     * Without a serialVersionUID, adding or removing a field changes the derived one, and older
     * serialized copies no longer read back.
     */
    private String goodsId;
    private String goodsName;
    /**
     * Price and quantity are both text, so a line total needs parsing: "12.50" and "2" give 25.00.
     */
    private String price;
    private String number;
    private String remark;
    private String picture;
    /**
     * The status and its remark are text and may be null.
     */
    private String goodsStatus;
    private String changeRemark;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }
}
