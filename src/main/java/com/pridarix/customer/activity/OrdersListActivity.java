/*
 * Shows the signed-in user's orders in a pull-to-refresh list split into five status tabs,
 * fetching pages through HttpRequest whose replies arrive in onHttpResponse keyed by command
 * number. selectTab turns the tab index into the status filter type and reloads page one, while
 * the state field tells the reply handler whether to replace or append items and which refresh
 * indicator to close. Row buttons open confirmation dialogs that send order actions, and a
 * successful action reloads the list and broadcasts a statistics refresh. A receiver for an
 * order-refresh broadcast reloads the list when other screens announce changes.
 */
package com.pridarix.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.OrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.OrderDetailData;
import com.pridarix.customer.model.OrderListShopData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.OrderDetailResponseBean;
import com.pridarix.customer.response.OrderListResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrdersListActivity extends BaseActivity{
	/**
	 * These values line up with type as set in selectTab, which is the tab index minus one, so tab
	 * 1 sends type 0 (GOODS_ORDER_TO_BE_PAID) and tab 4 sends type 3.
	 */
	public static final Integer GOODS_ORDER_TO_BE_PAID=0;//待付款
	public static final Integer GOODS_ORDER_TO_BE_SHIPPED=1;//待发货
	public static final Integer GOODS_ORDER_RECEIPT_OF_GOODS=2;//待收货
	public static final Integer GOODS_ORDER_CONFIRM_RECEIPT=3;//待评价
	/**
	 * 当前列表位置
	 */
	private int currentPostion=0;
	private ImageView backIv;
	private View cursorView;
	private TextView allTv;
	private TextView payTv;
	private TextView sendTv;
	private TextView deliveryTv;
	private TextView commentTv;
	/**
	 * Captured from payTv in initView before any tab is highlighted, so setTabTextColor can reset
	 * every tab to the layout's own colour.
	 */
	private int defaultColor;
	private PullToRefreshLayout mRefreshLayout;
	private PullableListView mListView;
	private OrderListAdapter mAdatper;
	
	/**
	 * One-based page number sent with each list request; loadData and refresh reset it to 1 and
	 * loadMore increments it.
	 */
	private int pageIndex=1;
	private int pageLength=20;
	/**
	 * NONE, REFRESH and LOAD_MORE are the possible values of state.
	 */
	private int NONE=0;
	private int REFRESH=1;
	private int LOAD_MORE=2;
	/**
	 * Set just before each list request and read when the reply arrives, both to pick
	 * refreshFinish or loadmoreFinish and to choose append or replace in setListView.
	 */
	private int state;
	
	private UserDataBean userDataBean;
	
	/**
	 * Tab index taken from the "decode" extra; initView selects the matching tab.
	 */
	private int code;
	/**
	 * Null means no status filter (the all-orders tab); otherwise it is the selected tab index
	 * minus one.
	 */
	private Integer type=null;
	private OrderListRefreshReceiver receiver;
	//保存订单的运费
	private List<Float> freights=new ArrayList<Float>();
	private String totalFee;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_my_orders;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initData must run before initView, because initView ends in selectTab, which loads data
		// using userDataBean and code.
		super.onCreate(savedInstanceState);
		
		initData();
		
		initView();
		
		registerRefreshReceiver();
	}
	
	private void initData(){
		// A missing extra gives 0, which opens the all-orders tab.
		code=getIntent().getIntExtra("decode", 0);
		userDataBean=SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		
		initData();
		
		initView();
		
		registerRefreshReceiver();
	}
	
	@Override
	public void onDestroy() {
		if(receiver!=null){
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		hideProgressDialog();
		
		if(cmd==31){
			OrderListResponseBean responseBean=JsonUtil.objectFromJson(json, OrderListResponseBean.class);
			if(responseBean==null){
				LogUtil.i("OrderListResponseBean json解析失败");
				return;
			}
			// A code of "0" counts as success; the refresh layout is closed with 0 on success and
			// 1 on failure, and with state NONE neither indicator is touched.
			if("0".equals(responseBean.getCode())){
				if(state==REFRESH){
					mRefreshLayout.refreshFinish(0);
				}else if(state==LOAD_MORE){
					mRefreshLayout.loadmoreFinish(0);
				}
				setListView(responseBean.getData());
			}else{
				HandleResponseBeanUtil.responseError(responseBean, OrdersListActivity.this);
				if(state==REFRESH){
					mRefreshLayout.refreshFinish(1);
				}else if(state==LOAD_MORE){
					mRefreshLayout.loadmoreFinish(1);
				}
			}
		}else if(cmd==57||cmd==58||cmd==60||cmd==59){
			ResponseBean responseBean=JsonUtil.objectFromJson(json, ResponseBean.class);
			if(responseBean==null){
				return;
			}
			if("0".equals(responseBean.getCode())){
				loadData();
				//刷新订单统计
				notifyOrderStatisticsRefresh();
			}else{
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		}
		
		if(cmd==32){
			// The order detail reply carries what the payment screen needs, so pay() only fetches
			// it and the navigation happens here.
			OrderDetailResponseBean responseBean=JsonUtil.objectFromJson(json, OrderDetailResponseBean.class);
			if(responseBean!=null){
				if("0".equals(responseBean.getCode())){
					OrderDetailData data=responseBean.getData();
					
					Intent intent=new Intent(OrdersListActivity.this,PayActivity.class);
					intent.putExtra("order_id", data.getOrderId());
					intent.putExtra("order_code", data.getCode());
					intent.putExtra("name", data.getName());
					intent.putExtra("address", data.getAddress());
					intent.putExtra("phone", data.getMobile());
					// The total is passed as a float through ConvertUtil, with 0f given as the
					// default argument.
					intent.putExtra("total_price", ConvertUtil.convertToFloat(data.getTotal(), 0f));
					// FLAG_ACTIVITY_NO_HISTORY keeps PayActivity out of the back stack once the
					// user leaves it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					startActivity(intent);
				}else{
					HandleResponseBeanUtil.responseError(responseBean, getContext());
				}
			}
		}
	}
	
	/**
	 * Starts over at page one with state NONE, so the reply replaces the list and no pull
	 * indicator is closed; a progress dialog covers the wait instead.
	 */
	private void loadData(){
		pageIndex=1;
		pageLength=20;
		state=NONE;
		
		try {
			// userDataBean is read from the saved login in initData. Any exception is only printed.
			HttpRequest.getInstance().orderList(userDataBean.getUserId(), pageLength, pageIndex, type, getHandler());
			showProgressDialog("加载中...");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Triggered by the pull-down gesture, so no progress dialog is shown; state REFRESH makes the
	 * reply close the refresh indicator and replace the items.
	 */
	private void refresh(){
		pageIndex=1;
		pageLength=20;
		state=REFRESH;
		
		HttpRequest.getInstance().orderList(userDataBean.getUserId(), pageLength, pageIndex, type, getHandler());
	}
	
	/**
	 * Requests the next page of 20; for example, after the first load pageIndex goes from 1 to 2,
	 * and the reply is appended to the adapter rather than replacing it.
	 */
	private void loadMore(){
		pageIndex=pageIndex+1;
		pageLength=20;
		state=LOAD_MORE;
		
		HttpRequest.getInstance().orderList(userDataBean.getUserId(), pageLength, pageIndex, type, getHandler());
	}
	
	/**
	 * Binds the five tabs to indices 0 to 4 and the pull gestures to refresh and loadMore, then
	 * selects the tab given by code; a code outside 0 to 4 selects no tab, so nothing is loaded.
	 */
	private void initView(){
		backIv=(ImageView) findView(R.id.my_orders_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		cursorView=(View) findView(R.id.my_orders_cursor_view);
		
		allTv=(TextView) findView(R.id.my_orders_all_tv);
		allTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectTab(0);
			}
		});
		
		payTv=(TextView) findView(R.id.my_orders_pay_tv);
		defaultColor=payTv.getCurrentTextColor();
		payTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectTab(1);
			}
		});
		
		sendTv=(TextView) findView(R.id.my_orders_send_tv);
		sendTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectTab(2);
			}
		});
		
		deliveryTv=(TextView) findView(R.id.my_orders_delivery_tv);
		deliveryTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectTab(3);
			}
		});
		
		commentTv=(TextView) findView(R.id.my_orders_comment_tv);
		commentTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectTab(4);
			}
		});
		
		mRefreshLayout=(PullToRefreshLayout) findView(R.id.my_orders_pull_to_refresh_layout);
		mRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				refresh();
			}
			
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				loadMore();
			}
		});
		
		mListView=(PullableListView) findView(R.id.my_orders_listview);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter is only created when the first list reply arrives, so clicks before
				// that are ignored.
				if(mAdatper!=null){
					OrderListShopData data=(OrderListShopData) mAdatper.getItem(position);
					
					Intent intent=new Intent(getContext(),OrderDetailActivity.class);
					// The current status filter goes along with the order, so the detail screen
					// knows which tab it was opened from.
					intent.putExtra("order_type", type);
					intent.putExtra("order_id", data.getOrderId());
					intent.putExtra("order_code", data.getCode());
					startActivity(intent);
				}
			}
		});
		
		if(code==0){
			selectTab(0);
		}else if(code==1){
			selectTab(1);
		}else if(code==3){
			selectTab(3);
		}else if(code==4){
			selectTab(4); 
		}else if(code==2){
			selectTab(2);
		}
	}
	
	/**
	 * The screen width is split into five equal slots; for example, with a width of 1080 moving
	 * from tab 0 to tab 2 slides the cursor from 0 to 432 pixels. fillAfter keeps the cursor at
	 * the end position once the animation stops.
	 */
	private void cursorAnim(int start,int end){
		if(start==end) return;
		
		int scrrenWidth=ViewUtils.getDisplayWidth(this);
		Animation anim=new TranslateAnimation(scrrenWidth*start/5, scrrenWidth*end/5, 0, 0);
		anim.setFillAfter(true);
		anim.setDuration(150);
		cursorView.startAnimation(anim);
	}
	
	/**
	 * Every tab is reset first so only the selected one stays blue; a position outside 0 to 4
	 * leaves all tabs in the default colour.
	 */
	private void setTabTextColor(int position){
		allTv.setTextColor(defaultColor);
		payTv.setTextColor(defaultColor);
		sendTv.setTextColor(defaultColor);
		deliveryTv.setTextColor(defaultColor);
		commentTv.setTextColor(defaultColor);
		
		switch (position) {
		case 0:
			allTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 1:
			payTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 2:
			sendTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 3:
			deliveryTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 4:
			commentTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;

		default:
			break;
		}
	}
	
	private void selectTab(int index){
		// The animation starts from the old currentPostion, so the field is updated only after
		// this call.
		cursorAnim(currentPostion, index);
		setTabTextColor(index);
		currentPostion=index;
		
		// For example, tab 3 gives type 2, GOODS_ORDER_RECEIPT_OF_GOODS; the list reloads even
		// when the same tab is tapped again.
		if(index==0){
			type=null;
		}else{
			type=index-1;
		}
		
		loadData();
	}
	
	private void setListView(List<OrderListShopData> items){
		// A reply without data leaves the current list as it is.
		if(items==null) return;
		
		if(mAdatper==null){
			// The adapter and its button listener are set up once, on the first non-null reply.
			mAdatper=new OrderListAdapter(BaseApp.getAppContext());
			mListView.setAdapter(mAdatper);
			
			mAdatper.setOnButtonClickListener(listener);
		}
		if(state==LOAD_MORE){
			mAdatper.addItems(items);
		}else{
			mAdatper.setItems(items);
		}
		
		mAdatper.notifyDataSetChanged();
	}
	
	/**
	 * Each row button carries its OrderListShopData as the view tag, which these handlers cast
	 * back to find the order; reBuy does nothing.
	 */
	OrderListAdapter.OnButtonClickListener listener=new OrderListAdapter.OnButtonClickListener() {
		public void reBuy(View v) { }
		public void confimDelivery(View v) {
			OrderListShopData data=(OrderListShopData) v.getTag();
			showConfirmDeliveryDialog(data.getOrderId(),data.getCode());//确认收货
		}
		public void evaluate(View v) {
			OrderListShopData data=(OrderListShopData) v.getTag();
			gotoEvaluateActivity(data);//评价
		}
		public void delete(View v) {
			OrderListShopData data=(OrderListShopData) v.getTag();
			showDeleteOrderDialog(data.getOrderId());//删除订单
		}
		public void refund(View v) {
			OrderListShopData data=(OrderListShopData) v.getTag();
			showRefundDialog(data.getOrderId(),data.getCode());//退款
		}
		// Payment starts by fetching the order detail; PayActivity is opened when that reply
		// arrives as command 32.
		public void pay(View v) {
			OrderListShopData data=(OrderListShopData) v.getTag();
			getOrderDetial(data.getOrderId());
		}
		public void cacelOrder(View v){
			OrderListShopData data=(OrderListShopData) v.getTag();
			showCancelOrderDialog(data.getOrderId(),data.getCode());//取消
		}
	};
	
	/**
	 * The cancel request is sent only when the positive button is pressed; the negative button is
	 * given no listener.
	 */
	private void showCancelOrderDialog(final String orderId, final String code){
		DialogUtil.showAlertDialog(getContext(), "取消订单", "确定要取消该订单吗？", "确定", 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						HttpRequest.getInstance().cancelOrder(orderId,code, getHandler());
						showProgressDialog("正在取消订单...");
					}
				}, "取消", null);
	}
	
	private void showDeleteOrderDialog(final String orderId){
		DialogUtil.showAlertDialog(getContext(), "删除订单", "确定要删除该订单吗？", "确定", 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						HttpRequest.getInstance().deleteOrder(userDataBean.getUserId(),orderId, getHandler());
						showProgressDialog("正在删除...");
					}
				}, "取消", null);
	}
	
	private void showConfirmDeliveryDialog(final String orderId,final String code){
		DialogUtil.showAlertDialog(getContext(), "确认收货", "您确定已经收货了吗？", "确定", 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						HttpRequest.getInstance().confirmReceipt(userDataBean.getUserId(),orderId, code, getHandler());
						showProgressDialog("正在提交...");
					}
				}, "取消", null);
	}
	
	/**
	 * Unlike the other dialogs, this sends no request and instead opens the refund form with the
	 * order id, code and current status filter.
	 */
	private void showRefundDialog(final String orderId,final String code){
		DialogUtil.showAlertDialog(getContext(), "申请退款", "您确定要申请退款吗？", "确定", 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent=new Intent(OrdersListActivity.this, ApplicationOfRefundActivity.class);
						intent.putExtra("orderId", orderId);
						intent.putExtra("code",code);
						intent.putExtra("type", type);
						startActivity(intent);
					}
				}, "取消", null);
	}
	
	private void getOrderDetial(String orderId){
		HttpRequest.getInstance().orderDetail(orderId, getHandler());
		showProgressDialog("跳转到支付页面...");
	}
	
	
	private void gotoEvaluateActivity(OrderListShopData data){
		Intent intent=new Intent(getContext(),EvaluateActivity.class);
		// The goods data is cast to Serializable so it can travel as an intent extra.
		intent.putExtra("order_goods_data", (Serializable)data.getGoodsData());
		intent.putExtra("seller_id", data.getShopId());
		intent.putExtra("order_id", data.getOrderId());
		startActivity(intent);
	}
	
	/**
	 * Removing any earlier receiver first means a second call from onNewIntent does not leave two
	 * receivers, each reloading the list.
	 */
	private void registerRefreshReceiver(){
		if(receiver!=null){
			unregisterReceiver(receiver);
		}
		receiver=new OrderListRefreshReceiver();
		IntentFilter intentFilter=new IntentFilter("com.pridarix.customer.order_refresh");
		registerReceiver(receiver, intentFilter);
	}
	
	private void notifyOrderStatisticsRefresh(){
		Intent intent=new Intent("com.pridarix.customer.order_statistics_refresh");
		sendBroadcast(intent);
	}
	
	/**
	 * Any broadcast with the order-refresh action reloads page one of the current tab.
	 */
	class OrderListRefreshReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			loadData();
		}
	}
	
	/**
	 * Adds up the given amounts in list order; a null list gives 0, and [5.0, 3.5] gives 8.5.
	 */
	private float caculateTotalFee(List<Float> formTmp){
		float total=0f;
		if(formTmp!=null){
			for (int i = 0; i < formTmp.size(); i++) {
				total+=formTmp.get(i);
			}
		}
		return total;
	}
}
