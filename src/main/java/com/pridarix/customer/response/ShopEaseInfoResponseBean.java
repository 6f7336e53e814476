/*
 * Adds one ShopEaseData payload to ResponseBean. getData returns null until setData assigns a
 * value.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ShopEaseData;

public class ShopEaseInfoResponseBean extends ResponseBean {
    private ShopEaseData data;

    public ShopEaseData getData() {
        return data;
    }

    public void setData(ShopEaseData data) {
        this.data = data;
    }
}
