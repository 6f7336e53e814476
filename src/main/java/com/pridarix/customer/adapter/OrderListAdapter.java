/*
 * Binds OrderListShopData entries to item_my_order rows: shop name, a status label, total cost, a
 * freight note chosen by order type, two action buttons, and a nested list of the order's goods.
 * The order status drives three steps in turn: setStateTv picks the label, setButton picks each
 * button's visibility and text, and setClickListener wires each button to one method of
 * OnButtonClickListener. Both buttons carry the row's OrderListShopData as their tag so the
 * callback can tell which order was tapped.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.OrderListGoodsData;
import com.pridarix.customer.model.OrderListShopData;
import com.pridarix.customer.ui.CustomNoTouchListView;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseCustomAdapter {

	private List<OrderListShopData> items;
	/**
	 * Shared by every row's handlers, which read this field at click time, so replacing it also
	 * changes what buttons already bound will call.
	 */
	private OnButtonClickListener listener;

	public OrderListAdapter(Context parent) {
		super(parent);
	}

	public List<OrderListShopData> getItems() {
		return items;
	}

	public void setItems(List<OrderListShopData> items) {
		this.items = items;
	}

	/**
	 * With no list yet the given list is adopted by reference; otherwise its entries are appended
	 * to the held one.
	 */
	public void addItems(List<OrderListShopData> items) {
		if (this.items == null) {
			this.items = items;
		} else {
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
		final OrderListShopData item = (OrderListShopData) getItem(position);
		if (convertView == null) {
			convertView = inflateView(R.layout.item_my_order);
		}
		TextView sellerTv = ViewHolder.get(convertView,
				R.id.item_my_order_seller_tv);
		sellerTv.setText(item.getShopName());
		TextView stateTv = ViewHolder.get(convertView,
				R.id.item_my_order_state_tv);
		// getStatus returns Integer; setStateTv, like setButton below, skips a null status.
		setStateTv(stateTv, item.getStatus());
		TextView costTv = ViewHolder.get(convertView,
				R.id.item_my_order_cost_tv);
		costTv.setText(MoneyTextUtil.convertToRMBFormat(item.getTotalPrice()));
		TextView freightTv = ViewHolder.get(convertView,
				R.id.item_my_order_freight_tv);
		// Order type "1" hides the freight note and "2" shows it; any other value leaves the
		// visibility and text the recycled row had.
		if ("1".equals(item.getOrderType())) {
			freightTv.setVisibility(View.GONE);
		} else if ("2".equals(item.getOrderType())) {
			// Only the exact string "0" counts as free freight, so a freight of "0.00" falls into
			// the else branch and is shown as an amount.
			if ("0".equals(item.getFreight())) {
				freightTv.setVisibility(View.VISIBLE);
				freightTv.setText("免运费");
			} else {
				freightTv.setVisibility(View.VISIBLE);
				freightTv.setText("(含运费"
						+ MoneyTextUtil.convertToRMBFormat(item.getFreight())
						+ ")");
			}
		}
		Button leftBtn = ViewHolder.get(convertView,
				R.id.item_my_order_left_btn);
		Button rightBtn = ViewHolder
				.get(convertView, R.id.item_my_order_right_btn);
		// The tags let the OnButtonClickListener that receives the tapped view recover this row's
		// order with getTag().
		leftBtn.setTag(item);
		rightBtn.setTag(item);
		setButton(leftBtn, rightBtn, item.getStatus());
		CustomNoTouchListView goodsListView = (CustomNoTouchListView) ViewHolder
				.get(convertView, R.id.item_my_order_goods_listview);
		setGoodsListView(goodsListView, item.getGoodsData());
		return convertView;
	}

	/**
	 * The nested adapter is created once per nested ListView and kept in its tag, so rebinding a
	 * recycled row only swaps the goods and refreshes. A null or empty goods list returns early,
	 * leaving the nested adapter with whatever it held before.
	 */
	private void setGoodsListView(ListView listView, List<OrderListGoodsData> goods) {
		if (listView != null && goods != null && goods.size() != 0) {
			MyOrdersGoodsListAdapter goodsListAdapter = (MyOrdersGoodsListAdapter) listView
					.getTag();
			if (goodsListAdapter == null) {
				goodsListAdapter = new MyOrdersGoodsListAdapter(getContext());
				listView.setAdapter(goodsListAdapter);
				listView.setTag(goodsListAdapter);
			}
			goodsListAdapter.setItems(goods);
			goodsListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Statuses -1 and -3 both show the same label 退款中; a status outside -4 to 5, such as -5,
	 * leaves the text from the last bind.
	 */
	private void setStateTv(TextView stateTv, Integer state) {
		if (stateTv != null && state != null) {
			switch (state) {
			case -4:
				stateTv.setText("退款成功");
				break;
			case -3:
				stateTv.setText("退款中");
				break;
			case -2:
				stateTv.setText("拒绝退款");
				break;
			case -1:
				stateTv.setText("退款中");
				break;
			case 0:
				stateTv.setText("待支付");
				break;
			case 1:
				stateTv.setText("待发货");
				break;
			case 2:
				stateTv.setText("待收货");
				break;
			case 3:
				stateTv.setText("待评价");
				break;
			case 4:
				stateTv.setText("订单完成");
				break;
			case 5:
				stateTv.setText("订单取消");
				break;
			}
		}
	}

	/**
	 * Status picks which buttons show: 0 and 2 show both, -5, -3 and -1 hide both, and -4, -2, 1,
	 * 3, 4 and 5 show only the right one. INVISIBLE rather than GONE keeps each button's space in
	 * the layout.
	 */
	private void setButton(Button left, Button right, Integer state) {
		if (state != null) {
			switch (state) {
			case -5:
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.INVISIBLE);
				left.setText("");
				right.setText("");
				setClickListener(left, right, state);
				break;
			case -4:
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("删除订单");
				setClickListener(left, right, state);
				break;
			// Unlike the other cases the texts are not cleared here, and setClickListener has no
			// -3 case, so both buttons keep what the recycled row set while staying hidden.
			case -3:
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.INVISIBLE);
				setClickListener(left, right, state);
				break;
			case -2:
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("删除订单");
				setClickListener(left, right, state);
				break;
			case -1:
				// Hides both buttons without touching their text or listeners.
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.INVISIBLE);
				break;
			case 0: // 待支付
				left.setVisibility(View.VISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("取消订单");
				right.setText("去支付");
				setClickListener(left, right, state);
				break;
			case 1: // 待发货
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("申请退款");
				setClickListener(left, right, state);
				break;
			case 2: // 待收货
				left.setVisibility(View.VISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("确认收货");
				right.setText("申请退款");
				setClickListener(left, right, state);
				break;
			case 3: // 待评价
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("去评价");
				setClickListener(left, right, state);
				break;
			case 4: // 订单完成
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("删除订单");
				setClickListener(left, right, state);
				break;
			case 5:// 已取消
				left.setVisibility(View.INVISIBLE);
				right.setVisibility(View.VISIBLE);
				left.setText("");
				right.setText("删除订单");
				setClickListener(left, right, state);
				break;
			}
		}
	}

	/**
	 * Apart from -1 and the unlisted -3, every status replaces both buttons' listeners, so a
	 * recycled row never keeps an old action. Buttons with no action get an empty handler. Status
	 * is non-null here because setButton checks it first. Example: status 2 maps left to
	 * confimDelivery and right to refund.
	 */
	private void setClickListener(Button left, Button right, Integer state) {
		switch (state) {
		case -5:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			break;
		case -4:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Statuses -4, -2, 4 and 5 all route the right button to delete.
					listener.delete(v);
				}
			});
			break;
		case -2:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.delete(v);
				}
			});
			break;
		case -1:
			break;
		case 0:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Status 0 is the only one that uses cacelOrder and pay.
					listener.cacelOrder(v);
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.pay(v);
				}
			});
			break;
		case 1:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.refund(v);
				}
			});
			break;
		case 2:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.confimDelivery(v);
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.refund(v);
				}
			});
			break;
		case 3:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.evaluate(v);
				}
			});
			break;
		case 4:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.delete(v);
				}
			});
			break;
		case 5:
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.delete(v);
				}
			});
			break;
		}
	}

	/**
	 * Must be called before any row's button is tapped, since each handler uses the listener when
	 * clicked, not when bound.
	 */
	public void setOnButtonClickListener(OnButtonClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Each callback receives the tapped Button, whose tag holds the OrderListShopData of its row.
	 */
	public interface OnButtonClickListener {
		public void delete(View view);

		public void cacelOrder(View view);

		public void pay(View view);

		public void confimDelivery(View view);

		public void refund(View view);

		public void evaluate(View view);

		public void reBuy(View view);
	}
}
