package com.pridarix.customer.model;

import java.util.List;

/**
 * A restaurant order as sent to the server: the shop, its dishes, send type and buyer message.
 */
public class InputOrderFoodShopItem {
    private String shopId;
    private String sendTypeId;
    /**
     * This is the buyer's note and may be null.
     */
    private String message;
    /**
     * Every dish in this list belongs to shopId. The list stays null unless set.
     */
    private List<InputOrderFoodGoodsItem> goodsData;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSendTypeId() {
        return sendTypeId;
    }

    public void setSendTypeId(String sendTypeId) {
        this.sendTypeId = sendTypeId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InputOrderFoodGoodsItem> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<InputOrderFoodGoodsItem> goodsData) {
        this.goodsData = goodsData;
    }
}
