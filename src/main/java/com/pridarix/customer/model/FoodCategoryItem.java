package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One dish; select is the quantity the user has picked (not sent by the server).
 * Serializable because the picked dishes travel in an Intent extra.
 */
public class FoodCategoryItem implements Serializable {
    /**
     * select starts at 0. Being a field, it travels with the object in the Intent extra.
     */
    private int select;
    /**
     * price is text; parse it before multiplying by select. For example, price "12.5" with select
     * 2 gives 25.0.
     */
    private String price;
    private String goodsDisc;
    private String goodsId;
    private String name;
    private String picture;
    /**
     * number is a separate field and is not the picked quantity, which is select.
     */
    private String number;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsDisc() {
        return goodsDisc;
    }

    public void setGoodsDisc(String goodsDisc) {
        this.goodsDisc = goodsDisc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
