/*
 * Feeds HomePageGoodsItem records to an AdapterView as goods cells, each with a name, an optional
 * price and a network image. setItems swaps in a list, addItems extends that list in place, and
 * clearData empties it. getView reads the current list by position and reuses convertView through
 * ViewHolder.get lookups. Images load through the shared Volley image loader from URL.getHttpUrl()
 * plus "yyq" plus the item's image path.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.ui.MoneyTextLayout;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ImageLoader;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class HomePageGoodsGridAdapter extends BaseCustomAdapter {
    private List<HomePageGoodsItem> items;

    private Drawable defaultDrawable;

    private ImageLoader imageLoader;
    private boolean isGridViewIdle = true;
    private Context context;

    public HomePageGoodsGridAdapter(Context context) {
        super(context);
        this.context = context;

    }

    public void clearData() {
        // Clears the caller's own list object, because setItems keeps the reference it is given
        // rather than a copy.
        if (items != null) {
            items.clear();
        }
    }

    public void setItems(List<HomePageGoodsItem> items) {
        this.items = items;
    }

    public void addItems(List<HomePageGoodsItem> items) {
        // Appends to the list last passed to setItems, so setItems must already have been called
        // with a mutable list.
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
        // The position doubles as the id, so an id follows the slot rather than the goods item.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes items is non-null and the position is in range; getCount keeps the AdapterView's
        // requests within these bounds.
        HomePageGoodsItem item = (HomePageGoodsItem) getItem(position);
        if (convertView == null) {
            convertView = inflateView(R.layout.item_goods);
        }
        TextView nameTv = (TextView) ViewHolder.get(convertView,
                R.id.item_goods_name_tv);
        nameTv.setText(item.getGoodsName());
        MoneyTextLayout priceTv = (MoneyTextLayout) ViewHolder.get(convertView,
                R.id.moneyTextLayout);
        // The price is only set when present; otherwise the price view is hidden.
        if (item.getGoodsPrice() != null) {
            priceTv.setVisibility(View.VISIBLE);
            priceTv.setPriceText(item.getGoodsPrice());
        } else {
            // INVISIBLE keeps the price view's layout space, unlike GONE, so cells with and
            // without a price keep the same height.
            priceTv.setVisibility(View.INVISIBLE);
        }
        NetworkImageView imageView = (NetworkImageView) ViewHolder.get(
                convertView, R.id.item_goods_image_iv);
        String url = item.getGoodsImage();
        // Reset on every bind so a recycled cell shows this placeholder while its new image loads.
        imageView.setDefaultImageResId(R.drawable.default_goods);

        // With an empty URL no request is made and the view falls back to the default image.
        if (!TextUtils.isEmpty(url)) {
            imageView.setImageUrl(URL.getHttpUrl() + "yyq" + url,
                    VolleyImageLoader.getImageLoader(context));
        } else {
            // Volley's NetworkImageView also cancels any request still pending from the recycled
            // cell's previous item when it is given an empty URL.
            imageView.setImageUrl(null, VolleyImageLoader.getImageLoader(context));
        }
        return convertView;
    }
}
