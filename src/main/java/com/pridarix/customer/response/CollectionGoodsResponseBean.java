/*
 * Holds a CollectionGoodsData list beside ResponseBean's inherited members. The list is null, not
 * empty, until setData assigns one.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CollectionGoodsData;

import java.util.List;

public class CollectionGoodsResponseBean extends ResponseBean {
    private List<CollectionGoodsData> data;

    public List<CollectionGoodsData> getData() {
        return data;
    }

    public void setData(List<CollectionGoodsData> data) {
        this.data = data;
    }
}
