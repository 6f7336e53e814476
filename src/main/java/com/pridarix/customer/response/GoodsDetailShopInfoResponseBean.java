/*
 * Wraps one GoodsDetailShopData on a ResponseBean. getData returns whatever reference setData last
 * stored, which may be null.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.GoodsDetailShopData;

public class GoodsDetailShopInfoResponseBean extends ResponseBean {
    private GoodsDetailShopData data;

    public GoodsDetailShopData getData() {
        return data;
    }

    public void setData(GoodsDetailShopData data) {
        this.data = data;
    }
}
