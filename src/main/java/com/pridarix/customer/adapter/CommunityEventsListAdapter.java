/*
 * Lists community events, showing shop, name, cost, address, time span, capacity, sign-up count
 * and a cover image. setItems replaces the list and addItems appends to it; neither refreshes the
 * view. Each row's cover is fetched through the shared Volley image loader using the app's HTTP
 * base address.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.CommunityEventsData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class CommunityEventsListAdapter extends BaseCustomAdapter {

	/**
	 * Held by reference, so appending through addItems also grows the list the caller passed to
	 * setItems.
	 */
	private List<CommunityEventsData> items;

	public CommunityEventsListAdapter(Context context) {
		super(context);
	}

	public void addItems(List<CommunityEventsData> items) {
		// Appends in place, so setItems must come first with a non-null, modifiable list.
		this.items.addAll(items);
	}

	public void setItems(List<CommunityEventsData> items) {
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
		CommunityEventsData item = (CommunityEventsData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_community_events);
		}
		TextView tv;
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_seller_tv);
		// Most fields get a fixed label prefix. Null values print as the text null.
		tv.setText("商家：" + item.getShopName());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_name_tv);
		tv.setText(item.getEventName());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_cost_tv);
		// The cost is shown as given after a yuan sign, with no formatting. For example, "20"
		// shows as ¥20.
		tv.setText("¥" + item.getEventCost());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_address_tv);
		tv.setText("地址：" + item.getEventAddress());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_time_tv);
		// Start and end are joined with a tilde. For example, 9:00 and 11:00 give 9:00~11:00.
		tv.setText("时间：" + item.getStartTime() + "~" + item.getEndTime());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_limit_num_tv);
		tv.setText("人数：" + item.getLimitNumber());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_community_event_number_tv);
		tv.setText("已参加活动人数：" + item.getEventNumber());
		NetworkImageView image;
		image = (NetworkImageView) ViewHolder.get(convertView, R.id.item_community_event_cover_iv);
		// Placeholders are set before the URL so a recycled row does not keep the previous cover
		// while the new one loads or if it fails.
		image.setDefaultImageResId(R.drawable.default_goods);
		image.setErrorImageResId(R.drawable.default_goods);
		// The cover URL is the HTTP base, a fixed literal segment and the item's cover path,
		// joined directly.
		image.setImageUrl(URL.getHttpUrl() + "yyq" + item.getCover(), VolleyImageLoader.getImageLoader(getContext()));
		return convertView;
	}

}
