package com.pridarix.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the community, health and security job tests: the rows of their lists.
 */
public abstract class CareJobTestBase extends JobTestBase {

    /** The texts of every row of a list, as each row shows them. */
    protected static List<String> rowTexts(AdapterView<?> list) {
        List<String> texts = new ArrayList<String>();
        // Each view is built with no convertView, so every position is rendered, including rows
        // the list has not drawn.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(visibleTexts(list.getAdapter().getView(i, null, (ViewGroup) list)));
        }
        return texts;
    }

    /** Row position of a RecyclerView, bound and laid out as the list draws it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound instead of reading attached children, so positions off
        // screen work too. The view is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return laidOut(holder.itemView, 1920);
    }

    protected static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(visibleTexts(row(list, i)));
        }
        return texts;
    }

    /** Taps row position of a list (ListView, GridView), as its item click listener receives it. */
    protected static void clickRow(AdapterView<?> list, int position) {
        // A freshly built view is passed with the adapter's position and id, as a real tap would
        // deliver them. idle() lets the work the listener posts run.
        list.performItemClick(list.getAdapter().getView(position, null, (ViewGroup) list), position,
                list.getAdapter().getItemId(position));
        idle();
    }
}
