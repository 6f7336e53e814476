/*
 * Shows the signed-in user's events filtered by one of four tabs, in a list that pages through
 * pull-to-refresh and load-more. Choosing a tab moves the cursor, recolors the labels, records the
 * tab index and requests page 1. Refresh and load-more send the same request with another mode and
 * page number. The shared state field tells the response handler whether to replace or append the
 * items and which indicator to close. A local broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, reloads the current tab.
 */
package com.pridarix.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CommunityEventsListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommunityEventsData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CommunityEventsListResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;

import java.util.List;

public class MyActivityListActivity extends BaseActivity{
	
	private ImageView backIv;
	/**
	 * Tab labels in index order 0 to 3, matching the argument each one passes to selectTab.
	 */
	private TextView allTv,applyingTv,applyedTv,refusedTv;//全部,申请中,已申请,未通过
	private View cursorView;
	/**
	 * Tab the cursor currently sits under; cursorAnim reads it as the start point before selectTab
	 * overwrites it.
	 */
	private int currentPosition;
	/**
	 * Taken from refusedTv in initView before any tab is highlighted, so unselected labels can be
	 * reset to the layout's original color.
	 */
	private int defaultColor;
	private PullToRefreshLayout mRefreshLayout;
	private PullableListView mListView;
	private CommunityEventsListAdapter mAdapter;
	private UserDataBean userDataBean;
	/**
	 * Page numbers start at 1; loadData and refresh reset this to 1 and loadMore increments it.
	 */
	private int pageIndex = 1;
	private int pageLength = 20;
	/**
	 * NONE, REFRESH and LOAD_MORE are the values of state, which is set just before each request
	 * and read when its response arrives, so only the most recent request's mode is kept.
	 */
	private int NONE = 0;
	private int REFRESH = 1;
	private int LOAD_MORE = 2;
	private int state;
	
	private Integer type = null;
	/**
	 * Tab index of the last loadData call; refresh, loadMore and the broadcast receiver derive
	 * their status filter from it.
	 */
	private int position;
	
	private LocalBroadcastManager localBroaCBroadcastManager;// 广播管理器
	MyActicityRefereshReceiver mReceiver;// 活动列表刷新广播
	@Override
	public int rootViewRes() {
		return R.layout.activity_my_community_events;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initView();
		// Runs after initView because it uses the views and userDataBean; currentPosition starts
		// at 0, so the cursor does not animate on this first selection.
		selectTab(0);
		registerRefreshReceiver();
	}
	
	@Override
	public void onDestroy(){
		if (mReceiver != null) {
			localBroaCBroadcastManager.unregisterReceiver(mReceiver);
		}
		super.onDestroy();
	}
	
	@Override
	public void onHttpResponse(int cmd, String result){
		super.onHttpResponse(cmd, result);
		// Only responses tagged 68 are handled here; everything else is left to the base class.
		if (cmd == 68) {
			CommunityEventsListResponseBean responseBean = JsonUtil.objectFromJson(result, CommunityEventsListResponseBean.class);
			// Code "0" means success; a null bean or any other code closes whichever indicator is
			// open with result 1 and lets responseError report it.
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				setListView(responseBean.getData());
			} else {
				// In the NONE state no indicator was opened, so none is closed.
				if (state == REFRESH) {
					mRefreshLayout.refreshFinish(1);
				} else if (state == LOAD_MORE){
					mRefreshLayout.loadmoreFinish(1);
				}
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		}
	}

	private void initView() {
		// User info is read once here; every later request uses this bean's user id.
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
		backIv = (ImageView) findView(R.id.my_activity_list_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		allTv = (TextView) findView(R.id.my_activity_list_all_tv);
		allTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(0);
			}
		});
		applyingTv = (TextView) findView(R.id.my_activity_list_appply_tv);
		applyingTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(1);
			}
		});
		applyedTv = (TextView) findView(R.id.my_activity_list_applyed_tv);
		applyedTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(2);
			}
		});
		refusedTv = (TextView) findView(R.id.my_activity_list_refused_tv);
		refusedTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(3);
			}
		});
		cursorView = findView(R.id.my_actvity_list_cursor_view);
		defaultColor = refusedTv.getCurrentTextColor();
		
		mRefreshLayout = (PullToRefreshLayout) findView(R.id.my_activity_list_pull_to_refresh_layout);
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
		
		mListView = (PullableListView) findView(R.id.my_activity_list_listview);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getContext(), CommunityEventDetailActivity.class);
				// The adapter is created only after the first successful response, so rows exist
				// only once it is set.
				CommunityEventsData data = (CommunityEventsData) mAdapter.getItem(position);
				intent.putExtra("page_type", 1);
				intent.putExtra("event_id", data.getEventId());
				startActivity(intent);
				
			}
		});
	}
	
	private void loadData(int position){
		this.position = position;
		// Tab 0 sends a null status, meaning no filter, and tabs 1 to 3 send 0 to 2; for example,
		// tab 2 sends status 1.
		Integer status;
		if (this.position == 0) {
			status = null;
		} else {
			status = this.position - 1;
		}
		// A first load of a tab starts again at page 1 in the NONE state, so the result replaces
		// the list without touching the refresh indicators.
		pageIndex = 1;
		state = NONE;
		HttpRequest.getInstance().myActivityList(userDataBean.getUserId(), status, pageIndex, pageLength, getHandler());
	}
	
	private void refresh(){
		Integer status;
		if (this.position == 0) {
			status = null;
		} else {
			status = this.position - 1;
		}
		state = REFRESH;
		pageIndex = 1;
		HttpRequest.getInstance().myActivityList(userDataBean.getUserId(), status, pageIndex, pageLength, getHandler());
	}
	
	private void loadMore(){
		Integer status;
		if (this.position == 0) {
			status = null;
		} else {
			status = this.position - 1;
		}
		state = LOAD_MORE;
		// Incremented before sending, so after the first page of 20 the next request asks for page
		// 2.
		pageIndex ++;
		HttpRequest.getInstance().myActivityList(userDataBean.getUserId(), status, pageIndex, pageLength, getHandler());
	}
	
	private void cursorAnim(int current, int index) {
		if (current == index) {
			return;
		}
		// Each of the four tabs covers a quarter of the screen width; on a 1080 px screen, moving
		// from tab 1 to tab 3 slides the cursor from x=270 to x=810, and setFillAfter keeps it
		// there.
		int scrrenWidth = ViewUtils.getDisplayWidth(this);
		Animation animation = new TranslateAnimation(scrrenWidth
				* current / 4, scrrenWidth * index / 4, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(150);
		cursorView.startAnimation(animation);// 开始动画
	}

	private void setTabTextColor(int position) {
		// Every label is reset first so only the chosen tab stays blue.
		allTv.setTextColor(defaultColor);
		applyingTv.setTextColor(defaultColor);
		applyedTv.setTextColor(defaultColor);
		refusedTv.setTextColor(defaultColor);
		switch (position) {
		case 0:
			allTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 1:
			applyingTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 2:
			applyedTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 3:
			refusedTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		default:
			break;
		}
	}

	private void selectTab(int position) {
		cursorAnim(currentPosition, position);
		setTabTextColor(position);
		// Updated after cursorAnim, which needs the old value as its start point.
		currentPosition = position;
		loadData(position);
	}
	
	private void setListView(List<CommunityEventsData> result){
		if (result != null) {
			if (mAdapter == null) {
				mAdapter = new CommunityEventsListAdapter(BaseApp.getAppContext());
				mListView.setAdapter(mAdapter);
			}
			// NONE and REFRESH replace the items, LOAD_MORE appends them; a null result leaves
			// both the list and any open indicator as they were.
			if (state == NONE) {
				mAdapter.setItems(result);
			} else if(state == REFRESH){
				mAdapter.setItems(result);
				mRefreshLayout.refreshFinish(0);
			} else if (state == LOAD_MORE){
				mAdapter.addItems(result);
				mRefreshLayout.loadmoreFinish(0);
			}
			mAdapter.notifyDataSetChanged();
		}
	}
	
	// 注册广播以接收活动列表刷新的通知
		private void registerRefreshReceiver() {
			// Listens for the local action "com.pridarix.customer.my_activity_refresh"; the
			// receiver stays registered until onDestroy.
			localBroaCBroadcastManager = LocalBroadcastManager
					.getInstance(getContext());
			mReceiver = new MyActicityRefereshReceiver();
			IntentFilter filter = new IntentFilter(
					"com.pridarix.customer.my_activity_refresh");
			localBroaCBroadcastManager.registerReceiver(mReceiver, filter);
		}

		// 接收广播刷新界面列表
		class MyActicityRefereshReceiver extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Reloads the current tab from page 1, replacing the list.
				loadData(position);
			}

		};
}
