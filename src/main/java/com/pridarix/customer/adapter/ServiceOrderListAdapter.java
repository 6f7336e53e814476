package com.pridarix.customer.adapter;

import android.content.Context;

/**
 * Rows of the provider, category and sort drop-downs of the home-care service list: one name per row.
 */
public class ServiceOrderListAdapter extends StoreOrderListAdapter {

    /**
     * Rows and items come from StoreOrderListAdapter unchanged.
     */
    public ServiceOrderListAdapter(Context context) {
        super(context);
    }
}
