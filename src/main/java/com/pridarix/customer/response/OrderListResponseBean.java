/*
 * ResponseBean subtype holding a list of OrderListShopData. The data field is null rather than
 * empty until setData runs.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.OrderListShopData;

import java.util.List;

public class OrderListResponseBean extends ResponseBean {
    private List<OrderListShopData> data;

    public List<OrderListShopData> getData() {
        return data;
    }

    public void setData(List<OrderListShopData> data) {
        this.data = data;
    }
}
