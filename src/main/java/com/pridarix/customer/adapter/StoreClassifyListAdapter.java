package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.StoreClassifyData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * Rows of the category drop-down (goods_order_view): one category name per row.
 */
public class StoreClassifyListAdapter extends BaseCustomAdapter {

    private List<StoreClassifyData> items;

    public StoreClassifyListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<StoreClassifyData> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflateView(R.layout.item_goods_order);
        StoreClassifyData item = (StoreClassifyData) getItem(position);
        TextView name_tv = (TextView) ViewHolder.get(convertView, R.id.item_goods_order_tv);
        name_tv.setText(item.getName());
        return convertView;
    }
}
