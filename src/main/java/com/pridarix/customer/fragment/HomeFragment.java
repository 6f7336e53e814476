package com.pridarix.customer.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.CateringShopListActivity;
import com.pridarix.customer.activity.CityPickerActivity;
import com.pridarix.customer.activity.CommunityEventsActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.MessageActivity;
import com.pridarix.customer.activity.SearchActivity;
import com.pridarix.customer.activity.StoreActivity;
import com.pridarix.customer.activity.ZiZaiBiActivity;
import com.pridarix.customer.adapter.HomePageGoodsGridAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.db.YYQDBHelper;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ImageItem;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.HomePageResponseBean;
import com.pridarix.customer.response.MessageSizeResponseBean;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;
import com.pridarix.customer.ui.GridViewForScrollView;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnClickListener {
    /**
     * 选择城市返回RequestCode
     */
    public static final int SELECT_CITY = 1;

    /**
     * 计时间隔
     */
    private static final int INTERVAL = 20; // 20ms

    /**
     * 整个过程的计数次数
     */
    private static final int TOTAL_COUNT = 250;

    /**
     * sos
     */
    private ProgressBar pb;

    private Timer mTimer;

    private TimerTask mTimerTask;

    /**
     * 计时器通过Handler发送Message在主线程更新ProgressBar
     */
    private Handler mHandler;

    private PullToRefreshLayout pullToRefreshLayout;

    private RelativeLayout opotionLayout1;

    private RelativeLayout opotionLayout2;

    private RelativeLayout opotionLayout3;

    private RelativeLayout opotionLayout4;

    private RelativeLayout opotionLayout5;

    private RelativeLayout opotionLayout6;

    private RelativeLayout opotionLayout7;

    private LinearLayout opotionLayout8;

    private TextView cityTv;

    private RelativeLayout searchLayout;

    private RelativeLayout topLayout;

    private RelativeLayout home_top_layout;

    private ImageView messageIv;


    /**
     * 首页顶部使用viewPager实现轮播图
     */
    private ViewPager imageViewPager;

    private YYQPagerAdapter imagePagerAdapter;

    private LinearLayout pointGroupLayout;

    private NetworkImageView advertiseIv2;

    /**
     * 首页商品列表
     */
    private GridViewForScrollView goodsGridView;

    private HomePageGoodsGridAdapter goodsGridAdapter;

    private View homeView;

    private View homeParent;

    private View sosView;

    private PopupWindow sosPopupWindow;

    private FragmentManager fragmentManager;

    private FragmentTransaction transaction;

    private NewHomeUnboundedFragment mNewHomeUnboundedFragment;

    private Toast toast = null;

    private List<View> views;

    private int sosProgress = 0;

    private int count = 0;

    private boolean send = false;

    private boolean refresh = false;

    private UserDataBean userDataBean;

    private YYQDBHelper dbHelper;

    private SQLiteDatabase db;

    /**
     * 城市名称与城市编码表
     */
    private HashMap<String, String> map;

    private NestedScrollView homeScrollView;

    private InitCityCodeUtil initCityCode;

    /**
     * 当前城市
     */
    private String city;

    private CustomerThread thread;

    private View statusBarView;

    /**
     * Runs on the main thread, turning each carousel message's what into the page to show.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            imageViewPager.setCurrentItem(msg.what);

        }

        ;

    };

    private AlertDialog.Builder builder;

    private MessageSizeRefreshReceiver messageSizeRefreshReceiver;

    @Override
    public int rootViewRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeView = inflateView(R.layout.home_page_fragment);
        // The city-name-to-code map must be loaded before initView, which looks up the initial
        // city code from it.
        initCityCode = BaseApp.initCityCode;
        map = initCityCode.getCityCodeMap();
        // initDB must run before initView, which reads the city history from db, and before
        // getHomePageData, which needs userDataBean for the user id.
        initDB();
        initView();
        getHomePageData();
        // 注册广播
        registerMessageSizeRefreshReceiver();
        return homeView;
    }

    /**
     * 判断当前城市是否为定位城市，不是则提示重新选择城市
     */
    private void currentCityIsLocatedCity() {
        // A null located city counts as a match, so no reminder dialog appears when location is
        // unavailable.
        if (BaseApp.locatedCity != null) {
            if (!BaseApp.locatedCity.equals(city)) {
                showReminderDialog();
                BaseApp.isLocatedCity = false;
            } else {
                BaseApp.isLocatedCity = true;
            }
        } else {// 若定位城市为空，则默认为定位城市
            BaseApp.isLocatedCity = true;
        }
    }

    @Override
    public void onDestroy() {
        if (messageSizeRefreshReceiver != null) {
            // Unregistered with the same LocalBroadcastManager instance used in
            // registerMessageSizeRefreshReceiver.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(messageSizeRefreshReceiver);
        }
        if (thread != null)
            thread.interrupt();
        releaseData();
        super.onDestroy();
    }

    /**
     * 释放资源
     */
    private void releaseData() {
        // Both handlers are cleared so queued carousel page changes and network responses do not
        // reach views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        getHandler().removeCallbacksAndMessages(null);
        if (thread != null)
            thread.interrupt();
        if (map != null) {
            map.clear();
        }
        if (views != null) {
            views.clear();
        }
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        hideProgressDialog();
        if (cmd == 4) {
            HomePageResponseBean homePageResponseBean = JsonUtil.objectFromJson(json, HomePageResponseBean.class);
            if (homePageResponseBean == null) {
                LogUtil.i("json解析失败");
            } else {
                String code = homePageResponseBean.getCode();
                if ("0".equals(code)) {// 成功
                    // Called on every successful response, including the first non-refresh load,
                    // so the layout is always told the load finished.
                    pullToRefreshLayout.refreshFinish(0);
                    setViewWithData(homePageResponseBean);
                    // The located-city check runs only on the first load of the first visit;
                    // pull-to-refresh and later visits set refresh or isSecondCome and skip the
                    // reminder dialog.
                    if (!refresh && !isSecondCome) {
                        currentCityIsLocatedCity();
                    }

                } else {
                    HandleResponseBeanUtil.responseError(homePageResponseBean, getActivity());
                    // On failure the refresh indicator is closed only for a pull-to-refresh; the
                    // initial load has no indicator to close.
                    if (refresh) {
                        pullToRefreshLayout.refreshFinish(1);
                    }
                    LogUtil.i("刷新失败");
                }
            }

        } else if (cmd == 72) {
            // A null bean (reply that could not be parsed) takes the failure branch like any
            // non-"0" code.
            MessageSizeResponseBean responseBean = JsonUtil.objectFromJson(json, MessageSizeResponseBean.class);
            // 成功
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                int number = responseBean.getNumber();
                // A count above zero swaps in the icon with the unread marker; zero or less
                // restores the plain icon.
                if (number > 0) {
                    messageIv.setImageResource(R.drawable.msg_point);
                } else {
                    messageIv.setImageResource(R.drawable.msg);
                }
            } else {// 失败
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }

    }

    /**
     * 设置界面数据
     */
    private void setViewWithData(HomePageResponseBean bean) {
        if (bean != null) {
            setViewPagerWithData(bean.getImage1());
            // 广告
            ImageItem image2 = bean.getImage2();
            if (image2 != null) {
                LogUtil.i("Url=" + URL.getHttpUrl() + "yyq" + image2.getUrl());
                advertiseIv2.setImageUrl(URL.getHttpUrl() + "yyq" + image2.getUrl(), VolleyImageLoader.getImageLoader(getContext()));
            }
            // 商品
            goodsGridAdapter = new HomePageGoodsGridAdapter(BaseApp.getAppContext());
            goodsGridView.setAdapter(goodsGridAdapter);
            if (bean.getGoods() != null) {
                goodsGridAdapter.setItems(bean.getGoods());
                goodsGridAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 获取首页数据
     */
    private void getHomePageData() {
        HttpRequest.getInstance().homePage(getHandler());
        // 消息数量
        HttpRequest.getInstance().messageSize(userDataBean.getUserId(), getHandler());
    }

    private void initDB() {
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        dbHelper = YYQDBHelper.getInstance(getActivity());
        db = dbHelper.getWritableDatabase();
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        fragmentManager = getFragmentManager();
        // The menu-4 branch begins a transaction of its own for each tap, as one commits only once.
        transaction = fragmentManager.beginTransaction();
        mNewHomeUnboundedFragment = new NewHomeUnboundedFragment();
        initStatusBar();
        cityTv = (TextView) homeView.findViewById(R.id.home_page_city_tv);
        // The last city saved to the history table wins over the located city; location is
        // consulted only when no city was saved.
        city = getCitySelectHistory(db);
        if (TextUtils.isEmpty(city)) {
            if (LocatedUtil.mlocation == null) {
                LocatedUtil.getInstance(BaseApp.getAppContext());
            }
            // mlocation can still be null right after getInstance, so the lookup is guarded and
            // city may stay null, giving a null map key and null display text.
            try {
                city = LocatedUtil.mlocation.getCity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cityTv.setText(city);
        // BaseApp.city holds the city code, not the name; it is null when the name is absent from
        // the map.
        BaseApp.city = map.get(city);

        cityTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, SELECT_CITY);

            }
        });
        pullToRefreshLayout = (PullToRefreshLayout) homeView.findViewById(R.id.home_page_pull_to_refresh_layout);

        opotionLayout1 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_1);
        opotionLayout1.setOnClickListener(this);
        opotionLayout2 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_2);
        opotionLayout2.setOnClickListener(this);
        opotionLayout3 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_3);
        opotionLayout3.setOnClickListener(this);
        opotionLayout4 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_4);
        opotionLayout4.setOnClickListener(this);
        opotionLayout5 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_5);
        opotionLayout5.setOnClickListener(this);
        opotionLayout6 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_6);
        opotionLayout6.setOnClickListener(this);
        opotionLayout7 = (RelativeLayout) homeView.findViewById(R.id.home_page_menu_layout_7);
        opotionLayout7.setOnClickListener(this);
        opotionLayout8 = (LinearLayout) homeView.findViewById(R.id.home_page_menu_layout_8);
        opotionLayout8.setOnClickListener(this);
        // Layout 8 gets a click listener but is disabled, and onClick has no case for its id.
        opotionLayout8.setEnabled(false);

        imageViewPager = (ViewPager) homeView.findViewById(R.id.home_page_viewpager);


        pointGroupLayout = (LinearLayout) homeView.findViewById(R.id.home_page_point_group_layout);


        advertiseIv2 = (NetworkImageView) homeView.findViewById(R.id.home_page_advertisment_iv_2);
        goodsGridView = (GridViewForScrollView) homeView.findViewById(R.id.home_page_goods_gridview);
        goodsGridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomePageGoodsItem item = (HomePageGoodsItem) goodsGridAdapter.getItem(position);
                String goodsId = item.getGoodsId();
                Intent goodsDetailIntent = new Intent(BaseApp.getAppContext(), GoodsDetailActivity.class);
                goodsDetailIntent.putExtra("goods_id", goodsId);
                startActivity(goodsDetailIntent);
            }
        });

        homeScrollView = (NestedScrollView) homeView.findViewById(R.id.home_scrollview);
        // Scrolling at setup moves the view off its top edge; topLayout then takes focus below so
        // a child does not grab focus and scroll the page.
        homeScrollView.scrollTo(10, 10);

        // 焦点获取
        topLayout = (RelativeLayout) homeView.findViewById(R.id.home_top_layout);
        topLayout.setFocusable(true);
        topLayout.setFocusableInTouchMode(true);
        topLayout.requestFocus();

        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refresh = true;
                getHomePageData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more is finished immediately with success; the home page has no further
                // pages to fetch.
                pullToRefreshLayout.loadmoreFinish(0);
            }
        });

        searchLayout = (RelativeLayout) homeView.findViewById(R.id.home_page_search_layout);
        searchLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);

            }
        });

        messageIv = (ImageView) homeView.findViewById(R.id.home_page_msg_iv);
        messageIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);

            }
        });

        homeParent = homeView.findViewById(R.id.home_parent);

    }

    private void initStatusBar() {
        if (statusBarView == null) {
            @SuppressLint("InternalInsetResource")
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            // The window view with the platform id statusBarBackground is painted here; if the
            // lookup finds nothing the bar is left untouched.
            statusBarView = getActivity().getWindow().findViewById(identifier);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.shape_orange_bg);
        }
    }

    private void setViewPagerWithData(List<ImageItem> items) {
        if (items != null) {
            int size = items.size();
            views = new ArrayList<View>();
            for (int i = 0; i < size; i++) {
                final NetworkImageView view = new NetworkImageView(BaseApp.getAppContext());
                String url = items.get(i).getUrl();
                final String goodsId = items.get(i).getGoodsId();
                view.setDefaultImageResId(R.drawable.advertisement);
                view.setScaleType(ScaleType.CENTER_CROP);
                if (url != null) {
                    LogUtil.i("图片路径" + url);
                    view.setImageUrl(URL.getHttpUrl() + "yyq" + url, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                }
                views.add(view);

                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent goodsDetailIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                        // Banner items without a goods id show a toast instead of opening detail.
                        if (goodsId != null) {
                            goodsDetailIntent.putExtra("goods_id", goodsId);
                            startActivity(goodsDetailIntent);
                        } else {
                            toast = Toast.makeText(getContext(), "暂无推荐商品", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                });
            }

            // Indicator dots are rebuilt on each load so their count always equals the number of
            // carousel pages.
            pointGroupLayout.removeAllViews();
            for (int j = 0; j < size; j++) {
                try {
                    View point = new ImageView(BaseApp.getAppContext());
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.rightMargin = 10;
                    params.leftMargin = 10;
                    point.setLayoutParams(params);
                    point.setBackground(getResources().getDrawable(R.drawable.point_bg));
                    point.setEnabled(false);
                    pointGroupLayout.addView(point);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Dot 0 is marked before the adapter is set, matching the pager's starting page.
            setPointLayout(0);
            imagePagerAdapter = new YYQPagerAdapter(views);
            imageViewPager.setAdapter(imagePagerAdapter);

            imageViewPager.setOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    setPointLayout(position);
                }


                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
            // The carousel thread is started at most once per fragment instance, even though each
            // load replaces views.
            if (!isSecondStartThread) {
                PictureAutoChange();

            }

        }
    }


    private void setPointLayout(int position) {

        for (int i = 0; i < pointGroupLayout.getChildCount(); i++) {
            View view = pointGroupLayout.getChildAt(i);
            // Exactly one dot is enabled, the one for the selected page; point_bg draws the two
            // states differently.
            if (i == position) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_page_menu_layout_1:// 慧点外送
                Intent shopList = new Intent(getContext(), CateringShopListActivity.class);
                shopList.putExtra("page_type", 0);
                startActivity(shopList);
                break;
            case R.id.home_page_menu_layout_2:// 快递导购
                Intent intent2 = new Intent(getContext(), CateringShopListActivity.class);
                intent2.putExtra("page_type", 1);
                startActivity(intent2);
                break;
            case R.id.home_page_menu_layout_3:
                Intent intent3 = new Intent(getContext(), CateringShopListActivity.class);
                intent3.putExtra("page_type", 2);
                startActivity(intent3);
                break;
            case R.id.home_page_menu_layout_4:
                String orgCode = SharedPreferenceUtil.getOrgCode(getActivity());
                // No org code leads to the unbounded page without a back-stack entry; with an org
                // code NewHomeFragment is pushed onto the back stack so Back returns here.
                if (orgCode == null) {
                    // A transaction commits once, so each tap begins its own.
                    transaction = fragmentManager.beginTransaction();
                    if (mNewHomeUnboundedFragment == null) {
                        Log.i("sss", "mNewHomeUnboundedFragment == null");
                        mNewHomeUnboundedFragment = new NewHomeUnboundedFragment();
                        transaction.replace(R.id.fragment_content, mNewHomeUnboundedFragment);
                    } else {
                        Log.i("sss", "Home------transaction.hide");
                        transaction.replace(R.id.fragment_content, mNewHomeUnboundedFragment);
                    }
                    transaction.commitAllowingStateLoss();
                } else {
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_content, new NewHomeFragment(), null)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }

                break;
            case R.id.home_page_menu_layout_5:// 超市通
                Intent intent5 = new Intent(getContext(), StoreActivity.class);
                startActivity(intent5);

                break;
            case R.id.home_page_menu_layout_6:// 族群互动
                Intent intent1 = new Intent(getContext(), CommunityEventsActivity.class);
                intent1.putExtra("page_type", 0);
                startActivity(intent1);

                break;
            case R.id.home_page_menu_layout_7: //自在币
                Intent zizaibi = new Intent(getContext(),ZiZaiBiActivity.class);
                startActivity(zizaibi);
                break;
            default:

                break;
        }

    }

    /**
     * 注册消息数量刷新广播
     */
    private void registerMessageSizeRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only this local action triggers a re-fetch of the unread count.
        filter.addAction("com.pridarix.customer.message_size_refresh");
        messageSizeRefreshReceiver = new MessageSizeRefreshReceiver();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(messageSizeRefreshReceiver, filter);
    }

    /**
     * 消息数量刷新
     */
    class MessageSizeRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            HttpRequest.getInstance().messageSize(userDataBean.getUserId(), getHandler());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the picker is expected to return picked_city; a missing extra
                // makes city null and city.equals throws.
                String city = data.getStringExtra("picked_city");
                cityTv.setText(city);
                String city_back_code = data.getStringExtra("city_code");
                // A code returned by the picker is preferred; otherwise it is looked up by name in
                // the local map.
                if (city_back_code != null) {
                    BaseApp.city = city_back_code;
                    LogUtil.i("首页市编码" + city_back_code);
                } else {
                    String city_code = map.get(city);
                    LogUtil.i("首页市编码" + city_code);
                    BaseApp.city = city_code;
                }
                if (!city.equals(BaseApp.locatedCity)) {
                    BaseApp.isLocatedCity = false;
                } else {
                    BaseApp.isLocatedCity = true;

                }
                saveCityToDB(db, city);
            }
        }
    }

    private void initSosPopupWindow() {
        // Resetting count and send here restarts the fill from zero and rearms the one-shot call
        // in checkIsFull each time the popup opens.
        count = 0;
        send = false;
        if (sosPopupWindow == null) {
            sosView = inflateView(R.layout.sos_layout);
            sosPopupWindow = new PopupWindow(sosView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            pb = (ProgressBar) sosView.findViewById(R.id.sos_progressbar);
            pb.setMax(5000);
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        // Each timer tick adds 20 to the bar, and setMax(5000) means 250 ticks
                        // fill it; at the 20 ms interval that is 250 × 20 ms = 5000 ms, matching
                        // TOTAL_COUNT and INTERVAL.
                        int sos = count * 20;
                        pb.setProgress(sos);
                    }
                }
            };
        }

        // The timer is created only when none is running, so reopening the popup while it still
        // exists keeps a single ticking task; hideSosPopupWindow nulls it so the next show starts
        // a fresh one.
        if (mTimer == null) {
            // 计时器
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // 让Handler发送消息通知
                    Message msg = new Message();
                    msg.what = 0;
                    // count is incremented on the Timer thread and read on the main thread in
                    // handleMessage; ordering between the two rests on the message hand-off only.
                    count++;
                    mHandler.sendMessage(msg);
                }
            };
            // Zero delay starts the fill at once; one tick every INTERVAL ms until
            // hideSosPopupWindow cancels the timer.
            mTimer.schedule(mTimerTask, 0, INTERVAL);
        }
        sosPopupWindow.showAtLocation(homeParent, Gravity.CENTER, 0, 0);
    }

    private void checkIsFull() {
        // The action fires only on an exact equality with the max, which holds because 5000 is a
        // whole multiple of the 20-per-tick step.
        boolean isFull = pb.getProgress() == pb.getMax();
        // send makes the call fire once per popup showing, even though progress stays at max
        // across further ticks.
        if (isFull && !send) {
            hideProgressDialog();
            send = true;
            Intent intent = new Intent("android.intent.action.CALL");
            Uri data = Uri.parse("tel:" + "10086");
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * 隐藏提示
     */
    private void hideSosPopupWindow() {
        // Timer cleanup happens only when the popup is showing; calling this with the popup
        // already dismissed leaves any running timer alone.
        if (sosPopupWindow.isShowing()) {
            sosPopupWindow.dismiss();
            mTimer.cancel();
            mTimer = null;
            count = 0;
        }
    }

    /**
     * 获取定位历史从DB中
     *
     * @param db
     */
    private String getCitySelectHistory(SQLiteDatabase db) {
        Cursor cursor = db.query("city_history_table", null, null, null, null, null, null);
        String city = null;
        // Only the first row is read; saveCityToDB keeps the table at a single row. An empty table
        // yields null.
        if (cursor.moveToFirst()) {
            // 取出保存的城市
            int cityIndex = cursor.getColumnIndex("city");
            city = cursor.getString(cityIndex);
        }
        cursor.close();
        return city;
    }

    /**
     * 保存选择城市到DB
     */
    private void saveCityToDB(SQLiteDatabase db, String city) {
        // The history table is emptied before insert so it always holds at most one row, the last
        // chosen city.
        db.execSQL("delete from " + "city_history_table");
        ContentValues contentValues = new ContentValues();
        contentValues.put("city", city);
        db.insert("city_history_table", null, contentValues);

    }

    /**
     * 显示重新选择城市提示
     */
    private void showReminderDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("提示");
        builder.setMessage("您选择的城市并不是当前所定位的城市，是否重新选择城市？");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @SuppressLint("InlinedApi")
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Clearing builder makes the next reminder build a fresh dialog; the cancel button
                // leaves the builder to be reused.
                builder = null;
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, SELECT_CITY);

            }
        });
        builder.setNegativeButton("取消", null);
        // Not cancelable, so the user must pick OK or cancel explicitly.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 首页轮播图
     */
    public class CustomerThread extends Thread {
        private int index = 0;

        @Override
        public void run() {
            // Set before the first tick so setViewPagerWithData, which runs again on every
            // successful home-page response, starts no second carousel thread while this one
            // lives; the flag is never reset, so after interrupt() no new thread is started.
            isSecondStartThread = true;
            // SystemClock.sleep keeps the interrupt flag, so interrupt() ends the loop
            while (!isInterrupted()) {
                SystemClock.sleep(1500);
                index++;
                // Wraps the page index back to 0 after the last image, e.g. with 3 images it
                // cycles 1, 2, 0, 1. It reads views on this worker thread while views is replaced
                // on the main thread by each data load and cleared in releaseData.
                if (index > views.size() - 1) {
                    index = 0;
                }
                // The page index travels as msg.what so the main-thread handler can call
                // setCurrentItem directly; ViewPager must not be touched from this thread.
                handler.sendEmptyMessage(index);
            }

        }
    }

    /**
     * 首页轮播图
     */
    private void PictureAutoChange() {
        thread = new CustomerThread();
        thread.start();
    }

    public void setIsSecondCome(boolean isSecond) {
        isSecondCome = isSecond;
    }

    private boolean isSecondStartThread = false;

    private boolean isSecondCome = false;

    @Override
    public void onResume() {
        initStatusBar();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (statusBarView == null) {
            @SuppressLint("InternalInsetResource")
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getActivity().getWindow().findViewById(identifier);
        }
        if (statusBarView != null) {
            // On leaving, the status bar goes back to the blue background other screens expect;
            // onResume restores orange.
            statusBarView.setBackgroundResource(R.color.bg_blue);
        }
        super.onPause();
    }
}
