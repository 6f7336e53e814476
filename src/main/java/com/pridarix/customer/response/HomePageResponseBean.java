/*
 * Groups three independent parts on a ResponseBean: a list of ImageItem, one further ImageItem and
 * a list of HomePageGoodsItem.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ImageItem;

import java.util.List;

public class HomePageResponseBean extends ResponseBean {
    private List<ImageItem> image1;
    /**
     * A single ImageItem rather than a list like image1, so callers read it directly instead of
     * iterating, and it may be null.
     */
    private ImageItem image2;
    private List<HomePageGoodsItem> goods;

    public List<ImageItem> getImage1() {
        return image1;
    }

    public void setImage1(List<ImageItem> image1) {
        this.image1 = image1;
    }

    public ImageItem getImage2() {
        return image2;
    }

    public void setImage2(ImageItem image2) {
        this.image2 = image2;
    }

    public List<HomePageGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<HomePageGoodsItem> goods) {
        this.goods = goods;
    }
}
