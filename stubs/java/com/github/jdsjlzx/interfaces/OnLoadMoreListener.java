/*
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) OnLoadMoreListener, which no registry serves:
 * called when the list has been scrolled to its last row.
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
