/*
 * Stand-in for Android-PullToRefresh's PullToRefreshListView (com.handmark.pulltorefresh.library),
 * which no registry serves. Own code written from its caller, over ListView: with the list at its
 * top, a downward drag past a threshold calls onPullDownToRefresh; with Mode.BOTH and the list at
 * its bottom, an upward drag calls onPullUpToRefresh. The list follows the drag while it lasts; a
 * refresh lasts until onRefreshComplete(), and list scrolling during it is allowed or not by
 * setScrollingWhileRefreshingEnabled.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends ListView implements PullToRefreshBase<ListView> {
    private final int triggerDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean scrollingWhileRefreshing;
    private OnRefreshListener2<ListView> listener;
    private boolean refreshing;
    private float downY = -1;
    private int pull;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void setScrollingWhileRefreshingEnabled(boolean allowed) {
        scrollingWhileRefreshing = allowed;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener2<ListView> listener) {
        this.listener = listener;
    }

    @Override
    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }

    private boolean atBottom() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count == 0 || getChildCount() == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        return getLastVisiblePosition() == count - 1 && last.getBottom() <= getHeight() - getListPaddingBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing && !scrollingWhileRefreshing) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY == -1) {
                    downY = ev.getY();
                }
                int dy = (int) (ev.getY() - downY);
                boolean down = dy > 0 && atTop();
                boolean up = dy < 0 && mode == Mode.BOTH && atBottom();
                if (listener != null && !refreshing && (pull != 0 || down || up)) {
                    pull = dy;
                    setTranslationY(pull / 2f);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (pull != 0) {
                    int released = pull;
                    pull = 0;
                    setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(released) >= triggerDistance) {
                        refreshing = true;
                        if (released > 0) {
                            listener.onPullDownToRefresh(this);
                        } else {
                            listener.onPullUpToRefresh(this);
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
