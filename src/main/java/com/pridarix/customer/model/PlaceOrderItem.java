package com.pridarix.customer.model;

import java.io.Serializable;

/**
 * One order created by a place-order request. Serializable because the created orders travel
 * to the pay screen in an Intent extra.
 */
public class PlaceOrderItem implements Serializable {
    /**
     * Every field must itself be Serializable, or writing this object into an Intent extra fails.
     */
    private String orderId;
    private String orderCode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
