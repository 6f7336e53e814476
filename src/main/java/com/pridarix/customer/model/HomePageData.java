/*
 * Holds the home page content: a list of image items, one string, and a list of goods items.
 */
package com.pridarix.customer.model;

import java.util.List;

/**
 * <p>首页实体类</p>
 */
public class HomePageData {

    private List<ImageItem> image1;//广告
    /**
     * A single string, unlike image1, which is a list.
     */
    private String image2;//导航
    private List<HomePageGoodsItem> goods;

    public List<ImageItem> getImage1() {
        return image1;
    }

    public void setImage1(List<ImageItem> image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public List<HomePageGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<HomePageGoodsItem> goods) {
        this.goods = goods;
    }
}
