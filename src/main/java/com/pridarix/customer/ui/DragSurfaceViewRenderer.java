package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.webrtc.SurfaceViewRenderer;

/**
 * Video renderer (the local preview of a call) that the user can drag around inside its parent.
 */
public class DragSurfaceViewRenderer extends SurfaceViewRenderer {

    private float lastRawX;
    private float lastRawY;
    private boolean dragging;
    /**
     * Moves of fewer pixels than this count as a tap, not a drag.
     */
    private final int touchSlop;

    public DragSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Reset on each press, so a new gesture starts as a possible tap.
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates, because the view itself moves and local coordinates
                // would shift with it.
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                // Once dragging, every move follows the finger, even moves below the slop.
                dragging = true;
                moveBy(dx, dy);
                // Updated only after a real move, so small moves before the slop add up from the
                // press point.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            // A cancel ends the gesture without a click.
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the view, keeping it inside its parent. */
    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // If the parent is smaller than the view, the upper bound is negative and max clamps
            // the position to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
