/*
 * Fills item_oldman_community rows from CommunityListData: a logo fetched through Volley's
 * NetworkImageView, the community name, a joined address, and the contact phone and name, each
 * text prefixed by a label. setItems swaps the held list and addItems appends to it.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.CommunityListData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class OldmanCommunityListAdapter extends BaseCustomAdapter {

	private List<CommunityListData> items;

	public OldmanCommunityListAdapter(Context parent) {
		super(parent);
	}

	public void setItems(List<CommunityListData> items) {
		this.items = items;
	}

	/**
	 * Appends into the list given to setItems, so setItems with a non-null list must come first.
	 */
	public void addItems(List<CommunityListData> items) {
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
		CommunityListData item = (CommunityListData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_oldman_community);
		}
		NetworkImageView logoIv = (NetworkImageView) ViewHolder.get(
				convertView, R.id.item_oldman_communtiy_logo_iv);
		// Default and error images are set before the URL so a recycled row shows default_goods
		// instead of the previous logo while loading or after a failed fetch.
		logoIv.setDefaultImageResId(R.drawable.default_goods);
		logoIv.setErrorImageResId(R.drawable.default_goods);
		logoIv.setImageUrl(URL.getHttpUrl() + "yyq" + item.getPicture(),
				VolleyImageLoader.getImageLoader(getContext()));
		TextView nameTv = ViewHolder.get(convertView,
				R.id.item_oldman_community_name_tv);
		nameTv.setText(item.getCommunityName());
		TextView addressTv = ViewHolder.get(convertView,
				R.id.item_oldman_community_address_tv);
		// The four parts are joined with no separator, e.g. province "A", city "B", area "C" and
		// address "D" give "地址：ABCD".
		addressTv.setText("地址："+item.getProvince() + item.getCity() + item.getArea()
				+ item.getCommunityAddress());
		TextView phoneNumberTv = ViewHolder.get(convertView,
				R.id.item_oldman_community_phonenumber_tv);
		phoneNumberTv.setText("电话："+item.getContactsPhone());
		TextView contactTv = ViewHolder.get(convertView,
				R.id.item_oldman_commnunity_contact_tv);
		contactTv.setText("联系人："+item.getContactsName());
		return convertView;
	}

}
