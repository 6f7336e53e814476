/*
 * Holds a ShopListData list on a ResponseBean. getData hands back the stored list itself, not a
 * copy.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ShopListData;

import java.util.List;

public class ShopListResponseBean extends ResponseBean {
    private List<ShopListData> data;

    public List<ShopListData> getData() {
        return data;
    }

    public void setData(List<ShopListData> data) {
        this.data = data;
    }
}
