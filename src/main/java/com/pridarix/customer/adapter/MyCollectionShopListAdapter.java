/*
 * Renders saved-shop rows from CollectionShopData, each with a logo, name, star rating, type and
 * address. setItems replaces the list, and getView reads it by position, reusing convertView and
 * finding child views through ViewHolder.get. The logo loads through Volley using the application
 * context.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.CollectionShopData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class MyCollectionShopListAdapter extends BaseCustomAdapter {

	private List<CollectionShopData> items;

	public MyCollectionShopListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<CollectionShopData> items) {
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
		// The position is used as the id; with no list set, the id is 0.
		return items == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CollectionShopData item = (CollectionShopData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_collection_shop_list);
		}
		NetworkImageView networkImageView = (NetworkImageView) ViewHolder.get(
				convertView, R.id.item_collection_shop_list_logo_iv);
		// The placeholder and error images are reset on every bind because the row view may be
		// recycled from another shop.
		networkImageView.setDefaultImageResId(R.drawable.default_goods);
		networkImageView.setErrorImageResId(R.drawable.default_goods);
		networkImageView.setImageUrl(URL.getHttpUrl() + "yyq"
				+ item.getShopImage(),
				VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
		TextView nameTv = (TextView) ViewHolder.get(convertView,
				R.id.item_collection_shop_list_name_tv);
		nameTv.setText(item.getShopName());
		RatingBar ratingBar = (RatingBar) ViewHolder.get(convertView,
				R.id.item_collection_shop_list_raringbar);
		// ConvertUtil.convertToFloat turns the level text into the star rating, and is given 0 as
		// its second argument.
		ratingBar.setRating(ConvertUtil.convertToFloat(item.getLevel(), 0));
		TextView typeTv = (TextView) ViewHolder.get(convertView,
				R.id.item_collection_shop_list_type_tv);
		typeTv.setText("\u7c7b\u522b：" + item.getTypeName());
		TextView tvAddress = (TextView) ViewHolder.get(convertView,
				R.id.item_collection_shop_list_address_tv);
		tvAddress.setText("\u5730\u5740：" + item.getAddress());
		return convertView;
	}
}
