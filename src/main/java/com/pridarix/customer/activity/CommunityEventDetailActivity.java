/*
 * Shows one community event as swipeable pages: an introduction, a member list and, only when
 * page_type is not 0, an album. Each page's data is requested the first time that page is
 * selected, and onHttpResponse sorts the asynchronous replies by command number, fills the
 * matching views and sets a loaded flag so a successful load is not repeated. Joining goes from a
 * confirm dialog to a password keyboard, then a password check request, and on success the
 * application request, after which it broadcasts a wallet refresh and closes. In "my events" mode
 * a cancel button sends a cancellation request instead. The event cost from the detail reply is
 * kept in a field for the join dialog to read.
 */
package com.pridarix.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.AlbumAdapter;
import com.pridarix.customer.adapter.MemberListAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.dialog.KeyBoardDialog;
import com.pridarix.customer.dialog.LoadingDialog;
import com.pridarix.customer.model.ActivityDetailData;
import com.pridarix.customer.model.AlbumData;
import com.pridarix.customer.model.MemberModel;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.ActivityDetailResponseBean;
import com.pridarix.customer.response.ActivityMemberResponseBean;
import com.pridarix.customer.response.AlbumResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.PayPasswordView;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableGridView;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情页面
 */
public class CommunityEventDetailActivity extends BaseActivity {

	/**
	 * Holds two pages in detail mode and three otherwise; the pager, the cursor width and the tab
	 * colours all index pages by this same order.
	 */
	private ViewPager viewPager;
	private List<View> views;
	private View introductionView;
	private View personView;
	private View albumView;

	// 引导栏
	private View cursorView;
	private TextView introductionTv;
	private TextView personTv;
	private TextView albumTv;
	private LinearLayout cursorLayout;

	/**
	 * Text colour read from a tab before any highlight is applied, so setTabTextColor can reset
	 * every tab to it.
	 */
	private int defaultColor;
	/**
	 * Index of the page last selected; the page listener passes it to cursorAnim as the start
	 * point before overwriting it.
	 */
	private int currentPosition;

	// 活动简介界面相关
	private TextView applyApplicationTv;
	private TextView eventNameTv;
	private TextView limitNumberTv; // 限制人数
	private TextView numberTv; // 已参加人数
	private TextView addressTv; // 活动地址
	private TextView costTv; // 活动费用
	private TextView timeTv; // 活动时间
	private TextView discriptionTv; // 活动描述
	private LinearLayout pictureLayout; // 活动图片布局

	private ImageView backIv;

	private MemberListAdapter memberListAdapter;
	private ListView personListView; // 参加活动人员列表

	private PullToRefreshLayout albumRefreshLayout; // 相册下拉刷新布局
	private PullableGridView albumGridView; // 相册列表
	private AlbumAdapter albumAdapter;

	/**
	 * Sent with the album request together with the page length, so the request asks for page 1 of
	 * 20 items.
	 */
	private int albumPageIndex = 1; // 页面目前是第几页
	private int albumPageLength = 20; // 每页加载20条数据

	private String eventId;

	private UserDataBean userDataBean;

	private YYQPagerAdapter mPagerAdapter;
	/**
	 * Set from the detail reply and read by the join button at click time; until that reply
	 * arrives it is null and the dialog shows it as is.
	 */
	private String cost;
	/**
	 * Created when the join dialog is confirmed; both pay-listener callbacks dismiss it and set it
	 * back to null.
	 */
	private KeyBoardDialog keyboard; // 密码输入键盘
	protected LoadingDialog loadingDialog;

	/**
	 * Full-size album image addresses, built in the same order as the grid items so a grid
	 * position indexes straight into this array.
	 */
	private String[] urls; // 网络图片地址列表
	private String[] bigCovers; // 活动大图的网络地址

	/**
	 * Decides the tab count, whether the join button is wired, the cursor step width and whether a
	 * cancel button can appear.
	 */
	private int pageType; // 0:活动详情；1:我的活动

	// 各个界面的数据是否已经加载
	private boolean hasLaod0 = false;
	private boolean hasLoad1 = false;
	private boolean hasLoad2 = false;

	public int rootViewRes() {
		return R.layout.activity_community_event_detail;
	}

	/**
	 * initData must run first because initView reads pageType, and loadData(0) runs last because
	 * it needs eventId, the user data and the views built by initView.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		loadData(0);
	}

	/**
	 * Every reply, including an unknown command, first hides the base progress dialog; each branch
	 * treats a null parse or a code other than "0" as an error.
	 */
	public void onHttpResponse(int cmd, String json) {
		hideProgressDialog();
		if (cmd == 53) {
			ActivityDetailResponseBean responseBean = JsonUtil.objectFromJson(
					json, ActivityDetailResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				cost = responseBean.getData().getEventCost();
				hasLaod0 = true;
				// For example, status "0" shows "已报名" and "1" shows "已参加", both with the button
				// made unclickable; any other value, null included, falls to the last branch and
				// re-enables joining.
				if ("0".equals(responseBean.getData().getMemberStatus())) {	//0:未参加；1:已经参加；2:拒绝参加
					applyApplicationTv.setText("已报名");
					applyApplicationTv.setClickable(false);
				} else if ("1".equals(responseBean.getData().getMemberStatus())) {
					applyApplicationTv.setText("已参加");
					applyApplicationTv.setClickable(false);
				} else if("2".equals(responseBean.getData().getMemberStatus())) {
					// In "my events" mode a refused status only changes the text; the clickable
					// state is left as it was.
					if(pageType == 1) {
						applyApplicationTv.setText("已拒绝");
					} else {
						showToast("很抱歉！您的活动报名被拒绝，请重新报名！");
						applyApplicationTv.setText("报名参加");
						applyApplicationTv.setClickable(true);
					}
				} else {
					applyApplicationTv.setText("报名参加");
					applyApplicationTv.setClickable(true);
				}
				// After the status texts, so that "my events" keeps its cancel button
				setEventIntroductionView(responseBean.getData());
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 54) {
			ActivityMemberResponseBean responseBean = JsonUtil.objectFromJson(
					json, ActivityMemberResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				setMemberListView(responseBean.getData());
				hasLoad1 = true;
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 55) {
			AlbumResponseBean responseBean = JsonUtil.objectFromJson(json,
					AlbumResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				// Both the adapter and the address array are filled from the same list, so tapping
				// grid item n opens full image n.
				setAlbumGridView(responseBean.getData()); // 加载相册界面
				setImageURLs(responseBean.getData());
				hasLoad2 = true;
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 65) {
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				// Success closes the page and tells the personal centre to refresh its wallet;
				// failure also closes the local loading dialog that was opened when the password
				// was entered.
				showToast("申请参加活动成功，请等待商家审核...");
				finish();
				notifyMoneyRefesh();
			} else {
				dismissProgressDialog();
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 66) { //取消活动
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				showToast("取消活动成功");
				// Refreshes the "my events" list through a local broadcast and the wallet through
				// a global one before closing.
				notifyMyActivityListRefresh();
				notifyMoneyRefesh();
				finish();
			} else {
				HandleResponseBeanUtil.responseError(responseBean, getContext());
			}
		} else if (cmd == 33) {	//验证支付密码
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				// A correct password chains straight into the application request; the local
				// loading dialog stays open until that reply arrives.
				pay();
			} else {
				HandleResponseBeanUtil.responseError(responseBean, this);
				dismissProgressDialog();
			}
		}

	}

	private void initData() {
		Intent intent = getIntent();
		eventId = intent.getStringExtra("event_id");
		// A missing page_type defaults to 0, the event detail mode; the user record's id goes into
		// every request this page sends.
		pageType = intent.getIntExtra("page_type", 0);
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
	}

	private void initView() {
		backIv = (ImageView) findView(R.id.event_detail_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});

		cursorView = (View) findView(R.id.event_detail_cursor_view);
		introductionTv = (TextView) findView(R.id.event_detail_introduction_tv);
		introductionTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				viewPager.setCurrentItem(0);
			}
		});
		personTv = (TextView) findView(R.id.event_detail_person_tv);
		personTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				viewPager.setCurrentItem(1);
			}
		});
		albumTv = (TextView) findView(R.id.event_detail_album_tv);
		albumTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				viewPager.setCurrentItem(2);
			}
		});
		// Read before any tab is highlighted, so it holds the unselected colour.
		defaultColor = albumTv.getCurrentTextColor();

		initViewPager();
		cursorLayout = (LinearLayout) findView(R.id.event_detail_cursor_layout);
		// Two tabs then share the width equally, which matches the two pages built in
		// initViewPager and the divisor of 2 in cursorAnim.
		if (pageType == 0) { 
			cursorLayout.setWeightSum(2);
			albumTv.setVisibility(View.GONE);
		}
	}

	private void initViewPager() {
		viewPager = (ViewPager) findView(R.id.event_viewpager);

		// 初始化活动简介界面
		introductionView = inflateView(R.layout.event_introduction);
		eventNameTv = (TextView) introductionView
				.findViewById(R.id.event_detail_name_tv);
		limitNumberTv = (TextView) introductionView
				.findViewById(R.id.event_detail_number_limit_number_tv);
		numberTv = (TextView) introductionView
				.findViewById(R.id.event_detail_number_number_tv);
		addressTv = (TextView) introductionView
				.findViewById(R.id.event_detail_address_tv);
		costTv = (TextView) introductionView
				.findViewById(R.id.event_detail_cost_tv);
		timeTv = (TextView) introductionView
				.findViewById(R.id.event_detail_time_tv);
		discriptionTv = (TextView) introductionView
				.findViewById(R.id.event_detail_discription_tv);
		pictureLayout = (LinearLayout) introductionView
				.findViewById(R.id.event_detail_picture_layout);

		applyApplicationTv = (TextView) introductionView
				.findViewById(R.id.event_detail_join_tv);
		// Only detail mode wires the join action; the listener reads the cost field when clicked,
		// not when it is set up.
		if (pageType == 0) {
			applyApplicationTv.setVisibility(View.VISIBLE);
			applyApplicationTv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showJoinEventDialog(cost);
				}
			});
		}

		// 初始化人员列表界面
		personView = inflateView(R.layout.event_person);
		personListView = (ListView) personView
				.findViewById(R.id.event_person_listview);

		// 初始化相册
		albumView = inflateView(R.layout.event_album);
		albumRefreshLayout = (PullToRefreshLayout) albumView.findViewById(R.id.event_album_pull_to_refresh_layout);
		albumGridView = (PullableGridView) albumView.findViewById(R.id.event_album_gridview);
		// Grid positions index into urls, which setImageURLs fills from the same album reply.
		albumGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				gotoImagePagerActivity(urls, position);
			}
		});

		// Pages and adapter are built only on the first call; the album page is added only outside
		// detail mode.
		if (mPagerAdapter == null) {
			views = new ArrayList<View>();
			views.add(introductionView);
			views.add(personView);
			if (pageType != 0) {
				views.add(albumView);
			}

			mPagerAdapter = new YYQPagerAdapter(views);
			viewPager.setAdapter(mPagerAdapter);
			currentPosition = 0;
		}
		// The listener animates from the old position, recolours the tabs, then stores the new
		// position and loads that page's data if it is not loaded yet.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageSelected(int position) {
				cursorAnim(currentPosition, position);
				setTabTextColor(position);
				currentPosition = position;

				loadData(currentPosition);
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});

		viewPager.setCurrentItem(currentPosition);
	}

	private void cursorAnim(int currentPosition, int position) {
		if (currentPosition != position) {
			// The cursor moves one tab width per page; for example, with a 1080 px display and
			// three tabs, moving from page 0 to 2 goes from 0 to 1080*2/3 = 720 px, while with two
			// tabs, 0 to 1 goes to 540 px. Multiplying before dividing keeps integer truncation to
			// one step.
			int scrrenWidth = ViewUtils.getDisplayWidth(this);
			int num = 3;
			if (pageType == 0) {
				num = 2;
			}
			TranslateAnimation animation = new TranslateAnimation(scrrenWidth
					* currentPosition / num, scrrenWidth * position / num,
					0, 0);
			// Keeps the cursor at the end point after the animation finishes instead of letting it
			// jump back.
			animation.setFillAfter(true);
			animation.setDuration(150);
			cursorView.startAnimation(animation);
		}
	}

	private void setTabTextColor(int position) {
		introductionTv.setTextColor(defaultColor);
		personTv.setTextColor(defaultColor);
		albumTv.setTextColor(defaultColor);

		// Every tab is reset first, so only the selected one ends up blue.
		switch (position) {
		case 0:
			introductionTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 1:
			personTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		case 2:
			albumTv.setTextColor(getResources().getColor(R.color.bg_blue));
			break;
		}
	}

	/**
	 * 根据相应的位置加载活动详情界面数据
	 * 0：活动简介界面	1：活动成员列表界面		2：活动相册界面
	 * @param position
	 */
	private void loadData(int position) {
		// Each case sends its request only while its flag is still false and shows the base
		// progress dialog that onHttpResponse hides.
		HttpRequest httpRequest = HttpRequest.getInstance();
		switch (position) {
		case 0:
			if(!hasLaod0) {
				httpRequest.activityDetail(eventId, userDataBean.getUserId(), getHandler());
				showProgressDialog("加载中...");
			}
			break;

		case 1:
			if(!hasLoad1) {
				httpRequest.actvityMemberList(eventId, getHandler());
				showProgressDialog("加载中...");
			}
			break;
			
		case 2:
			if(!hasLoad2) {
				httpRequest.activityAlbum(eventId, albumPageIndex, albumPageLength,getHandler());
				showProgressDialog("加载中...");
			}
			break;
			
		default:
			break;
		}
	}

	private void setEventIntroductionView(ActivityDetailData data) {
		if (data != null) {
			eventNameTv.setText(data.getEventName());
			limitNumberTv.setText("活动人数：" + String.valueOf(data.getLimitNumber()));
			numberTv.setText("已参加活动人数：" + String.valueOf(data.getEventNumber()));
			addressTv.setText("活动地址：" + data.getEventAddress());
			timeTv.setText("活动时间：" + data.getStartTime() + "~" + data.getEndTime());
			costTv.setText(data.getEventCost());
			discriptionTv.setText(data.getRemark());
			String[] covers = data.getCover();
			// 生成每张大图的地址
			String baseUrl = URL.getHttpUrl() + "yyq";
			// Full cover addresses are rebuilt on each detail reply by putting the server base
			// plus "yyq" in front of each cover path.
			bigCovers = new String[covers.length];
			for(int i=0; i<covers.length; i++) {
				bigCovers[i] = baseUrl + covers[i];
			}
			// Each cover becomes an 80 dp square thumbnail with a 10 dp left margin, appended to
			// the picture row; a tap opens the full-size cover gallery at index 0.
			for (int i = 0; i < covers.length; i++) {
				NetworkImageView iv = new NetworkImageView(getContext());
				iv.setDefaultImageResId(R.drawable.default_goods);
				iv.setErrorImageResId(R.drawable.default_goods);
				iv.setImageUrl(URL.getHttpUrl() + "yyq" + covers[i], VolleyImageLoader.getImageLoader(getContext()));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils.dipToPx(getContext(), 80),
						ViewUtils.dipToPx(getContext(), 80));
				lp.leftMargin = ViewUtils.dipToPx(getContext(), 10);
				lp.gravity = Gravity.CENTER_VERTICAL;
				iv.setLayoutParams(lp);
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				pictureLayout.addView(iv);
				iv.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						gotoImagePagerActivity(bigCovers, 0);
					}
				});
			}
			
			//已参加活动界面，加载取消活动按钮
			if (pageType == 1 && data.getCancel() == 1) { 
				applyApplicationTv.setText("取消活动");
				applyApplicationTv.setVisibility(View.VISIBLE);
				applyApplicationTv.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						showCancelEventDiag();
					}
				});
			}
		}
	}
	
	private void setAlbumGridView(List<AlbumData> items) {
		if (items != null) {
			// The adapter is created and attached once; later replies replace its items and
			// redraw.
			if (albumAdapter == null) {
				albumAdapter = new AlbumAdapter(BaseApp.getAppContext());
				albumGridView.setAdapter(albumAdapter);
			}
			albumAdapter.setItems(items);
			albumAdapter.notifyDataSetChanged();
		}
	}
	
	private void setImageURLs(List<AlbumData> items) {
		if(items != null) {
			int length = items.size();
			urls = new String[length];
			for(int i=0; i<length; i++) {
				String smallPhothoUrl = items.get(i).getPicturePath();
				// For example, "/p/123_m.jpg" loses its last six characters "_m.jpg" and becomes
				// "/p/123.jpg". A path shorter than six characters makes substring throw.
				String bigPhotoUrl = smallPhothoUrl.substring(0, smallPhothoUrl.length() - 6) + ".jpg";	//去掉小图地址末尾6个字符，得到大图地址
				LogUtil.i("bigPhotoUrl:" + bigPhotoUrl);
				urls[i] = URL.getHttpUrl() + "yyq" + bigPhotoUrl;
			}
		}
	}

	// 将活动参与人员加载到页面
	private void setMemberListView(List<MemberModel> items) {
		if (items != null) {
			// Same pattern as the album: one adapter for the page's life, items replaced on each
			// successful reply.
			if (memberListAdapter == null) {
				memberListAdapter = new MemberListAdapter(getContext());
				personListView.setAdapter(memberListAdapter);
			}
			memberListAdapter.setItems(items);
			memberListAdapter.notifyDataSetChanged();
		}
	}

	// 活动支付
	private void showJoinEventDialog(final String cost) {
		// Confirming opens the password keyboard with the pay view for the same cost; the null
		// cancel listener just closes the dialog.
		DialogUtil.showAlertDialog(getContext(), "参加活动", "参加该活动将扣除您" + cost + "元", "确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						keyboard = new KeyBoardDialog(CommunityEventDetailActivity.this, getDecorViewDialog(cost));
						keyboard.show();
					}
				}, "取消", null);
	}
	
	//取消活动对话框
	private void showCancelEventDiag() {
		DialogUtil.showAlertDialog(getContext(),"取消活动",
				"您确定要取消该活动吗？取消后活动经费将返还到您的钱包账户上",
				"确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Sent only after the user confirms; the reply is handled under command
						// 66.
						HttpRequest.getInstance().activityCancellation(userDataBean.getUserId(), eventId, getHandler());
						showProgressDialog("正在提交请求...");
					}
				}, "取消", null);
	}
	
	// 发送广播至 我的活动界面，通知刷新(取消活动成功后刷新)
	private void notifyMyActivityListRefresh() {
		Intent intent = new Intent("com.pridarix.customer.my_activity_refresh");
		// Only receivers registered with LocalBroadcastManager in this process get this, unlike
		// the wallet broadcast below.
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}
	
	// 通知个人中心界面刷新（钱包）
	private void notifyMoneyRefesh() {
		Intent intent = new Intent("com.pridarix.customer.personal_center_refresh");
		// A normal context broadcast, so receivers registered through the context get it, not
		// local-manager receivers.
		sendBroadcast(intent);
	}
	
	private void gotoImagePagerActivity(String[] urls, int position) {
		Intent intent = new Intent(getContext(), ImagePagerActivity.class);
		// ImagePagerActivity receives the address array and the starting index under these keys.
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		startActivity(intent);
	}
	
	protected View getDecorViewDialog(String money) {
		return PayPasswordView
				.getInstance(money, this, new PayPasswordView.OnPayListener() {
					// Order matters: the keyboard closes, the loading dialog opens and is made
					// modal to outside touches, and then the password check is sent; its reply
					// arrives as command 33.
					public void onSurePay(String password) {
						keyboard.dismiss();
						keyboard = null;
						initProgressDialog();
						loadingDialog.setCanceledOnTouchOutside(false);
						checkPassword(password);
					}

					public void onCancelPay() {
						keyboard.dismiss();
						keyboard = null;
					}
				}).getView();
	}
	
	/**
	 * Creates the dialog on first use; if the page is not finishing and the dialog is not showing,
	 * it builds a new one and shows it. It always ends by allowing outside-touch cancel, which
	 * onSurePay turns off again right after calling this.
	 */
	public void initProgressDialog() {
		if(loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, R.style.loading_dialog);
			loadingDialog.setText("加载中...");
		}
        if(!isFinishing() && !loadingDialog.isShowing()) {
        	loadingDialog = new LoadingDialog(this, R.style.loading_dialog);
    		loadingDialog.setText("加载中...");
    		loadingDialog.show();
        }
		loadingDialog.setCanceledOnTouchOutside(true);
	}

	public void dismissProgressDialog() {
		// Closes only a dialog that exists and is showing, so calling it on the failure paths when
		// nothing is shown does nothing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	
	private void checkPassword(String password) {
		String md5Password = "";
		// If hashing throws, the trace is printed and the check request is still sent, using the
		// variable's initial value.
		try {
			md5Password = MD5Util.md5Encode(password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpRequest.getInstance().checkPassword(userDataBean.getUserId(), md5Password, getHandler());
	}
	
	private void pay() {
		// Sent only after the password check succeeds; the reply is handled under command 65.
		HttpRequest.getInstance().activityApplication(userDataBean.getUserId(), eventId, getHandler());
	}
}
