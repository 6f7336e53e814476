/*
 * Shows a home page for a user with no bound organization. It has an image carousel and a message
 * badge, both loaded through HttpRequest and handled in onHttpResponse, plus a city picker whose
 * choice is kept in SQLite. It also has a paged, searchable list of organizations. List pages are
 * posted with OkHttpUtils, and each reply goes to PreviewHandler with message.what set to -1
 * (replace) or -3 (append), with NUM as the shared page counter. Tapping an item's bind text
 * stores that item in CommunityBeanForBound, which MyBroadcastReceiver later passes to
 * NewBindWindowActivity. Choosing a family-member registration from the search popup, or any
 * String EventBus event, replaces the page with NewHomeFragment.
 */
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
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.CityPickerActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.MessageActivity;
import com.pridarix.customer.activity.NewBindWindowActivity;
import com.pridarix.customer.adapter.MyAdapter;
import com.pridarix.customer.adapter.NewPopupWindowAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.db.InsertDataBase;
import com.pridarix.customer.db.YYQDBHelper;
import com.pridarix.customer.dialog.CurrencyDialog;
import com.pridarix.customer.model.ImageItem;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.HomePageResponseBean;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.response.MessageSizeResponseBean;
import com.pridarix.customer.response.NewOrgCodeCheckBean;
import com.pridarix.customer.response.UnboundedCommunityBean;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.SupportPopupWindow;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leefeng.lfrecyclerview.MyDecoration;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeUnboundedFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for CityPickerActivity; onActivityResult acts only on replies that carry this
     * code.
     */
    public static final int SELECT_CITY = 1;
    private ViewPager imageViewPager;
    private LinearLayout pointGroupLayout;
    private List<View> views;
    private ImageView messageIv;
    private String city;
    private TextView cityTv;
    /**
     * Carousel thread started by PictureAutoChange and interrupted in releaseData.
     */
    private CustomerThread thread;
    /**
     * Writable database opened in initDB; city_history_table is read in initView and rewritten by
     * saveCityToDB.
     */
    private SQLiteDatabase db;
    private YYQDBHelper dbHelper;
    private RelativeLayout topLayout;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private HomeFragment mHomeFragment;
    private RelativeLayout toShop_rl;
    /**
     * Becomes true once a carousel thread starts running, so a second banner reply does not start
     * another thread; releaseData sets it back to false.
     */
    private boolean isSecondStartThread = false;
    private int INTI = 1;
    private boolean isSecondCome = false;
    private View homeView;
    private Toast toast = null;
    private RelativeLayout home_page_search_layout;
    private EditText et_search_name;
    private Button bt_search_org;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private LRecyclerView myRecyclerView;
    /**
     * Receives list replies from getData, keyed by what: -1 rebuilds the first page and -3 appends
     * a further page.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Scratch bean, overwritten for every parsed row in getOnResponse and in the load-more case.
     */
    private UnboundedCommunityBean mUnboundedCommunityBean;
    private SupportPopupWindow mListPopWindow;
    private RelativeLayout home_top_layout;
    private YYQPagerAdapter imagePagerAdapter;
    private UserDataBean userDataBean;
    private InitCityCodeUtil initCityCode;
    /**
     * The item whose bind text was tapped last; MyBroadcastReceiver puts it into the
     * NewBindWindowActivity intent.
     */
    private UnboundedCommunityBean CommunityBeanForBound;
    private View mEmptyView;
    private TextView empty_view_tv;
    private RelativeLayout rl_new_home_header_layout;
    /**
     * Family-member registrations from the getOrgCode reply; the popup adapter shows this same
     * list and item clicks read from it by position.
     */
    private List<NewOrgCodeCheckBean> noccList = new ArrayList<>();
    /**
     * Page number sent as pageNum. It is reset to 1 by every refresh and increased by 1 before
     * each load-more request, so after two load-mores it is 3.
     */
    private int NUM = 1;
    boolean flag = false;
    private LinearLayout ll_unbounded_help;
    private LinearLayout ll_unbounded_recharge;
    private PullToRefreshLayout pr_new_unbounde_communit_layout;
    /**
     * Sent as the "name" filter on every list request; it stays empty until the search button is
     * tapped and then keeps the last entered text.
     */
    private String searchName = "";
    private AlertDialog.Builder builder;
    /**
     * City name to city code, taken from InitCityCodeUtil; used when no code comes back from the
     * picker.
     */
    private HashMap<String, String> map;
    private MyAdapter mMyAdapter;
    private NewHomeFragment mNewHomeFragment;
    /**
     * Doubles as the registration flag: null means not registered, which is what onCreateView
     * checks.
     */
    private MyBroadcastReceiver mBroadcastReceiver;

    /**
     * Listens for "yyq.customer.bundle". The receiver is registered in onCreateView (once, also
     * when the view is made again) and unregistered in onDestroy, so every registration has a
     * matching unregistration.
     */
    private void registerBroadCast() {
        // A new receiver object each time, so the field always refers to the instance that
        // unRegisterBroadCast must remove.
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("yyq.customer.bundle");
        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    private void unRegisterBroadCast() {
        // Setting the field back to null lets the next onCreateView register a fresh receiver.
        getContext().unregisterReceiver(mBroadcastReceiver);
        mBroadcastReceiver = null;
    }

    @Override
    public int rootViewRes() {
        // The layout is inflated explicitly in onCreateView instead.
        return 0;
    }

    public void setIsSecondCome(boolean isSecond) {
        isSecondCome = isSecond;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initDB sets db, map and userDataBean, which initView and
        // getHomePageData read, and initView finds the views that setListener attaches to.
        homeView = inflateView(R.layout.activity_unbounded_merchant);
        initDB();//初始化数据库
        initView();
        setListener();
        getHomePageData();
        // initView already ends with this call; this installs the same pull-to-refresh listener
        // again.
        setRefreshListenter();
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for this instance after a back-stack return.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view is made again when the user comes back through the back stack; the receiver
        // from the first time is still registered then.
        if (mBroadcastReceiver == null) {
            registerBroadCast();
        }
        return homeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the listener set in initView with one that does the same thing as
        // refreshOrgData: page 1 with the replace path.
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh() {
                NUM = 1;
                requestData(NUM, -1);
            }
        });
        // Starts a refresh on the list, so the first page is asked for again on every resume and
        // not only on creation.
        myRecyclerView.refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_unbounded_help://帮助介绍
                EventBus.getDefault().post(new MessageEventYyq(4, "帮助说明"));
                break;
            case R.id.ll_unbounded_recharge://充值说明
                EventBus.getDefault().post(new MessageEventYyq(5, "充值说明"));
                break;
            case R.id.toShop_rl:
                // A transaction commits once, so each tap begins its own.
                transaction = fragmentManager.beginTransaction();
                if(mHomeFragment == null){
                    Log.i("sss","EventBusFragment...mNewHomeUnboundedFragment == null");
                    mHomeFragment = new HomeFragment();
                    // Both branches replace the page; the only difference is whether a new
                    // HomeFragment is created first.
                    transaction.replace(R.id.fragment_content,mHomeFragment);
                }else{
                    Log.i("sss","EventBusFragment...transaction.hide(this)");
                    transaction.replace(R.id.fragment_content,mHomeFragment);
                }
                // commitAllowingStateLoss does not throw when the activity has already saved its
                // state, where commit() would throw IllegalStateException.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.home_page_search_layout:
                // Loads the user's family-member registrations and shows them in a popup below the
                // header.
                getOrgCode();
                break;
            case R.id.home_page_city_tv:
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                // The picked city comes back through onActivityResult under SELECT_CITY.
                startActivityForResult(intent, SELECT_CITY);
                break;
            case R.id.home_page_msg_iv:
                Intent intentMs = new Intent(getContext(), MessageActivity.class);
                startActivity(intentMs);
                break;
            case R.id.bt_search_org:
                // Whatever is typed becomes the filter for all later requests, including
                // load-mores, until it is changed; refreshOrgData restarts at page 1.
                searchName = et_search_name.getText() != null ? et_search_name.getText().toString(): "";
                refreshOrgData();
                hintInput();
                break;
            case R.id.empty_view://网络异常，点击重试
                // Retry reloads both the organization list and the banner and message count; the
                // dialog is hidden by whichever reply path runs first.
                showProgressDialog("重新拉取数据中...");
                refreshOrgData();
                getHomePageData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化数据库
     */
    private void initDB() {
        // The "isLoad" flag only changes the order of the two steps. insertData runs in both
        // branches, except when a loaded install gets a null InitCityCodeUtil instance.
        SharedPreferences cacheSharedPref = BaseApp.getAppContext().getSharedPreferences("yyq_customer_catche", Context.MODE_PRIVATE);
        boolean isLoad = cacheSharedPref.getBoolean("isLoad", false);
        if (!isLoad) {
            insertData(BaseApp.getAppContext());
            initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
            BaseApp.initCityCode = initCityCode;
        } else {
            initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
            BaseApp.initCityCode = initCityCode;
            if (initCityCode != null) {
                insertData(BaseApp.getAppContext());
            }
        }
        // Reads back the instance just stored in BaseApp, so the later steps use the shared one.
        initCityCode = BaseApp.initCityCode;
        // Lookup used at startup for BaseApp.city and in onActivityResult when the picker returns
        // no code.
        map = initCityCode.getCityCodeMap();
        // Supplies the user id for the message-count request in getHomePageData.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());//拿到用户信息
        dbHelper = YYQDBHelper.getInstance(getContext());
        db = dbHelper.getWritableDatabase();
    }

    private void initView() {
        // The parent's manager, which owns fragment_content; onClick replaces that container with
        // HomeFragment.
        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        mHomeFragment = new HomeFragment();
        mEmptyView = homeView.findViewById(R.id.empty_view);
        empty_view_tv = (TextView) homeView.findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        // Must exist before any list reply arrives, because the -1 handler case clears it and
        // getOnResponse adds to it.
        list = new ArrayList<>();
        home_page_search_layout = (RelativeLayout) homeView.findViewById(R.id.home_page_search_layout);
        rl_new_home_header_layout = (RelativeLayout) homeView.findViewById(R.id.rl_new_home_header_layout);
        et_search_name = (EditText) homeView.findViewById(R.id.et_search_name);
        bt_search_org = (Button) homeView.findViewById(R.id.bt_search_org);

        //显示当前城市
        cityTv = (TextView) homeView.findViewById(R.id.home_page_city_tv);//显示城市名的textView
        /*从数据库里查找出来*/
        city = getCitySelectHistory(db);
        if (TextUtils.isEmpty(city)) {
            if (LocatedUtil.mlocation == null) {
                // getInstance is only called when mlocation is null. If mlocation is still null
                // afterwards, getCity throws NullPointerException, which the catch absorbs, and
                // city stays empty.
                LocatedUtil.getInstance(BaseApp.getAppContext());
            }
            try {
                //定位是否获得成功
                city = LocatedUtil.mlocation.getCity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cityTv.setText(city);
        // BaseApp.city holds the code sent to the server; map.get returns null when the name is
        // not a key, for example when no city was found.
        BaseApp.city = map.get(city);// 这里做了传给服务器需要的城市
        myRecyclerView = (LRecyclerView) homeView.findViewById(R.id.work_order_recyclerview);
        mDataAdapter = new DataAdapter(getContext());
        myRecyclerView.setNestedScrollingEnabled(false);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        // Footer texts for the loading, all-loaded and network-error states.
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshOrgData();
            }
        });
        // Paging from the list's own footer is off. Further pages come from the
        // PullToRefreshLayout's onLoadMore, which runs the same steps as this listener.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.i("sss", "setOnLoadMoreListener");
                NUM += 1;
                Log.i("sss", "setOnLoadMoreListener:" + NUM);
                // -3 makes PreviewHandler append the reply instead of replacing the list.
                requestData(NUM, -3);
            }
        });
        myRecyclerView.refresh();

        //轮播图
        imageViewPager = (ViewPager) homeView.findViewById(R.id.home_page_viewpager);
        pointGroupLayout = (LinearLayout) homeView.findViewById(R.id.home_page_point_group_layout);
        topLayout = (RelativeLayout) homeView.findViewById(R.id.home_top_layout);
        // Giving the header focus keeps focus off the search field when the page opens.
        topLayout.setFocusable(true);
        topLayout.setFocusableInTouchMode(true);
        topLayout.requestFocus();
        messageIv = (ImageView) homeView.findViewById(R.id.home_page_msg_iv);
        toShop_rl = (RelativeLayout) homeView.findViewById(R.id.toShop_rl);
        ll_unbounded_help = (LinearLayout) homeView.findViewById(R.id.ll_unbounded_help);
        ll_unbounded_recharge = (LinearLayout) homeView.findViewById(R.id.ll_unbounded_recharge);
        pr_new_unbounde_communit_layout = (PullToRefreshLayout) homeView.findViewById(R.id.pr_new_unbounde_communit_layout);
        setRefreshListenter();
    }

    private void setListener() {
        // Each of these views is handled by the view-id switch in onClick(View).
        bt_search_org.setOnClickListener(this);//机构搜索
        cityTv.setOnClickListener(this);//城市选择
        messageIv.setOnClickListener(this);//消息
        toShop_rl.setOnClickListener(this);//无边界商户
        home_page_search_layout.setOnClickListener(this);//输入查询
        mEmptyView.setOnClickListener(this);//空,网络错误界面
        ll_unbounded_help.setOnClickListener(this);
        ll_unbounded_recharge.setOnClickListener(this);
    }

    private void setRefreshListenter() {
        // Pull down reloads page 1 and replaces the list; pull up asks for page NUM+1 and appends.
        pr_new_unbounde_communit_layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                Log.i("sss", "onRefresh");
                refreshOrgData();
            }
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                Log.i("sss", "setOnLoadMoreListener");
                NUM += 1;
                requestData(NUM, -3);
            }
        });
    }

    /**
     * 刷新机构数据
     */
    private void refreshOrgData() {
        // Back to the first page; -1 makes the handler clear list and rebuild the adapter from the
        // reply.
        NUM = 1;
        requestData(NUM, -1);
    }

    private void getHomePageData() {//轮播图数据
        // Two independent requests on the base handler; their replies arrive in onHttpResponse as
        // cmd 4 (banner) and cmd 72 (message count).
        HttpRequest.getInstance().homePage(getHandler());
        HttpRequest.getInstance().messageSize(userDataBean.getUserId(), getHandler());
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Every reply, banner or count, ends the progress dialog and the list header's refresh
        // state.
        hideProgressDialog();
        myRecyclerView.refreshComplete(20);
        if (cmd == 4) {
            HomePageResponseBean homePageResponseBean = JsonUtil.objectFromJson(json, HomePageResponseBean.class);
            if (homePageResponseBean == null) {
                LogUtil.i("json解析失败");
            } else {
                String code = homePageResponseBean.getCode();
                // Code "0" means success; any other code goes to HandleResponseBeanUtil.
                if ("0".equals(code)) {//返回码为0表示刷新成功
                    setViewPagerWithData(homePageResponseBean.getImage1());
                    //记录所选的城市与所定位的城市是否一样
                    currentCityIsLocatedCity();
                } else {
                    HandleResponseBeanUtil.responseError(homePageResponseBean, getContext());
                    LogUtil.i("刷新失败");
                }
            }
        } else if (cmd == 72) {
            MessageSizeResponseBean responseBean = JsonUtil.objectFromJson(json, MessageSizeResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                int number = responseBean.getNumber();
                // Any unread count above zero switches to the icon with a dot; zero or less shows
                // the plain icon.
                if (number > 0) {
                    messageIv.setImageResource(R.drawable.msg_point);
                } else {
                    messageIv.setImageResource(R.drawable.msg);
                }
            } else {
                // Also reached when parsing returned null or the code was not "0".
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }

    private String getCitySelectHistory(SQLiteDatabase db) {
        String city = null;
        // All rows are read, but saveCityToDB keeps at most one, so the first row is the current
        // pick; an empty table returns null.
        Cursor cursor = db.query("city_history_table", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            //如果游标的第一个能移到表格里的第一行
            int cityIndex = cursor.getColumnIndex("city");
            city = cursor.getString(cityIndex);
        }
        cursor.close();
        return city;
    }

    /*判定当前已选择的城市与定位到的城市是否是同一个，不是同一个则给与相应的提示*/
    private void currentCityIsLocatedCity() {
        // An unknown located city counts as a match, so no dialog is shown.
        if (BaseApp.locatedCity != null) {
            if (!BaseApp.locatedCity.equals(city)) {
                showReminderDialog();
                BaseApp.isLocatedCity = false;
            } else {
                //所选择的城市即为所定位的城市
                BaseApp.isLocatedCity = true;
            }
        } else {
            //空则默认为所定位的城市
            BaseApp.isLocatedCity = true;
        }
    }

    private void showReminderDialog() {
        try {
            // The builder is reused while non-null; the positive button clears it, so the next
            // dialog is built fresh with its listener.
            if (builder == null) {
                builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("您选择的城市并不是当前所定位的城市，是否重新选择城市？");
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        builder = null;
                        Intent intent = new Intent(getContext(), CityPickerActivity.class);
                        startActivityForResult(intent, SELECT_CITY);
                    }
                });
            }
            builder.setNegativeButton("取消", null);
            // Not cancelable, so only the two buttons close the dialog.
            builder.setCancelable(false);
            // A new dialog is created on every call; any exception while building or showing it is
            // printed and swallowed.
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void saveCityToDB(SQLiteDatabase db, String city) {
        //更新已选择的城市,需要先删除已有的数据(城市)
        db.execSQL("delete from city_history_table");
        //插入新选择的城市
        ContentValues contentValues = new ContentValues();
        contentValues.put("city", city);
        db.insert("city_history_table", null, contentValues);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the picker is handled; data is read without a null check
        // under this condition.
        if (requestCode == SELECT_CITY && resultCode == Activity.RESULT_OK) {
            String city = data.getStringExtra("picked_city");
            cityTv.setText(city);
            // The picker's own code wins. If it returns only a name, for example a name without
            // "city_code", the code comes from map.get(name).
            String city_back_code = data.getStringExtra("city_code");
            if (city_back_code != null) {
                BaseApp.city = city_back_code;
                LogUtil.i("首页市编码" + city_back_code);
            } else {
                String city_code = map.get(city);
                LogUtil.i("首页市编码" + city_code);
                BaseApp.city = city_code;
            }
            //更换所选城市后，判定是否是所定位的城市
            if (!city.equals(BaseApp.locatedCity)) {
                //不是所定位的城市
                BaseApp.isLocatedCity = false;
            } else {
                //所选择的城市即为所定位的城市
                BaseApp.isLocatedCity = true;
            }
            // The choice is saved before refreshing, so the next start shows the same city.
            saveCityToDB(db, city);
            refreshOrgData();
        }
    }

    private void setViewPagerWithData(List<ImageItem> items) {
        // A null list leaves the current pages and dots untouched.
        if (items != null) {
            int size = items.size();
            views = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Final so each page's click listener captures its own goodsId.
                final String goodsId;
                NetworkImageView view = new NetworkImageView(BaseApp.getAppContext());
                String url = items.get(i).getUrl();
                goodsId = items.get(i).getGoodsId();
                view.setDefaultImageResId(R.drawable.advertisement);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (url != null) {
                    LogUtil.i("图片路径" + url);
                    // The full address is the base URL plus "yyq" plus the item's path; without a
                    // URL the default advertisement image stays.
                    view.setImageUrl(URL.getHttpUrl() + "yyq" + url, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                }
                views.add(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                        // Pages without a goods id show a centered toast instead of opening the
                        // detail page.
                        if (goodsId != null) {
                            intent.putExtra("goods_id", goodsId);
                            startActivity(intent);
                        } else {
                            toast = Toast.makeText(getContext(), "暂无推荐商品",
                                    Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                });
            }
            //添加小点
            pointGroupLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                View point = new ImageView(BaseApp.getAppContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 10 px on each side, so neighboring dots are 20 px apart.
                params.rightMargin = 10;
                params.leftMargin = 10;
                point.setLayoutParams(params);
                point.setBackground(BaseApp.getAppContext().getResources().getDrawable(R.drawable.point_bg));
                // Every dot starts disabled; setPointLayout enables only the current one.
                point.setEnabled(false);
                pointGroupLayout.addView(point);
            }
            // Page 0 is shown first after setAdapter, so its dot is marked here.
            setPointLayout(0);
            imagePagerAdapter = new YYQPagerAdapter(views);
            imageViewPager.setAdapter(imagePagerAdapter);
            imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // Keeps the marked dot in step with both swipes and the carousel's
                    // setCurrentItem calls.
                    setPointLayout(arg0);
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // Only one carousel thread runs while the flag is true; new banner data reuses it,
            // since the thread reads the views field on each tick.
            if (!isSecondStartThread) {
                PictureAutoChange();
            }
        }
    }

    private void setPointLayout(int position) {
        // Exactly one dot is enabled when position is in range; for an out-of-range position all
        // stay disabled.
        for (int i = 0; i < pointGroupLayout.getChildCount(); i++) {
            //遍历子组件。设置相应位置的点为可用状态
            View view = pointGroupLayout.getChildAt(i);
            if (i == position) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
        }
    }

    /**
     * This Handler is created while the fragment is built on the main thread, so setCurrentItem
     * runs there, not on the carousel thread; msg.what is the page index.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            imageViewPager.setCurrentItem(msg.what);
        }

        ;
    };
    /**
     * Rows of the current first-page reply; cleared by the -1 handler case before getOnResponse
     * fills it.
     */
    private List<UnboundedCommunityBean> list;

    /**
     * 图片自动轮播线程
     */
    public class CustomerThread extends Thread {
        private int index = 0;

        /**
         * SystemClock.sleep ignores interrupts but keeps the interrupt status, so the
         * isInterrupted check after each sleep sees the interrupt from releaseData.
         */
        public void run() {
            isSecondStartThread = true;
            while (true) {
                SystemClock.sleep(1500);
                if (isInterrupted()) {
                    break; // releaseData stopped the carousel
                }
                index++;
                // The index wraps around: with 3 pages it goes 1, 2, 0, 1. With no pages,
                // views.size()-1 is -1, so it stays 0.
                if (index > views.size() - 1) {
                    index = 0;
                }
                handler.sendEmptyMessage(index);
            }
        }
    }

    /**
     * 图片自动轮播
     */
    private void PictureAutoChange() {
        // A new thread on every call; the only guard against duplicates is isSecondStartThread in
        // setViewPagerWithData.
        thread = new CustomerThread();
        thread.start();
    }

    public void getOnResponse(String response) {
        if (response != null) {
            try {
                JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                // Each element of "results" is parsed whole into a bean by JsonUtil, unlike the
                // load-more path, which copies fields one by one.
                JSONArray resultsArray = jsonObj.optJSONArray("results");
                Log.i("aaa", jsonObj.toString());
                if (resultsArray.length() > 0) {
                    for (int i = 0; i < resultsArray.length(); i++) {
                        mUnboundedCommunityBean = new UnboundedCommunityBean();
                        JSONObject data = (JSONObject) resultsArray.get(i);
                        mUnboundedCommunityBean = JsonUtil.objectFromJson(data.toString(), UnboundedCommunityBean.class);
                        list.add(mUnboundedCommunityBean);
                    }
                    myRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // Clearing the adapter first and adding the freshly cleared list makes the
                    // adapter hold exactly this reply's rows.
                    mDataAdapter.clear();
                    addItems(list);
                    myRecyclerView.refreshComplete(list.size());
                    // 0 is passed on success here; the failure paths pass 1.
                    pr_new_unbounde_communit_layout.refreshFinish(0);
                } else {
                    myRecyclerView.refreshComplete(0);
                    myRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    empty_view_tv.setText(R.string.no_data);
                    // An empty first page swaps the list for the empty view with the no-data text.
                    pr_new_unbounde_communit_layout.refreshFinish(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusFragment(String EventBusFragment){
        Intent intent = new Intent();
        intent.setAction("yyq.customer.bundled");
        BaseApp.getAppContext().sendBroadcast(intent);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Added to the back stack, so Back brings this fragment back and runs onCreateView again.
        ft.replace(R.id.fragment_content, new NewHomeFragment(), null).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * handlerNum decides how the reply is applied: -1 replaces the list and -3 appends to it.
     * Without a network connection no request is made and, unless it was a load-more, the error
     * view is shown in place of the list.
     */
    private void requestData(int num, int handlerNum) {
        // No request is made offline; the UI is put straight into its failed state below.
        if (NetworkUtils.isNetAvailable(getContext())) {
            getData(num, handlerNum);
        } else {
            hideProgressDialog();
            myRecyclerView.refreshComplete(0);
            if (handlerNum != -3) {
                myRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                empty_view_tv.setText(R.string.net_onError);
            }
            myRecyclerView.refreshComplete(0);
            // Both the refresh and load-more states of the pull layout are ended with the failure
            // code, whichever action started.
            pr_new_unbounde_communit_layout.refreshFinish(1);
            pr_new_unbounde_communit_layout.loadmoreFinish(1);
        }
    }

    public void getData(int num, int handlerNum) {
        try {
            LocatedUtil.getInstance(getContext());
            // Location values are sent as empty strings when no location is known.
            String city = cityTv.getText().toString();
            String latitude="";
            if(LocatedUtil.mlocation!=null){
                latitude = String.valueOf(LocatedUtil.mlocation.getLatitude());
            }
            String s1="";
            if(LocatedUtil.mlocation!=null){
                s1 = String.valueOf(LocatedUtil.mlocation.getLongitude());
            }
            // Ten rows per page for the two fixed organization types, filtered by searchName and
            // by the located city, not by the picked one.
            OkHttpUtils.post().url(URL.NEW_URL + "adm/interfaces/org.do?m=list")
                .addParams("orgTypeId", "101902,101903")
                .addParams("latitude", latitude)
                .addParams("longitude", s1)
                .addParams("pageNum", num + "")
                .addParams("pageSize", "10")
                .addParams("cityName", BaseApp.locatedCity)//传给服务器的城市
                .addParams("name", searchName).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtil.i(e.toString());

                        // On failure only the refresh states are ended; the handler receives
                        // nothing.
                        myRecyclerView.refreshComplete(0);
                        pr_new_unbounde_communit_layout.refreshFinish(1);
                        hideProgressDialog();
                        Log.e("eeee", "加载失败");
                    }

                    @Override
                    public void onResponse(String response, int d) {
                        Log.e("eeee", "加载成功");
                        if (response != null) {
                            // The reply is handed over as a Bundle under "response", with
                            // handlerNum as what, so PreviewHandler picks replace or append.
                            Message message = new Message();
                            message.what = handlerNum;
                            Bundle bundle = new Bundle();
                            bundle.putString("response", response);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItems(List<UnboundedCommunityBean> list) {
        // Appends to the adapter's current rows; the replace path clears the adapter first.
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    public class DataAdapter extends ListBaseAdapter<UnboundedCommunityBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unbounded_merchant;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Rows come from the adapter's mDataList, which addItems fills.
            UnboundedCommunityBean item = mDataList.get(position);
            TextView unbounded_name_tv = holder.getView(R.id.unbounded_name_tv);//名字
            TextView phone_tv = holder.getView(R.id.phone_tv);//电话
            TextView address_tv = holder.getView(R.id.address_tv);//地址
            TextView housekeeper_tv = holder.getView(R.id.housekeeper_tv);//绑定
            TextView tv_distance = holder.getView(R.id.tv_distance);
            LocatedUtil.getInstance(getContext());
            // Distance is shown only when the device location and both non-empty coordinates of
            // the item are known. Non-numeric coordinate text makes Double.valueOf throw
            // NumberFormatException.
            if (LocatedUtil.mlocation != null && item.getLatitude() != null && !item.getLatitude().equals("") && item.getLongitude() != null && !item.getLongitude().equals("")) {
                LatLng starLatlng = new LatLng(Double.valueOf(item.getLatitude()), Double.valueOf(item.getLongitude()));
                LatLng endLatlng = new LatLng(LocatedUtil.mlocation.getLatitude(), LocatedUtil.mlocation.getLongitude());
                double distance = DistanceUtil.getDistance(starLatlng, endLatlng);
                // The distance is treated as meters. For example, 2345.6 m becomes 2.3456, then
                // round(234.56)/100 gives 2.35 km. Exactly 1000 m is not above 1, so it shows
                // "1000.0 m".
                if (distance / 1000 > 1) {
                    distance = distance / 1000;
                    distance = (double) Math.round(distance * 100) / 100;
                    tv_distance.setText(String.valueOf(distance) + " km");
                } else {
                    // The cast drops the fraction but the value is stored back in a double, so
                    // 850.7 m shows as "850.0 m".
                    distance = (int) distance;
                    tv_distance.setText(String.valueOf(distance) + " m");
                }
            } else {
                tv_distance.setText("");
            }
            //绑定数据
            housekeeper_tv.setTag(position);
            String address = mDataList.get(position).getAddress();
            String code = mDataList.get(position).getCode();
            String id = mDataList.get(position).getId();
            String contact_phone = mDataList.get(position).getContactMobile();//电话
            String name = mDataList.get(position).getName();
            UnboundedCommunityBean bean = mDataList.get(position);
            unbounded_name_tv.setText(name);
            phone_tv.setText(contact_phone);
            address_tv.setText(address);
            housekeeper_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) housekeeper_tv.getTag();
                    // Kept for MyBroadcastReceiver, which passes it to NewBindWindowActivity.
                    CommunityBeanForBound = mDataList.get(position);
                    CurrencyDialog currencyDialog = new CurrencyDialog(getActivity(), R.style.commonDialog);
                    currencyDialog.show();
                }
            });
        }
    }

    private class PreviewHandler extends Handler {
        /**
         * Weak so a queued message does not keep the fragment alive; ref.get() is read once per
         * message.
         */
        private WeakReference<NewHomeUnboundedFragment> ref;

        PreviewHandler(NewHomeUnboundedFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewHomeUnboundedFragment activity = ref.get();
            switch (msg.what) {
                // The load-more path copies id, name, code, contactMobile, address and the
                // coordinates that the distance is worked out from.
                case -3:// 加载更多
                    hideProgressDialog();
                    String response1 = msg.getData().getString("response");
                    if (response1 != null) {
                        try {
                            JSONObject jsonObj = CommonUtil.parseToJSONObj(response1);
                            JSONArray resultsArray = jsonObj.optJSONArray("results");
                            List<UnboundedCommunityBean> nspList = new ArrayList<>();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                // optString returns "" for missing keys, so absent fields become
                                // empty strings and no distance is shown for empty coordinates.
                                mUnboundedCommunityBean = new UnboundedCommunityBean();
                                JSONObject data = (JSONObject) resultsArray.get(i);
                                String id = data.optString("id");
                                String name = data.optString("name");
                                String code = data.optString("code");
                                String contactMobile = data.optString("contactMobile");
                                String address = data.optString("address");
                                mUnboundedCommunityBean.setId(id);
                                mUnboundedCommunityBean.setName(name);
                                mUnboundedCommunityBean.setCode(code);
                                mUnboundedCommunityBean.setContactMobile(contactMobile);
                                mUnboundedCommunityBean.setAddress(address);
                                mUnboundedCommunityBean.setLatitude(data.optString("latitude"));
                                mUnboundedCommunityBean.setLongitude(data.optString("longitude"));
                                nspList.add(mUnboundedCommunityBean);
                            }
                            // Appends only the new page; refreshComplete gets this page's row
                            // count, for example 10 for a full page.
                            activity.addItems(nspList);
                            activity.myRecyclerView.refreshComplete(resultsArray.length());
                            pr_new_unbounde_communit_layout.loadmoreFinish(0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        pr_new_unbounde_communit_layout.loadmoreFinish(1);
                    }
                    break;
                case -1://刷新第一页
                    hideProgressDialog();
                    // Clearing here ensures getOnResponse's list holds only the new first page.
                    list.clear();
                    String response = msg.getData().getString("response");
                    getOnResponse(response);
                    break;
            }
        }
    }

    public void getOrgCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (noccList != null) {
                    noccList.clear();
                    JsonObject jsonObject = new JsonObject();
                    // The user's phone number goes into a JSON object that is AES-encrypted and
                    // sent as the "json" query parameter.
                    jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(BaseApp.getAppContext()));
                    String Encrypt = null;
                    try {
                        Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember&json=" + Encrypt).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtil.i(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                                JSONArray resultsArray = jsonObj.optJSONArray("results");
                                // Cleared again on reply and refilled only when code is "0" and
                                // results is non-empty; otherwise the popup opens with an empty
                                // list.
                                noccList.clear();
                                if (jsonObj.optString("code").equals("0")) {
                                    if (resultsArray.length() > 0) {
                                        Log.i("aaa", resultsArray.toString());
                                        for (int i = 0; i < resultsArray.length(); i++) {
                                            try {
                                                JSONObject listObject = (JSONObject) resultsArray.get(i);
                                                NewOrgCodeCheckBean mNewOrgCodeCheckBean = JsonUtil.objectFromJson(listObject.toString(), NewOrgCodeCheckBean.class);
                                                noccList.add(mNewOrgCodeCheckBean);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.new_pop_list, null);
                                int xe = -1 - home_page_search_layout.getHeight();//height
                                handleListView(contentView);
                                // -1 is MATCH_PARENT, so the popup fills the width and height it
                                // is given.
                                mListPopWindow = new SupportPopupWindow(contentView, -1, -1);
                                mListPopWindow.setFocusable(true);
                                // A background is set because on older Android versions a
                                // PopupWindow only closes on an outside touch when it has one.
                                mListPopWindow.setBackgroundDrawable(new BitmapDrawable());
                                mListPopWindow.setOutsideTouchable(true);
                                // Anchored just below the header layout.
                                mListPopWindow.showAsDropDown(rl_new_home_header_layout);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void hintInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding through the decor view's token works whichever view holds focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        RelativeLayout rl_add_old_man = (RelativeLayout) contentView.findViewById(R.id.rl_add_old_man);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a divider between rows.
        recyclerView.addItemDecoration(new MyDecoration(getContext(), 1));//添加分割线
        recyclerView.setLayoutManager(manager);

        // The adapter shares noccList, so the positions it reports index into the same list used
        // below.
        final NewPopupWindowAdapter adapter = new NewPopupWindowAdapter(this, noccList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        /*选择机构后保存信息并关闭popwindow*/
        adapter.setItemClickListener(new NewPopupWindowAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each chosen registration field is saved under its own key. "TM" is built as
                // "TM/" + token + "/" + orgId, for example "TM/abc/12" for token abc and org 12.
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "idNumber", noccList.get(position).getIdNumber());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "name", noccList.get(position).getName());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgName", noccList.get(position).getOrgName());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgId", noccList.get(position).getOrgId());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgCode", noccList.get(position).getOrgCode());

                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "customerId", noccList.get(position).getCustomerId());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgContactMobile", noccList.get(position).getOrgContactMobile());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "code", noccList.get(position).getCode());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", noccList.get(position).getOrgAddress());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "TM", "TM/" + noccList.get(position).getTmToken() + "/" + noccList.get(position).getOrgId());

                // orgCode is also written to the "yyq_customer" file; commit() writes
                // synchronously before the page switches.
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                edit1.putString("orgCode", noccList.get(position).getOrgCode());
                edit1.commit();

                // Unlike the EventBus path, this uses the activity's support manager and plain
                // commit(), which throws if state is already saved.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.fragment_content, new NewHomeFragment(), null).addToBackStack(null).commit();
                mListPopWindow.dismiss();
            }
        });
        rl_add_old_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the popup; nothing is saved.
                mListPopWindow.dismiss();
            }
        });
    }

    /**
     * InsertDataBase.getInstance runs on its own thread, so it does not block the main thread
     * during initDB.
     */
    public void insertData(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InsertDataBase.getInstance(context);
            }
        });
        thread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered first and its field cleared, then EventBus, then handlers
        // and lists via releaseData.
        unRegisterBroadCast();
        EventBus.getDefault().unregister(this);
        releaseData();
    }

    /**
     * Stops the carousel thread and clears handler queues so no queued carousel or list message
     * runs after destroy. Exceptions are caught so a failed step does not escape onDestroy.
     */
    private void releaseData() {
        try {
            if (thread != null) {
                thread.interrupt();
                isSecondStartThread = false; // the next banner load, if the page is shown again, starts a new one
            }
            // Drops carousel page messages already queued by the thread.
            handler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacksAndMessages(null);
            // Drops pending banner and message-count replies on the base handler.
            getHandler().removeCallbacksAndMessages(null);
            noccList.clear();
            mDataAdapter.clear();
            myRecyclerView.removeAllViews();
            list.clear();
            map.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing extra reads as 0. Types 0 and 1 differ only in the type and selectType
                // values; any other type starts the activity with no extras.
                int type = intent.getIntExtra("type",0);
                Intent mIntent = new Intent(getContext(), NewBindWindowActivity.class);
                switch (type){
                    case 0:
                        mIntent.putExtra("type",0);
                        mIntent.putExtra("selectType",0);
                        mIntent.putExtra("mUnboundedCommunityBean", CommunityBeanForBound);
                        break;
                    case 1:
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("selectType",1);
                        mIntent.putExtra("mUnboundedCommunityBean", CommunityBeanForBound);
                        break;
                }
                // Started from this fragment's context, which is null if the fragment is detached;
                // the catch then swallows the failure.
                getContext().startActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
