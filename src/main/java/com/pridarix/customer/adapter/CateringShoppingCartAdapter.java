/*
 * Renders a catering cart of food items, each with minus and plus buttons that change its selected
 * count. Each tap updates the item's count and redraws that row's count text. It then recomputes
 * the cart total over all items and pushes it to two price labels, two confirm buttons and two
 * cart icons held by the adapter. Those six views are injected by setters and must all be set
 * before the first tap, since changeNumber uses them without null checks. The item list is shared
 * by reference, so count changes land in the caller's objects.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.FoodCategoryItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class CateringShoppingCartAdapter extends BaseCustomAdapter {
	/**
	 * Each view here has a twin with suffix 2 that receives exactly the same update in
	 * changeNumber.
	 */
	private TextView priceTextView;
	private TextView priceTextView2;
	private Button okButton;
	private Button okButton2;
	private ImageView shoppingCartIv;
	private ImageView shoppingCartIv2;
	public CateringShoppingCartAdapter(Context context) {
		super(context);
	}
	
	private List<FoodCategoryItem> items;

	public void setPriceTextView(TextView priceTextView) {
		this.priceTextView = priceTextView;
	}
	public void setPriceTextView2(TextView priceTextView2) {
		this.priceTextView2 = priceTextView2;
	}
	public void setOkButton(Button okButton) {
		this.okButton = okButton;
	}

	public void setOkButton2(Button okButton2) {
		this.okButton2 = okButton2;
	}

	public void setShoppingCartIv(ImageView shoppingCartIv) {
		this.shoppingCartIv = shoppingCartIv;
	}
	public void setShoppingCartIv2(ImageView shoppingCartIv2) {
		this.shoppingCartIv2 = shoppingCartIv2;
	}
	public void setItems(List<FoodCategoryItem> items){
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
		// Final so the click listeners created below capture this row's item. Listeners are
		// reattached on every getView call, so a recycled row's buttons act on the item it
		// currently shows.
		final FoodCategoryItem item = (FoodCategoryItem) getItem(position);
		if(convertView == null){
			convertView = inflateView(R.layout.item_catering_shoppingcart);
		}
		TextView goodsNameTv;
		goodsNameTv = (TextView) ViewHolder.get(convertView, R.id.item_catering_shoppingcart_goodsnameTv);
		goodsNameTv.setText(item.getName());
		TextView priceTv;
		priceTv = (TextView) ViewHolder.get(convertView, R.id.item_catering_shoppingcart_priceTv);
		priceTv.setText(item.getPrice());
		final TextView selectTv = (TextView) ViewHolder.get(convertView, R.id.item_catering_shoppingcart_select_tv);
		// Appending "" turns the int count into text. Passing the int directly would make setText
		// read it as a resource id.
		selectTv.setText(item.getSelect() + "");
		ImageView reduceIv;
		reduceIv = (ImageView) ViewHolder.get(convertView, R.id.item_catering_shoppingcart_decrease_iv);
		reduceIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Code 0 means decrease; any other code means increase.
				changeNumber(item, 0 ,selectTv);
				
			}
		});
		ImageView increaseIv;
		increaseIv = (ImageView) ViewHolder.get(convertView, R.id.item_catering_shoppingcart_increase_iv);
		increaseIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeNumber(item, 1, selectTv);
				
			}

		});
		
		return convertView;
	}
	
	
	private void changeNumber(FoodCategoryItem item, int code , TextView v){
		int select = item.getSelect();
		// A decrease clamps at zero: a count of 1 ends at 0, and a count of 0 computes -1 and is
		// reset to 0.
		if(code == 0){
			select = select - 1;
			if(select <= 0){
				select = 0;
			}
		}else{
			select = select + 1;
		}
		item.setSelect(select);
		v.setText(item.getSelect()+"");
		// The total is recomputed across every item rather than adjusted by one price, so it stays
		// consistent however the counts changed.
		float price = caculateTotalPrice();
		priceTextView.setText("¥" + price);
		priceTextView2.setText("¥" + price);
		// A positive total switches buttons and icons to their enabled look. A zero total restores
		// the empty look.
		if(price > 0){
			okButton.setBackgroundResource(R.drawable.ok_button_enable);
			okButton2.setBackgroundResource(R.drawable.ok_button_enable);
			shoppingCartIv.setImageResource(R.drawable.catering_shoppingcart_select);
			shoppingCartIv2.setImageResource(R.drawable.catering_shoppingcart_select);
		}else{
			okButton.setBackgroundResource(R.drawable.ok_button_disable);
			okButton2.setBackgroundResource(R.drawable.ok_button_disable);
			shoppingCartIv.setImageResource(R.drawable.catering_shopcar);
			shoppingCartIv2.setImageResource(R.drawable.catering_shopcar);
		}
		
		
	}
	
	/**
	 * Sums count times unit price. For example, 2 of "12.5" plus 1 of "3" gives 28.0. Prices are
	 * held as text and parsed on each call, and a non-numeric price throws NumberFormatException.
	 */
	private float caculateTotalPrice(){
		float price = 0;
		for(int i=0 ; i<items.size() ; i++){
			FoodCategoryItem item = (FoodCategoryItem) this.getItem(i);
			price = price + item.getSelect() * Float.parseFloat(item.getPrice());
		}
		return price;
	}

	
}
