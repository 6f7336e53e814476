/*
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), which no registry serves. A
 * plain FrameLayout: no map is drawn. Markers and the InfoWindow are its child views, placed around
 * the map status' centre by a flat projection of the zoom level, so that they can be seen and tapped.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        // No scale control is drawn.
    }

    public void onResume() {
        // Nothing is rendered, so there is nothing to resume.
    }

    public void onPause() {
        // Nothing is rendered, so there is nothing to pause.
    }

    /**
     * Only the pinned marker and InfoWindow views are removed here, as this stub has no map to
     * free.
     */
    public void onDestroy() {
        removeAllViews();
    }

    /** Shows view with its bottom centre at position, moved down by yOffset pixels (up if negative). */
    void pin(View view, LatLng position, int yOffset) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new PinParams(position, yOffset));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.getMapStatus();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof PinParams)) {
                continue;
            }
            PinParams pin = (PinParams) child.getLayoutParams();
            int x = getWidth() / 2;
            int y = getHeight() / 2 + pin.yOffset;
            if (status != null && status.target != null && pin.position != null) {
                double pixelsPerDegree = 256 * Math.pow(2, status.zoom) / 360
                        * getResources().getDisplayMetrics().density;
                x += (int) ((pin.position.longitude - status.target.longitude) * pixelsPerDegree);
                y -= (int) ((pin.position.latitude - status.target.latitude) * pixelsPerDegree);
            }
            int width = child.getMeasuredWidth();
            child.layout(x - width / 2, y - child.getMeasuredHeight(), x - width / 2 + width, y);
        }
    }

    private static class PinParams extends FrameLayout.LayoutParams {
        final LatLng position;
        final int yOffset;

        PinParams(LatLng position, int yOffset) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.position = position;
            this.yOffset = yOffset;
        }
    }
}
