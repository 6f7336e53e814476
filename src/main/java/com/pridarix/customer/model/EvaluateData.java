package com.pridarix.customer.model;

/**
 * Evaluation of one goods item of an order, sent with the evaluate request; level is the star
 * rating.
 */
public class EvaluateData {
    /**
     * None of the ids is checked here; set each one before sending.
     */
    private String userId;
    private String sellerId;
    private String goodsId;
    private String content;
    /**
     * level is a float so half stars survive, for example 3.5; it stays 0 when never set.
     */
    private float level;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
