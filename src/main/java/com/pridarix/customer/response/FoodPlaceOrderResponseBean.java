package com.pridarix.customer.response;

/**
 * Reply to a restaurant order: the created order and its total.
 */
public class FoodPlaceOrderResponseBean extends ResponseBean {
    private String orderId;
    private String orderCode;
    /**
     * A float keeps only about seven significant digits, so adding many totals can drift by a
     * cent; round when summing.
     */
    private float total;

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

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
