/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry serves. Own
 * code written from the screens' calls, over FrameLayout: its scrolling child (id swipe_target, or
 * the first child) follows a drag past its top or bottom edge; letting go far enough starts a
 * refresh or a load-more. setRefreshing(true)/setLoadingMore(true) start one from code and call
 * the listener; false ends it. A hint shows at the top or bottom while one runs.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private final TextView refreshHint;
    private final TextView loadMoreHint;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs go only to FrameLayout; SwipeToLoadLayout itself reads its offsets and styles
        // from them.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fixed at 60dp here; SwipeToLoadLayout takes the trigger offset from its header or footer
        // height unless an attribute sets it.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        refreshHint = newHint(context, Gravity.TOP, "正在刷新...");
        loadMoreHint = newHint(context, Gravity.BOTTOM, "正在加载...");
    }

    private static TextView newHint(Context context, int gravity, String text) {
        TextView hint = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        hint.setGravity(Gravity.CENTER);
        hint.setText(text);
        hint.setVisibility(View.GONE);
        hint.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return hint;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int targetId = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        target = targetId != 0 ? findViewById(targetId) : null;
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        addView(refreshHint);
        addView(loadMoreHint);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** true starts a refresh (calling the listener) unless one is already running; false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        refreshHint.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** true starts a load-more (calling the listener) unless one is already running; false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        loadMoreHint.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (target == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean pullDown = dy > touchSlop && refreshListener != null && !target.canScrollVertically(-1);
                boolean pullUp = dy < -touchSlop && loadMoreListener != null && !target.canScrollVertically(1);
                dragging = pullDown || pullUp;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging || target == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                target.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= triggerDistance) {
                    if (dy > 0) {
                        setRefreshing(true);
                    } else {
                        setLoadingMore(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
