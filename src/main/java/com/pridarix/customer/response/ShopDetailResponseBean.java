package com.pridarix.customer.response;

import com.pridarix.customer.model.ShopDetailData;

/**
 * Reply with the detail of one shop.
 */
public class ShopDetailResponseBean extends ResponseBean {
    /**
     * Null until setData is called; check it before reading the shop.
     */
    private ShopDetailData data;

    public ShopDetailData getData() {
        return data;
    }

    public void setData(ShopDetailData data) {
        this.data = data;
    }
}
