/*
 * Lists shops near the device's current location, with pull-to-refresh and paging. onCreate reads
 * the page type and search key from the intent, builds the views and starts a location client that
 * reports every second. The first fix sends the first page request, and later fixes only update
 * the stored coordinates. Replies arrive in onHttpResponse, which reads the shared state field
 * (NONE, REFRESH or LOAD_MORE) set by the last request to decide whether to replace or append list
 * items and which pull indicator to close. Tapping a row opens CateringActivity for that shop.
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
 * 功能描述：家政商铺列表页面
 */
public class JiaZhengShopListActivity extends BaseActivity {
	private ImageView backIv;
	private TextView titleTv;
	private PullableListView shopListView;
	private PullToRefreshLayout pullToRefreshLayout;
	private ShopListAdapter shopListAdapter;

	//定位的经度和纬度
	private double longitude;
	private double latitude;

	private String searchKey = null;
	private String sort = null;
	private String query = null;
	/**
	 * Search radius sent with every request; nothing in this class changes it.
	 */
	private int distance = 3000;
	private int pageType;// 0外卖
	private boolean isSearch = false;
	/**
	 * Makes only the first location fix start a load; it is set to false after that and never
	 * reset.
	 */
	private boolean isFirst = true;

	/**
	 * Page number sent to the server: loadData and refresh reset it to 1, loadMore raises it, and
	 * a load-more reply with an error code lowers it again.
	 */
	private int pageIndex = 1;
	private int pageLength = 20;
	private int NONE = 0;
	private int REFRESH = 1;
	private int LOAD_MORE = 2;
	/**
	 * Holds the kind of request last sent, so onHttpResponse can handle the reply; each new
	 * request overwrites it.
	 */
	private int state;

	private LocationClient mLocClient;

	@Override
	public int rootViewRes() {
		return R.layout.activity_shop_list;
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();
		initView();
		location();
	}

	@Override
	public void onDestroy() {
		// Stopping the client ends the one-second location updates, so the listener stops firing
		// once the activity is destroyed.
		if (mLocClient != null) {
			mLocClient.stop();
		}
		super.onDestroy();
	}

	// 定位方法
	private void location() {
		// 定位初始化
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		// "bd09ll" asks for Baidu latitude/longitude coordinates, and a scan span of 1000 ms asks
		// for a new fix every second, which is why isFirst guards the load.
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	// 定位监听
	private BDLocationListener myListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Coordinates are stored on every fix, so later refresh and loadMore calls send the
			// latest position.
			longitude = location.getLongitude();
			latitude = location.getLatitude();

			if (isFirst) {
				loadData(longitude, latitude);// 加载数据
				isFirst = false;
				LogUtil.i("longitude:" + longitude + ",latitude:" + latitude + location.getCity() + ","
						+ location.getDistrict() + "," + location.getAddrStr() + "," + location.getCountry()+location.getLocType());
			}
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {

		}
	};

	private void initData() {
		Intent intent = getIntent();
		pageType = intent.getIntExtra("page_type", 0);
		isSearch = intent.getBooleanExtra("is_search", false);
		searchKey = intent.getStringExtra("search_key");
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		hideProgressDialog();

		// Only these three command codes are handled as shop-list replies; for any other cmd the
		// only effect is hiding the progress dialog.
		if (cmd == 11 || cmd == 19 || cmd == 48) {
			ShopListResponseBean shopListResponseBean = JsonUtil.objectFromJson(json,
					ShopListResponseBean.class);
			if (shopListResponseBean == null) {
				LogUtil.i("json ShopListResponseBean 解析失败");
			} else {
				String code = shopListResponseBean.getCode();
				// Code "0" means success. Otherwise the open indicator is closed with flag 1, and
				// for load-more the page is rolled back: if page 2 fails, pageIndex goes back to
				// 1, so the next pull asks for page 2 again.
				if ("0".equals(code)) {
					setShopListView(shopListResponseBean.getData());
				} else {
					// 错误处理
					if (state == REFRESH) {
						pullToRefreshLayout.refreshFinish(1);
					} else if (state == LOAD_MORE) {
						pageIndex--;
						pullToRefreshLayout.loadmoreFinish(1);
					}
					HandleResponseBeanUtil.responseError(shopListResponseBean, getContext());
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
		// Any pageType other than 0, 1 or 2 keeps the title set in the layout.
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
			public void onItemClick(AdapterView<?> menuListView, View view, int i, long l) {
				// The adapter is only created when the first successful reply arrives.
				ShopListData temp = (ShopListData) shopListAdapter.getItem(i);
				gotoShopDetailActivity(temp.getSellerId(), temp.getName(), temp.getTypeId());
			}
		});
	}

	private void gotoShopDetailActivity(String seller_id, String seller_name, String typeId) {
		Intent intent = new Intent(this, CateringActivity .class);
		intent.putExtra("seller_id", seller_id);
		intent.putExtra("seller_name", seller_name);
		intent.putExtra("page_type", pageType);
		intent.putExtra("type_id", typeId);
		startActivity(intent);
	}

	private void setShopListView(List<ShopListData> dataList) {

		// A null list leaves the adapter and the pull indicators as they were.
		if (dataList != null) {
			if (shopListAdapter == null) {
				shopListAdapter = new ShopListAdapter(getContext());
				shopListView.setAdapter(shopListAdapter);
			}

			// NONE and REFRESH replace the items with page 1, while LOAD_MORE appends the next
			// page; flag 0 closes the indicator as a success.
			if (state == NONE) {
				shopListAdapter.setItems(dataList);
			} else if (state == REFRESH) {
				shopListAdapter.setItems(dataList);
				pullToRefreshLayout.refreshFinish(0);
			} else if (state == LOAD_MORE) {
				shopListAdapter.addItems(dataList);
				pullToRefreshLayout.loadmoreFinish(0);
			}

			shopListAdapter.notifyDataSetChanged();
		}
	}

	private void load() {
		if (pageType == 0) {
			// Sends the position, paging values, search key and BaseApp.city; sort and query are
			// never set here, so they stay null.
			HttpRequest.getInstance().foodShopList(longitude, latitude, pageLength, pageIndex, searchKey,
					distance, BaseApp.city, sort, query, getHandler());
		} else if (pageType == 1) {

		} else if (pageType == 2) {

		}
	}

	// 加载数据
	private void loadData(double longitude, double latitude) {
		state = NONE;
		pageIndex = 1;
		load();
		// Only the first load shows the progress dialog; refresh and load-more rely on the pull
		// layout's own indicators.
		showProgressDialog("加载中...");
	}

	// 刷新
	private void refresh() {
		state = REFRESH;
		pageIndex = 1;
		load();
	}

	// 加载更多
	private void loadMore() {
		state = LOAD_MORE;
		// The page is advanced before the request, and onHttpResponse rolls it back if the reply
		// carries an error code.
		pageIndex++;
		load();
	}
}
