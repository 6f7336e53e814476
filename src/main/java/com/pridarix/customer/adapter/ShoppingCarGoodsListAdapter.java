/*
 * Renders the goods rows inside one shop's group of a shopping cart list, binding each
 * HomePageGoodsItem to a recycled row that shows either a normal or an edit layout. Row clicks go
 * out through two listener interfaces, and each clicked view carries its item as a tag. Selection
 * and quantity changes alter the shared item objects in place, then ask the optional parent
 * ShoppingCartListAdapter to recheck shop selection and refresh. The listeners are called without
 * null checks, so both must be set before rows can be clicked.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.ToastUtils;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class ShoppingCarGoodsListAdapter extends BaseCustomAdapter {
	/**
	 * Caller-owned list; select flags and quantities are changed directly on its elements, so the
	 * caller sees every change.
	 */
	private List<HomePageGoodsItem> items;
	private boolean isEdit;
	private OnDeleteClickListener onDeleteClickListener;
	/**
	 * Value 1 means goods images are full URLs; any other value prepends the server URL and "yyq"
	 * to a relative path.
	 */
	private int dataType;
	private Context context;
	/**
	 * Optional parent adapter; every use is null-checked, so this adapter also works standalone.
	 */
	private ShoppingCartListAdapter shoppingCartListAdapter;
	private SelectCarItemCliclkListener selectCarItemListener;
    private TextView totalPriceTextView;
	private View.OnClickListener mClickListener;
	
	public ShoppingCarGoodsListAdapter(Context context) {
		super(context);
		this.context = context;
	}
	
	public void setEditAble(boolean flag) {
		this.isEdit = flag;
	}
	
	/**
	 * Does not notify by itself; the caller must call notifyDataSetChanged for the new data to
	 * appear.
	 */
	public void setItems(List<HomePageGoodsItem> items, int type) {
		this.items = items;
		this.dataType = type;
	}
	
	public void setRelativeAdapter(ShoppingCartListAdapter adapter) {
		this.shoppingCartListAdapter = adapter;
	}

	/**
	 * 全选
	 */
	public void setAllSelect() {
		// Null or empty lists are left alone; otherwise every item is flagged selected and the
		// rows redraw with the selected circle.
		if(items != null && items.size() > 0) {
			for(int i = 0; i < items.size(); i++) {
				items.get(i).setSelect(true);
				this.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// List.get throws for a position outside the list, so callers must stay below getCount().
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items == null ? 0 : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their old state, which is why every view below is set in both
		// branches of each condition.
		if (convertView == null) {
			convertView = inflateView(R.layout.item_shoppingcar_goods);
		}
		
		final HomePageGoodsItem item = (HomePageGoodsItem) getItem(position);
		// 图片
		NetworkImageView iv = (NetworkImageView) ViewHolder.get(convertView, R.id.item_shoppingcar_goods_iv);
		iv.setDefaultImageResId(R.drawable.pic_good_item);
		iv.setErrorImageResId(R.drawable.pic_good_item);
		// For example, with type 2 and a path of "/a.png", the URL becomes the server URL followed
		// by "yyq/a.png".
		if(dataType == 1) {  //完整地址
			iv.setImageUrl(item.getGoodsImage(), VolleyImageLoader.getImageLoader(getContext()));	
		}else {  //相对地址
			iv.setImageUrl(URL.getHttpUrl() + "yyq" + item.getGoodsImage(), VolleyImageLoader.getImageLoader(getContext()));	
		}
		
		
		// 名称
		TextView goodsNameTv = ViewHolder.get(convertView, R.id.item_shopping_goods_name_tv);
		goodsNameTv.setText(item.getGoodsName());
		
		// 编辑状态下的产品名称
		TextView goodsNameTvEdit = ViewHolder.get(convertView, R.id.item_shopping_goods_name_edit_tv);
		goodsNameTvEdit.setText(item.getGoodsName());
		
		// 备注
		TextView remarkTv = ViewHolder.get(convertView, R.id.item_shopping_goods_remark_tv);
		remarkTv.setText(item.getRemark());
		
		// 价格
		TextView priceTv = ViewHolder.get(convertView, R.id.item_shopping_goods_price_tv);
		priceTv.setText(MoneyTextUtil.convertToRMBFormat(item.getGoodsPrice()));
		// Status "3" or "-2" shows a warning line in the row; any other status hides it.
		TextView tvRemind = ViewHolder.get(convertView, R.id.item_shopping_goods_remind_tv);
		ImageView iv_zfgm = ViewHolder.get(convertView, R.id.iv_zfgm);
		if(item.isGovBuy()){
			iv_zfgm.setVisibility(View.VISIBLE);
		} else {
			iv_zfgm.setVisibility(View.GONE);
		}
		//3:下架，-2：禁用
		if("3".equals(item.getGoodsStatus())) {
			tvRemind.setVisibility(View.VISIBLE); 
			tvRemind.setText("该商品已下架");
		} else if("-2".equals((item.getGoodsStatus()))) {
			tvRemind.setVisibility(View.VISIBLE); 
			tvRemind.setText("该商品已被禁用");
		}else {
			tvRemind.setVisibility(View.GONE); 
		}
	    
		// 普通状态下的数量
		final TextView normaNumberTv = ViewHolder.get(convertView, R.id.item_shopping_goods_number_tv);
		normaNumberTv.setText("×" + item.getNumber());
		
		// 编辑状态下的数量
		final TextView editNumberTv = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_edit_number_tv);
		editNumberTv.setText(item.getNumber());
		
	     RelativeLayout outerLayout = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_inner_layout);
	     // The tag lets the listener find which goods was tapped from the view alone.
	     outerLayout.setTag(item);
	     outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClickListener.opensGoods(v);
            }
        });
	    
		// 根据是否选中显示相应图片
		final ImageView circleIv = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_select_iv);
		circleIv.setTag(item);
		if (item.isSelect()) {
			circleIv.setImageResource(R.drawable.circle_select);
			
		} else {
			circleIv.setImageResource(R.drawable.circle_unslect);
			
		}
		
		// “圆圈”的点击事件
		circleIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//3:下架，-2：禁用
				if("3".equals(item.getGoodsStatus())) {
					ToastUtils.show(context, "该商品已经下架了");
				} else if("-2".equals((item.getGoodsStatus()))) {
					ToastUtils.show(context, "该商品已经被禁用");
				}else {
					selectCarItemListener.selectCarItem(v);
					// The icon follows the item's flag as read after the listener returns: true
					// shows the unselected circle, false the selected one.
					if (item.isSelect()) {
						circleIv.setImageResource(R.drawable.circle_unslect);
					} else {
						circleIv.setImageResource(R.drawable.circle_select);
					}
					// Shop selection is rechecked before the refresh so that the refresh draws the
					// updated shop state.
					if(shoppingCartListAdapter != null) {
						//检测店铺是否全选
						shoppingCartListAdapter.checkShopSelect();
						//刷新购物车
						shoppingCartListAdapter.refresh();
					}  
				} 
			}
		});

		RelativeLayout normalLayout = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_normal_layout);
		RelativeLayout editLayout = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_edit_layout);
		// 显示框
		if (isEdit) {// 编辑状态下的布局
			editLayout.setVisibility(View.VISIBLE);
			normalLayout.setVisibility(View.GONE);
		} else {// 普通状态下的布局
			editLayout.setVisibility(View.GONE);
			normalLayout.setVisibility(View.VISIBLE);
		}
		
		// 减号的点击事件
		ImageView decreaseIv = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_decrease_iv);
		decreaseIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeNumber(0, item, normaNumberTv, editNumberTv);
				//刷新购物车
				if(shoppingCartListAdapter != null && item.isSelect()) {
					shoppingCartListAdapter.refresh();
				}
			}
		});
		
		// 加号的点击事件
		ImageView increaseIv = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_increase_iv);
		increaseIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeNumber(1, item, normaNumberTv, editNumberTv);
				//刷新购物车
				if(shoppingCartListAdapter != null && item.isSelect()) {
					shoppingCartListAdapter.refresh();
				}
			}
		});
		
		// 删除按钮的点击事件
		TextView deleteTv = ViewHolder.get(convertView, R.id.item_shoppingcar_goods_delete_iv);
		// The delete listener reads the item from this tag.
		deleteTv.setTag(item);
		deleteTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDeleteClickListener.delete(v);
			}
		});
		
		return convertView;
	}

	/**
	 * 改变商品的数量
	 * @param type 0:减号的点击事件 1:加号的点击事件
	 * @param item
	 * @param tv1 普通布局中显示商品数量的控件
 	 * @param tv2 编辑布局中显示商品数量的控件
	 */
	private void changeNumber(int type, HomePageGoodsItem item, TextView tv1, TextView tv2) {
		if(item != null) {
		     // 0 is passed as the fallback for a number that cannot be parsed.
		     int number = ConvertUtil.convertToInt(item.getNumber(), 0);
		     // Example: "1" decreased gives 0, which is below 1, so a toast shows and it stays 1;
		     // "5" increased gives 6; a fallback 0 decreased becomes 1.
		     if(type == 0) {
		    	 number--;
		    	 if(number < 1) {
		    		 ToastUtils.show(context, "亲，不能再减了");
		    		 // Clamping keeps the quantity at least 1 after any decrease.
		    		 number = 1;
		    	 } 
		     }else if(type == 1) {
		    	 number++;
		     }
		     // The number is stored back as a string, so later rows and the parent read the new
		     // value from the item itself.
		     item.setNumber(String.valueOf(number));
		     tv1.setText(item.getNumber());
		     tv2.setText(item.getNumber());
		}
	}
	
	/**
	 * 设置触发删除事件的监听器
	 * @param onDeleteClickListner
	 */
	public void setOnDeleteClickListner(OnDeleteClickListener onDeleteClickListner) {
		this.onDeleteClickListener = onDeleteClickListner;
	}
	
	/**
	 * 点击删除按钮及打开商品的监听事件
	 */
	public interface OnDeleteClickListener {
		public void delete(View v);
		public void opensGoods(View v);
	}
	
	/**
	 * SelectCarItemCliclkListener接口用于设置商品的选中状态
	 */
	public interface SelectCarItemCliclkListener{
		/**
		 * Receives the circle icon, whose tag holds the item; it runs only for goods whose status
		 * allows selection.
		 */
		public void selectCarItem(View v);
	}
	
	public void setOnSelectCarItemCliclkListener(SelectCarItemCliclkListener selectCarItemListener) {
		this.selectCarItemListener = selectCarItemListener;
	}
	
}
