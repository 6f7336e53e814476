/*
 * Backs a ListView of medication records, one row per ZaZaiOlaManMedincineModel. Each row shows
 * the drug name, execution type, usage, dosage, planned times, execution date, executor and
 * result. setItems replaces the list that getCount, getItem and getView read, and a null list
 * gives zero rows.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ZaZaiOlaManMedincineModel;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class ZiZaiOldManMedicineListAdapter extends BaseCustomAdapter {
	private List<ZaZaiOlaManMedincineModel> items;
	
	public ZiZaiOldManMedicineListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<ZaZaiOlaManMedincineModel> items) {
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
		// Uses the position itself as the id, so an id follows the row's place in the list rather
		// than the record.
		return items == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZaZaiOlaManMedincineModel item = (ZaZaiOlaManMedincineModel) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_old_man_medicine_list);
		}
		
		TextView tvName = ViewHolder.get(convertView, R.id.medicine_project_name);
		tvName.setText(item.getDrugName());
		
		
		TextView tvStatus = ViewHolder.get(convertView, R.id.medicine_pay_style);
		// Execute type "0" shows 定时执行 and "1" shows 随机执行. Any other value sets no text, so a
		// reused row keeps its earlier label.
		if("0".equals(item.getExecuteType())){
			tvStatus.setText("定时执行");
		}else if("1".equals(item.getExecuteType())){
			tvStatus.setText("随机执行");
		}
		TextView tvMedicineTakeWay = ViewHolder.get(convertView, R.id.medicine_take_way);
		// These remaining fields are copied straight from the model's strings, with no formatting.
		tvMedicineTakeWay.setText(item.getDrugUsage());
		
		TextView tvMedicineTakeNum = ViewHolder.get(convertView, R.id.medicine_take_num);
		tvMedicineTakeNum.setText(item.getDosage());
		
		TextView tvMedicineTakePlanTime = ViewHolder.get(convertView, R.id.medicine_plan_take_time);
		tvMedicineTakePlanTime.setText(item.getExecuteTimes());
		
		TextView tvMedicineTakeActionTime = ViewHolder.get(convertView, R.id.medicine_take_action_time);
		tvMedicineTakeActionTime.setText(item.getExecuteDate());
		
		TextView tvMedicineTakeActionPeople = ViewHolder.get(convertView, R.id.medicine_take_people);
		tvMedicineTakeActionPeople.setText(item.getExecutorName());
		
		TextView tvMedicineTakeActionMessage = ViewHolder.get(convertView, R.id.medicine_take_result);
		tvMedicineTakeActionMessage.setText(item.getExecuteResult());

		return convertView;
	}
}
