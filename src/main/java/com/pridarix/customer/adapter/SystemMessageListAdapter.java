/*
 * Shows system messages as rows of title, creation time and content. The message list comes from
 * the caller, who can extend it, shrink it, or read it back as a list of ids.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.SystemMessageItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 系统消息适配器
 */

public class SystemMessageListAdapter extends BaseCustomAdapter {
    private List<SystemMessageItem> items;

    public SystemMessageListAdapter(Context context) {
        super(context);
    }

    public List<SystemMessageItem> getItems() {
        return items;
    }

    public void setItems(List<SystemMessageItem> items) {
        this.items = items;
    }

    /**
     * Positions at or past the end are ignored; a valid removal changes the shared list and
     * redraws at once.
     */
    public void deleteItem(int position) {
        if (items != null && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the existing list, so setItems must first have supplied a non-null, modifiable
     * list; unlike deleteItem, this does not redraw.
     */
    public void addItems(List<SystemMessageItem> items) {
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SystemMessageItem item = (SystemMessageItem) getItem(position);
        View view;
        // Recycled rows are reused; all three texts are set on every bind, so nothing carries over
        // from an earlier message.
        if (convertView == null) {
            view = inflateView(R.layout.item_message);
        } else {
            view = convertView;
        }

        TextView titleTv = (TextView) ViewHolder.get(view, R.id.tv_message_title);
        titleTv.setText(item.getName());

        TextView timeTv = (TextView) ViewHolder.get(view, R.id.tv_message_time);
        timeTv.setText(item.getCreateTime());

        TextView contentTv = (TextView) ViewHolder.get(view, R.id.tv_message_content);
        contentTv.setText(item.getContent());

        return view;
    }

    /**
     * Collects the id of every loaded message in list order and logs each one; items must be
     * non-null.
     */
    public List<String> getReadItemId() {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            idList.add(items.get(i).getId());
            LogUtil.i("id:" + items.get(i).getId());
        }
        return idList;
    }
}
