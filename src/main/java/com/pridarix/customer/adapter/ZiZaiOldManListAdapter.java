/*
 * Backs a ListView of people, with each row showing a round network avatar and a name from a
 * ZiZaiOldManModel. setItem replaces the list that getCount, getItem and getView read, and a null
 * list shows no rows.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.ZiZaiOldManModel;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

/**
 * 子再老人列表
 */
public class ZiZaiOldManListAdapter extends BaseCustomAdapter {
	private List<ZiZaiOldManModel> items;

	public ZiZaiOldManListAdapter(Context context) {
		super(context);
	}

	public void setItem(List<ZiZaiOldManModel> items) {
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
		ZiZaiOldManModel item = (ZiZaiOldManModel) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_zizai_old_man_list);
		}
		// The default and error images are set before the URL, so the placeholder shows while the
		// image loads and stays if loading fails. The Volley loader is taken from the application
		// context rather than this adapter's context.
		RoundNetImageView ivLogo = ViewHolder.get(convertView, R.id.list_roundIv_old_man_logo);
		ivLogo.setDefaultImageResId(R.drawable.default_person_logo);
		ivLogo.setErrorImageResId(R.drawable.default_person_logo);
		ivLogo.setImageUrl(item.getLogo(), VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
		
		TextView tvName = ViewHolder.get(convertView, R.id.zizai_old_man_name);
		tvName.setText(item.getName());
		
		return convertView;
	}
}
