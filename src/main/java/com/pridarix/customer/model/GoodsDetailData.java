package com.pridarix.customer.model;

import java.util.List;

/**
 * Detail of one goods item with its images and price variants; collection "1" means collected.
 */
public class GoodsDetailData {
    /**
     * The gallery images stay null unless set.
     */
    private List<GoodsImage> goodsImageList;
    /**
     * The price is text. Parse it before any arithmetic.
     */
    private String goodsPrice;
    private String goodsName;
    private String goodsDisc;
    /**
     * The value is text. Compare it with "1" as a string; null or any other value means not
     * collected.
     */
    private String collection;
    private String sellerId;
    private String sellerName;
    private String goodsImage;
    /**
     * These are the price variants. The list stays null unless it is set, so check it before
     * iterating.
     */
    private List<GoodsConfiguration> list;

    public List<GoodsImage> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<GoodsImage> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDisc() {
        return goodsDisc;
    }

    public void setGoodsDisc(String goodsDisc) {
        this.goodsDisc = goodsDisc;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public List<GoodsConfiguration> getList() {
        return list;
    }

    public void setList(List<GoodsConfiguration> list) {
        this.list = list;
    }
}
