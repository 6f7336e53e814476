/*
 * Loads one customer order from the server using the id passed in the launching intent, shows it,
 * and offers the actions that fit its status. onCreate reads the intent extras and the stored
 * user, binds the views, and then sends the detail request. When the command 32 reply arrives,
 * onHttpResponse stores the parsed order in the data field and passes it to setViewWithData. That
 * method fills the text rows, lets setStatus and setButton pick the status label, reason rows and
 * buttons, and setClickListener wires each button to a confirmation dialog or to another screen. A
 * success reply to any of commands 57 to 60 closes the screen and sends two refresh broadcasts.
 */
package com.pridarix.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.MyOrdersGoodsListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.OrderDetailData;
import com.pridarix.customer.model.OrderListGoodsData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.OrderDetailResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.CustomListView;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.io.Serializable;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
	private TextView orderCodeTv;
	private TextView orderStatusTv;
	private TextView nameTv;
	private TextView phoneTv;
	private TextView addressTv;
	private TextView shopNameTv;
	private CustomListView mListView;
	private TextView totalPriceTv;
	private TextView createOrderTimeTv;
	private TextView payTimeTv;
	private Button leftBtn;
	private Button rightBtn;
	private ImageView backIv;

	private LinearLayout refuseRefundReasonLay;
	private TextView tvRefuseRefundReason;
	private LinearLayout RefundReasonLayout;
	private TextView tvRefundReason;
	
	private TextView tvCustomerLeaveWord;
	private LinearLayout sendInFoLayout;
	private TextView tvDeliveryCompany;
	private TextView tvDeliveryOrder;
	private TextView tvDeliveryManName;
	private TextView tvDeliveryManMobile;
	
	private TextView tvSendType;
	private TextView tvSellerInfoName;
	private TextView tvSellerInfo;
	private TextView tvSellerMobileName;
	private TextView tvSellerMobile;
	
	private MyOrdersGoodsListAdapter mAdapter;
	
	/**
	 * Read from the "order_id" extra and used for the detail request. Click handlers read this
	 * field when clicked and pass it to the cancel, delete, confirm and refund dialogs.
	 */
	private String orderId;
	/**
	 * Read from the "order_code" extra and sent with the cancel and confirm-receipt requests and
	 * to the refund screen.
	 */
	private String code;
	/**
	 * Holds the order from the last successful detail reply and stays null until then.
	 * gotoPayActivity and gotoEvaluateActivity dereference it, and their buttons are wired only by
	 * setViewWithData, which runs after this is assigned.
	 */
	private OrderDetailData data;
	/**
	 * Loaded once at start from shared preferences; its user id goes into the delete and
	 * confirm-receipt requests.
	 */
	private UserDataBean userDataBean;
	/**
	 * Taken from the "order_type" extra, which defaults to 0 when absent. A value of 0 hides
	 * delivery info until the order is paid, while any other value always shows it; the value is
	 * also forwarded to the refund screen.
	 */
	private int type;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_order_detail;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This order is required: initData must set orderId before loadData uses it, and initView
		// must bind the views before any reply reaches setViewWithData.
		initData();
		initView();
		loadData();
	}

	private void loadData() {
		// The progress dialog goes up after the request is issued. hideProgressDialog at the top
		// of onHttpResponse takes it down for whatever command replies.
		HttpRequest.getInstance().orderDetail(orderId, getHandler());
		showProgressDialog("加载中...");
	}

	private void initData() {
		userDataBean =  SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		orderId = getIntent().getStringExtra("order_id");
		code = getIntent().getStringExtra("order_code");
		// A missing extra yields 0, which selects the pay-time check in setViewWithData.
		type = getIntent().getIntExtra("order_type", 0);
	}

	private void initView() {
		refuseRefundReasonLay = (LinearLayout) findView(R.id.order_detail_refuse_refund_reason_layout);
		tvRefuseRefundReason = (TextView) findView(R.id.order_detail_refuse_refund_reason_tv);
		RefundReasonLayout= (LinearLayout) findView(R.id.order_detail_refund_reason_layout);
		tvRefundReason = (TextView) findView(R.id.order_detail_refund_reason_tv);
		tvCustomerLeaveWord = (TextView) findView(R.id.customer_leave_word_content_tv);
		sendInFoLayout = (LinearLayout) findView(R.id.order_detail_send_type_layout);
		tvSendType = (TextView) findView(R.id.send_type_tv);
		tvSellerInfoName = (TextView) findView(R.id.order_detail_seller_info_name_tv);
		tvSellerInfo = (TextView) findView(R.id.order_detail_seller_info_tv);
		tvSellerMobileName = (TextView) findView(R.id.order_detail_seller_mobile_name);
		tvSellerMobile = (TextView) findView(R.id.order_detail_seller_mobile);
		
		backIv = (ImageView) findView(R.id.order_detail_backIv);
		// The back icon goes through onBackPressed, so it behaves the same as the system back key.
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		orderCodeTv = (TextView) findView(R.id.order_detail_code_tv);
		orderStatusTv = (TextView) findView(R.id.order_detail_status_tv);
		nameTv = (TextView) findView(R.id.order_detail_name_tv);
		phoneTv = (TextView) findView(R.id.order_detail_phone_tv);
		addressTv = (TextView) findView(R.id.order_detail_address_tv);
		shopNameTv = (TextView) findView(R.id.order_detail_shop_name_tv);
		mListView = (CustomListView) findView(R.id.order_detail_listview);
		totalPriceTv = (TextView) findView(R.id.order_detail_total_price_tv);
		createOrderTimeTv = (TextView) findView(R.id.order_detail_create_order_time_tv);
		payTimeTv = (TextView) findView(R.id.order_detail_pay_time_tv);
		leftBtn = (Button) findView(R.id.order_detail_left_btn);
		rightBtn = (Button) findView(R.id.order_detail_right_btn);
	}
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		super.onHttpResponse(cmd, json);
		// Hidden before the cmd check, so even replies this screen doesn't handle dismiss the
		// dialog.
		hideProgressDialog();
		// A reply is a success only when its code is the string "0". A reply that can't be parsed
		// is only logged, which leaves the views at their layout defaults and the buttons unwired.
		if (cmd == 32) {
			OrderDetailResponseBean responseBean = JsonUtil.objectFromJson(json, OrderDetailResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("OrderDetailResponseBean json解析失败");
			}else if ("0".equals(responseBean.getCode())) {
				data = responseBean.getData();
				setViewWithData(data);
			}else {
				HandleResponseBeanUtil.responseError(responseBean, this);
			}
		}else if (cmd == 57 || cmd == 58
				|| cmd == 60 || cmd == 59) {
			// Commands 57 to 60 share a bare ResponseBean reply with no payload. The same "0"
			// success test applies, and errors go to HandleResponseBeanUtil.
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("ResponseBean json解析失败");
			}else if ("0".equals(responseBean.getCode())) {
				// finish does not end this method, so both broadcasts are still sent after it.
				finish();
				notifyOrderListRefrsh();
				notifyOrderStatisticsRefrsh();
			}else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		}
	}
	
	private void setViewWithData(OrderDetailData data) {
		// A null order leaves every view untouched.
		if (data != null) {
			orderCodeTv.setText("订单编号："+data.getCode());
			nameTv.setText(data.getName());
			phoneTv.setText(data.getMobile());
			addressTv.setText(data.getAddress());
			totalPriceTv.setText(MoneyTextUtil.convertToRMBFormat(data.getTotal()));
			createOrderTimeTv.setText("下单时间："+data.getCreatedTime());
			// TextUtils.isEmpty treats both null and "" as unpaid, so either one shows the
			// not-yet-paid text.
			if (TextUtils.isEmpty(data.getPayTime())) {
				payTimeTv.setText("支付时间：还未支付");
			}else {
				payTimeTv.setText("支付时间："+data.getPayTime());
			}if (data.getMemberDescribe() == null) {
				tvCustomerLeaveWord.setText("没有留言");
			}else {
				tvCustomerLeaveWord.setText(data.getMemberDescribe());
			}
			shopNameTv.setText(data.getShopName());
			// setStatus and setButton both switch on the same status. Each returns early or does
			// nothing when the status is null.
			setStatus(data);
			setButton(leftBtn, rightBtn, data.getStatus());
			setListView(data.getGoodsData());
			// With type 0, the delivery block appears only once a pay time exists. For example,
			// type 0 with payTime "" hides it, while type 2 with the same data shows it.
			if (type == 0) {
				if (TextUtils.isEmpty(data.getPayTime())) {
					//还未付款
					sendInFoLayout.setVisibility(View.GONE);
				}else {
					//已经付款
					sendInFoLayout.setVisibility(View.VISIBLE);
					//送货上门
					if ("10601".equals(data.getSendTypeId())) {
						// Send type "10601" is shown as home delivery. It fills the sender's name
						// and phone and writes "无" only for null, so empty strings display blank.
						tvSellerInfoName.setText("送货人：");
						tvSendType.setText("送货上门");
						tvSellerMobileName.setText("送货人电话：");
						if (data.getSendName() == null) {
							tvSellerInfo.setText("无");
						}else {
							tvSellerInfo.setText(data.getSendName());
						}
						if (data.getSendMobile() == null) {
							tvSellerMobile.setText("无");
						}else {
							tvSellerMobile.setText(data.getSendMobile());
						}
					}
					//用户自提
					if ("10602".equals(data.getSendTypeId())) {
						// For "10602" the shop name and send mobile are set directly, with no null
						// check; TextView shows a null as empty text rather than "无".
						tvSellerInfoName.setText("商家：");
						tvSendType.setText("用户自提");
						tvSellerMobileName.setText("商家电话：");
						tvSellerInfo.setText(data.getShopName());
						tvSellerMobile.setText(data.getSendMobile());
					}
					//快递
					if ("10603".equals(data.getSendTypeId())) {
						// For "10603" the two rows are reused for the courier company and tracking
						// code. A send type matching none of the three ids leaves these rows with
						// whatever text they already held.
						tvSellerInfoName.setText("快递公司：");
						tvSendType.setText("快递");
						tvSellerMobileName.setText("快递单号：");
						if (data.getSendCompany() == null) {
							tvSellerInfo.setText("无");
						}else {
							tvSellerInfo.setText(data.getSendCompany());
						}
						if (data.getSendCode() == null) {
							tvSellerMobile.setText("无");
						}else {
							tvSellerMobile.setText(data.getSendCode());
						}
					}
				}
				
			}
			// Same three send-type branches without the payment check. Unlike the type 0 path, the
			// captions of the second row are not rewritten here, so they keep their layout text.
			if (type != 0) {
				//不判断支付状态
				sendInFoLayout.setVisibility(View.VISIBLE);
				//送货上门
				if ("10601".equals(data.getSendTypeId())) {
					tvSellerInfoName.setText("送货人：");
					tvSendType.setText("送货上门");
					if (data.getSendName() == null) {
						tvSellerInfo.setText("无");
					}else {
						tvSellerInfo.setText(data.getSendName());
					}
					if (data.getSendMobile() == null) {
						tvSellerMobile.setText("无");
					}else {
						tvSellerMobile.setText(data.getSendMobile());
					}
				}
				//用户自提
				if ("10602".equals(data.getSendTypeId())) {
					tvSellerInfoName.setText("商家：");
					tvSendType.setText("用户自提");
					tvSellerInfo.setText(data.getShopName());
					tvSellerMobile.setText(data.getSendMobile());
				}
				//快递
				if ("10603".equals(data.getSendTypeId())) {
					tvSellerInfoName.setText("快递公司：");
					tvSendType.setText("快递");
					if (data.getSendCompany() == null) {
						tvSellerInfo.setText("无");
					}else {
						tvSellerInfo.setText(data.getSendCompany());
					}
					if (data.getSendCode() == null) {
						tvSellerMobile.setText("无");
					}else {
						tvSellerMobile.setText(data.getSendCode());
					}
				}
			}
		}
	}
	
	private void setListView(List<OrderListGoodsData> goodsData) {
		// A null list leaves any items shown before. The adapter is created once and reused, so a
		// later reply only swaps its items and refreshes.
		if (goodsData != null) {
			if (mAdapter == null) {
				mAdapter = new MyOrdersGoodsListAdapter(this);
				mListView.setAdapter(mAdapter);
			}
			mAdapter.setItems(goodsData);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Maps the order status to its label and to which reason rows are shown: -4 and -1 show only
	 * the refund reason, -2 shows both the refund and the refusal reason, and 0 to 5 hide both. A
	 * missing reason is written as "无". Any other status, or none, leaves the label and rows
	 * unchanged, as setButton skips a null status.
	 */
	private void setStatus(OrderDetailData data) {
		// Switching on an Integer unboxes it, so without this return a null status would throw a
		// NullPointerException.
		if (data.getStatus() == null) {
			return;
		}
		switch (data.getStatus()) {
		case -4:
			refuseRefundReasonLay.setVisibility(View.GONE);
			orderStatusTv.setText("退款成功");
			RefundReasonLayout.setVisibility(View.VISIBLE);
			if (data.getBackReason()!=null) {
				tvRefundReason.setText(data.getBackReason());
			}else {
				tvRefundReason.setText("无");
			}
			break;
		case -2:
			refuseRefundReasonLay.setVisibility(View.VISIBLE);
			orderStatusTv.setText("拒绝退款");
			RefundReasonLayout.setVisibility(View.VISIBLE);
			if (data.getRefuseReason()!=null) {
				tvRefuseRefundReason.setText(data.getRefuseReason());
			}else {
				tvRefuseRefundReason.setText("无");
			}
			if (data.getBackReason()!=null) {
				tvRefundReason.setText(data.getBackReason());
			}else {
				tvRefundReason.setText("无");
			}
			break;
		case -1:
			refuseRefundReasonLay.setVisibility(View.GONE);
			orderStatusTv.setText("退款中");
			RefundReasonLayout.setVisibility(View.VISIBLE);
			if (data.getBackReason()!=null) {
				tvRefundReason.setText(data.getBackReason());
			}else {
				tvRefundReason.setText("无");
			}
			break;
		case 0:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("待支付");
			break;
		case 1:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("待发货");
			break;
		case 2:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("待收货");
			break;
		case 3:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("待评价");
			break;
		case 4:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("订单完成");
			break;
		case 5:
			refuseRefundReasonLay.setVisibility(View.GONE);
			RefundReasonLayout.setVisibility(View.GONE);
			orderStatusTv.setText("订单取消");
			break;
		}
		
	}
	
	/**
	 * 设置按钮
	 * @param left		左边按钮
	 * @param right		右边按钮
	 * @param state		当前订单状态
	 */
	private void setButton(Button left, Button right, Integer state) {
		// This guard is needed for the same unboxing reason, and it also protects
		// setClickListener, which switches on state with no check of its own.
		if (state != null) {
			switch (state) {
				case -5:
					// INVISIBLE keeps each button's space in the layout, unlike GONE, so the row
					// does not shift when only one button is shown.
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.INVISIBLE);
					left.setText("");
					right.setText("");
					setClickListener(left, right, state);
					break;
				case -4:
					//退款成功
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("删除订单");
					setClickListener(left, right, state);
					break;
				case -3:
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("删除订单");
					setClickListener(left, right, state);
					break;
				case -2:
					//拒绝退款
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					// Left text is not cleared here, but the left button is invisible, so its
					// stale text cannot be seen.
					right.setText("删除订单");
					setClickListener(left, right, state);
					break;
				case -1:
					//退款中
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.INVISIBLE);
					break;
				case 0:
					//待支付
					left.setVisibility(View.VISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("取消订单");
					right.setText("去支付");
					setClickListener(left, right, state);
					break;
				case 1:
					//待发货
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("申请退款");
					setClickListener(left, right, state);
					break;
				case 2:
					//待收货
					left.setVisibility(View.VISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("确认收货");
					right.setText("申请退货");
					setClickListener(left, right, state);
					break;
				case 3:
					//待评价
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("去评价");
					setClickListener(left, right, state);
					break;
				case 4:
					//订单完成
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("删除订单");
					setClickListener(left, right, state);
					break;
				case 5:
					//订单取消
					left.setVisibility(View.INVISIBLE);
					right.setVisibility(View.VISIBLE);
					left.setText("");
					right.setText("删除订单");
					setClickListener(left, right, state);
					break;
			}
			// This call runs for every non-null status, including -1, whose case doesn't call it.
			// setClickListener has no -1 case, so no listener changes for that status.
			setClickListener(left, right, state);
		}
	}
	
	/**
	 * 给控件添加点击事件
	 * @param left	左边控件
	 * @param right	右边控件
	 * @param state	当前状态
	 */
	private void setClickListener(Button left, Button right, Integer state) {
		// Callers pass only non-null states. A null here would throw a NullPointerException on
		// unboxing.
		switch (state) {
		case -5:
			left.setOnClickListener(null);
			right.setOnClickListener(null);
			break;
		// Statuses -3, -2 and -4 fall through to one body: the left button loses its listener and
		// the right one opens the delete confirmation.
		case -3:
		case -2:
		case -4://退款成功
			left.setOnClickListener(null);
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDeleteOrderDialog(orderId);
				}
			});
			break;
		case 0://待支付
			// A pending-payment order gets two actions: left opens the cancel confirmation and
			// right jumps straight to payment with no dialog.
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showCancelOrderDialog(orderId, code);
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gotoPayActivity();
				}
			});
			break;
		case 1://待发货
			left.setOnClickListener(null);
			// Status 1 and status 2's right button share showRefundDialog, so both lead to the
			// same refund screen.
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showRefundDialog(orderId, code);
				}
			});
			break;
		case 2://待收货
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showConfirmDeliveryDialog(orderId, code);
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showRefundDialog(orderId, code);
				}
			});
			break;
		case 3://待评价
			left.setOnClickListener(null);
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gotoEvaluateActivity();
				}
			});
			break;
		case 4://订单完成
			left.setOnClickListener(null);
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDeleteOrderDialog(orderId);
				}
			});
			break;
		case 5://订单取消
			left.setOnClickListener(null);
			right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDeleteOrderDialog(orderId);
				}
			});
			break;	
		}
	}
	
	/**
	 * 显示取消订单对话框
	 * @param orderId
	 * @param code
	 */
	private void showCancelOrderDialog(final String orderId, final String code) {
		// The cancel request is sent only from the confirm button's listener; the second button
		// gets a null listener. The progress dialog it opens is hidden by onHttpResponse.
		DialogUtil.showAlertDialog(getContext(), "取消订单", "确定要取消该订单吗？", "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				HttpRequest.getInstance().cancelOrder(orderId, code, getHandler());
				showProgressDialog("正在取消订单...");
			}
		}, "取消", null);
	}
	
	/**
	 * 删除订单
	 * @param orderId
	 */
	private void showDeleteOrderDialog(final String orderId) {
		DialogUtil.showAlertDialog(getContext(), "删除订单", "确定要删除该订单吗？", "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Sends the stored user's id along with the order id. The orderId parameter
				// shadows the field, and the two hold the same value when called from
				// setClickListener.
				HttpRequest.getInstance().deleteOrder(userDataBean.getUserId(), orderId, getHandler());
				showProgressDialog("正在删除...");
			}
		}, "取消", null);
	}
	
	/**
	 * 确认收货对话框
	 * @param orderId
	 * @param code
	 */
	private void showConfirmDeliveryDialog(final String orderId, final String code) {
		DialogUtil.showAlertDialog(getContext(), "确认收货", "您确定已经收货了吗？", "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Confirm receipt sends the user id, order id and code together.
				HttpRequest.getInstance().confirmReceipt(userDataBean.getUserId(), orderId, code, getHandler());
				showProgressDialog("正在提交...");
			}
		}, "取消", null);
	}
	
	/**
	 * No request is sent here. Confirming opens ApplicationOfRefundActivity with the extra keys
	 * "orderId", "code" and "type", which differ from the "order_id" style keys this screen reads.
	 */
	private void showRefundDialog(final String orderId, final String code) {
		DialogUtil.showAlertDialog(getContext(), "申请退款", "您确定要申请退款吗？", "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(OrderDetailActivity.this,ApplicationOfRefundActivity.class);
				intent.putExtra("orderId", orderId);
				intent.putExtra("code", code);
				intent.putExtra("type",type);
				startActivity(intent);
			}
		}, "取消", null);
	}
	
	/**
	 * 去评价
	 */
	private void gotoEvaluateActivity() {
		Intent intent = new Intent(getContext(), EvaluateActivity.class);
		// The shop id is passed under "seller_id". The cast requires the goods list from the
		// parsed reply to implement Serializable, or it throws ClassCastException.
		intent.putExtra("seller_id", data.getShopId());
		intent.putExtra("order_id", data.getOrderId());
		intent.putExtra("order_goods_data", (Serializable)data.getGoodsData());
		startActivity(intent);
	}
	
	private void gotoPayActivity() {
		Intent intent = new Intent(this, PayActivity.class);
		// The order id and code come from the fetched order, not from the intent fields, so they
		// match what the server returned.
		intent.putExtra("order_id", data.getOrderId());
		intent.putExtra("order_code", data.getCode());
		intent.putExtra("name", data.getName());
		intent.putExtra("address", data.getAddress());
		intent.putExtra("phone", data.getMobile());
		// The total is converted to a float, with 0f passed as the fallback value.
		intent.putExtra("total_price", ConvertUtil.convertToFloat(data.getTotal(), 0f));
		// FLAG_ACTIVITY_NO_HISTORY keeps PayActivity out of the back stack once the user leaves
		// it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);
	}
	
	private void notifyOrderListRefrsh() {
		// This broadcast carries only an action string and no extras, so every receiver registered
		// for that action is told to reload.
		Intent intent = new Intent("com.pridarix.customer.order_refresh");
		sendBroadcast(intent);
	}
	
	private void notifyOrderStatisticsRefrsh() {
		// A second action-only broadcast, sent right after the list one on each success reply to
		// commands 57 to 60.
		Intent intent = new Intent("com.pridarix.customer.order_statistics_refresh");
		sendBroadcast(intent);
	}
}
