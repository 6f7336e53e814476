package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List for a {@link PullToRefreshLayout} that only pulls down (refresh), at its top.
 */
public class PullDownListView extends PullableListView {

    public PullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullUp() {
        // Pull-up is disabled; pull-down keeps PullableListView's top-of-list rule.
        return false;
    }
}
