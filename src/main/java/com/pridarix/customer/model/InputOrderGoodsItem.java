package com.pridarix.customer.model;

/**
 * One goods line of a shop order as sent to the server.
 */
public class InputOrderGoodsItem {
    private String goodsId;
    /**
     * The quantity is sent as text.
     */
    private String number;
    /**
     * priceId picks the price variant, because goodsId alone does not fix the price.
     */
    private String priceId;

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

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
