package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List that grows with its rows up to half the screen height, then scrolls.
 */
public class RestrictHeightListView extends ListView {

    public RestrictHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1920 px screen caps the list at 960; a parent offering 600 caps it at 600.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        // AT_MOST lets a list with few rows measure shorter than the cap.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
