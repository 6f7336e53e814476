package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid for a {@link PullToRefreshLayout}: pulls down at its top (refresh) and up at its end (load more).
 */
public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        // True when the grid cannot scroll up (pull down) or cannot scroll down (pull up).
        return !canScrollList(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollList(1);
    }
}
