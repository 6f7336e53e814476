/*
 * Backs a plain list of shops: each row shows a logo loaded over HTTP, the shop's name, a star
 * rating, a distance and a sales count. setItems stores the caller's list and addItems appends to
 * that same list; neither refreshes the list itself. getView reuses the row handed to it when
 * there is one, and looks up child views through ViewHolder.get.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.ShopListData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class ShopListAdapter extends BaseCustomAdapter {

    private List<ShopListData> items;

    public ShopListAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself, so later addItems calls also grow that list.
     */
    public void setItems(List<ShopListData> items) {
        this.items = items;
    }

    /**
     * Needs setItems to have stored a list first, since addAll is called on that field directly.
     */
    public void addItems(List<ShopListData> items) {
        this.items.addAll(items);
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null only when no list has been set.
     */
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * The row's position serves as its id.
     */
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is supplied.
        if (convertView == null)
            convertView = inflateView(R.layout.item_shop_list);
        ShopListData mShopListData = (ShopListData) getItem(position);
        NetworkImageView logo_iv = (NetworkImageView) ViewHolder.get(convertView, R.id.item_shop_list_logo_iv);
        logo_iv.setDefaultImageResId(R.drawable.default_person_logo);
        logo_iv.setErrorImageResId(R.drawable.default_person_logo);
        // The logo URL is the HTTP base, then "yyq", then the shop's image path; the default logo
        // shows while loading and on error.
        logo_iv.setImageUrl(URL.getHttpUrl() + "yyq" + mShopListData.getImage(), VolleyImageLoader
                .getImageLoader(getContext()));
        TextView name_tv = (TextView) ViewHolder.get(convertView, R.id.item_shop_list_name_tv);
        name_tv.setText(mShopListData.getName());
        RatingBar ratingBar = (RatingBar) ViewHolder.get(convertView, R.id.item_shop_list_raringbar);
        // The level is converted to a float for the rating bar, with 0 as the second argument.
        ratingBar.setRating(ConvertUtil.convertToFloat(mShopListData.getLevel(), 0));
        TextView distance_tv = (TextView) ViewHolder.get(convertView, R.id.item_shop_list_distance_tv);
        // Distance is shown in metres, so 350 gives "距离350米".
        distance_tv.setText("距离" + mShopListData.getDistance() + "米");
        TextView number_tv = (TextView) ViewHolder.get(convertView, R.id.item_shop_list_number_tv);
        number_tv.setText("销售量：" + mShopListData.getNumber());

        return convertView;
    }
}
