/*
 * Renders saved-goods rows from CollectionGoodsData, each with an image, a name and a price behind
 * a fixed prefix. setItems replaces the list, and getView reads it by position, reusing
 * convertView through ViewHolder.get lookups.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.CollectionGoodsData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class MyCollectionGoodsListAdapter extends BaseCustomAdapter {
	private List<CollectionGoodsData> items;

	public MyCollectionGoodsListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<CollectionGoodsData> items) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		CollectionGoodsData data = (CollectionGoodsData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_my_collection_goods);
		}
		NetworkImageView image = (NetworkImageView) ViewHolder.get(convertView,
				R.id.item_my_collection_goods_iv);
		// The placeholder and error images are reset on each bind, so a recycled row shows
		// default_goods until the new image arrives or if loading fails.
		image.setDefaultImageResId(R.drawable.default_goods);
		image.setErrorImageResId(R.drawable.default_goods);
		// The image loader is obtained with the application context rather than the adapter's
		// context.
		image.setImageUrl(URL.getHttpUrl() + "yyq" + data.getGoodsImage(),
				VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
		TextView nameTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_collection_goods_name_tv);
		nameTv.setText(data.getGoodsName());
		TextView priceTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_collection_goods_price_tv);
		// The price is shown exactly as given, with no number formatting, unlike the MoneyTextUtil
		// formatting in the orders adapter.
		priceTv.setText("\u00a5" + data.getGoodsPrice());

		return convertView;
	}
}
