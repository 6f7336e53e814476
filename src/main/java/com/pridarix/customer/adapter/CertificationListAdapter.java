/*
 * Lists certification entries, each as a network-loaded image with its name beneath. Rows come
 * from the list passed to setItems, and a null list shows nothing.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.CertificationData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

/**
 * 资质证明列表
 */
public class CertificationListAdapter extends BaseCustomAdapter {

	/**
	 * Held by reference. setItems does not refresh the view.
	 */
	private List<CertificationData> items;

	public CertificationListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<CertificationData> items) {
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
		CertificationData item = (CertificationData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_certification);
		}
		NetworkImageView image;
		image = (NetworkImageView) ViewHolder.get(convertView, R.id.item_certification_image);
		// Default and error images are set before the URL. A recycled row then shows the
		// placeholder while loading or on failure, instead of the previous row's picture.
		image.setDefaultImageResId(R.drawable.default_goods);
		image.setErrorImageResId(R.drawable.default_goods);
		// The URL is the app's HTTP base, a fixed literal segment and the item's path, joined with
		// no added slashes. The shared Volley image loader fetches and caches it.
		image.setImageUrl(URL.getHttpUrl() + "yyq" + item.getUrl(), VolleyImageLoader.getImageLoader(getContext()));
		TextView tv;
		tv = (TextView) ViewHolder.get(convertView, R.id.item_certification_name_tv);
		tv.setText(item.getName());
		return convertView;
	}

}
