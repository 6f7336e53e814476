/*
 * Shows push messages in item_message rows with title, time and content, and can drop a row or
 * collect the ids of all held messages. setItems swaps the held list, addItems appends to it, and
 * deleteItem removes in place and refreshes.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.PushMessageItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PushMessageListAdapter extends BaseCustomAdapter {
     
	private List<PushMessageItem> items;
	
	public PushMessageListAdapter(Context parent) {
		super(parent);
	}

	public List<PushMessageItem> getItems() {
		return items;
	}
	
	/**
	 * Removing from the held list also removes from the list passed to setItems, since the same
	 * object is kept; a position at or past the end is ignored.
	 */
	public void  deleteItem(int position){
		if(items!=null&& position<items.size()){
			items.remove(position);
			notifyDataSetChanged();
		}
	}
	public void setItems(List<PushMessageItem> items) {
		this.items = items;
	}
	
	/**
	 * Needs setItems with a non-null list first.
	 */
	public void addItems(List<PushMessageItem> items){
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
		PushMessageItem item = (PushMessageItem) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_message);
		}
		TextView titleTv = ViewHolder.get(convertView, R.id.tv_message_title);
		titleTv.setText(item.getTitle());
		TextView timeTv = ViewHolder.get(convertView, R.id.tv_message_time);
		timeTv.setText(item.getTime());
		TextView contentTv = ViewHolder
				.get(convertView, R.id.tv_message_content);
		contentTv.setText(item.getContent());
		
		return convertView;
	}
	
	/**
	 * Returns the id of every held message in list order, logging each one; setItems must have
	 * been called with a list first.
	 */
	public List<String> getReadItemId() {
		List<String> idList = new ArrayList<String>();
		for(int i=0;i<items.size();i++){
			idList.add(items.get(i).getId());
			LogUtil.i("id:"+items.get(i).getId());
		}
		return idList;
	}

}
