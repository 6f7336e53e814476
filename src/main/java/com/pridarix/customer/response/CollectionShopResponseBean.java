/*
 * Pairs ResponseBean with a CollectionShopData list. setData keeps the caller's list reference, so
 * later changes by the caller show through getData.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.CollectionShopData;

import java.util.List;

public class CollectionShopResponseBean extends ResponseBean {

    private List<CollectionShopData> data;

    public List<CollectionShopData> getData() {
        return data;
    }

    public void setData(List<CollectionShopData> data) {
        this.data = data;
    }
}
