/*
 * Shows a paged, pull-to-refresh grid of goods that can be narrowed by category, ordered by price
 * or monthly sales, and sorted ascending or descending. Every list request sends the current
 * typeId, sort, query and searchKey together with a page number. onHttpResponse applies each reply
 * according to the state set by the method that issued the request: replace the grid, refresh it,
 * or append a page. The category list arrives by a separate request and must be stored before its
 * popup can open. Three popups are built on first tap and then toggled; a choice in one updates a
 * single filter field and reloads page one.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.HomePageGoodsGridAdapter;
import com.pridarix.customer.adapter.StoreClassifyListAdapter;
import com.pridarix.customer.adapter.StoreOrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.StoreClassifyData;
import com.pridarix.customer.model.StoreOrderItem;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.GoodsListResponseBean;
import com.pridarix.customer.response.StoreClassifyResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableGridView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  商城
 */
public class StoreActivity extends BaseActivity {
	
	/**
	 * 返回
	 */
	private ImageView backIv;
	/**
	 * 分类
	 */
	private TextView classifyTv;
	/**
	 * 条件
	 */
	private TextView conditionTv;
	/**
	 * 排序
	 */
	private TextView orderTv;
	/**
	 * 商品列表
	 */
	private PullableGridView pullableGridView;
	/**
	 * 下拉刷新
	 */
	private PullToRefreshLayout pullToRefreshLayout;
	
	/**
	 * Each popup is built on its first tap and reused afterwards, so the entries it shows are
	 * fixed from then on.
	 */
	private PopupWindow classifyWindow;
	private PopupWindow conditionWindow;
	private PopupWindow orderWindow;
	
	/**
	 * Stays null until the first successful goods reply with a non-null list creates it.
	 */
	private HomePageGoodsGridAdapter goodsGridAdapter;
	
	
	/**
	 * 商品类型id
	 */
	private String typeId = null;
	/**
	 * Sort direction chosen in the order popup; null until one is picked, and sent as it stands.
	 */
	private String sort = null;
	/**
	 * Ordering field chosen in the condition popup; it starts at salePrice, the first entry
	 * offered there.
	 */
	private String query = "salePrice";
	/**
	 * Read again from the search_key extra whenever the activity is created or receives a new
	 * intent.
	 */
	private String searchKey = null;
	
	
	/**
	 * One-based page number of the latest request; loadMore raises it before asking, and a failed
	 * load-more lowers it back.
	 */
	private int pageIndex = 1;
	private int pageLength = 20;
	
	
	/**
	 * Set by whichever method issued the latest list request and read when its reply arrives. NONE
	 * replaces the grid without finishing either pull indicator, REFRESH replaces it and finishes
	 * the pull-down, and LOAD_MORE appends and finishes the pull-up.
	 */
	private int state; 
	private int NONE = 0;
	private int REFRESH = 1;
	private int LOAD_MORE = 2;
	/**
	 * Filled by the category reply; showClassifyWindow inserts an extra entry at index 0 of this
	 * same list.
	 */
	private List<StoreClassifyData> clssifyItems;
	
	/**
	 * 是否是从商品详情页返回的
	 */
	private boolean isComeFromGoodsDetail;

	@Override
	public int rootViewRes() {
		return R.layout.activity_store;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isComeFromGoodsDetail = getIntent().getBooleanExtra("comeFromGoodsDetail", false);
		initData();
		initView();
		firstLoadData();
	}

	/**
	 * Reruns the whole start-up with the new intent. setIntent comes first so that initData reads
	 * the new search_key. typeId, sort and query keep their current values, so the fresh page-one
	 * request still applies them.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		isComeFromGoodsDetail = getIntent().getBooleanExtra("comeFromGoodsDetail", false);
		initData();
		initView();
		firstLoadData();
	}


	@Override
	public void onBackPressed() {
		// Dismisses any progress dialog before the normal back handling.
		hideProgressDialog();
		super.onBackPressed();
	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		// Both reply kinds dismiss the dialog, so after firstLoadData's two requests it closes on
		// the first reply, whichever one that is.
		hideProgressDialog();
		if(cmd == 6){
			GoodsListResponseBean responseBean = JsonUtil.objectFromJson(json, GoodsListResponseBean.class);
			// A reply that cannot be parsed takes the failure branch, whose responseError takes null.
			String code = responseBean == null ? null : responseBean.getCode();
			if("0".equals(code)){
				setGoodsGridView(responseBean.getData());
				// NONE requests come from start-up or a popup choice, so neither pull indicator is
				// finished for them.
				if(state == REFRESH){
					pullToRefreshLayout.refreshFinish(0);
				} else if(state == LOAD_MORE){
					pullToRefreshLayout.loadmoreFinish(0);
				}
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
				if(state == REFRESH){
					pullToRefreshLayout.refreshFinish(1);
				} else if(state == LOAD_MORE){
					// Undoes the increment made in loadMore so the next pull asks for the same
					// page again. For example, a failed request for page 3 leaves pageIndex at 2,
					// and the next load-more requests page 3 once more.
					pageIndex--;
					pullToRefreshLayout.loadmoreFinish(1);
				}
			}
		} else if(cmd == 50){
			StoreClassifyResponseBean responseBean = JsonUtil.objectFromJson(json, StoreClassifyResponseBean.class);
			// An unparseable category reply is only logged, which leaves clssifyItems null so the
			// classify popup will not open.
			if(responseBean == null) {
				LogUtil.i("StoreClassifyResponseBean 解析失败");
			} else {
				String code = responseBean.getCode();
				if("0".equals(code)){
					clssifyItems = responseBean.getData();
				} else {
					HandleResponseBeanUtil.responseError(responseBean, getContext());
				}
			}
		}
	}
	
	/**
	 * Null items leave the grid unchanged. The adapter is created with the application context on
	 * the first non-null list. A LOAD_MORE reply appends its items, and any other state replaces
	 * the whole list, so a category or ordering change starts the grid over.
	 */
	private void setGoodsGridView(List<HomePageGoodsItem> items) {
		if(items != null){
			if(goodsGridAdapter == null){
				goodsGridAdapter = new HomePageGoodsGridAdapter(BaseApp.getAppContext());
				pullableGridView.setAdapter(goodsGridAdapter);
			}
			if(state == LOAD_MORE) {
				goodsGridAdapter.addItems(items);
			} else {
				goodsGridAdapter.setItems(items);
			}
			goodsGridAdapter.notifyDataSetChanged();	
		}
	}

	private void initData() {
		searchKey = getIntent().getStringExtra("search_key");
	}
	
	private void initView() {
		
		backIv = (ImageView) findView(R.id.store_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// When the activity was opened from a goods detail page, back sends the broadcast
				// and starts MainActivity instead of finishing; otherwise it behaves like the
				// system back key.
				if(isComeFromGoodsDetail) {
					Intent intent = new Intent("com.pridarix.customer.return_shoopingcart1");
					sendBroadcast(intent);
					Intent intent1 = new Intent(getContext(), MainActivity.class);
					startActivity(intent1);
				} else {
					StoreActivity.this.onBackPressed();
				}
				
			}
		});
		
		
		classifyTv = (TextView) findView(R.id.store_classify_tv);
		classifyTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showClassifyWindow();
			}
		});
		conditionTv = (TextView) findView(R.id.store_condition_tv);
		conditionTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showConditionWindow();
			}
		});
		orderTv = (TextView) findView(R.id.store_order_tv);
		orderTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showOrderWindow();
			}
		});
		
		
		pullableGridView = (PullableGridView) findView(R.id.store_gridview);
		pullableGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Grid positions map directly onto the adapter's items; the item's goods id is
				// passed on to the detail page.
				HomePageGoodsItem item = (HomePageGoodsItem) goodsGridAdapter.getItem(position);
				String goodsId = item.getGoodsId();
				
				Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
				intent.putExtra("goods_id", goodsId);
				startActivity(intent);			
			}
		});
		
		
		pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.store_pull_to_refresh_layout);
		// Pulling down reloads page one, and pulling up fetches the next page, both with the same
		// filters.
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
		
	}

	
	/**
	 * On first use, builds a popup offering the two ordering fields salePrice and monthSales. A
	 * choice stores its query value and reloads page one.
	 */
	private void showConditionWindow() {
		if(conditionWindow == null){
			View contentView = inflateView(R.layout.goods_order_view);
			ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);
			List<StoreOrderItem> items = new ArrayList<StoreOrderItem>();
			items.add(new StoreOrderItem("按商品价格", null, "salePrice", 0));
			items.add(new StoreOrderItem("按月销量", null, "monthSales", 0));
			
			final StoreOrderListAdapter adapter = new StoreOrderListAdapter(getContext());
			adapter.setItems(items);
			orderListView.setAdapter(adapter);
			orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
					query = item.getQuery();
					order();
					conditionWindow.dismiss();
				}
			});

			
			
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					conditionWindow.dismiss();
				}
			});
			
			conditionWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			// The popup is focusable, has a background drawable and accepts outside touches, so a
			// tap outside it dismisses it; the shadow view's click handler dismisses it as well.
			conditionWindow.setFocusable(true);
			conditionWindow.setBackgroundDrawable(new BitmapDrawable());
			conditionWindow.setOutsideTouchable(true);
		}
		
        // Tapping the trigger again while the popup is showing closes it.
        if(conditionWindow.isShowing()){
        	conditionWindow.dismiss();
        } else {	
            conditionWindow.showAsDropDown(classifyTv);
        }
        
	}
	
	/**
	 * Built like the condition popup, but its entries carry only a sort value, asc or desc, with a
	 * null query. A choice updates sort alone, so query keeps its previous field.
	 */
	private void showOrderWindow() {
		if(orderWindow == null){
			View contentView = inflateView(R.layout.goods_order_view);
			ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);
			List<StoreOrderItem> items = new ArrayList<StoreOrderItem>();
			items.add(new StoreOrderItem("由低到高", "asc", null, 0));
			items.add(new StoreOrderItem("由高到低", "desc", null, 0));
			
			final StoreOrderListAdapter adapter = new StoreOrderListAdapter(getContext());
			adapter.setItems(items);
			orderListView.setAdapter(adapter);
			orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
					sort = item.getSort();
					order();
					orderWindow.dismiss();
				}
			});
			
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					orderWindow.dismiss();
				}
			});
			
			orderWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			orderWindow.setFocusable(true);
			orderWindow.setBackgroundDrawable(new BitmapDrawable());
			orderWindow.setOutsideTouchable(true);
		}
		

        if(orderWindow.isShowing()){
        	orderWindow.dismiss();
        } else {	
            orderWindow.showAsDropDown(classifyTv);
        }
        
	}

	/**
	 * Does nothing until the category reply has stored clssifyItems. The first successful open
	 * prepends an all entry with a null id to that list. This happens only once, because later
	 * calls reuse the window. Picking that entry passes null to changeType, which clears typeId.
	 */
	private void showClassifyWindow() {
		if(classifyWindow == null){
			// 分类数据尚未加载
			if(clssifyItems == null) {
				return;
			}
			View contentView = inflateView(R.layout.goods_order_view);
			ListView listview = (ListView) contentView.findViewById(R.id.goods_order_listview);

			final StoreClassifyListAdapter adapter = new StoreClassifyListAdapter(getContext());
			StoreClassifyData item = new StoreClassifyData();
			item.setName("全部");
			item.setId(null);
			clssifyItems.add(0, item);
			adapter.setItems(clssifyItems);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					StoreClassifyData item = (StoreClassifyData) adapter.getItem(position);
					changeType(item.getId());
					classifyWindow.dismiss();
				}
			});

			
			View shadowView = contentView.findViewById(R.id.shadow_view);
			shadowView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					classifyWindow.dismiss();
				}
			});
			
			classifyWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			classifyWindow.setFocusable(true);
			classifyWindow.setBackgroundDrawable(new BitmapDrawable());
			classifyWindow.setOutsideTouchable(true);
		}
		
        if(classifyWindow.isShowing()){
        	classifyWindow.dismiss();
        } else {	
            classifyWindow.showAsDropDown(classifyTv);
        }
        
	}
	
	
	
	
	
	/**
	 * Resets to page one in state NONE and issues both the goods request and the category request,
	 * then shows a progress dialog that the first reply dismisses.
	 */
	private void firstLoadData(){
		state = NONE;
		pageIndex = 1;
		HttpRequest.getInstance().goodsList(typeId, pageLength, pageIndex, searchKey, sort, query, getHandler());
		HttpRequest.getInstance().getType("10204", getHandler());
		showProgressDialog("加载中...");
	}
	
	
	/**
	 * Restarts from page one with the current filters; REFRESH makes the reply replace the grid
	 * and finish the pull-down.
	 */
	private void refresh() {
		state = REFRESH;
		pageIndex = 1;
		HttpRequest.getInstance().goodsList(typeId, pageLength, pageIndex, searchKey, sort, query, getHandler());
	}
	
	/**
	 * pageIndex rises before the request so that it names the page being fetched: after page 1,
	 * the first load-more asks for page 2.
	 */
	private void loadMore(){
		state = LOAD_MORE;
		pageIndex++;
		HttpRequest.getInstance().goodsList(typeId, pageLength, pageIndex, searchKey, sort, query, getHandler());
	}
	
	/**
	 * 切换分类
	 */
	private void changeType(String typeId){
		// Stores the new category, which is null for the all entry, and reloads page one in state
		// NONE so the reply replaces the grid.
		this.typeId = typeId;
		state = NONE;
		pageIndex = 1;
		HttpRequest.getInstance().goodsList(typeId, pageLength, pageIndex, searchKey, sort, query, getHandler());
	}
	
	/**
	 * 排序、筛选
	 */
	private void order(){
		// Sends the current sort and query together starting from page one; state NONE makes the
		// reply replace the grid.
		state = NONE;
		pageIndex = 1;
		HttpRequest.getInstance().goodsList(typeId, pageLength, pageIndex, searchKey, sort, query, getHandler());	
	}
	
	
	/**
	 * Sets the whole window's alpha to 0.3 when isOpen is true and back to 1.0 otherwise.
	 */
	private void changeAlpha(boolean isOpen) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		if(isOpen) {
			lp.alpha = 0.3f;
		} else {
			lp.alpha = 1.0f;
		}
		getWindow().setAttributes(lp);
	}
}
