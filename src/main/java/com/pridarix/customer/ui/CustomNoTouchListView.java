package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Full-height list inside another list's row that takes no touches itself, so a tap anywhere on
 * it selects the outer row.
 */
public class CustomNoTouchListView extends CustomListView {

    public CustomNoTouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true sends every touch to this view's own onTouchEvent, which declines it, so the
     * inner rows never get one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Keeps touches from the rows inside.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Leaves the touch to the outer row.
        return false;
    }
}
