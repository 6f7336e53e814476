package com.pridarix.customer.model;

/**
 * One dish of a restaurant order as sent to the server.
 */
public class InputOrderFoodGoodsItem {
    private String goodsId;
    /**
     * The quantity is sent as text. Unlike InputOrderGoodsItem, no priceId is sent.
     */
    private String number;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
