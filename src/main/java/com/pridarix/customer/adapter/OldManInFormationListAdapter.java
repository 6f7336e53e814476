/*
 * Shows a list of OldManInformation entries, each item_oldman_information row displaying the name
 * and the ID number; setItems only replaces the list, so the caller must refresh the view
 * afterwards.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.OldManInformation;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class OldManInFormationListAdapter extends BaseCustomAdapter {
	private List<OldManInformation> items;
	private Context context;

	public OldManInFormationListAdapter(Context parent) {
		super(parent);
		this.context = parent;
	}

	public void setItems(List<OldManInformation> items) {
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
		// Reads the list directly instead of through getItem, so this assumes a non-null list;
		// with none set, getCount returns 0 and no row is requested.
		OldManInformation item = items.get(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_oldman_information);
		}
		TextView tvName = ViewHolder.get(convertView,
				R.id.item_tv_old_man_name);
		tvName.setText(item.getName());
		TextView tvIdentification = ViewHolder.get(convertView,
				R.id.item_tv_old_man_identification);
		tvIdentification.setText(item.getIdNumber());
		return convertView;
	}
}
