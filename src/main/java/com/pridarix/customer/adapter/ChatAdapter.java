/*
 * Displays a chat conversation in which each message sits on the right or the left depending on
 * its type. Each row inflates one layout holding both bubbles and hides the one not needed.
 * addItem appends a message and refreshes the view at once; setItems only swaps the list.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ChatItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class ChatAdapter extends BaseCustomAdapter {

	private List<ChatItem> items;
	
	public ChatAdapter(Context context) {
		super(context);
	}
	
	public void setItems(List<ChatItem> items){
		this.items = items;
	}
	
	public void addItem(ChatItem item){
		// Needs setItems to have been given a non-null, modifiable list first, because the message
		// is added into that same list.
		items.add(item);
		notifyDataSetChanged();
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
		ChatItem item = (ChatItem) getItem(position);
		if(convertView == null){
			convertView = inflateView(R.layout.item_chat);
		}
		RelativeLayout leftLay , rightLay;
		leftLay = (RelativeLayout) ViewHolder.get(convertView, R.id.item_chat_chat_left_layout);
		rightLay = (RelativeLayout) ViewHolder.get(convertView, R.id.item_chat_right_layout);
		TextView leftTv , rightTv;
		leftTv = (TextView) ViewHolder.get(convertView, R.id.item_chat_left_message_tv);
		rightTv = (TextView) ViewHolder.get(convertView, R.id.item_chat_right_message_tv);
		// Type 0 goes to the right bubble; every other type goes left. Both visibilities are set
		// each time because a recycled row may have either bubble showing.
		if(item.getType() == 0){
			leftLay.setVisibility(View.GONE);
			rightLay.setVisibility(View.VISIBLE);
			rightTv.setText(item.getMessage());
		}else{
			leftLay.setVisibility(View.VISIBLE);
			rightLay.setVisibility(View.GONE);
			leftTv.setText(item.getMessage());
		}
		return convertView;
	}

}
