/*
 * ResponseBean subtype holding a list of HomePageGoodsItem, the same item type
 * HomePageResponseBean uses for its goods.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.HomePageGoodsItem;

import java.util.List;

public class GoodsListResponseBean extends ResponseBean {
    private List<HomePageGoodsItem> data;

    public List<HomePageGoodsItem> getData() {
        return data;
    }

    public void setData(List<HomePageGoodsItem> data) {
        this.data = data;
    }
}
