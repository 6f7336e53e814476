package com.pridarix.customer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridarix.customer.R;

/**
 * Wraps one content view (from the layout) between a refresh header and a load-more footer of its
 * own. Pulling the content down past the header's height and letting go calls
 * {@link OnRefreshListener#onRefresh}, pulling it up past the footer's height calls
 * {@link OnRefreshListener#onLoadMore}; the header or footer then stays out until the caller
 * reports the result with {@link #refreshFinish(int)} or {@link #loadmoreFinish(int)} (0 = success,
 * anything else = failure). A {@link Pullable} content decides which directions it allows; any
 * other content may be pulled when it cannot scroll further that way.
 */
public class PullToRefreshLayout extends ViewGroup {

    /**
     * States run INIT → RELEASE_TO_* → REFRESHING/LOADING → DONE (set by finish) → INIT once both
     * offsets are back at 0. Only INIT and the RELEASE_* states accept pulls.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** Finger distance per pixel of pull, so the content follows the finger at half speed. */
    private static final float PULL_RATIO = 2f;
    /** How long the result text stays before the header or footer goes back. */
    private static final long RESULT_DELAY = 800;
    private static final long BACK_DURATION = 200;

    private int state = INIT;
    /**
     * pullDownY is always ≥ 0 and pullUpY always ≤ 0. pull() opens one only while the other is 0.
     */
    private float pullDownY;
    private float pullUpY;
    private float lastY;
    private boolean resetLastY;
    /**
     * Set once the content has been sent ACTION_CANCEL in this gesture. The rest of the gesture
     * then stays here.
     */
    private boolean childCancelled;

    private View headView;
    private TextView refreshStateTv;
    private ProgressBar refreshingBar;
    private View loadmoreView;
    private TextView loadStateTv;
    private ProgressBar loadingBar;

    private ValueAnimator backAnimator;
    private OnRefreshListener listener;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        headView = inflater.inflate(R.layout.refresh_head, this, false);
        refreshStateTv = (TextView) headView.findViewById(R.id.state_tv);
        refreshingBar = (ProgressBar) headView.findViewById(R.id.refreshing_icon);
        // Index 0 draws the header first, so the content paints over it. getContentView skips both
        // header and footer wherever they sit.
        addView(headView, 0);
        loadmoreView = inflater.inflate(R.layout.load_more, this, false);
        loadStateTv = (TextView) loadmoreView.findViewById(R.id.loadstate_tv);
        loadingBar = (ProgressBar) loadmoreView.findViewById(R.id.loading_icon);
        addView(loadmoreView);
        // Calls made before this point only store the state, because headView is still null. This
        // one sets the header and footer texts.
        changeState(INIT);
    }

    /** The first child that is neither the header nor the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headView && child != loadmoreView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = getContentView();
        if (content == null || headView == null) {
            return false;
        }
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullDown();
        }
        // Content that is not Pullable may be pulled down once it cannot scroll up any further.
        return !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContentView();
        if (content == null || loadmoreView == null) {
            return false;
        }
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullUp();
        }
        return !content.canScrollVertically(1);
    }

    private float refreshDist() {
        // The thresholds are the measured heights, so they are only valid after a measure pass.
        return headView.getMeasuredHeight();
    }

    private float loadmoreDist() {
        return loadmoreView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = getContentView();
        int width = content == null ? 0 : content.getMeasuredWidth();
        int height = content == null ? 0 : content.getMeasuredHeight();
        // Only the content sets the size. The header and footer lie outside the bounds and come
        // into view through the offset.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: pullDownY 120 with a 100 px header puts the header at 20..120 and the content
        // from 120 down.
        int offset = (int) (pullDownY + pullUpY);
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headView) {
                child.layout(0, offset - h, w, offset);
            } else if (child == loadmoreView) {
                // The footer starts just below the bottom edge; a pullUpY of -80 shows 80 px of
                // it.
                child.layout(0, offset + height, w, offset + height + h);
            } else {
                child.layout(0, offset, w, offset + h);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                resetLastY = false;
                childCancelled = false;
                // The content still gets DOWN, so taps and scrolls start normally until a pull
                // takes over.
                super.dispatchTouchEvent(ev);
                // Keep the gesture even when the content takes no touches.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The tracked finger may change; take the next position as the new start.
                resetLastY = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (resetLastY) {
                    resetLastY = false;
                    lastY = ev.getY();
                    break;
                }
                // A 40 px finger move pulls by 20 px.
                float dy = (ev.getY() - lastY) / PULL_RATIO;
                lastY = ev.getY();
                if (pull(dy)) {
                    if (!childCancelled) {
                        // The content must neither scroll nor see a click while it is pulled.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        childCancelled = true;
                        if (getParent() != null) {
                            // This keeps a scrolling parent from intercepting the rest of the
                            // gesture mid-pull.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    requestLayout();
                    return true;
                }
                if (childCancelled) {
                    // Once cancelled, the content receives nothing more from this gesture.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                if (childCancelled) {
                    return true;
                }
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    /** Moves the header or footer by dy; false when this move is not a pull. */
    private boolean pull(float dy) {
        // No pulls while refreshing, loading or showing a result.
        if (state != INIT && state != RELEASE_TO_REFRESH && state != RELEASE_TO_LOAD) {
            return false;
        }
        // An open pull-down follows the finger both ways until it reaches 0. A new one needs a
        // downward move, no open pull-up, and content that allows it.
        if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && canPullDown())) {
            stopBackAnimator();
            pullDownY = Math.max(0, pullDownY + dy);
            // With a 100 px header, a pull of 100 px or more means that letting go will refresh.
            changeState(pullDownY >= refreshDist() ? RELEASE_TO_REFRESH : INIT);
            return true;
        }
        if (pullUpY < 0 || (dy < 0 && pullDownY == 0 && canPullUp())) {
            stopBackAnimator();
            // Clamped at 0, so an upward move ends the pull-up instead of crossing into a
            // pull-down.
            pullUpY = Math.min(0, pullUpY + dy);
            changeState(-pullUpY >= loadmoreDist() ? RELEASE_TO_LOAD : INIT);
            return true;
        }
        return false;
    }

    private void release() {
        // Without a listener, passing the threshold only springs back.
        if (state == RELEASE_TO_REFRESH && listener != null) {
            changeState(REFRESHING);
            listener.onRefresh(this);
        } else if (state == RELEASE_TO_LOAD && listener != null) {
            changeState(LOADING);
            listener.onLoadMore(this);
        } else if (state == RELEASE_TO_REFRESH || state == RELEASE_TO_LOAD) {
            changeState(INIT);
        }
        if (state == REFRESHING) {
            // The header settles fully shown (pullDownY = header height), even when pulled
            // farther.
            moveBack(refreshDist(), 0);
        } else if (state == LOADING) {
            moveBack(0, -loadmoreDist());
        } else if (state == INIT) {
            // In DONE nothing moves here; hideResult brings the header or footer back.
            moveBack(0, 0);
        }
    }

    /**
     * Ends a refresh: shows the result for a moment, then hides the header.
     *
     * @param refreshResult 0 for success, otherwise failure
     */
    public void refreshFinish(int refreshResult) {
        // A late or repeated call does nothing unless a refresh is running.
        if (state != REFRESHING) {
            return;
        }
        refreshingBar.setVisibility(View.GONE);
        refreshStateTv.setText(refreshResult == 0 ? R.string.refresh_succeed : R.string.refresh_fail);
        finish();
    }

    /**
     * Ends a load: shows the result for a moment, then hides the footer.
     *
     * @param loadResult 0 for success, otherwise failure
     */
    public void loadmoreFinish(int loadResult) {
        if (state != LOADING) {
            return;
        }
        loadingBar.setVisibility(View.GONE);
        loadStateTv.setText(loadResult == 0 ? R.string.load_succeed : R.string.load_fail);
        finish();
    }

    private void finish() {
        // DONE blocks new pulls until hideResult has brought both offsets to 0.
        state = DONE;
        postDelayed(hideResult, RESULT_DELAY);
    }

    private final Runnable hideResult = new Runnable() {
        @Override
        public void run() {
            moveBack(0, 0);
        }
    };

    /** Animates the header and footer to the given pull positions. */
    private void moveBack(final float downTarget, final float upTarget) {
        stopBackAnimator();
        // Already at the target, so there is no animation, but backDone still runs so that DONE
        // can reach INIT.
        if (pullDownY == downTarget && pullUpY == upTarget) {
            backDone();
            return;
        }
        final float downStart = pullDownY;
        final float upStart = pullUpY;
        backAnimator = ValueAnimator.ofFloat(0f, 1f);
        backAnimator.setDuration(BACK_DURATION);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // f runs from 0 to 1; both offsets move from where they were when the animation
                // began.
                pullDownY = downStart + (downTarget - downStart) * f;
                pullUpY = upStart + (upTarget - upStart) * f;
                requestLayout();
            }
        });
        backAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backDone();
            }
        });
        backAnimator.start();
    }

    /** After a finished refresh or load has gone back, pulling is possible again. */
    private void backDone() {
        // Only DONE returns to INIT here. REFRESHING and LOADING stay until the caller reports a
        // result.
        if (state == DONE && pullDownY == 0 && pullUpY == 0) {
            changeState(INIT);
        }
    }

    private void stopBackAnimator() {
        if (backAnimator != null) {
            // Listeners are removed first: cancel() would otherwise call onAnimationEnd and
            // backDone in the middle of a new pull.
            backAnimator.removeAllListeners();
            backAnimator.cancel();
            backAnimator = null;
        }
    }

    private void changeState(int to) {
        state = to;
        if (headView == null) {
            return;
        }
        switch (to) {
            case INIT:
                // INIT resets both header and footer, since either may still show a result or
                // spinner.
                refreshingBar.setVisibility(View.GONE);
                refreshStateTv.setText(R.string.pull_to_refresh);
                loadingBar.setVisibility(View.GONE);
                loadStateTv.setText(R.string.pullup_to_load);
                break;
            case RELEASE_TO_REFRESH:
                refreshStateTv.setText(R.string.release_to_refresh);
                break;
            case REFRESHING:
                refreshingBar.setVisibility(View.VISIBLE);
                refreshStateTv.setText(R.string.refreshing);
                break;
            case RELEASE_TO_LOAD:
                loadStateTv.setText(R.string.release_to_load);
                break;
            case LOADING:
                loadingBar.setVisibility(View.VISIBLE);
                loadStateTv.setText(R.string.loading);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending hide is dropped. A finished result is reset at once so the layout is
        // pullable when it is attached again; a running refresh or load stays as it is.
        removeCallbacks(hideResult);
        stopBackAnimator();
        if (state == DONE) {
            pullDownY = 0;
            pullUpY = 0;
            changeState(INIT);
        }
        super.onDetachedFromWindow();
    }

    public interface OnRefreshListener {
        /** The content was pulled down and let go: reload, then call refreshFinish. */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /** The content was pulled up and let go: load the next page, then call loadmoreFinish. */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
