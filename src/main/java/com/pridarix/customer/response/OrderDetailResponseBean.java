package com.pridarix.customer.response;

import com.pridarix.customer.model.OrderDetailData;

/**
 * Reply with the detail of one goods order.
 */
public class OrderDetailResponseBean extends ResponseBean {
    /**
     * Null until setData is called, so check it before reading the order.
     */
    private OrderDetailData data;

    public OrderDetailData getData() {
        return data;
    }

    public void setData(OrderDetailData data) {
        this.data = data;
    }
}
