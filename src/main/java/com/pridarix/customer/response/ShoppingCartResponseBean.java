/*
 * Carries a list of ShoppingCartData on a ResponseBean. setData keeps the given reference, so the
 * caller and the bean share the list.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.ShoppingCartData;

import java.util.List;

public class ShoppingCartResponseBean extends ResponseBean {
    private List<ShoppingCartData> data;

    public List<ShoppingCartData> getData() {
        return data;
    }

    public void setData(List<ShoppingCartData> data) {
        this.data = data;
    }
}
