package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List for a {@link PullToRefreshLayout} that only pulls up (load more), at its end.
 */
public class LoadMoreListView extends ListView implements Pullable {

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    @Override
    public boolean canPullUp() {
        // True when the list cannot scroll further down: at its end, or when every row already
        // fits.
        return !canScrollList(1);
    }
}
