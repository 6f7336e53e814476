/*
 * Shows the goods categories as a list with one highlighted row. setSelectPosition records the
 * chosen index and redraws, and getView paints that row with the line colour and a visible left
 * bar while every other row gets a white background and a hidden bar.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.FoodCategoryData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * 商品分类一览adapter
 */
public class GoodsClassifyListAdapter1 extends BaseCustomAdapter {
    private List<FoodCategoryData> items;
    /**
     * Defaults to 0, so the first category is highlighted until setSelectPosition is called; a
     * value outside the list highlights no row.
     */
    private int selectPosition;

    public GoodsClassifyListAdapter1(Context context) {
        super(context);
    }


    public void setSelectPosition(int position){
        selectPosition = position;
        // Redraws all rows so the old highlight is cleared while the new one is drawn.
        notifyDataSetChanged();
    }
    public void setItems(List<FoodCategoryData> items) {
        this.items = items;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        FoodCategoryData item = (FoodCategoryData) getItem(position);

        View view = convertView;
        if (view == null) {
            view = inflateView(R.layout.item_goods_classify);
        }

        View leftBar = ViewHolder.get(view, R.id.classify_left_bar);
        if (selectPosition == position) {
            view.setBackgroundColor(getContext().getResources().getColor(R.color.line));
            leftBar.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the row does not
            // shift when the selection moves.
            leftBar.setVisibility(View.INVISIBLE);
        }

        TextView classifyNameTv = ViewHolder.get(view, R.id.classify_name_tv);
        classifyNameTv.setText(item.getType());
        return view;
    }
}
