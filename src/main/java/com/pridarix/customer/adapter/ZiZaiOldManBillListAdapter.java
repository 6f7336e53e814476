/*
 * Backs a ListView of bills, turning each ZiZaiOldManBillModel into one row. Each row shows the
 * bill's name, a paid or unpaid label, start and end times, amount, payment method, payment time
 * and remark. setItems replaces the list and addItems appends to it, and getCount, getItem and
 * getView all read the same items field.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ZiZaiOldManBillModel;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class ZiZaiOldManBillListAdapter extends BaseCustomAdapter {
	private List<ZiZaiOldManBillModel> items;
	
	public ZiZaiOldManBillListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<ZiZaiOldManBillModel> items) {
		this.items = items;
	}
	/**
	 * If no list is held yet, this adopts the given list. Otherwise it adds into the held list in
	 * place, so a list passed to an earlier setItems grows as well.
	 */
	public void addItems(List<ZiZaiOldManBillModel> items) {
		if(this.items == null){
			this.items = items;
		}else{
			this.items.addAll(items);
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
		ZiZaiOldManBillModel item = (ZiZaiOldManBillModel) getItem(position);
		// A reused row is rebound field by field; a new layout is inflated only when convertView
		// is null.
		if (convertView == null) {
			convertView = inflateView(R.layout.item_old_man_bill_list);
		}
		
		TextView tvName = ViewHolder.get(convertView, R.id.bill_project_name);
		tvName.setText(item.getName());
		
		
		TextView tvStatus = ViewHolder.get(convertView, R.id.bill_pay_status);
		// Status "0" shows 未支付 and "1" shows 已支付. Any other value sets no text, so the view keeps
		// whatever it showed before.
		if("0".equals(item.getStatus())){
			tvStatus.setText("未支付");
		}else if("1".equals(item.getStatus())){
			tvStatus.setText("已支付");
		}
		TextView tvStartTime = ViewHolder.get(convertView, R.id.tv_start_time);
		tvStartTime.setText(item.getBeginTime());
		TextView tvEndTime = ViewHolder.get(convertView, R.id.tv_end_time);
		tvEndTime.setText(item.getEndTime());
		TextView tvMoney = ViewHolder.get(convertView, R.id.tv_pay_money);
		tvMoney.setText(item.getAmount());
		TextView tvPayWay = ViewHolder.get(convertView, R.id.tv_pay_way);
		tvPayWay.setText(item.getPaymentMethod());
		TextView tvPayTime = ViewHolder.get(convertView, R.id.tv_pay_time);
		tvPayTime.setText(item.getPaymentTime());
		TextView tvMessage = ViewHolder.get(convertView, R.id.tv_pay_message);
		tvMessage.setText(item.getRemark());

		return convertView;
	}
}
