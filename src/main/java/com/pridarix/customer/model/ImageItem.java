package com.pridarix.customer.model;

/**
 * One banner image; goodsId is the goods a tap opens.
 */
public class ImageItem {
    private String url;
    /**
     * The field stays null unless set. Check it before opening the goods page.
     */
    private String goodsId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
