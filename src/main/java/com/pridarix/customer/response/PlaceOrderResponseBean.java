/*
 * Carries a list of PlaceOrderItem on a ResponseBean. getData returns the stored list directly,
 * not a copy.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.PlaceOrderItem;

import java.util.List;

public class PlaceOrderResponseBean extends ResponseBean {
    private List<PlaceOrderItem> data;

    public List<PlaceOrderItem> getData() {
        return data;
    }

    public void setData(List<PlaceOrderItem> data) {
        this.data = data;
    }
}
