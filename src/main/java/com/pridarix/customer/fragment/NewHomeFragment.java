/*
 * Drives the customer home screen: a rotating banner from the home-page request, a grid of service
 * shortcuts, a paged announcement list for the selected person's organization, a city label and a
 * hold-to-call SOS button. getOrgCode loads the people bound to the user's phone and writes the
 * chosen one's organization and contact keys through SharedPreferenceUtil.saveqinshuCheckOrg.
 * getAnnouncement, getServiceType, checkIsFull and the video-call entry read those keys back.
 * Replies arrive in onHttpResponse for HttpRequest calls, in OkHttpUtils callbacks, and in
 * PreviewHandler, where what -1 replaces the list and -3 appends a page. A Timer and a banner
 * thread post to Handlers for view updates; onDestroy unregisters the receivers and stops both
 * before dropping the adapters.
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
import android.support.v4.content.LocalBroadcastManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.obtenix.qmsdk.common.util.App;
import com.calbelio.xjblibrary.utils.Contants;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.CityPickerActivity;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.HealthyInspectActivity;
import com.pridarix.customer.activity.MessageActivity;
import com.pridarix.customer.activity.NewHomePackageActivity;
import com.pridarix.customer.activity.SecurityAlarmHistoryActivity;
import com.pridarix.customer.activity.ServiceCardRechargeActivity;
import com.pridarix.customer.activity.WorkOrderListActivity;
import com.pridarix.customer.adapter.NewPopupWindowAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.db.InsertDataBase;
import com.pridarix.customer.db.YYQDBHelper;
import com.pridarix.customer.model.ImageItem;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.AnnouncementBean;
import com.pridarix.customer.response.HomePageResponseBean;
import com.pridarix.customer.response.MessageSizeResponseBean;
import com.pridarix.customer.response.NewOrgCodeCheckBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;
import com.pridarix.customer.ui.EmegencyCallButton;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.SupportPopupWindow;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.IntentUtils;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LocatedUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MD5Util;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;
import com.pridarix.customer.util.VolleyImageLoader;
import com.pridarix.jm.utils.ToastUtil;
import com.pridarix.video.CallActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.leefeng.lfrecyclerview.MyDecoration;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：主页Fragment
 */
public class NewHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for CityPickerActivity. Both the city label and the reminder dialog start the
     * picker with it, and onActivityResult acts only when this code comes back with RESULT_OK.
     */
    public static final int SELECT_CITY = 1;
    /**
     * Timer period of the SOS hold in milliseconds, and also the progress added per tick, so
     * progress equals ticks times 20.
     */
    private static final int INTERVAL = 20;
    /**
     * Ticks needed to fill the SOS bar: the maximum is 100 * 20 = 2000, reached after 100 ticks of
     * 20 ms, about two seconds of holding.
     */
    private static final int TOTAL_COUNT = 100;
    /**
     * Cached by showReminderDialog and reset to null only when the user confirms, so a cancelled
     * dialog's builder is reused the next time.
     */
    private AlertDialog.Builder builder;
    private View homeView;
    private ViewPager imageViewPager;
    private YYQPagerAdapter imagePagerAdapter;
    private List<View> views;
    private LinearLayout pointGroupLayout;
    private TextView cityTv;
    private ImageView messageIv;
    private String city;
    /**
     * Writable handle opened once in initDB; getCitySelectHistory and saveCityToDB both use it for
     * the single-row city table.
     */
    private SQLiteDatabase db;
    private YYQDBHelper dbHelper;
    private InitCityCodeUtil initCityCode;
    private Toast toast = null;
    /**
     * City name to city code map from InitCityCodeUtil; a name missing from it gives a null code
     * wherever it is looked up.
     */
    private HashMap<String, String> map;
    private HomeFragment mHomeFragment;
    /**
     * Set true by CustomerThread when it starts, so later banner loads reuse the running rotation
     * instead of starting another; releaseData sets it back to false.
     */
    private boolean isSecondStartThread = false;
    /**
     * Non-null only while an SOS hold is in progress: initSosPopupWindow schedules a timer only
     * when this is null, and hideSosPopupWindow cancels it and clears it.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private PopupWindow sosPopupWindow;
    private View sosView;
    private ProgressBar pb;
    private int sosProgress = 0;
    private Handler mSosHandler;
    /**
     * Ticks since the current hold began; the timer thread increments it and mSosHandler reads it
     * to compute progress.
     */
    private int count = 0;
    /**
     * Set once the SOS call has been placed during a hold, so later full-progress ticks do not
     * dial again; initSosPopupWindow clears it for each new hold.
     */
    private boolean send = false;
    private boolean refresh = false;
    private int getDataType = 0;// 用来决定显示页面， 0初始显示  1点击首页的小点显示
    private PullToRefreshLayout pr_new_community;
    private LRecyclerView myRecyclerView;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private RelativeLayout topLayout;
    private boolean isSecondCome = false;//是不是第二次进入
    /**
     * Current announcement page, starting at 1; every refresh path resets it to 1 and load-more
     * increments it before requesting.
     */
    private int NUM = 1;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Receives announcement replies relayed by getAnnouncement, keyed by message what: -1 replaces
     * the list and -3 appends a page.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private UserDataBean userDataBean;
    private TextView empty_view_tv;
    private View mEmptyView;
    private List<AnnouncementBean> mAnnouncementBeanList = new ArrayList<>();
    private RelativeLayout home_page_search_layout;
    private TextView orgName_tv;
    private TextView org_contact_address;
    private TextView org_contact_mobile;
    private SupportPopupWindow mListPopWindow;
    private RelativeLayout rl_new_home_header_layout;
    /**
     * People returned by the last getOrgCode reply. It backs the chooser popup's adapter and is
     * the source of the values saved on selection.
     */
    private List<NewOrgCodeCheckBean> noccList = new ArrayList<>();
    private TextView top_tv;
    private RelativeLayout to_shop1;
    private RelativeLayout to_shop2;
    private BindingFinishBroadcastReceiver bindingFinishBroadcastReceiver;
    private int opened = -1;
    /**
     * Position of the expanded announcement row, or -1 when none is open; togglePosition keeps at
     * most one row expanded.
     */
    private int onpened = -1;
    private NewOrgCodeCheckBean newOrgCodeCheckBean;
    private RelativeLayout home_top_layout;
    private RelativeLayout rl_new_home_page_header;
    private RelativeLayout community_rl1;
    private RelativeLayout community_rl2;
    private RelativeLayout community_rl3;
    private RelativeLayout community_rl4;
    private RelativeLayout community_rl5;
    private RelativeLayout community_rl6;
    private EmegencyCallButton community_rl7;
    private RelativeLayout community_rl8;
    private RelativeLayout community_rl9;

    @Override
    public int rootViewRes() {
        return 0;
    }

    private SendDataToActivity mSendDataToActivity;

    @Override
    public void onAttach(Activity activity) {
        mSendDataToActivity = (SendDataToActivity) activity;
        super.onAttach(activity);
    }

    /**
     * getServiceType calls send with the matched type name as title and the service type id as the
     * second argument.
     */
    public interface SendDataToActivity {
        public void send(String title, String serciver);
    }

    @Override
    public void onResume() {
        super.onResume();
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
            }
        });
        myRecyclerView.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initDB must run before initView, because initView reads the city table through db and
        // looks up codes in map. getHomePageData also needs the userDataBean that initDB loads.
        homeView = inflateView(R.layout.activity_new_community);
        initDB();
        initView();
        getHomePageData();
        registerBroadCast();
        to_shop2 = (RelativeLayout) homeView.findViewById(R.id.to_shop2);
        to_shop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A transaction commits once, so each tap begins its own.
                transaction = fragmentManager.beginTransaction();
                // The same HomeFragment instance is reused across taps; both branches put it into
                // fragment_content in place of the current content.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.replace(R.id.fragment_content, mHomeFragment);
                } else {
                    transaction.replace(R.id.fragment_content, mHomeFragment);
                }
                transaction.commit();
            }
        });
        orgName_tv = (TextView) homeView.findViewById(R.id.orgName_tv);
        org_contact_address = (TextView) homeView.findViewById(R.id.org_contact_address);
        org_contact_mobile = (TextView) homeView.findViewById(R.id.org_contact_mobile);
        top_tv = (TextView) homeView.findViewById(R.id.top_tv);
        String nameSp = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");//绑定的老人姓名
        Log.i("aaa", "onCreate...nameSp=" + nameSp);
        // Only a null name shows the selection prompt. A name cleared to an empty string by
        // getOrgCode leaves the label blank.
        if (nameSp == null) {
            top_tv.setText("添加或者选择机构");
        } else {
            top_tv.setText(nameSp);
        }
        rl_new_home_header_layout = (RelativeLayout) homeView.findViewById(R.id.rl_new_home_header_layout);
        home_page_search_layout = (RelativeLayout) homeView.findViewById(R.id.home_page_search_layout);
        rl_new_home_header_layout = (RelativeLayout) homeView.findViewById(R.id.rl_new_home_header_layout);
        home_page_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//              获取绑定老人列表
                if (mListPopWindow != null && mListPopWindow.isShowing()) {
                    mListPopWindow.dismiss();
                } else {
                    getDataType = 1;
                    getOrgCode(getDataType);
                    home_page_search_layout.setEnabled(false);
                    showProgressDialog("数据加载中...");
                }
            }
        });
        pr_new_community = (PullToRefreshLayout) homeView.findViewById(R.id.pr_new_community);
        setRefreshListenter();
        return homeView;
    }

    public static NewHomeFragment newInstance(String text) {

        NewHomeFragment fragment = new NewHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isReFresh", "true");
        fragment.setArguments(bundle);
        return fragment;
    }

    //刷新和加载更多监听
    private void setRefreshListenter() {
        // Pull-down resets to page 1 with what -1 so PreviewHandler replaces the rows. Pull-up
        // increments NUM first and uses what -3 so the next page is appended; after two load-mores
        // the request asks for page 3, at 10 rows per page.
        pr_new_community.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                Log.i("sss", "onRefresh");
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                Log.i("sss", "setOnLoadMoreListener");
                ++NUM;
                requestData(NUM, -3);
            }
        });
    }

    /**
     * 注册广播
     */
    private void registerBroadCast() {
        // Registers two receivers: one on the context for the "yyq.customer.bundled" action, and
        // one through LocalBroadcastManager for message-count refreshes. unRegisterBroadCast
        // removes both in onDestroy.
        bindingFinishBroadcastReceiver = new BindingFinishBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("yyq.customer.bundled");
        getContext().registerReceiver(bindingFinishBroadcastReceiver, intentFilter);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(messageSizeRefreshReceiver,
                new IntentFilter("com.pridarix.customer.message_size_refresh"));
    }

    //注销广播
    private void unRegisterBroadCast() {
        getContext().unregisterReceiver(bindingFinishBroadcastReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(messageSizeRefreshReceiver);
    }

    //消息数量刷新
    private BroadcastReceiver messageSizeRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HttpRequest.getInstance().messageSize(userDataBean.getUserId(), getHandler());
        }
    };

    //绑定老人广播接受器
    public class BindingFinishBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDataType = 0;
            getOrgCode(getDataType);
        }
    }

    public void setIsSecondCome(boolean isSecond) {
        this.isSecondCome = isSecond;
    }

    @Override
    public void onClick(View view) {
        // community_rl7 has no case here and falls to default; its behaviour comes from the press
        // callbacks set in initView.
        switch (view.getId()) {
            // Both service shortcuts look up the service type named "服务" or "商品" for the selected
            // organization; the result goes to the host through SendDataToActivity.
            case R.id.community_rl1:
                showProgressDialog("拉取社区信息数据中...");
                getServiceType("服务");
                break;
            case R.id.community_rl2://商品服务
                showProgressDialog("拉取社区信息数据中...");
                getServiceType("商品");
                break;
            case R.id.community_rl3://居家养老
                Intent mIntent1 = new Intent(getActivity(), NewHomePackageActivity.class);
                mIntent1.putExtra("intentStringTv","居家套餐");
                startActivity(mIntent1);
                break;
            case R.id.community_rl4://健康检测
                Intent intent2 = new Intent(getActivity(), HealthyInspectActivity.class);
                startActivity(intent2);
                break;
            case R.id.community_rl5://工单查询
                getActivity().getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);

                // Work orders are looked up by the user's mobile number, so a missing or empty
                // number shows the binding prompt instead.
                if (userDataBean.getMobile() != null && !userDataBean.getMobile().equals("")) {
                    IntentUtils.ToIntent(getActivity(), WorkOrderListActivity.class, "oldmanphone", userDataBean.getMobile());
                } else {
                    Toast.makeText(getActivity(), R.string.bingding_prompt, Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.community_rl6://服务充值
                Intent rechargeIntent = new Intent(getActivity(), ServiceCardRechargeActivity.class);
                startActivity(rechargeIntent);
                break;
            case R.id.community_rl8://安防告警
                Intent srcurity = new Intent(getActivity(), SecurityAlarmHistoryActivity.class);
                startActivity(srcurity);
                break;
            //视频呼叫
            case R.id.community_rl9:
                // "TM" holds "TM/<token>/<orgId>" written when a person is selected. Only null is
                // rejected here; a value cleared to an empty string still starts the call.
                String TM=SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "TM");
                if(TM==null){
                    ToastUtils.show(getContext(),"请先选择老人！");
                    return;
                }
                Intent intent=new Intent(getContext(), CallActivity.class);
                intent.putExtra(Contants.FRIEND_INFO, TM);
                intent.putExtra(Contants.CALL_TYPE, Contants.CALL_OUT);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initDB() {
        // Loads the city code map and the user info, then opens the writable database. When
        // "isLoad" is false, insertData starts filling the database on a background thread that is
        // not waited for. Both branches store the InitCityCodeUtil instance in
        // BaseApp.initCityCode, and map is read from it.
        LocatedUtil.getInstance(BaseApp.getAppContext());
        boolean isLoad = BaseApp.getAppContext().getSharedPreferences("yyq_customer_catche", Context.MODE_PRIVATE).getBoolean("isLoad", false);
        if (!isLoad) {
            insertData(BaseApp.getAppContext());
            initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
            BaseApp.initCityCode = initCityCode;
        } else {
            initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
            BaseApp.initCityCode = initCityCode;
        }
        initCityCode = BaseApp.initCityCode;
        map = initCityCode.getCityCodeMap();
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        dbHelper = YYQDBHelper.getInstance(getActivity());
        db = dbHelper.getWritableDatabase();
    }

    private void initView() {
        // Also creates the HomeFragment instance that the to_shop2 tap reuses.
        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();//开启Fragment事务
        mHomeFragment = new HomeFragment();
        mEmptyView = homeView.findViewById(R.id.empty_view);
        empty_view_tv = (TextView) homeView.findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        community_rl1 = (RelativeLayout) homeView.findViewById(R.id.community_rl1);
        community_rl2 = (RelativeLayout) homeView.findViewById(R.id.community_rl2);
        community_rl3 = (RelativeLayout) homeView.findViewById(R.id.community_rl3);
        community_rl4 = (RelativeLayout) homeView.findViewById(R.id.community_rl4);
        community_rl5 = (RelativeLayout) homeView.findViewById(R.id.community_rl5);
        community_rl6 = (RelativeLayout) homeView.findViewById(R.id.community_rl6);
        community_rl7 = (EmegencyCallButton) homeView.findViewById(R.id.community_rl7);
        community_rl8 = (RelativeLayout) homeView.findViewById(R.id.community_rl8);
        community_rl9 = (RelativeLayout) homeView.findViewById(R.id.community_rl9);
        community_rl1.setOnClickListener(this);
        community_rl2.setOnClickListener(this);
        community_rl3.setOnClickListener(this);
        community_rl4.setOnClickListener(this);
        community_rl5.setOnClickListener(this);
        community_rl6.setOnClickListener(this);
        community_rl7.setOnClickListener(this);
        community_rl8.setOnClickListener(this);
        community_rl9.setOnClickListener(this);
        // Pressing the emergency button shows the SOS popup and starts the fill timer; releasing
        // it hides the popup and stops the timer. Letting go before about two seconds therefore
        // ends without a call.
        community_rl7.setOnPressCall(new EmegencyCallButton.OnPressCall() {
            @Override
            public void start() {
                initSosPopupWindow();
            }

            @Override
            public void showing() {

            }

            @Override
            public void over() {
                hideSosPopupWindow();
            }
        });


        cityTv = (TextView) homeView.findViewById(R.id.home_page_city_tv);

        // The city shown is the saved history row if there is one, otherwise the city of the last
        // located position. An exception while reading the location leaves city null, and the
        // label shows nothing.
        city = getCitySelectHistory(db);
        if (TextUtils.isEmpty(city)) {
            if (LocatedUtil.mlocation == null) {
                LocatedUtil.getInstance(getActivity());
            }
            try {
                city = LocatedUtil.mlocation.getCity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cityTv.setText(city);
        // BaseApp.city holds the code, not the name. A name absent from the map stores null.
        BaseApp.city = map.get(city);
        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, SELECT_CITY);
            }
        });

        imageViewPager = (ViewPager) homeView.findViewById(R.id.home_page_viewpager);
        pointGroupLayout = (LinearLayout) homeView.findViewById(R.id.home_page_point_group_layout);
        topLayout = (RelativeLayout) homeView.findViewById(R.id.home_top_layout);
        topLayout.setFocusable(true);
        topLayout.setFocusableInTouchMode(true);
        topLayout.requestFocus();
        messageIv = (ImageView) homeView.findViewById(R.id.home_page_msg_iv);
        messageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an alarmSave request with empty arguments each time before MessageActivity
                // opens; its reply goes to the fragment's handler.
                HttpRequest.getInstance().alarmSave("", "", "", getHandler());
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });
        myRecyclerView = (LRecyclerView) homeView.findViewById(R.id.work_order_recyclerview);
        mDataAdapter = new DataAdapter(getContext());
        myRecyclerView.setNestedScrollingEnabled(false);
        // LRecyclerViewAdapter wraps DataAdapter to supply the refresh header and load-more
        // footer; rows are added and cleared only through mDataAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        myRecyclerView.getItemAnimator().setChangeDuration(300);
        myRecyclerView.getItemAnimator().setMoveDuration(300);

        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);//设置 头部加载颜色
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);//设置 加载更多 颜色
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");//设置底部加载文字提示

        // The empty view doubles as a retry button: it reloads page 1 of the announcements and
        // repeats the banner and message-count requests.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog("拉取数据中...");
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
                getHomePageData();
            }
        });
    }

    private void getHomePageData() {
        // Both replies come back through onHttpResponse, the banner as command 4 and the unread
        // count as command 72.
        HttpRequest.getInstance().homePage(getHandler());
        HttpRequest.getInstance().messageSize(userDataBean.getUserId(), getHandler());
    }


    /**
     * The popup, progress bar and handler are built on the first hold and reused afterwards; count
     * and send are reset on every hold. A Timer thread fires at once and then every 20 ms,
     * increments count and posts a message; the handler turns count into progress, so tick 100
     * gives 2000, the maximum.
     */
    private void initSosPopupWindow() {
        count = 0;
        send = false;
        if (sosPopupWindow == null) {
            sosView = inflateView(R.layout.sos_layout);
            sosPopupWindow = new PopupWindow(sosView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pb = (ProgressBar) sosView.findViewById(R.id.sos_progressbar);
            pb.setMax(TOTAL_COUNT * INTERVAL);

            // A Handler built without a Looper argument binds to the thread running this method,
            // the one delivering the button's press callback, so setProgress runs there rather
            // than on the Timer thread.
            mSosHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        // For example, count 37 gives progress 740 of 2000; count 100 gives 2000
                        // and triggers checkIsFull.
                        int status = count * INTERVAL;
                        pb.setProgress(status);
                        // The call is attempted once progress reaches the maximum; a late
                        // message may carry a count past it.
                        if (status >= TOTAL_COUNT * INTERVAL) {
                            hideProgressDialog();
                            checkIsFull();
                        }
                    }
                }
            };
        }
        // Creates only one timer per hold: a second start while mTimer is set only shows the popup
        // again.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 0;
                    count += 1;
                    mSosHandler.sendMessage(msg);
                }
            };
            mTimer.schedule(mTimerTask, 0, INTERVAL);
        }
        sosPopupWindow.showAtLocation(homeView, Gravity.CENTER, 0, 0);

    }

    /**
     * The timer keeps ticking until the button is released, so full-progress ticks keep arriving.
     * The send flag lets only the first of them dial. The number dialled is the selected
     * organization's "orgContactMobile"; when it is null or empty, a prompt appears instead.
     */
    private void checkIsFull() {
        boolean isFull;
        if (pb.getProgress() == pb.getMax()) {
            isFull = true;
        } else {
            isFull = false;
        }
        if (isFull && (!send)) {
            hideProgressDialog();
            send = true;
            String orgPhone = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "orgContactMobile");
            // The user's own phone number, sent with the coordinates so the server can match them
            // to the caller.
            final String phone = SharedPreferenceUtil.getPhone(BaseApp.getAppContext());
            if (orgPhone == null || orgPhone.equals("")) {
                showPhoneIsNullPrompt();
            } else {
                // ACTION_CALL dials at once, without the dialer confirmation, so the app needs the
                // phone-call permission; without it the dial screen opens instead.
                Intent intent = new Intent(Intent.ACTION_CALL);

                Uri data = Uri.parse("tel:" + orgPhone);
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }

                // The coordinates sent come from LocatedUtil.mlocation as it stands at call time.
                // Before the first fix there are none to send.
                if (LocatedUtil.mlocation != null) {
                    String longitude = String.valueOf(LocatedUtil.mlocation.getLongitude());
                    String latitude = String.valueOf(LocatedUtil.mlocation.getLatitude());
                    HttpRequest.getInstance().saveCoord(phone, latitude, longitude, getHandler());
                }
            }
        }
    }

    private void telePhoneListener(final String phone) {
        final String longitude = String.valueOf(LocatedUtil.mlocation.getLongitude());
        final String latitude = String.valueOf(LocatedUtil.mlocation.getLatitude());
        TelephonyManager telManager = (TelephonyManager) BaseApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        //创建一个监听对象，监听电话状态改变事件
        PhoneStateListener listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber)
            {
                Log.i("PHONE_RECEIVER", "电话状态：" + state);
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        HttpRequest.getInstance().saveCoord(phone, latitude, longitude, getHandler());
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };//创建listener对象
        //启动手机拨号监听
        telManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Acts only while the popup is showing. Timer.cancel makes that Timer unusable, so the field
     * is cleared and the next hold creates a new one. Resetting count makes any tick already
     * posted compute progress 0.
     */
    private void hideSosPopupWindow() {
        if (sosPopupWindow.isShowing()) {
            sosPopupWindow.dismiss();
            mTimer.cancel();
            mTimer = null;
            count = 0;
        }
    }

    /**
     * Shown when the selected organization has no contact number; its single button only closes
     * the dialog.
     */
    private void showPhoneIsNullPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("温馨提示！")
                .setMessage("未获取到有效的服务号码")
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        hideProgressDialog();
        if (cmd == 4) {
            HomePageResponseBean homePageResponseBean = JsonUtil.objectFromJson(json, HomePageResponseBean.class);
            if (homePageResponseBean == null) {
                LogUtil.i("json解析失败");
                return;
            }
            String code = homePageResponseBean.getCode();
            if ("0".equals(code)) {
                setViewPagerWithData(homePageResponseBean.getImage1());
                // After the banner loads, the chosen city is compared with the located city, which
                // may open the reminder dialog.
                currentCityIsLocatedCity();
            } else {
                HandleResponseBeanUtil.responseError(homePageResponseBean, getActivity());
                LogUtil.i("刷新失败");
            }
        } else if (cmd == 72) {
            MessageSizeResponseBean responseBean = JsonUtil.objectFromJson(json, MessageSizeResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                int number = responseBean.getNumber();
                // The icon with the dot marks a positive unread count; zero or less shows the
                // plain icon.
                if (number > 0) {
                    messageIv.setImageResource(R.drawable.msg_point);
                } else {
                    messageIv.setImageResource(R.drawable.msg);
                }
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        } else if (cmd == 106){
            ResponseBean bean = JsonUtil.objectFromJson(json,ResponseBean.class);
        }
    }

    /**
     * saveCityToDB deletes every row before inserting, so the table holds at most one city. An
     * empty table returns null.
     */
    private String getCitySelectHistory(SQLiteDatabase db) {
        Cursor cursor = db.query("city_history_table", null, null, null, null, null, null);
        String city = null;
        if (cursor.moveToFirst()) {
            int cityIndex = cursor.getColumnIndex("city");
            city = cursor.getString(cityIndex);
        }
        cursor.close();
        return city;
    }

    /**
     * An unknown located city counts as a match. Only a located city that differs from the chosen
     * one, such as located "A" against chosen "B", clears BaseApp.isLocatedCity and asks whether
     * to pick again.
     */
    private void currentCityIsLocatedCity() {
        if (BaseApp.locatedCity != null) {
            if (!BaseApp.locatedCity.equals(city)) {
                showReminderDialog();
                BaseApp.isLocatedCity = false;
            } else {
                BaseApp.isLocatedCity = true;
            }
        } else {
            BaseApp.isLocatedCity = true;
        }
    }

    /**
     * Reuses the cached builder and sets its title, message and buttons again on each call. The
     * dialog cannot be cancelled by back or an outside tap; only its buttons close it.
     */
    private void showReminderDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
        }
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
        builder.setNegativeButton("取消", null);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void saveCityToDB(SQLiteDatabase db, String city) {
        // Delete-then-insert gives the table replace semantics: the last picked city is the only
        // row.
        db.execSQL("delete from city_history_table");
        ContentValues contentValues = new ContentValues();
        contentValues.put("city", city);
        db.insert("city_history_table", null, contentValues);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CITY && resultCode == Activity.RESULT_OK) {
            String city = data.getStringExtra("picked_city");
            cityTv.setText(city);
            String city_back_code = data.getStringExtra("city_code");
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

    /**
     * Builds one NetworkImageView per item. A null url keeps the default advertisement image; a
     * null goodsId makes a tap show a toast instead of opening the goods page. The dot row is
     * rebuilt with page 0 marked. A null list leaves the current banner as it was, and any
     * exception inside stops the rebuild at that step.
     */
    private void setViewPagerWithData(List<ImageItem> items) {
        if (items != null) {
            try {
                final int size = items.size();
                views = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    NetworkImageView view = new NetworkImageView(BaseApp.getAppContext());
                    String url = items.get(i).getUrl();
                    final String goodsId = items.get(i).getGoodsId();
                    view.setDefaultImageResId(R.drawable.advertisement);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);    //缩放图片,以填充某一边或者完全适合ImageView
                    if (url != null) {
                        LogUtil.i("图片路径" + url);
                        // The full address is URL.getHttpUrl() followed by "yyq" and the item's
                        // path, so a path "/img/a.jpg" becomes getHttpUrl() + "yyq/img/a.jpg".
                        view.setImageUrl(URL.getHttpUrl() + "yyq" + url, VolleyImageLoader.getImageLoader(getContext()));
                    }
                    views.add(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                            if (goodsId != null) {
                                intent.putExtra("goods_id", goodsId);
                                startActivity(intent);
                            } else {
                                toast = Toast.makeText(getContext(), "暂无推荐商品", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    });
                }
                pointGroupLayout.removeAllViews();
                for (int i = 0; i < size; i++) {
                    View point = new ImageView(getContext());
                    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    par.rightMargin = 10;
                    par.leftMargin = 10;
                    point.setLayoutParams(par);
                    point.setBackground(getResources().getDrawable(R.drawable.point_bg));
                    point.setEnabled(false);
                    pointGroupLayout.addView(point);
                }
                // setPointLayout enables exactly one dot and disables the others, so the enabled
                // state of point_bg marks the current page.
                setPointLayout(0);
                imagePagerAdapter = new YYQPagerAdapter(this.views);
                imageViewPager.setAdapter(imagePagerAdapter);
                imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        setPointLayout(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Only the first banner load starts the rotation thread. Later loads swap views
                // and the adapter, and the running thread wraps against the new size.
                if (!isSecondStartThread) {
                    PictureAutoChange();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A position outside the dot range leaves every dot disabled.
     */
    private void setPointLayout(int position) {
        for (int i = 0; i < pointGroupLayout.getChildCount(); i++) {
            View view = pointGroupLayout.getChildAt(i);
            if (i == position) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
        }
    }

    private CustomerThread thread;

    /**
     * Every 1.5 seconds it advances index, wraps it to 0 past the last view and posts it to
     * handler. With 3 images the pages go 1, 2, 0, 1, and so on. With no views, index stays 0.
     */
    public class CustomerThread extends Thread {
        private int index = 0;

        @Override
        public void run() {
            isSecondStartThread = true;
            while (true) {
                SystemClock.sleep(1500);
                // SystemClock.sleep finishes its sleep even when interrupted but keeps the
                // interrupt flag, so this check sees releaseData's interrupt within one 1.5-second
                // period.
                if (isInterrupted()) {
                    break; // releaseData stopped the rotation
                }
                index++;
                if (index > views.size() - 1) {
                    index = 0;
                }

                handler.sendEmptyMessage(index);

            }
        }
    }

    private void PictureAutoChange() {
        thread = new CustomerThread();
        thread.start();
    }

    /**
     * msg.what carries the page index chosen by CustomerThread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            imageViewPager.setCurrentItem(msg.what);
        }
    };

    /**
     * A null "orgCode" sends no request. The reply's "list" is searched for the first entry whose
     * "name" equals type: an empty "id" shows a dialog, and any other id goes to the host. An
     * empty list shows a dialog; a list without a match shows nothing.
     */
    public void getServiceType(final String type) {
        String orgCode = SharedPreferenceUtil.getqinshuCheckOrg(BaseApp.getAppContext(), "orgCode");
        if (orgCode != null) {
            OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/serviceType.do?m=findByConditions")
                    .addParams("orgCode", orgCode)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.i(e.toString());
                    myRecyclerView.refreshComplete(0);
                    hideProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        hideProgressDialog();
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = CommonUtil.parseToJSONObj(response);
                            Log.i("aaa", jsonObj.toString());
                            JSONArray resultsArray = jsonObj.optJSONArray("list");
                            if (resultsArray.length() > 0) {
                                for (int i = 0; i < resultsArray.length(); i++) {

                                    JSONObject listObject = (JSONObject) resultsArray.get(i);
                                    if (listObject.optString("name").equals(type)) {
                                        String serciverString = listObject.optString("id");
                                        if (serciverString.equals("")) {
                                            showAlerDialog("暂时没有服务项");
                                        } else {
                                            mSendDataToActivity.send(type, serciverString);
                                        }
                                        return;
                                    }
                                }
                            } else {
                                showAlerDialog("暂时还没有服务项");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    /**
     * 获取公告信息
     */
    public void getAnnouncement(final int num, final int handlerNum) {
        final String orgCode = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgCode");
        String orgName = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgName");
        String orgPhone = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgContactMobile");
        String orgAddress = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgAddress");
        // With no organization selected, the list's refresh spinner is stopped and the rows stay
        // as they are.
        if (orgCode == null) {
            myRecyclerView.refreshComplete(0);
            return;
        }
        orgName_tv.setText(orgName);

        orgPhone = orgPhone != null ? orgPhone : "";
        orgAddress = orgAddress != null ? orgAddress : "";
        org_contact_mobile.setText("联系电话：" + orgPhone);
        org_contact_address.setText("联系地址：" + orgAddress);
        try {
            OkHttpUtils.post().url(URL.NEW_URL + "oa/interfaces/app/news.do?m=listArticle")
                    .addParams("orgCode", orgCode)
                    .addParams("pageNum", String.valueOf(num))
                    .addParams("pageSize", String.valueOf(10))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.i(e.toString());
                    hideProgressDialog();
                    myRecyclerView.refreshComplete(0);

                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        hideProgressDialog();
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

    private void requestData(int num, int handlerNum) {
        // When offline, a refresh shows a network error on the empty view (a load-more keeps the
        // rows), and both refresh widgets are told the load has finished.
        if (NetworkUtils.isNetAvailable(getContext())) {
            getAnnouncement(num, handlerNum);
        } else {
            hideProgressDialog();
            showSummitCommomDialog("网络异常，请检查网络是否畅通...");
            myRecyclerView.refreshComplete(0);
            if (handlerNum != -3) {
                myRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                empty_view_tv.setText(R.string.net_onError);
            }
            myRecyclerView.refreshComplete(0);
            pr_new_community.refreshFinish(1);
            pr_new_community.loadmoreFinish(1);
        }

    }

    /**
     * Case -1 clears mAnnouncementBeanList, parses "results" into beans and either shows the list
     * with all of them or shows the empty view with no_data. Callers clear mDataAdapter before a
     * -1 request, so the adapter is filled from scratch. Case -3 appends the new beans to both the
     * running list and the adapter, passing only the new rows to addItems.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewHomeFragment> ref;

        PreviewHandler(NewHomeFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewHomeFragment fragment = ref.get();
            switch (msg.what) {
                case -1://刷新
                    // releaseData sets pr_new_community to null, so a refresh reply arriving after
                    // destruction is skipped here.
                    if (mAnnouncementBeanList != null&&pr_new_community!=null) {
                        mAnnouncementBeanList.clear();
                        String response = msg.getData().getString("response");
                        if (response != null) {
                            JSONObject jsonObj = null;
                            try {
                                jsonObj = CommonUtil.parseToJSONObj(response);
                                Log.i("aaa", jsonObj.toString());
                                String rootPath = jsonObj.optString("rootPath");
                                JSONArray resultsArray = jsonObj.optJSONArray("results");
                                if (resultsArray.length() > 0) {

                                    for (int i = 0; i < resultsArray.length(); i++) {

                                        JSONObject data = (JSONObject) resultsArray.get(i);
                                        AnnouncementBean mAnnouncementBean = new AnnouncementBean();
                                        mAnnouncementBean.setId(data.optString("id"));
                                        mAnnouncementBean.setTitle(data.optString("title"));
                                        mAnnouncementBean.setContent(data.optString("content"));
                                        mAnnouncementBean.setAttachmentList(data.optString("attachmentList"));//图片
                                        mAnnouncementBean.setPublishTime(data.optString("publishTime"));
                                        // rootPath comes once from the reply and is copied into
                                        // each bean; the adapter builds the image address as
                                        // rootPath plus attachmentList.
                                        mAnnouncementBean.setRootPath(rootPath);//根路径
                                        mAnnouncementBeanList.add(mAnnouncementBean);
                                    }
                                    myRecyclerView.setVisibility(View.VISIBLE);
                                    mEmptyView.setVisibility(View.GONE);
                                    addItems(mAnnouncementBeanList);
                                    // refreshComplete receives the number of rows that arrived,
                                    // which LRecyclerView uses to finish its header or footer.
                                    myRecyclerView.refreshComplete(resultsArray.length());
                                    pr_new_community.refreshFinish(0);
                                } else {
                                    myRecyclerView.refreshComplete(0);
                                    myRecyclerView.setVisibility(View.GONE);
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    empty_view_tv.setText(R.string.no_data);
                                    pr_new_community.refreshFinish(0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case -3://加载
                    String response2 = msg.getData().getString("response");
                    if (response2 != null) {
                        try {
                            JSONObject jsonObj2 = CommonUtil.parseToJSONObj(response2);
                            String rootPath = jsonObj2.optString("rootPath");
                            JSONArray resultsArray2 = jsonObj2.optJSONArray("results");
                            List<AnnouncementBean> nspList = new ArrayList<>();
                            for (int i = 0; i < resultsArray2.length(); i++) {

                                AnnouncementBean mAnnouncementBean = new AnnouncementBean();

                                JSONObject data = (JSONObject) resultsArray2.get(i);
                                mAnnouncementBean.setId(data.optString("id"));
                                mAnnouncementBean.setTitle(data.optString("title"));
                                mAnnouncementBean.setContent(data.optString("content"));
                                mAnnouncementBean.setPublishTime(data.optString("publishTime"));
                                mAnnouncementBean.setAttachmentList(data.optString("attachmentList"));//图片
                                mAnnouncementBean.setRootPath(rootPath);//根路径
                                mAnnouncementBeanList.add(mAnnouncementBean);
                                nspList.add(mAnnouncementBean);

                            }
                            addItems(nspList);
                            pr_new_community.loadmoreFinish(0);
                            // An empty page passes 0 here, and no rows are added.
                            myRecyclerView.refreshComplete(resultsArray2.length());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        pr_new_community.loadmoreFinish(1);
                    }
                    break;
            }
        }
    }

    /**
     * Rows alternate between two icons by position parity. Only the row at onpened shows its
     * divider, content and image; the others show just time and title.
     */
    public class DataAdapter extends ListBaseAdapter<AnnouncementBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_announcement;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            try {
                AnnouncementBean bean = (AnnouncementBean) mDataList.get(position);
                TextView item_annou_time_tv = holder.getView(R.id.item_annou_time_tv);
                TextView item_annou_title_tv = holder.getView(R.id.item_annou_title_tv);
                ImageView item_annou_img = holder.getView(R.id.item_annou_img);
                TextView tv_content = holder.getView(R.id.tv_content);
                RelativeLayout rl_message_notice = holder.getView(R.id.rl_message_notice);
                ImageView iv_line = holder.getView(R.id.iv_line);
                ImageView iv_message = holder.getView(R.id.iv_message);
                if (position % 2 == 0) {
                    iv_message.setImageResource(R.drawable.icon_xx);
                } else {
                    iv_message.setImageResource(R.drawable.icon_xx2);
                }
                // Parsing with a ParsePosition reads only the leading "yyyy-MM-dd" part, so a
                // publishTime with a time after the date shows the date alone. An unparseable
                // value gives null, format then throws, and the catch stops binding that row.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                ParsePosition pos = new ParsePosition(0);
                Date strtodate = format.parse(mDataList.get(position).getPublishTime(), pos);
                String title = mDataList.get(position).getTitle();//标题
                String time = format.format(strtodate);
                String content = mDataList.get(position).getContent();
                // Image address is the reply's root path followed by the attachment path.
                String url = mDataList.get(position).getRootPath() + mDataList.get(position).getAttachmentList();//完整url
                String attachmentList = mDataList.get(position).getAttachmentList();
                tv_content.setText(content);
                rl_message_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        togglePosition(position);
                    }
                });
                iv_line.setVisibility(position == onpened ? View.VISIBLE : View.GONE);
                tv_content.setVisibility(position == onpened ? View.VISIBLE : View.GONE);
                item_annou_img.setVisibility(position == onpened ? View.VISIBLE : View.GONE);

                // Glide loads the attachment whenever one exists, whether or not the row is
                // expanded; visibility alone decides whether it is seen. An empty attachment keeps
                // the image hidden even when expanded.
                if (!attachmentList.equals("")) {
                    item_annou_img.setVisibility(position == onpened ? View.VISIBLE : View.GONE);
                    Glide.with(getContext())
                            .load(url)
                            .placeholder(R.drawable.nodata_gonggao1)
                            .into(item_annou_img);  //结果显示到imageView上
                } else {
                    item_annou_img.setVisibility(View.GONE);
                }

                item_annou_time_tv.setText(time);
                item_annou_title_tv.setText(title);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Tapping a different row rebinds the previously open one as closed and opens the new one;
         * tapping the open row closes it. For example, with row 2 open, tapping row 5 redraws 2
         * closed and 5 open, and tapping 5 again sets onpened to -1.
         */
        public void togglePosition(final int position) {
            if (onpened != position) {
                if (onpened != -1) {
                    notifyItemChanged(onpened);
                }
                onpened = position;
            } else {
                onpened = -1;
            }
            try {
                notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After releaseData the adapter is null, so a page arriving late is dropped here.
     */
    private void addItems(List<AnnouncementBean> list) {
        if (mDataAdapter == null)
            return;
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the phone number as {"mobile": ...}, encrypted by EncryptUtil.EnAES and passed as the
     * json query parameter. An empty results array switches to the unbound screen. A reply with
     * code "0" and entries fills noccList, then getDataType 1 opens the chooser and 0 selects the
     * first entry. Push tags are registered for every entry whenever results are non-empty,
     * whatever the code.
     */
    public void getOrgCode(final int getDataType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                noccList.clear();
                //根据手机号查询老人
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mobile", SharedPreferenceUtil.getPhone(getContext()));
                String Encrypt = null;
                try {
                    Encrypt = EncryptUtil.EnAES(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OkHttpUtils.post().url(URL.NEW_URL + "taihe/interfaces/homeCareRegistration.do?m=findByFamilyMember&json=" + Encrypt)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtil.i(e.toString());
                                ToastUtil.shortToast(getContext(), "拉取老人信息失败！");
                                home_page_search_layout.setEnabled(true);
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                home_page_search_layout.setEnabled(true);
                                hideProgressDialog();
                                if (response != null) {
                                    JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                                    JSONArray resultsArray = jsonObj.optJSONArray("results");
                                    noccList.clear();
                                    // When no one is bound, the screen switches to the unbound
                                    // fragment and every saved selection key is cleared to "".
                                    // commitAllowingStateLoss lets the switch go through even
                                    // after state has been saved. A reply without results changes
                                    // nothing.
                                    if (resultsArray != null && resultsArray.length() == 0) {
                                        getActivity().getSupportFragmentManager()
                                                .beginTransaction().
                                                replace(R.id.fragment_content, new NewHomeUnboundedFragment(), null).addToBackStack(null).commitAllowingStateLoss();
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "idNumber", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "name", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgName", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgCode", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "phone", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "customerId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "orgContactMobile", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(getContext(), "code", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "homeCareRegistrationId", "");
                                        SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "TM", "");

                                    } else {

                                        if (jsonObj.optString("code").equals("0") && resultsArray != null && resultsArray.length() > 0) {
                                            Log.i("aaaLLL", resultsArray.toString());
                                            for (int i = 0; i < resultsArray.length(); i++) {
                                                try {
                                                    JSONObject listObject = (JSONObject) resultsArray.get(i);
                                                    NewOrgCodeCheckBean mNewOrgCodeCheckBean = JsonUtil.objectFromJson(listObject.toString(), NewOrgCodeCheckBean.class);
                                                    noccList.add(mNewOrgCodeCheckBean);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (getDataType == 1) {
                                                showSelectOldMan();
                                            } else {
                                                // Type 0 selects the first person and writes the
                                                // same keys the chooser writes, except the SDK user
                                                // name and the "yyq_customer" orgCode.
                                                top_tv.setText(noccList.get(0).getName());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "idNumber", noccList.get(0).getIdNumber());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "name", noccList.get(0).getName());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgName", noccList.get(0).getOrgName());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgId", noccList.get(0).getOrgId());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgCode", noccList.get(0).getOrgCode());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "phone", noccList.get(0).getPhone());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "customerId", noccList.get(0).getCustomerId());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgContactMobile", noccList.get(0).getOrgContactMobile());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "code", noccList.get(0).getCode());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", noccList.get(0).getOrgAddress());
                                                // Stored as "TM/" + token + "/" + orgId; the
                                                // video-call shortcut passes this string to
                                                // CallActivity unchanged.
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "TM", "TM/" + noccList.get(0).getTmToken()+"/"+noccList.get(0).getOrgId());
                                                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "homeCareRegistrationId", noccList.get(0).getHomeCareRegistrationId());
                                            }
                                        }
                                        if (resultsArray != null && resultsArray.length() > 0) {
                                            registerJPAlarm(resultsArray);
                                        }
                                    }
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Each customerId becomes the tag MD5("safetySupervising-" + customerId); the set merges
     * duplicate ids into one tag. The ids, in reply order, are also kept in BaseApp.mOldManId. The
     * sequence number is the current time in milliseconds cast to int, keeping its low 32 bits. An
     * exception partway leaves the tags built so far.
     */
    private void registerJPAlarm(JSONArray resultsArray) {
        int timeStamp = (int) System.currentTimeMillis();
        Set<String> set = new HashSet<>();

        List<String> mOldManId = new ArrayList<>();
        if (resultsArray != null && resultsArray.length() > 0) {
            try {
                for (int i = 0; i < resultsArray.length(); i++) {
                    String customerId = ((JSONObject) resultsArray.opt(i)).optString("customerId");
                    mOldManId.add(customerId);
                    String mAlias = "safetySupervising-" + customerId;
                    String md5Alias = MD5Util.md5Encode(mAlias);
                    String trag = md5Alias;
                    set.add(trag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BaseApp.mOldManId = mOldManId;
        JPushInterface.setTags(BaseApp.getAppContext(), timeStamp, set);
    }

    //弹出老人选择列表
    private void showSelectOldMan() {
        // A full-screen popup anchored below the header. Being focusable lets the back key close
        // it; the background drawable together with outside touch lets a tap outside the list
        // dismiss it.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.new_pop_list, null);
        handleListView(contentView);
        mListPopWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mListPopWindow.setFocusable(true); // popWindow 是否可获取焦点

        mListPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mListPopWindow.setOutsideTouchable(true);
        mListPopWindow.showAsDropDown(rl_new_home_header_layout);
    }

    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        RelativeLayout rl_add_old_man = (RelativeLayout) contentView.findViewById(R.id.rl_add_old_man);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyDecoration(getContext(), LinearLayoutManager.VERTICAL));

        //设置适配器
        NewPopupWindowAdapter adapter = new NewPopupWindowAdapter(this, noccList);
        recyclerView.setAdapter(adapter);
        //设置点击事件
        adapter.setItemClickListener(new NewPopupWindowAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selecting a person writes the same keys as automatic selection, sets the SDK
                // user name, and copies the org code into the "yyq_customer" preferences. The
                // chooser then reloads page 1 of the announcements for the new organization.
                top_tv.setText(noccList.get(position).getName());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "idNumber", noccList.get(position).getIdNumber());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "name", noccList.get(position).getName());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgName", noccList.get(position).getOrgName());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgId", noccList.get(position).getOrgId());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgCode", noccList.get(position).getOrgCode());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "phone", noccList.get(position).getPhone());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "customerId", noccList.get(position).getCustomerId());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgContactMobile", noccList.get(position).getOrgContactMobile());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "code", noccList.get(position).getCode());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "orgAddress", noccList.get(position).getOrgAddress());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "TM", "TM/" + noccList.get(position).getTmToken()+"/"+noccList.get(position).getOrgId());
                SharedPreferenceUtil.saveqinshuCheckOrg(BaseApp.getAppContext(), "homeCareRegistrationId", noccList.get(position).getHomeCareRegistrationId());
                App.getInst().getUserMe().setUser_name(noccList.get(position).getName());


                newOrgCodeCheckBean = noccList.get(position);
                SharedPreferences preferences = getActivity().getSharedPreferences("yyq_customer", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("orgCode", noccList.get(position).getOrgCode());
                // commit writes synchronously, so the new org code is stored before the reload
                // below starts.
                editor.commit();
                showProgressDialog("切换绑定老人...");
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
                mListPopWindow.dismiss();
            }

        });
        // Opens the unbound screen on the back stack so a new person can be bound; the binding
        // broadcast later refreshes the list here.
        rl_add_old_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction().
                        replace(R.id.fragment_content, new NewHomeUnboundedFragment(), null).addToBackStack(null).commit();
                mListPopWindow.dismiss();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered before releaseData so no broadcast reaches a fragment whose
        // adapters are being dropped.
        unRegisterBroadCast();
        releaseData();
        super.onDestroy();
    }

    //需要释放资源
    private void releaseData() {
        // The rotation thread is stopped and pending messages are removed first, so no handler
        // touches the views released below.
        if (thread != null) {
            thread.interrupt();
            isSecondStartThread = false; // the next banner load, if the page is shown again, starts a new one
        }
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        // Also clears pending replies on the base handler, so late HttpRequest results do not
        // reach onHttpResponse.
        getHandler().removeCallbacksAndMessages(null);
        myRecyclerView.removeAllViews();
        mDataAdapter.clear();
        // Nulling the adapter and refresh layout turns later addItems calls and -1 replies into
        // no-ops.
        mDataAdapter = null;
        mLRecyclerViewAdapter = null;
        pr_new_community.removeAllViews();
        pr_new_community = null;
    }

    /**
     * Builds the database on a new thread and returns at once; initDB continues without waiting
     * for InsertDataBase to finish.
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
}
