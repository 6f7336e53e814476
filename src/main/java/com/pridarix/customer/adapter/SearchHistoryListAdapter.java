/*
 * Lists past search words in item_search_history rows, each with a delete icon that hands the
 * tapped view to an OnDeteleClickListner. The icon's tag holds the row's SearchHistoryModel, which
 * is how the listener learns which entry to remove; the adapter itself never changes its list.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.SearchHistoryModel;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class SearchHistoryListAdapter extends BaseCustomAdapter {
	
	private List<SearchHistoryModel> items;

	private OnDeteleClickListner listener;

	public SearchHistoryListAdapter(Context parent) {
		super(parent);
	}

	public void setItems(List<SearchHistoryModel> items) {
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
		SearchHistoryModel model = (SearchHistoryModel) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_search_history);
		}
		TextView wordTv = ViewHolder.get(convertView, R.id.search_word);
		ImageView deleteIv = ViewHolder.get(convertView,R.id.delete_history_iv);
		// The tag is reset on every bind so a recycled row's icon never points at the entry it
		// showed before.
		deleteIv.setTag(model);
		deleteIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener field is read at click time, so setOnDetleClickListner must be
				// called before the user taps an icon.
				listener.delete(v);
			}
		});
		wordTv.setText(model.getSearchWord());
		return convertView;
	}
	
	public void setOnDetleClickListner(OnDeteleClickListner listener){
		this.listener = listener;
	}
	
	public interface OnDeteleClickListner{
		public void delete(View view);
	}
}
