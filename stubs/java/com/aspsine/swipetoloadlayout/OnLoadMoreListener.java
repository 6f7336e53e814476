/*
 * Stand-in for SwipeToLoadLayout's (com.aspsine.swipetoloadlayout) OnLoadMoreListener, which no
 * registry serves: called when a load-more starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
