/*
 * Renders the goods lines of an order from OrderListGoodsData: name, a price formatted by
 * MoneyTextUtil, quantity, remark and picture, plus two notices. A goods status of "3" shows the
 * off-shelf notice, and a non-null change remark shows the price-change notice with that text.
 * setItems replaces the list, and getView reads it by position, reusing convertView through
 * ViewHolder.get lookups.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.OrderListGoodsData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class MyOrdersGoodsListAdapter extends BaseCustomAdapter {
	private List<OrderListGoodsData> items;

	public MyOrdersGoodsListAdapter(Context context) {
		super(context);
	}

	public void setItems(List<OrderListGoodsData> items) {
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
		OrderListGoodsData item = (OrderListGoodsData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_my_order_goods);
		}
		TextView nameTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_order_goods_name_tv);
		nameTv.setText(item.getGoodsName());
		TextView priceTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_order_price_tv);
		priceTv.setText(MoneyTextUtil.convertToRMBFormat(item.getPrice()));
		TextView numberTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_order_number_tv);
		// The quantity follows a multiplication sign, so a quantity of 2 shows as ×2.
		numberTv.setText("×"+ item.getNumber());
		TextView remarkTv = (TextView) ViewHolder.get(convertView,
				R.id.item_my_order_goods_remark_tv);
		remarkTv.setText(item.getRemark());
		NetworkImageView imageView = (NetworkImageView) ViewHolder.get(
				convertView, R.id.item_my_order_goods_iv);
		// The placeholder and error images are reset on every bind, so a recycled row shows
		// pic_good_item while loading or after a failed load instead of the previous picture.
		imageView.setDefaultImageResId(R.drawable.pic_good_item);
		imageView.setErrorImageResId(R.drawable.pic_good_item);
		imageView.setImageUrl(URL.getHttpUrl() + "yyq" + item.getPicture(),
				VolleyImageLoader.getImageLoader(getContext()));
		TextView tvRemindOffline = (TextView) ViewHolder.get(convertView, R.id.tv_goods_offline);

		// 其中 3表示商品已下架
		if ("3".equals(item.getGoodsStatus())) {
			// Both branches set the visibility, so a recycled row does not keep the notice from
			// its previous item.
			tvRemindOffline.setVisibility(View.VISIBLE);
		}else {
			tvRemindOffline.setVisibility(View.GONE);
		}

		// 价格改变时，提示用户
		TextView tvPriceChange = (TextView) ViewHolder.get(convertView, R.id.tv_remind_price_change);
		// A remark that is empty but not null still makes the notice visible, just with no text.
		if (item.getChangeRemark() != null) {
			tvPriceChange.setVisibility(View.VISIBLE);
			tvPriceChange.setText(item.getChangeRemark());
		}else {
			tvPriceChange.setVisibility(View.GONE);
		}

		return convertView;
	}
}
