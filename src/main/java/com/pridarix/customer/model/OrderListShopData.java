package com.pridarix.customer.model;

import java.util.List;

/**
 * One order of the order list (one shop each); status is the order state code, orderType
 * "1" or "2" tells the kind of order.
 */
public class OrderListShopData {
    private String orderId;
    private String code;
    private String shopId;
    private String shopName;
    /**
     * status is a boxed Integer. Unboxing a null value throws NullPointerException, so check it
     * before comparing it with an int.
     */
    private Integer status;
    /**
     * The total price and the freight are text. Parse both before any arithmetic.
     */
    private String totalPrice;
    /**
     * This is text. Compare it with "1" or "2" as strings; null or any other value matches
     * neither.
     */
    private String orderType;
    private String freight;
    /**
     * These are the goods of this one shop. The list stays null unless set.
     */
    private List<OrderListGoodsData> goodsData;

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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<OrderListGoodsData> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<OrderListGoodsData> goodsData) {
        this.goodsData = goodsData;
    }
}
