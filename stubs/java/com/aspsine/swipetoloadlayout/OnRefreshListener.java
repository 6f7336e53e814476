/*
 * Stand-in for SwipeToLoadLayout's (com.aspsine.swipetoloadlayout) OnRefreshListener, which no
 * registry serves: called when a refresh starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
