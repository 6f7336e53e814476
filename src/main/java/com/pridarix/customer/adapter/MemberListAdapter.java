/*
 * Fills member list rows from MemberModel records: a name with a suffix chosen by the sex code,
 * the mobile number, and a round avatar loaded through Volley. setItems replaces the list, and
 * getView reads it by position, reusing convertView through ViewHolder.get lookups.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.MemberModel;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class MemberListAdapter extends BaseCustomAdapter {

	private List<MemberModel> items;

	public MemberListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<MemberModel> items) {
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
		MemberModel item = (MemberModel) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_member_list);
		}
		TextView name = (TextView) ViewHolder.get(convertView,
				R.id.item_member_name_tv);

		LogUtil.i("userName:" + item.getUserName());
		// Only the codes "0" and "1" set the text in this branch, each appending its own fixed
		// suffix. A null code shows the bare name.
		if (item.getUserSex() != null) {
			if ("0".equals(item.getUserSex())) {
				name.setText(item.getUserName() + "\u0028\u7537\u0029");
			} else if ("1".equals(item.getUserSex())) {
				name.setText(item.getUserName() + "\u0028\u5973\u0029");
			}
		} else {
			name.setText(item.getUserName());
		}
		TextView tvMobile = (TextView) ViewHolder.get(convertView,
				R.id.item_member_mobile_tv);
		// A null mobile clears the previous text in a recycled view.
		if (item.getMobile() != null) {
			tvMobile.setText(item.getMobile());
		} else {
			tvMobile.setText("");
		}

		RoundNetImageView avatar = (RoundNetImageView) ViewHolder.get(
				convertView, R.id.item_member_avatar);
		// The default and error images are reset on each bind, so a recycled row shows the
		// placeholder instead of the previous member's avatar while loading or after a failed
		// load.
		avatar.setDefaultImageResId(R.drawable.default_person_logo);
		avatar.setErrorImageResId(R.drawable.default_person_logo);
		// The avatar path is joined to the server base and the "yyq" segment, the same way the
		// goods adapters build their image URLs.
		avatar.setImageUrl(URL.getHttpUrl() + "yyq" + item.getUserCover(),
				VolleyImageLoader.getImageLoader(getContext()));
		return convertView;
	}
}
