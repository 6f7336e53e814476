/*
 * Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library),
 * which no registry serves: what a pull-to-refresh view offers its screen (which ends may be
 * pulled, the listener, ending a refresh). PullToRefreshListView implements it over ListView.
 */
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface PullToRefreshBase<T extends View> {

    enum Mode {
        /** Only pulling the top of the list down refreshes (the default). */
        PULL_FROM_START,
        /** Pulling the top down refreshes and pulling the bottom up loads more. */
        BOTH
    }

    interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    void setMode(Mode mode);

    void setScrollingWhileRefreshingEnabled(boolean allowed);

    void setOnRefreshListener(OnRefreshListener2<T> listener);

    void onRefreshComplete();
}
