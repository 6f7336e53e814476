/*
 * Shows the user's saved goods and saved shops on two ViewPager pages, with a label and a sliding
 * cursor for each page. Swiping, or tapping a label that calls setCurrentItem, reaches
 * onPageSelected. It animates the cursor, recolors the labels, updates currentPosition and
 * requests that page's list. onHttpResponse routes each reply by command number to the goods or
 * shop list setter, which creates its adapter on first use and replaces its items. Tapping a row
 * opens goods detail, or a shop screen chosen from the shop's type id.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.MyCollectionGoodsListAdapter;
import com.pridarix.customer.adapter.MyCollectionShopListAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CollectionGoodsData;
import com.pridarix.customer.model.CollectionShopData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CollectionGoodsResponseBean;
import com.pridarix.customer.response.CollectionShopResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity{
	
	private ImageView backIv;
	private TextView myCollectionGoodsTv,myCollectionShopTv;
	private View cursorView;
	private ViewPager viewPager;
	/**
	 * Taken from the shop label before any highlighting, so unselected labels can be reset to it.
	 */
	private int defualtColor;
	/**
	 * Page the cursor sits under; set to 0 when the pager adapter is installed and read by
	 * cursorAnim before being overwritten.
	 */
	private int currentPosition;
	private View goodsCollctionView,shopCollectionView;
	private MyCollectionGoodsListAdapter goodsAdapter;
	private MyCollectionShopListAdapter shopAdapter;
	private ListView goodsCollectionListView,shopCollectionListView;
	private YYQPagerAdapter myCollectionAdapter;
	private UserDataBean userDataBean;

	@Override
	public int rootViewRes() {
		return R.layout.activity_my_collection;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initView();
		// Page 0 is already current when the pager is set up, so the first goods request is made
		// here directly rather than through onPageSelected.
		loadData(0);
	}
	
	@Override
	public void onHttpResponse(int cmd, String result){
		// 42 carries the goods list and 43 the shop list; a reply that fails to parse is only
		// logged, with no error shown to the user.
		if (cmd == 42) {
			CollectionGoodsResponseBean responseBean = JsonUtil.objectFromJson(result, CollectionGoodsResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("CollectionGoodsResponseBean json解析失败");
				return;
			}
			if ("0".equals(responseBean.getCode())) {
				setGoodsListView(responseBean.getData());
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 43) {
			CollectionShopResponseBean responseBean = JsonUtil.objectFromJson(result, CollectionShopResponseBean.class);
			if (responseBean == null) {
				LogUtil.i("CollectionShopResponseBean json解析失败");
				return;
			}
			if ("0".equals(responseBean.getCode())) {
				setShopListView(responseBean.getData());
			} else {
				HandleResponseBeanUtil.responseError(responseBean, this);
			}
		}
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.my_collection_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		myCollectionGoodsTv = (TextView) findView(R.id.my_collection_goods_tv);
		myCollectionGoodsTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(0);
			}
		});
		myCollectionShopTv = (TextView) findView(R.id.my_collection_shop_tv);
		myCollectionShopTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(1);
			}
		});
		cursorView = findView(R.id.my_collection_cursor_view);
		defualtColor = myCollectionShopTv.getCurrentTextColor();
		
		initViewPager();
		// The pager is already on page 0 here.
		viewPager.setCurrentItem(0);
	}
	
	private void initViewPager() {
		viewPager = (ViewPager) findView(R.id.my_collection_viewpager);
		List<View> views = new ArrayList<View>();
		
		// The shop view is inflated first but added second, so the pager order is goods at 0 and
		// shop at 1, matching the label taps and loadData.
		shopCollectionView = inflateView(R.layout.my_collection_shop_view);
		shopCollectionListView = (ListView) shopCollectionView.findViewById(R.id.my_collection_shop_listview);
		shopCollectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// shopAdapter is created only after the first successful shop response, so rows
				// exist only once it is set.
				CollectionShopData data = (CollectionShopData) shopAdapter.getItem(position);
				String typeId = data.getTypeId();
				Intent intent = new Intent();
				// One type id opens the store home page; any other opens the catering screen, with
				// page_type 0 or 1 for two known ids and 2 for every other id.
				if ("10104".equals(typeId)) {
					intent.setClass(getContext(), StoreShopHomePageActivity.class);
					intent.putExtra("seller_name", data.getShopName());
					intent.putExtra("seller_id", data.getShopId());
				} else {
					intent.setClass(getContext(), CateringActivity.class);
					intent.putExtra("seller_name", data.getShopName());
					intent.putExtra("seller_id", data.getShopId());
					intent.putExtra("type_id", data.getTypeId());
					int pageType = 0;
					if ("10101".equals(typeId)) {
						pageType = 0;
					} else if ("10102".equals(typeId)) {
						pageType = 1;
					} else {
						pageType = 2;
					}
					intent.putExtra("page_type", pageType);
				}
				startActivity(intent);
			}
		});
		goodsCollctionView = inflateView(R.layout.my_collection_goods_view);
		goodsCollectionListView = (ListView) goodsCollctionView.findViewById(R.id.my_collection_goods_listview);
		goodsCollectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CollectionGoodsData data = (CollectionGoodsData) goodsAdapter.getItem(position);
				Intent intent = new Intent(getContext(),GoodsDetailActivity.class);
				intent.putExtra("goods_id", data.getGoodsId());
				startActivity(intent);
			}
		});
		// This order fixes the page indexes used by onPageSelected, setViewPagerTextColor and
		// loadData.
		views.add(goodsCollctionView);
		views.add(shopCollectionView);
		
		// The adapter is created only once; installing it puts the pager at page 0, so
		// currentPosition is set to match.
		if (myCollectionAdapter == null) {
			myCollectionAdapter = new YYQPagerAdapter(views);
			viewPager.setAdapter(myCollectionAdapter);
			currentPosition = 0;
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// cursorAnim runs before currentPosition is updated, because it needs the old page
				// as its start point.
				cursorAnim(currentPosition, position);
				setViewPagerTextColor(position);
				currentPosition = position;
				loadData(position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}
	
	private void setViewPagerTextColor(int position) {
		// Both labels are reset first; a position other than 0 or 1 leaves neither highlighted.
		myCollectionGoodsTv.setTextColor(defualtColor);
		myCollectionShopTv.setTextColor(defualtColor);
		if (position == 0) {
			myCollectionGoodsTv.setTextColor(getResources().getColor(R.color.bg_blue));
		} else if(position == 1) {
			myCollectionShopTv.setTextColor(getResources().getColor(R.color.bg_blue));
		}
	}

	private void cursorAnim(int current, int index) {
		if (current == index) {
			return;
		}
		int scrrenWidth = ViewUtils.getDisplayWidth(this);
		// Each of the two tabs covers half the screen width; on a 1080 px screen, moving from page
		// 0 to page 1 slides the cursor from x=0 to x=540, and setFillAfter keeps it there.
		Animation animation = new TranslateAnimation(scrrenWidth
				* current / 2, scrrenWidth * index / 2, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(150);
		cursorView.startAnimation(animation);// 开始动画
	}
	
	private void setShopListView(List<CollectionShopData> data){
		if (data != null) {
			if (shopAdapter == null) {
				shopAdapter = new MyCollectionShopListAdapter(getContext());
				shopCollectionListView.setAdapter(shopAdapter);
			}
			// Each successful reply replaces the whole shop list; a null list keeps what was shown
			// before.
			shopAdapter.setItems(data);
			shopAdapter.notifyDataSetChanged();
		}
	}
	
	private void setGoodsListView(List<CollectionGoodsData> data){
		if (data != null) {
			if (goodsAdapter == null) {
				goodsAdapter = new MyCollectionGoodsListAdapter(getContext());
				goodsCollectionListView.setAdapter(goodsAdapter);
			}
			// Each successful reply replaces the whole goods list; a null list keeps what was
			// shown before.
			goodsAdapter.setItems(data);
			goodsAdapter.notifyDataSetChanged();
		}
	}
	private void loadData(int position){
		// User info is read again on every load; a position other than 0 or 1 sends no request.
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		if (position == 0) {
			HttpRequest.getInstance().collectionGoodsList(userDataBean.getUserId(), getHandler());
		} else if (position == 1) {
			HttpRequest.getInstance().collectionShopList(userDataBean.getUserId(), getHandler());
		}
	}
}
