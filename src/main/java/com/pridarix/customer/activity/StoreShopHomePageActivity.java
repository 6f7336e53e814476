/*
 * Shows one shop's page as three swipeable tabs: a goods grid, customer ratings with filters and
 * paging, and shop details with call, map, certification, favorite and chat actions. Tapping a tab
 * title moves the pager, and each page change goes to selectTab, which recolors the titles, slides
 * the cursor and calls loadData to send that tab's request. Requests go through HttpRequest with
 * this activity's handler, and replies come back through onHttpResponse, which routes them by
 * command number to a parser that updates the matching page. The fields isCollect, loadMode,
 * commentPgaeIndex, noMoreData and loadMoreType are shared between click handlers and reply
 * parsers and decide how each reply is applied.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CommentListAdapter;
import com.pridarix.customer.adapter.HomePageGoodsGridAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ShopDetailData;
import com.pridarix.customer.model.ShopScroeData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.GoodsListResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ShopDetailResponseBean;
import com.pridarix.customer.response.ShopEaseInfoResponseBean;
import com.pridarix.customer.response.ShopScoreResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the four rating filter rows; every other view gets its own
 * anonymous listener.
 */
public class StoreShopHomePageActivity extends BaseActivity implements View.OnClickListener{
	private ImageView backIv;
	private TextView titleTv;
	private EditText etShopIntroduce;
	private View cursorView;
	private TextView goodsTv;
	private TextView commentTv;
	private TextView sellerTv;
	/**
	 * Index of the highlighted tab, used as the start point of the next cursor animation.
	 */
	private int currentPosition;
	private ViewPager mViewPager;
	private YYQPagerAdapter mPagerAdapter;
	private View homePageView;
	private GridView goodsGridView;
	private HomePageGoodsGridAdapter goodsGridAdapter;
	private String shopId;
	private String shopName;
	private CommentListAdapter commentAdapter;
	private View commentView;
	private RatingBar commentRatingBar;
	private TextView commentTotalTv;
	private TextView commentHighTv;
	private TextView commentMidTv;
	private TextView commentLowTv;
	private LinearLayout allComment;
	private LinearLayout goodComment;
	private LinearLayout midComment;
	private LinearLayout badCommment;
	private ListView commentListView;
	private View shopView;
	private NetworkImageView sellerLogoIv;
	private TextView sellerNameTv;
	private RatingBar sellerRatingBar;
	
	private TextView sellerDistanceTv;
	private TextView sellerMobileTv;
	private RelativeLayout sellerAddressLayout;
	private TextView sellerAddressTv;
	private RelativeLayout sellerZizhiLayout;
	private ImageView sellerTelIv;
	private LinearLayout chatLayout;
	private View sellerChatView;
	private LinearLayout collectLayout;
	private ImageView collectIv;
	/**
	 * Chooses between the collect and cancel requests in collect(); it is set from the shop detail
	 * reply and flipped by each successful collect or cancel reply.
	 */
	private boolean isCollect=false;
	
	private int defaultColor;//默认字体 颜色
	
	private UserDataBean userDataBean;
	/**
	 * Type code sent with collect and cancel requests; getShopDetail passes the same value as a
	 * literal.
	 */
	private String typeId="10104";
	
	private PullToRefreshLayout commentRefreshLayout;
	/**
	 * Page number for load-more requests; reset to 1 whenever a filter or the ratings tab is
	 * entered, and raised before each pull unless noMoreData is set.
	 */
	private int commentPgaeIndex=1;//页数
	/**
	 * Filter code ("0" to "3") reused by loadMoreShopScore; it is assigned only in onClick when a
	 * filter row is tapped.
	 */
	private String loadMoreType;
	
	/**
	 * 0 means a rating reply replaces the list, 2 means it is appended after a pull; it must be
	 * set before each rating request because the reply parser reads it.
	 */
	private int loadMode=0;
	
	/**
	 * Coordinates from the last shop detail reply, passed to the map screen; they stay null until
	 * that reply arrives.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Set when a pull returns an empty page, so the page index stops advancing.
	 */
	private boolean noMoreData=false;//没有更多数据
	private TextView sellerBusinessTimeTv;
	@Override
	public int rootViewRes() {
		return R.layout.activity_store_shop_home_page;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData has to run first: initView shows shopName in the title and ends by calling
		// loadData(0), which needs shopId.
		initData();
		initView();
	}
	@Override
	public void onHttpResponse(int cmd, String content) {
		super.onHttpResponse(cmd, content);
		// The dialog is hidden for every reply, including replies to collect, chat and filter
		// requests that never showed one.
		hideProgressDialog();
		// Each command number goes to the parser for that kind of reply; numbers not listed are
		// ignored once the dialog is hidden.
		if(cmd==64){
			handleShopHomePageResponseBean(content);
		}else if(cmd==10){
			handleShopScoreResponseBean(content);
		}else if(cmd==8){
			handleShopDetailResponseBean(content);
		}else if(cmd==23){
			handleShopEasemodResponseBean(content);
		}else if(cmd==37){
			handleCollectionShopResponseBean(content);
		}else if(cmd==38){
			handleCancelCollectionShopResponseBean(content);
		}
	}
	/**
	 *请求商家首页返回 
	 * @param content
	 */
	private void handleShopHomePageResponseBean(String content) {
		// A null body is ignored, a body that fails to parse is only logged, and a code other than
		// "0" goes to the shared error handler; the other parsers follow the same pattern.
		if(content!=null){
			GoodsListResponseBean responseBean=JsonUtil.objectFromJson(content, GoodsListResponseBean.class);
			if(responseBean==null){
				LogUtil.i("GoodsListResponseBean json 解析失败");
				return;
			}
			String code=responseBean.getCode();
			if("0".equals(code)){
				List<HomePageGoodsItem> items=responseBean.getData();
				setGoodsGridView(items);
			}else{
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		}
	}
	/**
	 * 取消收藏商家
	 * @param content
	 */
	private void handleCancelCollectionShopResponseBean(String content) {
		if(content!=null){
			ResponseBean responseBean=JsonUtil.objectFromJson(content, ResponseBean.class);
			if(responseBean==null){
				LogUtil.i("ResponseBean json 解析失败");
				return;
			}
			String code=responseBean.getCode();
			// On success the icon switches back and isCollect is cleared, so the next tap sends a
			// collect request.
			if("0".equals(code)){
				collectIv.setImageResource(R.drawable.zizai);
				isCollect=false;
				showToast("取消收藏商家成功");
			}else{
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		}
	}
	private void handleCollectionShopResponseBean(String content) {
		if(content!=null){
			ResponseBean responseBean=JsonUtil.objectFromJson(content, ResponseBean.class);
			if(responseBean==null){
				LogUtil.i("ResponseBean json 解析失败");
				return;
			}
			String code=responseBean.getCode();
			// On success the icon and isCollect switch to the collected state, so the next tap
			// sends a cancel request.
			if("0".equals(code)){
				collectIv.setImageResource(R.drawable.collect_ok);
				isCollect=true;
				showToast("收藏商家成功");
			}else{
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
			
		}
	}
	/**
	 * 处理环信商家信息
	 */
	private void handleShopEasemodResponseBean(String content) {
		
		if(content!=null){
			// The reply is parsed and its code checked, but no view is changed here.
			ShopEaseInfoResponseBean responseBean=JsonUtil.objectFromJson(content, ShopEaseInfoResponseBean.class);
			if(responseBean==null){
				LogUtil.i("ShopEaseInfoResponseBean json 解析失败");
			}else{
				String code=responseBean.getCode();
				if("0".equals(code)){
					
				}
			}
			
		}
	}
	private void handleShopScoreResponseBean(String content) {
		if(content!=null){
			ShopScoreResponseBean responseBean=JsonUtil.objectFromJson(content, ShopScoreResponseBean.class);
			if(responseBean==null){
				LogUtil.i("ShopScoreResponseBean json 解析失败");
			}else{
				String code=responseBean.getCode();
				if("0".equals(code)){
					// A non-empty page goes to setCommentView, which also refreshes the average
					// rating and the counts; an empty page leaves those summary views as they
					// were.
					if( responseBean.getData().getList()!=null&& responseBean.getData().getList().size()>0){
						setCommentView(responseBean.getData());
					}else if(responseBean.getData().getList()==null||responseBean.getData().getList().size()==0){
						// An empty page after a pull closes the loader with result 1 and sets
						// noMoreData so the index stops growing.
						if(loadMode==2){
							commentRefreshLayout.loadmoreFinish(1);
							noMoreData=true;
							showToast("没有更多评价");
						}else{
							// An empty first page still attaches the adapter and sets the (empty)
							// list, so rows from an earlier filter are cleared.
							showToast("暂无评价数据");
							if(commentAdapter==null){
								commentAdapter=new CommentListAdapter(BaseApp.getAppContext());
							}
							commentListView.setAdapter(commentAdapter);
							if(responseBean.getData().getList()!=null){
								commentAdapter.setItems(responseBean.getData().getList());
							}
							commentAdapter.notifyDataSetChanged();
						}
						
					}
				}else{
					HandleResponseBeanUtil.responseError(responseBean, getContext());
				}
			}
			
		}
	}
	private void handleShopDetailResponseBean(String content) {
		if(content!=null){
			ShopDetailResponseBean responseBean=JsonUtil.objectFromJson(content, ShopDetailResponseBean.class);
			if(responseBean==null){
				LogUtil.i("ShopDetailResponseBean json解析失败");
			}else{
				String code=responseBean.getCode();
				if("0".equals(code)){
					ShopDetailData data=responseBean.getData();
					// The coordinates are stored before the views are filled so that the address
					// row can open the map with them.
					longitude=data.getLongitude();
					latitude=data.getLatitude();
					setShopDetailView(data);
				}else{
					HandleResponseBeanUtil.responseError(responseBean, getContext());
				}
			}
			
		}
	}
	private void initData() {
		Intent intent=getIntent();
		// The shop id and name come from the "seller_id" and "seller_name" extras; the stored user
		// info supplies the user id for collect and detail requests.
		shopId=intent.getStringExtra("seller_id");
		shopName=intent.getStringExtra("seller_name");
		userDataBean=SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.store_shop_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleTv = (TextView) findView(R.id.store_shop_title_tv);
		titleTv.setText(shopName);
		cursorView = findView(R.id.store_shop_cursor_view);
		mViewPager = (ViewPager) findView(R.id.store_shop_viewpager);
		goodsTv = (TextView) findView(R.id.store_shop_goods_tv);
		goodsTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mViewPager.setCurrentItem(0);
			}
		});
		commentTv = (TextView) findView(R.id.store_shop_comment_tv);
		commentTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mViewPager.setCurrentItem(1);
			}
		});
		sellerTv = (TextView) findView(R.id.store_shop_seller_tv);
		sellerTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mViewPager.setCurrentItem(2);
			}
		});
		// The default color is read before any title is recolored, so setTabTextColor can restore
		// unselected titles to it.
		defaultColor=sellerTv.getCurrentTextColor();
		cursorView = findView(R.id.store_shop_cursor_view);
		// Highlights the goods title to match the pager's initial page 0.
		setTabTextColor(0);
		initViewPager();
	}

	private void initViewPager() {
		// 1.初始化商品页面
		homePageView = inflateView(R.layout.store_shop_goods_layout);
		goodsGridView = (GridView) homePageView.findViewById(R.id.store_shop_gridview);
		
		// 2.初始化评价页面
		commentView = inflateView(R.layout.store_shop_comment_layout);
		commentRatingBar = (RatingBar) commentView.findViewById(R.id.comment_ratingbar);
		commentTotalTv = (TextView) commentView.findViewById(R.id.comment_total_tv);
		commentHighTv = (TextView) commentView.findViewById(R.id.comment_high_tv);
		commentMidTv = (TextView) commentView.findViewById(R.id.comment_mid_tv);
		commentLowTv = (TextView) commentView.findViewById(R.id.comment_low_tv);
		commentListView = (ListView) commentView.findViewById(R.id.comment_listview);
		//评价全部
		allComment = (LinearLayout) commentView.findViewById(R.id.all_comment_layout);
		// The four filter rows share the activity's onClick, which tells them apart by view id.
		allComment.setOnClickListener(this);
		//好评
		goodComment = (LinearLayout) commentView.findViewById(R.id.good_comment_layout);
		goodComment.setOnClickListener(this);
		//中评
		midComment = (LinearLayout) commentView.findViewById(R.id.mid_comment_layout);
		midComment.setOnClickListener(this);
		//差评
		badCommment = (LinearLayout) commentView.findViewById(R.id.bad_comment_layout);
		badCommment.setOnClickListener(this);
		commentRefreshLayout=(PullToRefreshLayout) commentView.findViewById(R.id.comment_pull_to_refresh_layout);
		commentRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			}
			
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// After an empty page the index is not raised again, so later pulls ask for the
				// same page number.
				if(!noMoreData){
					commentPgaeIndex++;
				}
				// Mode 2 makes the reply parser append rows and close the load-more indicator.
				loadMode=2;
				loadMoreShopScore(loadMoreType);
			}
		});
		// 3.初始化商家页面
		shopView = inflateView(R.layout.store_shop_seller_layout);
		etShopIntroduce=(EditText) shopView.findViewById(R.id.et_shop_introduce);
		sellerBusinessTimeTv=(TextView) shopView.findViewById(R.id.seller_businesstime_tv);
		sellerChatView=shopView.findViewById(R.id.store_shop_chat_iv);
		sellerNameTv = (TextView) shopView.findViewById(R.id.store_shop_seller_name_tv);
		sellerLogoIv = (NetworkImageView) shopView.findViewById(R.id.store_shop_logo_iv);
		sellerRatingBar = (RatingBar) shopView.findViewById(R.id.store_shop_rating_bar);
		sellerMobileTv = (TextView) shopView.findViewById(R.id.store_shop_mobile_tv);
		sellerTelIv = (ImageView) shopView.findViewById(R.id.store_shop_mobile_iv);
		sellerTelIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 去掉显示用的前缀，只保留号码
				String phone=sellerMobileTv.getText().toString().replace("商家电话：", "");
				Intent intent=new Intent();
				intent.setAction(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+phone));
				// ACTION_CALL needs the call permission; if the platform throws SecurityException,
				// the same number is opened in the dialer with ACTION_DIAL.
				try {
					startActivity(intent);
				} catch (SecurityException e) {
					intent.setAction(Intent.ACTION_DIAL);
					startActivity(intent);
				}
				
			}
		});
		sellerAddressTv =(TextView) shopView.findViewById(R.id.store_shop_address_tv);
		sellerAddressLayout=(RelativeLayout) shopView.findViewById(R.id.store_shop_address_layout);
		sellerAddressLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The map gets whatever coordinates the last shop detail reply stored, plus the
				// shop name for display.
				Intent intent=new Intent(getContext(),MapActivity.class);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				intent.putExtra("name", shopName);
				startActivity(intent);
			}
		});
		sellerZizhiLayout=(RelativeLayout) shopView.findViewById(R.id.store_shop_zizhi_layout);
		sellerZizhiLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The certification screen receives only the shop id, under the same "seller_id"
				// key this activity reads.
				Intent intent=new Intent(getContext(), CertificationActivity.class);
				intent.putExtra("seller_id", shopId);
				startActivity(intent);
			}
		});
		sellerTelIv= (ImageView) shopView.findViewById(R.id.store_shop_mobile_iv);
		collectLayout=(LinearLayout) shopView.findViewById(R.id.store_shop_collect_layout);
		collectLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				collect();
				
			}
		});
		chatLayout=(LinearLayout) shopView.findViewById(R.id.store_shop_chat_layout);
		chatLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getShopChatInfo();
			}

			
		});
		collectIv = (ImageView) shopView.findViewById(R.id.store_shop_collect_iv);
		
		// The order here sets the page indexes 0, 1 and 2 that the tab titles, setTabTextColor and
		// loadData all depend on.
		List<View> views = new ArrayList<View>();// 装载View的集合
		views.add(homePageView);
		views.add(commentView);
		views.add(shopView);
		
		// The adapter is created and attached only once, even if this method runs again.
		if (mPagerAdapter == null) {
			mPagerAdapter = new YYQPagerAdapter(views);
			mViewPager.setAdapter(mPagerAdapter);
		}
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Both swipes and tab title taps reach here, because the title listeners only
				// change the pager's current item.
				selectTab(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		mViewPager.setCurrentItem(0);
		// Loads the goods tab directly for the first page, since the page change listener is what
		// starts loads for later pages.
		loadData(0);
	}

	private void setTabTextColor(int index) {
		// All three titles are reset first so that exactly one is highlighted; an index outside 0
		// to 2 leaves all of them in the default color.
		goodsTv.setTextColor(defaultColor);
		commentTv.setTextColor(defaultColor);
		sellerTv.setTextColor(defaultColor);
		if (index == 0) {
			goodsTv.setTextColor(getResources().getColor(R.color.bg_blue));
		} else if (index == 1) {
			commentTv.setTextColor(getResources().getColor(R.color.bg_blue));
		} else if (index == 2) {
			sellerTv.setTextColor(getResources().getColor(R.color.bg_blue));
		}
	}

	/**
	 * 游标动画
	 * 
	 * @param start
	 * @param end
	 */
	private void cursorAnim(int start, int end) {
		// Each tab is one third of the screen width, so on a 1080 px screen moving from tab 0 to
		// tab 2 translates the cursor from 0 to 720 px.
		if (start != end) {
			int scrrenWidth = ViewUtils.getDisplayWidth(this);
			Animation anim = new TranslateAnimation(scrrenWidth * start / 3, scrrenWidth * end / 3, 0, 0);
			// Fill-after keeps the cursor at its end offset, which matches the start offset
			// computed for the next move from currentPosition.
			anim.setFillAfter(true);
			anim.setDuration(150);
			cursorView.startAnimation(anim);
		}
	}
	private void selectTab(int index) {
		setTabTextColor(index);
		// The animation must run before currentPosition is updated, because the old value is its
		// start point.
		cursorAnim(currentPosition, index);
		currentPosition = index;
		loadData(index);
	}
	
	private void loadData(int index){
		if(index==0){
			// The goods tab is fetched again each time the tab is selected.
			HttpRequest.getInstance().storeShopHomePage(shopId, getHandler());
		}else if(index==1){
			// Entering the ratings tab resets paging to the first page in replace mode and
			// requests all ratings (filter "0").
			noMoreData=false;
			commentPgaeIndex=1;
			loadMode=0;
			getShopScore("0");
		}else if(index==2){
			getShopDetail();
		}
		// The loading dialog is shown for every tab and hidden in onHttpResponse.
		showProgressDialog("加载中...");
	}
	private void collect() {
		if(!isCollect){
			// isCollect picks the request; the icon and flag change only when the reply reports
			// success.
			HttpRequest.getInstance().collectionShop(userDataBean.getUserId(), shopId, typeId, getHandler());
		}else{
			HttpRequest.getInstance().cancelCollectionShop(userDataBean.getUserId(), shopId, typeId, getHandler());
		}
	}
	private void getShopChatInfo(){
		HttpRequest.getInstance().getShopEasemobId(shopId, getHandler());
	}
	/**
	 * 商家详情
	 */
	private void getShopDetail() {
		// The detail reply also carries the collection flag that setShopDetailView uses to set
		// isCollect and the icon.
		HttpRequest.getInstance().shopDetail(userDataBean.getUserId(), shopId, "10104", getHandler());
	}

	/**
	 * 根据不同的类型获取评论数据
	 * @param type
	 */
	private void getShopScore(String type) {
		// Always asks for page 1 with 20 rows for the given filter code; later pages go through
		// loadMoreShopScore.
		int pageLength=20;
		int pageIndex=1;
		HttpRequest.getInstance().shopScore(shopId, pageLength, pageIndex, type, getHandler());
	}

	/**
	 * 设置评论页面数据
	 * @param data
	 */
	private void setCommentView(ShopScroeData data) {
		if(data!=null){
			// An average level that cannot be converted shows as 0 stars.
			float levelF=ConvertUtil.convertToFloat(data.getAverageLevel(), 0);
			commentRatingBar.setRating(levelF);
			commentTotalTv.setText(data.getTotal());
			commentHighTv.setText(data.getHigh());
			commentMidTv.setText(data.getMid());
			commentLowTv.setText(data.getLow());
			if(commentAdapter==null){
				commentAdapter=new CommentListAdapter(BaseApp.getAppContext());
			}
			// The adapter is attached again on each reply; it is created only once and keeps its
			// rows between replies.
			commentListView.setAdapter(commentAdapter);
			// Mode 0 replaces the rows with the first page; mode 2 closes the pull indicator with
			// result 0 and appends the new page.
			if(loadMode==0){
				commentAdapter.setItems(data.getList());
				commentAdapter.notifyDataSetChanged();
			}else if(loadMode==2){
				commentRefreshLayout.loadmoreFinish(0);
				commentAdapter.addItems(data.getList());
				commentAdapter.notifyDataSetChanged();
			}
		}
	}
	/**
	 * 设置商家首页基本信息
	 * @param data
	 */
	private void setShopDetailView(ShopDetailData data) {
		if(data!=null){
			sellerLogoIv.setDefaultImageResId(R.drawable.default_person_logo);
			sellerLogoIv.setErrorImageResId(R.drawable.default_person_logo);
			// The logo URL is the server base, then "yyq", then the image path from the reply; the
			// default logo shows while loading and on error.
			sellerLogoIv.setImageUrl(URL.getHttpUrl()+"yyq"+data.getImage(),VolleyImageLoader.getImageLoader(getContext()));
			sellerNameTv.setText(data.getName());
			float rating=ConvertUtil.convertToFloat(data.getLevel(), 0.0f);
			sellerRatingBar.setRating(rating);
			// A business time of exactly "null-null" is shown as the no-hours text instead of
			// being printed.
			if("null-null".equals(data.getBusinessTime())){
				sellerBusinessTimeTv.setText("营业时间：暂无营业时间");
			}else{
				sellerBusinessTimeTv.setText("营业时间："+data.getBusinessTime());
			}
			if(data.getMolibe()!=null){
				// The tap-to-call handler strips this label again to get the number.
				sellerMobileTv.setText("商家电话："+data.getMolibe());
			}else{
				sellerMobileTv.setText("商家电话：无");
			}
			if(data.getAddress()!=null){
				sellerAddressTv.setText("商家地址："+data.getAddress());
			}else{
				sellerAddressTv.setText("商家地址：无");
			}
			// Only "1" counts as collected; any other value, including null, shows the
			// not-collected icon.
			if("1".equals(data.getCollection())){
				isCollect=true;
				collectIv.setImageResource(R.drawable.collect_ok);
			}else{
				isCollect=false;
				collectIv.setImageResource(R.drawable.zizai);
			}
			if(data.getIntroduction()!=null){
				etShopIntroduce.setText(data.getIntroduction());
			}else{
				etShopIntroduce.setText("商家暂无简介");
			}
		}
	}
	private void setGoodsGridView(List<HomePageGoodsItem> items) {
		// A null list leaves the grid unchanged.
		if(items!=null){
			// The adapter and item click listener are created with the first non-null list; later
			// replies only replace the items.
			if(goodsGridAdapter==null){
				goodsGridAdapter=new HomePageGoodsGridAdapter(BaseApp.getAppContext());
				goodsGridView.setAdapter(goodsGridAdapter);
				goodsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						// The tapped row's goods id is passed to the goods detail screen.
						HomePageGoodsItem item=(HomePageGoodsItem) goodsGridAdapter.getItem(position);
						gotoGoodsDetailActivity(item.getGoodsId());
					}
				});
			}
			goodsGridAdapter.setItems(items);
			goodsGridAdapter.notifyDataSetChanged();
		}
	}
	
	private void gotoGoodsDetailActivity(String goodsId) {
		Intent intent=new Intent(getContext(), GoodsDetailActivity.class);
		intent.putExtra("goods_id", goodsId);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.all_comment_layout:
			// Each filter resets paging to page 1 in replace mode, requests the first page for its
			// code, and stores the code for later pulls; the codes are "0" all, "1" good, "2" mid,
			// "3" bad.
			noMoreData=false;
			commentPgaeIndex=1;
			loadMode=0;
			getShopScore("0");
			loadMoreType="0";
			break;
		case R.id.good_comment_layout:
			noMoreData=false;
			commentPgaeIndex=1;
			loadMode=0;
			getShopScore("1");
			loadMoreType="1";
			break;
		case R.id.mid_comment_layout:
			noMoreData=false;
			commentPgaeIndex=1;
			loadMode=0;
			getShopScore("2");
			loadMoreType="2";
			break;
		case R.id.bad_comment_layout:
			noMoreData=false;
			commentPgaeIndex=1;
			loadMode=0;
			getShopScore("3");
			loadMoreType="3";
			break;

		default:
			break;
		}
	}
	/**
	 * 加载下一页评价
	 * @param loadMoreTpye 
	 */
	private void loadMoreShopScore(String loadMoreTpye) {
		int pageLength=20;
		// Uses the page index raised in onLoadMore; for example, after two pulls from a fresh
		// filter it asks for page 3 with 20 rows per page.
		int pageIndex=commentPgaeIndex;
		HttpRequest.getInstance().shopScore(shopId, pageLength, pageIndex, loadMoreTpye, getHandler());
	}

}
