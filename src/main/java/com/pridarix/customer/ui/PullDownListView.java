package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List for a {@link PullToRefreshLayout} that only pulls down (refresh), at its top.
 */
public class PullDownListView extends ListView implements Pullable {

    public PullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return !canScrollList(-1);
    }

    @Override
    public boolean canPullUp() {
        return false;
    }
}
