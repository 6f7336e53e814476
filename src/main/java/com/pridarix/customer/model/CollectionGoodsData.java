package com.pridarix.customer.model;

/**
 * A goods item in the user's collection.
 */
public class CollectionGoodsData {
    private String goodsId;
    /**
     * goodsImage is kept as sent and may be null.
     */
    private String goodsImage;
    private String goodsName;
    /**
     * goodsPrice is text, not a number; parse it before any sum or comparison.
     */
    private String goodsPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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
}
