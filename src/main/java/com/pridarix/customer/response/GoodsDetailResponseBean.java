/*
 * Adds one GoodsDetailData payload to ResponseBean. The data field reads as null until setData
 * assigns it.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.GoodsDetailData;

public class GoodsDetailResponseBean extends ResponseBean {
    private GoodsDetailData data;

    public GoodsDetailData getData() {
        return data;
    }

    public void setData(GoodsDetailData data) {
        this.data = data;
    }
}
