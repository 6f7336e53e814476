/*
 * Describes one shop's part of an order being submitted: the shop id, the chosen delivery method,
 * the buyer's note, the goods, and the freight.
 */
package com.pridarix.customer.model;

import java.util.List;

/**
 *
 * 一个订单中，某家商户对应的数据项
 */

public class InputOrderShopItem {
    private String shopId;//商户ID
    private String sendTypeId;//配送方式ID
    private String message;//买家留言
    private List<InputOrderGoodsItem> goodsData;//商品
    /**
     * A primitive float, so it reads 0.0 when never set, while the string and list fields read
     * null.
     */
    private float freight;//运费

    /**
     * Returns the stored id as is; neither accessor checks whether it names a real delivery
     * method.
     */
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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<InputOrderGoodsItem> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<InputOrderGoodsItem> goodsData) {
        this.goodsData = goodsData;
    }

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }
}
