/*
 * Lists shops of one of three kinds, chosen by the page_type extra, near the user's Baidu
 * location, with distance, condition and ascending/descending filters and pull-to-refresh paging.
 * onCreate reads the intent, builds the views, then starts location, and the first location fix
 * triggers the first page request. Every request goes through load(), which sends the current
 * filter fields, and each response reaches onHttpResponse, which passes the list to
 * setShopListView. The shared state field tells that method whether to replace the list, replace
 * it and end a refresh, or append to it and end a load-more. Each filter popup stores its choice
 * in a field and reloads from page 1, so the choice also applies to later refreshes and page
 * loads.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ShopListAdapter;
import com.pridarix.customer.adapter.StoreOrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ShopListData;
import com.pridarix.customer.model.StoreOrderItem;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ShopListResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.ui.SupportPopupWindow;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CateringShopListActivity extends BaseActivity{
	
	private ImageView backIv;  //返回键
	
	private ShopListAdapter shopListAdapter;  //店铺列表的适配器
	
	private PullableListView shopListView;    //店铺列表
	
	/**
	 * Radius sent with every request; 0 is also the value the 全市 option in the distance popup
	 * uses.
	 */
	private int distance;  //距离
	
	/**
	 * Filled from the search_key extra and sent unchanged with every request; it stays null when
	 * the extra is absent.
	 */
	private String searchKey = null;  // 关键字
	
	/**
	 * Set only from the order popup, to the sort value of the chosen item; null until then.
	 */
	private String sort = null;   // 升序降序排列    
	
	/**
	 * Set from the condition popup; choosing a condition also sets conditionIsChoose, which the
	 * order popup requires.
	 */
	private String query = null;  // 根据条件排列
	
	private boolean isSearch = false;  //是否是搜索
	
	/**
	 * Cleared after the first location fix, so later fixes only update the coordinates and do not
	 * reload the list.
	 */
	private boolean isFirst = true;    //是否是第一次
	
	/**
	 * 1-based page number; loadData and refresh reset it to 1, and loadMore increments it before
	 * sending.
	 */
	private int pageIndex = 1;    //页码
	
	private int pageLength = 20;  //每页多少个
	
	private int NONE = 0;    //首次加载
	
	private int REFRESH = 1;   //刷新
	
	private int LOAD_MORE = 2;  //加载更多
	
	/**
	 * Records which kind of request is in flight, so the response handler knows whether to replace
	 * or append items and which pull indicator to finish.
	 */
	private int state = NONE;	
	
	private PullToRefreshLayout pullToRefreshLayout;  //拉动刷新
	
	private LocationClient mLocClient;     //百度定位
	
	private double longitude;   //经度
	
	private double latitude;   //纬度
	
	private boolean isCurrentCity;   //是否在当前城市
	
	/**
	 * Decides which of the three list requests load() sends and which title is shown, and is
	 * passed on to the shop detail screen.
	 */
	private int pageType;  // 0:美食 1：家政 2：健康
	
	private TextView titleTv;  //标题
	
	private TextView distanceTv;  //距离排序
	
	private TextView conditionTv;  // 默认排序
	
	private TextView orderTv;  //升序降序
	
	private SupportPopupWindow distanceWindow;  //距离的对话框
	
	private SupportPopupWindow conditionWindow;  //条件选择的对话框
	
	private SupportPopupWindow orderWindow;   //升序还是降序的对话框
	
	/**
	 * Becomes true after any condition choice and is never reset in this class, so once set, the
	 * order popup keeps accepting choices.
	 */
	private boolean conditionIsChoose;  //条件是否是选择的
	
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
		}
	}; 

	@Override
	public int rootViewRes() {
		return R.layout.activity_shop_list;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		jugeDistance();   // 判断距离
		// initData runs before initView because the title depends on pageType; location starts
		// last because its first fix sends the request whose response needs the list view and pull
		// layout to exist.
		initData();
		initView();
		location();
	}
	
	
	/**
	 * 判断距离
	 */
	private void jugeDistance(){
		// Both branches set 0, so the list starts with no radius limit whatever the located-city
		// flag says.
		if(BaseApp.isLocatedCity){   //如果已经定位完成
			distance = 0;
		}else{
			distance = 0;
		}
	}
	
	
	
	
	
	@Override
	public void onDestroy() {
		// Stops the location client started in location() so that it stops delivering fixes to
		// myListener.
		if(mLocClient != null){
			mLocClient.stop();
		}
		super.onDestroy();
	}


	//百度定位的监听事件
	private BDLocationListener myListener = new BDLocationListener() {
		
		@Override
		public void onReceiveLocation(BDLocation location) {
			// The coordinates are updated on every fix, so later refreshes, page loads and filter
			// changes send the newest position even though only the first fix loads data.
			longitude = location.getLongitude();
			latitude = location.getLatitude();
			if(isFirst){
				loadData(longitude,latitude);  //加载数据
				isFirst = false;
				// Appends 市 to the located city name before comparing, so the match succeeds only
				// when BaseApp.city holds the name with that suffix.
				String city = location.getCity()+"市";
				if(BaseApp.city != null && BaseApp.city.equals(city)){
					isCurrentCity = true;
				}
				LogUtil.i("longitude:"+longitude+",latitude:"+latitude+location.getCity()+","+location.getDistrict()+","+location.getAddrStr()+","+location.getCountry()+location.getLocType());
			}			
		}
		
		@Override
		public void onConnectHotSpotMessage(String market, int hotSpotState) {
		
		}
	};
	
	private void location(){
		mLocClient = new LocationClient(this);
		// The listener is registered before start() so that the first fix reaches it.
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll requests Baidu latitude/longitude coordinates, which are the values load() sends;
		// setIsNeedAddress makes the city, district and address available to the listener.
		option.setCoorType("bd09ll"); 
	    option.setIsNeedAddress(true);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}
	
	
	
	private void initData(){
		Intent intent = getIntent();
		// page_type defaults to 0 when the extra is missing.
		pageType = intent.getIntExtra("page_type", 0);
		isSearch = intent.getBooleanExtra("is_search",false);
		searchKey = intent.getStringExtra("search_key");
	}
	
	
	
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		// The progress dialog is hidden for every response, including commands this screen
		// ignores.
		hideProgressDialog();
		// Three command codes share one shop-list parse path.
		if(cmd==11||cmd==19||cmd==48){  //店铺列表
			final ShopListResponseBean responseBean = JsonUtil.objectFromJson(json, ShopListResponseBean.class);
			if(responseBean == null){
				LogUtil.i("json ShopListResponseBean 解析失败");
			}else {
				String code = responseBean.getCode();
				if("0".equals(code)){
					// runOnUiThread makes the adapter and pull-layout updates run on the main
					// thread, whatever thread delivers the response.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							setShopListView(responseBean.getData());
						}
					});
				}else{
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// A failed request also finishes the pull indicator, passing 1 where
							// the success path passes 0; a first load (state NONE) started no
							// pull, so nothing is finished.
							if(state == REFRESH){
								pullToRefreshLayout.refreshFinish(1);
							}else if(state == LOAD_MORE){
								pullToRefreshLayout.loadmoreFinish(1);
							}
						}
					});
					HandleResponseBeanUtil.responseError(responseBean, BaseApp.getAppContext());
				}
			}
		}
	}
	
	
	
	
	
	
	
	
	
	
	private void initView(){
		backIv = (ImageView) findView(R.id.shop_list_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleTv = (TextView) findView(R.id.shop_title_tv);
		// A pageType outside 0–2 leaves the title unset, and load() then sends no request.
		if(pageType == 0){
			titleTv.setText(getResources().getString(R.string.menu_1));
		}else if(pageType == 1){
			titleTv.setText(getResources().getString(R.string.menu_2));
		}else if(pageType == 2){
			titleTv.setText(getResources().getString(R.string.menu_3));
		}
		distanceTv = (TextView) findView(R.id.shop_list_distance_tv);
		distanceTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDistancePopupWindow();
			}
		});
		conditionTv = (TextView) findView(R.id.shop_list_condition_tv);
		conditionTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showConditionWindow();
			}
		});
		orderTv = (TextView) findView(R.id.shop_list_order_tv);
		orderTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showOrderWindow();
			}
		});
		pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.shop_pull_to_refresh_layout);
		pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				refresh();  // 刷新
			}
			
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				loadMore();  //加载更多
			}
		});
		shopListView = (PullableListView) findView(R.id.shop_listview);
		shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ShopListData item = (ShopListData) shopListAdapter.getItem(position);
				// A business status of "3" shows the shop's message instead of opening the shop.
				if("3".equals(item.getBusinessStatus())){
					showToast(item.getBusinessMsg());
				}else{
					gotoShopDetailActivity(item.getSellerId(),item.getName(),item.getTypeId());
				}
			}
		});
	}
	
	
	
	/**
	 * 跳转到商品列表页面
	 */
	private void gotoShopDetailActivity(String sellerId,String name,String typeId){
		Intent intent =new Intent(this, CateringActivity.class);
		intent.putExtra("seller_id",sellerId);   //商家ID
		intent.putExtra("seller_name",name);     //商家名称
		// page_type is passed on so the next screen gets the same shop kind.
		intent.putExtra("page_type", pageType);  //页面类型
		intent.putExtra("type_id",typeId);  //类型ID
		startActivity(intent);
	}
	
	
	/**
	 * 设置列表
	 * @param data
	 */
	private void setShopListView(List<ShopListData> data){
		// A null list is ignored, so neither the items nor the pull indicator are updated.
		if(data != null){
			// The adapter is created on the first successful response and reused afterwards.
			if(shopListAdapter == null){
				shopListAdapter = new ShopListAdapter(BaseApp.getAppContext());
				shopListView.setAdapter(shopListAdapter);
			}
			// NONE and REFRESH replace the items with page 1, while LOAD_MORE appends; after two
			// pull-ups, for example, the list holds pages 1, 2 and 3, up to 60 shops at 20 per
			// page.
			if(state == NONE){
				shopListAdapter.setItems(data);
			} else if(state == REFRESH){
				shopListAdapter.setItems(data);
				pullToRefreshLayout.refreshFinish(0);
			} else if(state == LOAD_MORE){
				shopListAdapter.addItems(data);
				pullToRefreshLayout.loadmoreFinish(0);
			}
			shopListAdapter.notifyDataSetChanged();
		}
	}
	
	
	
	
	
	/**
	 * All three requests take the same arguments, read from the fields at call time, so any filter
	 * set before the call is included; BaseApp.city is sent along with the coordinates.
	 */
	private void load(){
		if(pageType == 0){
			HttpRequest.getInstance().foodShopList(longitude, latitude, pageLength, pageIndex, searchKey, distance,BaseApp.city,sort,query,getHandler());
		}else if(pageType == 1){
			HttpRequest.getInstance().jiazhengShopList(longitude, latitude, pageLength, pageIndex, searchKey, distance,BaseApp.city,sort,query,getHandler());
		}else if(pageType == 2){
			HttpRequest.getInstance().healthyShopList(longitude, latitude, pageLength, pageIndex, searchKey, distance,BaseApp.city,sort,query,getHandler());
		}
	}
	
	
	
	
	
	
	
	/**
	 * 加载数据
	 */
	private void loadData(double longitude,double latitude){
		// Resetting to NONE and page 1 makes the response replace the whole list; every filter
		// choice reloads through here.
		state = NONE;
		pageIndex = 1;   //页码
		load();
	}
	
	
	
	/**
	 * 刷新
	 */
	private void refresh(){
		state = REFRESH;
		pageIndex = 1;
		load();
	}
	
	
	
	/**
	 * 加载更多
	 */
	private void loadMore(){
		state = LOAD_MORE;
		// Incremented before the request: after the first page, the first pull-up asks for page 2
		// and the next for page 3.
		pageIndex ++;  //在原有基础上加1页
		load();
	}
	
	
	
	/**
	 * 显示条件窗口
	 */
	private void showConditionWindow(){
		// Each popup is built once, on first open, and then reused, so its options and listeners
		// are fixed from that first open.
		if(conditionWindow == null){
			View contentView = inflateView(R.layout.goods_order_view);
			final ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);
			final List<StoreOrderItem> items = new ArrayList<StoreOrderItem>();
			// Each item carries a query value, "level" or "sales", which becomes the query field
			// when chosen.
			items.add(new StoreOrderItem("按好评率", null,"level", 0));
			items.add(new StoreOrderItem("按月销量", null, "sales", 0));
			final StoreOrderListAdapter adapter = new StoreOrderListAdapter(BaseApp.getAppContext());
			adapter.setItems(items);
			orderListView.setAdapter(adapter);
			orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
					query = item.getQuery();
					conditionWindow.dismiss();
					// Marks that a condition exists so the order popup accepts a choice; the
					// reload starts again from page 1.
					conditionIsChoose = true;
					loadData(longitude, latitude);
				}
			});
			
			// Tapping the shadow area closes the popup without changing the query.
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					conditionWindow.dismiss();
				}
			});
			conditionWindow = new SupportPopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			conditionWindow.setFocusable(true);
			// The background drawable together with setOutsideTouchable lets a touch outside the
			// popup dismiss it.
			conditionWindow.setBackgroundDrawable(new BitmapDrawable());
			conditionWindow.setOutsideTouchable(true);
		}
		// Tapping the tab again while the popup is open closes it instead of reopening it.
		if(conditionWindow.isShowing()){
			conditionWindow.dismiss();
		}else{
			conditionWindow.showAsDropDown(conditionTv);
		}
	}
	
	
	
	/**
	 * 显示排序窗口
	 */
	private void showOrderWindow(){
		if(orderWindow == null){
			View contentView = inflateView(R.layout.goods_order_view);
			final ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);
			final List<StoreOrderItem> items = new ArrayList<StoreOrderItem>();
			// "asc" and "desc" become the sort field.
			items.add(new StoreOrderItem("由低到高", "asc",null,0));
			items.add(new StoreOrderItem("由高到低", "desc",null,0));
			final StoreOrderListAdapter adapter = new StoreOrderListAdapter(BaseApp.getAppContext());
			adapter.setItems(items);
			orderListView.setAdapter(adapter);
			orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// A sort is applied only after a condition has been chosen; otherwise a toast
					// asks for one and the popup stays open.
					if(conditionIsChoose){
						StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
						sort = item.getSort();
						orderWindow.dismiss();
						loadData(longitude,latitude);
					}else{
						showToast("请先选择条件");
					}
				}
			});
			
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					orderWindow.dismiss();
				}
			});
			orderWindow = new SupportPopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			orderWindow.setFocusable(true);
			orderWindow.setBackgroundDrawable(new BitmapDrawable());
			orderWindow.setOutsideTouchable(true);
		}
		if(orderWindow.isShowing()){
			orderWindow.dismiss();
		}else{
			// Anchored under conditionTv, like the other two popups, not under orderTv.
			orderWindow.showAsDropDown(conditionTv);
		}
	}
	
	
	
	
	
	/**
	 * 显示距离窗口
	 */
	private void showDistancePopupWindow(){
		if(distanceWindow == null){
			View contentView = inflateView(R.layout.goods_order_view);
			final ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);
			final List<StoreOrderItem> items = new ArrayList<StoreOrderItem>();
			// The radius options exist only if BaseApp.isLocatedCity was true when the popup was
			// first built; otherwise 全市 is the only choice.
			if(BaseApp.isLocatedCity){
				items.add(new StoreOrderItem("500米", null,null,500));
				items.add(new StoreOrderItem("1000米", null,null,1000));
				items.add(new StoreOrderItem("2000米", null,null,2000));
				items.add(new StoreOrderItem("3000米", null,null,3000));
				items.add(new StoreOrderItem("5000米", null,null,5000));
			}
			items.add(new StoreOrderItem("全市",null,null,0));
			final StoreOrderListAdapter adapter = new StoreOrderListAdapter(BaseApp.getAppContext());
			adapter.setItems(items);
			orderListView.setAdapter(adapter);
			orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
					// Choosing 1000米, for example, sets distance to 1000 and reloads page 1 with
					// that radius; 全市 sets it back to 0.
					distance = item.getDistance();
					distanceWindow.dismiss();
					loadData(longitude,latitude);
				}
			});
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					distanceWindow.dismiss();
				}
			});
		
			distanceWindow = new SupportPopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			distanceWindow.setFocusable(true);
			distanceWindow.setBackgroundDrawable(new BitmapDrawable());
			distanceWindow.setOutsideTouchable(true);
		}
		if(distanceWindow.isShowing()){
			distanceWindow.dismiss();
		}else{
			distanceWindow.showAsDropDown(conditionTv);
		}
	}
	
	
	
}
