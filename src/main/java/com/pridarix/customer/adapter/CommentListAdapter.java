/*
 * Shows user reviews of goods with nickname, star rating, text and review time. addItems appends
 * to the current list, or adopts the given list when none is set, so it works even before
 * setItems. Neither setter refreshes the view.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.CommentsItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseCustomAdapter {

	private List<CommentsItem> items;

	public CommentListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<CommentsItem> items) {
		this.items = items;
	}

	/**
	 * When a list exists, the new items are added into it, so the first list passed in must be
	 * modifiable. When no list exists, the passed list itself is kept by reference.
	 */
	public void addItems(List<CommentsItem> items) {
		if (this.items != null) {
			this.items.addAll(items);
		} else {
			this.items = items;
		}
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
		CommentsItem item = (CommentsItem) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_goods_comments);
		}
		TextView tv;
		tv = (TextView) ViewHolder.get(convertView, R.id.item_comments_nickname_tv);
		tv.setText(item.getUsername());
		RatingBar ratingBar;
		ratingBar = (RatingBar) ViewHolder.get(convertView, R.id.item_comments_ratingbar);
		// The level is held as text and converted to a float for the rating bar, with 0 passed as
		// the second argument to ConvertUtil.
		ratingBar.setRating(ConvertUtil.convertToFloat(item.getLevel(), 0));
		tv = (TextView) ViewHolder.get(convertView, R.id.item_comments_content_tv);
		tv.setText(item.getDiscription());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_comments_time_tv);
		// The time gets a fixed label prefix. A null time prints as the text null.
		tv.setText("评价时间：" + item.getTime());
		return convertView;
	}

}
