/*
 * Binds each MallOrderListBean to an item_mall_order row showing provider, status, a Glide-loaded
 * image, service name, unit price, quantity and a formatted total. The list is held by reference
 * and grown by addItems. getView looks up every child view with findViewById on each bind, so
 * every field of a recycled row is rewritten.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridarix.customer.R;
import com.pridarix.customer.model.MallOrderListBean;
import com.pridarix.customer.util.BaseCustomAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class NewOrderListAdapter extends BaseCustomAdapter{

	private List<MallOrderListBean> items;
	
	public NewOrderListAdapter(Context parent) {
		super(parent);
	}

	public List<MallOrderListBean> getItems() {
		return items;
	}
	
	public void setItems(List<MallOrderListBean> items) {
		this.items = items;
	}
	
	/**
	 * When no list is held yet, the passed list itself is adopted, so later appends also change
	 * the caller's list.
	 */
	public void addItems(List<MallOrderListBean> items){
		if(this.items==null){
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
		MallOrderListBean item = (MallOrderListBean) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_mall_order);
		}
		TextView item_provider_tv =(TextView)convertView.findViewById(R.id.item_provider_tv);
		TextView item_workOrderStatus_tv = (TextView)convertView.findViewById(R.id.item_workOrderStatus_tv);
		ImageView mall_order_img = (ImageView)convertView.findViewById(R.id.mall_order_img);
		TextView mall_serviceName_tv = (TextView)convertView.findViewById(R.id.mall_serviceName_tv);
		TextView item_price_tv = (TextView)convertView.findViewById(R.id.item_price_tv);
		TextView item_unitNumber_tv = (TextView)convertView.findViewById(R.id.item_unitNumber_tv);
		TextView number_tv = (TextView)convertView.findViewById(R.id.number_tv);
		TextView item_total_price_tv = (TextView)convertView.findViewById(R.id.item_total_price_tv);
		
		item_provider_tv.setText(item.getServiceProvider());
		item_workOrderStatus_tv.setText(item.getWorkOrderStatus());
		// The image URL is the plain concatenation of getRootImgPath and getAttachmentList with no
		// separator added; pic_good_item shows until the load finishes.
		Glide.with(getContext()).load(item.getRootImgPath()+item.getAttachmentList()).placeholder(R.drawable.pic_good_item).fitCenter().centerCrop().into(mall_order_img);
		mall_serviceName_tv.setText(item.getServiceName());
		// String concatenation prints the raw double, so 12.0 appears here as "12.0".
		item_price_tv.setText(item.getDoPrice()+"");
		item_unitNumber_tv.setText("× "+item.getUnitNumber());
		number_tv.setText("共"+item.getUnitNumber()+"件商品");
		// The "#.##" pattern keeps at most two decimals and drops trailing zeros: 12.0 becomes
		// "12" and 3.456 becomes "3.46".
		DecimalFormat df = new DecimalFormat("#.##");
		double doPrice = item.getDoPrice();
		String price =df.format(doPrice);
		item_total_price_tv.setText(price);
		
		
		return convertView;
	}

}
