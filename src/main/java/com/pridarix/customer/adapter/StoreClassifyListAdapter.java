package com.pridarix.customer.adapter;

import android.content.Context;

/**
 * Rows of the category drop-down (goods_order_view): one category name per row.
 */
public class StoreClassifyListAdapter extends StoreOrderListAdapter {

    /**
     * Rows and items come from StoreOrderListAdapter unchanged.
     */
    public StoreClassifyListAdapter(Context context) {
        super(context);
    }
}
