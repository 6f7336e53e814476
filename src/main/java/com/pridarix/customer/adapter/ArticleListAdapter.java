/*
 * Shows article records as rows with title, date, author, source and preface. The list is set
 * wholesale by setItems or extended by addItems, and getItems hands back the same list. A null
 * list yields zero rows.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ArticleData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class ArticleListAdapter extends BaseCustomAdapter {

	/**
	 * Shared by reference with callers of setItems and getItems. addItems appends into this same
	 * list, so the caller's list grows too.
	 */
	private List<ArticleData> items;

	public ArticleListAdapter(Context context) {
		super(context);

	}

	public List<ArticleData> getItems() {
		return items;
	}

	public void setItems(List<ArticleData> items) {
		this.items = items;
	}
	
	public void addItems(List<ArticleData> items) {
		// Appends in place, so setItems must first have been given a non-null, modifiable list.
		// The view is not refreshed here.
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
		ArticleData data = (ArticleData) getItem(position);
		if (null == convertView) {
			convertView = inflateView(R.layout.item_article_list);
		}
		TextView tv;
		tv = (TextView) ViewHolder.get(convertView, R.id.item_article_title_tv);
		tv.setText(data.getTitle());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_article_time_tv);
		tv.setText(data.getEstablishDate());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_article_author_tv);
		// Author and source get fixed label prefixes. A null value shows as the text null.
		tv.setText("作者：" + data.getAuthor());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_article_source_tv);
		tv.setText("来源：" + data.getSource());
		tv = (TextView) ViewHolder.get(convertView, R.id.item_article_preface_tv);
		tv.setText(data.getPreface());
		return convertView;
	}

}
