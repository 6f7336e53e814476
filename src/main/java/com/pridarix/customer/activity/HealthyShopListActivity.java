/*
 * Lists shops near the device's location with pull-to-refresh and load-more paging. onCreate reads
 * the page type and search extras, sets up the views, then starts a location client; the first
 * location fix triggers the first request, and later fixes only update the stored coordinates.
 * Every request goes through load, and the shared state field tells the response handler whether
 * to replace the list, append to it, or close the matching refresh or load-more indicator. Tapping
 * a shop opens CateringActivity for that seller.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ShopListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ShopListData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ShopListResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.List;

/**
 * 附近的店铺界面
 */
public class HealthyShopListActivity extends BaseActivity {

	private ImageView backIv;
	private TextView titleTv;
	private PullToRefreshLayout pullToRefreshLayout;
	private PullableListView shopListView;
	private LocationClient mLocClient;
	private ShopListAdapter shopListAdapter;
	private String searchKey = null;
	private String sort = null;
	private String query = null;
	/**
	 * Sent with every request as the search distance; no shown code changes it.
	 */
	private int distance = 3000;
	private boolean isSearch = false; //是否是中央搜索
	private boolean isFirst = true;  //是否是首次请求，定位成功需要自动请求一次附近的店铺
	private int pageType; //可能是餐饮0，健康1，或绿色2
	private double latitude, longitude;
	/**
	 * Page number sent to the server: reset to 1 on a first load or refresh and incremented on
	 * load more, so two load-more pulls after the first page request page 3 with 20 items per
	 * page.
	 */
	private int pageIndex = 1;
	private int pageLength = 20;
	/**
	 * Set by loadData, refresh or loadMore before each request and read when the response arrives;
	 * it is one of NONE, REFRESH or LOAD_MORE.
	 */
	private int state; //刷新状态
	private int NONE = 0, REFRESH = 1, LOAD_MORE = 2;

	@Override
	public int rootViewRes() {
		return R.layout.activity_shop_list;
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		location();
	}
	
	@Override
	public void onDestroy() {
		// mLocClient stays null only if location never ran; stopping it ends the periodic location
		// updates.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		super.onDestroy();
	}
	
	private void location() {
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Coordinates are requested in the bd09ll system, and setScanSpan(1000) asks for a fix
		// every 1000 ms, so the listener keeps firing while the screen is open.
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}
	
	private void initData() {
		Intent intent = getIntent();
		pageType = intent.getIntExtra("page_type", 0);
		isSearch = intent.getBooleanExtra("is_search", false);
		searchKey = intent.getStringExtra("search_key");
	}
	
	@Override
	public void onHttpResponse(int cmd, String json) {
		hideProgressDialog();
		// Commands 11, 19 and 48 all carry a shop list; any other command only hides the progress
		// dialog.
		if (cmd == 11 || cmd == 19 || cmd == 48) { //获取店铺列表
			ShopListResponseBean responseBean = (ShopListResponseBean) JsonUtil.objectFromJson(json, ShopListResponseBean.class);
			// When parsing fails only a log line is written; the list and the indicators stay as
			// they are.
			if (responseBean == null) {
				LogUtil.i("json ShopListResponseBean 解析失败");
			} else {
				String code = responseBean.getCode();
				if ("0".equals(code)) {
					setShopListView(responseBean.getData());
				} else {
					// Any code other than "0" closes the active indicator with result 1 before the
					// error is shown.
					if (state == REFRESH) {
						pullToRefreshLayout.refreshFinish(1);
					} else if (state == LOAD_MORE) {
						pullToRefreshLayout.loadmoreFinish(1);
					}
					HandleResponseBeanUtil.responseError(responseBean, getContext());
				}
			}
		}
	}
	
	
	
	private void initView() {
		backIv = (ImageView) findView(R.id.shop_list_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}

		});
		
		titleTv = (TextView) findView(R.id.shop_title_tv);
		// A page type other than 0, 1 or 2 keeps the title text from the layout.
		if (pageType == 0) {
			titleTv.setText(getResources().getString(R.string.menu_1));
		} else if (pageType == 1) {
			titleTv.setText(getResources().getString(R.string.menu_2));
		} else if (pageType == 2) {
			titleTv.setText(getResources().getString(R.string.menu_3));
		}
		
		pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.shop_pull_to_refresh_layout);
		pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				refresh();
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				loadMore();
			}
		});
		
		shopListView = (PullableListView) findView(R.id.shop_listview);
		shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows exist only after setShopListView has created the adapter, so it is set
				// whenever a row is tapped.
				ShopListData data = (ShopListData) shopListAdapter.getItem(position);
				gotoShopDetailActivity(data.getSellerId(), data.getName(), data.getTypeId());
			}
		});
	}
	
	/**
	 * 跳转到店铺详情界面
	 */
	private void gotoShopDetailActivity(String sellerId, String name, String typeId) {
		Intent intent = new Intent(this, CateringActivity.class);
		intent.putExtra("seller_id", sellerId);
		intent.putExtra("seller_name", name);
		intent.putExtra("page_type", pageType);
		intent.putExtra("type_id", typeId);
		startActivity(intent);
	}
	
	/**
	 * 设置店铺列表
	 */
	private void setShopListView(List<ShopListData> list) {
		// A null list leaves the adapter and the pull layout untouched; the adapter is created and
		// attached on the first non-null list.
		if (list != null) {
			if (shopListAdapter == null) {
				shopListAdapter = new ShopListAdapter(getContext());
				shopListView.setAdapter(shopListAdapter);
			}
			// NONE and REFRESH replace the items and LOAD_MORE appends them; the refresh and
			// load-more indicators are closed with result 0.
			if (state == NONE) {
				shopListAdapter.setItems(list);
			} else if (state == REFRESH) {
				shopListAdapter.setItems(list);
				pullToRefreshLayout.refreshFinish(0);
			} else if (state == LOAD_MORE) {
				shopListAdapter.addItems(list);
				pullToRefreshLayout.loadmoreFinish(0);
			}
			shopListAdapter.notifyDataSetChanged();
		}
	}
	
	private void load() {
		// Only page type 0 issues a request, using the stored coordinates, the current page, the
		// search key and BaseApp.city.
		if (pageType == 0) { //餐饮，重新请求数据
			HttpRequest.getInstance().foodShopList(longitude, latitude, pageLength, pageIndex, searchKey, distance, BaseApp.city, sort, query, getHandler());
		} else if (pageType == 1) { //健康
		} else if (pageType == 2) { //绿色
		}
	}
	
	private void loadData(double x, double y) {
		// A first load resets paging to page 1 and shows a progress dialog, which onHttpResponse
		// hides when the reply arrives.
		state = NONE;
		pageIndex = 1;
		load();
		showProgressDialog("加载中...");
	}
	
	private void refresh() {
		state = REFRESH;
		pageIndex = 1;
		load();
	}
	
	private void loadMore() {
		state = LOAD_MORE;
		pageIndex ++;
		load();
	}
	
	/**
	 * 拿到经纬度后才可以进行店铺请求的定位监听
	 */
	private BDLocationListener myListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Coordinates are stored on every fix, so later refresh and load-more requests use the
			// latest position.
			longitude = location.getLongitude();
			latitude = location.getLatitude();
			// isFirst limits the automatic request to the first fix, even though the client keeps
			// reporting every second.
			if (isFirst) { //第一次定位,请求一次店铺数据
				loadData(longitude, latitude);
				isFirst = false;
				String log = "longitude:" + longitude + "," + "latitude:" + latitude + "" + location.getCity() + "," + location.getDistrict() +
						"," + location.getAddrStr() + "," + location.getCountry() + location.getLocType();
				LogUtil.i(log);
			}
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {

		}
	};
	
	
	
}
