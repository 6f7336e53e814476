package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.NamedItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * Rows of a sort or filter drop-down (goods_order_view): one name per choice.
 * ServiceOrderListAdapter and StoreClassifyListAdapter are this adapter under the names their
 * screens use.
 */
public class StoreOrderListAdapter extends BaseCustomAdapter {

    /**
     * Any list of NamedItem subtypes is accepted. Null shows no rows.
     */
    private List<? extends NamedItem> items;

    public StoreOrderListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<? extends NamedItem> items) {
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
        // Not null here while items is set. A null element in the list itself would fail at
        // getName.
        NamedItem item = (NamedItem) getItem(position);
        TextView name_tv = (TextView) ViewHolder.get(convertView, R.id.item_goods_order_tv);
        name_tv.setText(item.getName());
        // The returned row is reused for other positions, so every field must be set on each call.
        return convertView;
    }
}
