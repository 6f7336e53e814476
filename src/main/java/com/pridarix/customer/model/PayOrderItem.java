package com.pridarix.customer.model;

/**
 * One order to pay, as sent with the pay request.
 */
public class PayOrderItem {
    private String orderId;
    /**
     * code is sent alongside orderId, and both are kept as text.
     */
    private String code;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
