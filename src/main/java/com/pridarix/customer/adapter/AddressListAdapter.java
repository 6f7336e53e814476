/*
 * Feeds a list of address records into a list view, one row per record showing name, phone, full
 * address and a default-address marker. setItems only swaps the list reference and does not
 * refresh the view. A null list shows as an empty list because count, item and id lookups all
 * check for it first.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseCustomAdapter {

	/**
	 * Held by reference rather than copied, so later changes to the caller's list appear on the
	 * next redraw.
	 */
	private List<AddressData> items;
	
	public AddressListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<AddressData> items){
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
		// The id is simply the row position, so it changes when rows are inserted or removed.
		return items == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflateView(R.layout.item_address);
		}
		AddressData item = (AddressData) getItem(position);
		TextView defaultTv,nameTv,mobileTv,addressTv;
		defaultTv = (TextView) ViewHolder.get(convertView, R.id.item_address_default_text_tv);
		// Only a status of exactly the string "0" shows the default marker. Any other value,
		// including null, hides it, so a recycled row never keeps a stale marker.
		if("0".equals(item.getStatus())){
			defaultTv.setVisibility(View.VISIBLE);
		}else{
			defaultTv.setVisibility(View.GONE);
		}
		nameTv = (TextView) ViewHolder.get(convertView, R.id.item_address_name_tv);
		nameTv.setText(item.getName());
		mobileTv = (TextView) ViewHolder.get(convertView, R.id.item_address_mobile_tv);
		mobileTv.setText(item.getPhone());
		addressTv = (TextView) ViewHolder.get(convertView, R.id.item_address_tv);
		// Joins the four address parts with no separator. For example, province A, city B,
		// district C and street D give "ABCD". A null part appears as the text null.
		addressTv.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
		return convertView;
	}

}
