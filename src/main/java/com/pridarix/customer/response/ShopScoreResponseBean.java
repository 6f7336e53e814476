/*
 * Wraps one ShopScroeData on a ResponseBean. The field stays null until setData is called.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ShopScroeData;

public class ShopScoreResponseBean extends ResponseBean {

    private ShopScroeData data;

    public ShopScroeData getData() {
        return data;
    }

    public void setData(ShopScroeData data) {
        this.data = data;
    }
}
