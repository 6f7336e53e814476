/*
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) OnItemClickListener, which no registry serves:
 * a tapped row, with its position in the wrapped adapter's data.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
