package com.pridarix.customer.model;

/**
 * Freight of one shop of an order.
 */
public class FreightItem {
    /**
     * freight is text; parse it before adding it to an order total.
     */
    private String freight;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
