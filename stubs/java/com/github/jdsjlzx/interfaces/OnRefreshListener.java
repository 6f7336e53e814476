/*
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) OnRefreshListener, which no registry serves:
 * called when the list is pulled down far enough, or refresh() is called.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
