package com.pridarix.customer.model;

/**
 * Shop summary shown on the goods detail page.
 */
public class GoodsDetailShopData {
    private String sellerName;
    private String image;
    /**
     * goodsNumber, number and collectionNumber are numeric figures held as text. Parse them before
     * comparing or adding.
     */
    private String goodsNumber;
    private String number;
    private String collectionNumber;

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        this.collectionNumber = collectionNumber;
    }
}
