/*
 * Shows a paged two-column grid of service packages for the organization code kept in shared
 * preferences, and opens a detail screen when a cell is tapped. Pull-to-refresh, the first refresh
 * and a tap on the empty view all reset to page 1 and call requestData with handler code -1, while
 * scrolling to the end moves to the next page with code -3. getData posts to the list endpoint and
 * passes the raw body as a Message to PreviewHandler. PreviewHandler parses it on the main thread
 * and either replaces or appends the rows held by DataAdapter. The empty view takes the list's
 * place when offline or when the first page has no results.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.NetworkUtils;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.NewPackageBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHomePackageActivity extends BaseActivity {
    @BindView(R.id.service_shops_tv)
    TextView service_shops_tv;

    @OnClick(R.id.my_collection_backIv)
    public void my_collection_backIv() {
        finish();
    }

    /**
     * Text view inside the empty view; requestData and PreviewHandler set it to the offline or
     * no-data message.
     */
    private TextView empty_view_tv;

    @Override
    public int rootViewRes() {
        return R.layout.activity_service_shops_package;
    }

    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private LRecyclerView myRecyclerView;
    private View mEmptyView;
    private LinearLayout ll_condition_head;

    private Intent mIntent;
    private String intentStringTv;
    /**
     * Built while the activity is constructed, so its messages run on that thread's looper; it
     * reaches the activity only through a weak reference.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    private static int TOTAL_COUNTER = 0;
    /**
     * Sent as pageSize on every request, and passed to refreshComplete after a non-empty first
     * page.
     */
    private static final int REQUEST_COUNT = 10;   //每页请求数量
    private static int mCurrentCounter = 0;
    private List<NewPackageBean> mList;
    /**
     * Page to request; refresh sets it back to 1 and each load-more adds one before sending, so
     * the second load-more after a refresh asks for page 3.
     */
    private int NUM = 1;       //默认查询数据页数


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = getIntent();
        intentStringTv = getIntent().getStringExtra("intentStringTv");
        service_shops_tv.setText(intentStringTv);
        // initView starts the first refresh before mList is assigned below. This works because the
        // handler that reads mList only runs from a queued message, which comes after onCreate
        // returns.
        initView();
        mList = new ArrayList();
    }

    private void initView() {
        myRecyclerView = findViewById(R.id.work_order_recyclerview);
        mEmptyView = findViewById(R.id.empty_view);
        empty_view_tv = findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        ll_condition_head = findViewById(R.id.ll_condition_head);
        ll_condition_head.setVisibility(View.GONE);
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        //设置RecyclerView 布局
        myRecyclerView.setLayoutManager(manager);
        mDataAdapter = new DataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置头部加载颜色
        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        //设置底部加载颜色
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        //设置底部加载文字提示
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        //刷新事件回调监听
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset and the adapter emptied before page 1 is requested, so the -1
                // result fills a clean list instead of adding to old rows.
                mCurrentCounter = 0;
                mDataAdapter.clear();
                NUM = 1;       //默认查询第1页数据
                requestData(NUM,-1);   //刷新
            }
        });
        //设置是否可以上拉加载
        myRecyclerView.setLoadMoreEnabled(true);
        //加载更多事件回调监听
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.i("sss","setOnLoadMoreListener");
                // The page number moves forward before the request, so each load-more asks for the
                // next block of REQUEST_COUNT items.
                NUM++;
                requestData(NUM,-3);   //刷新第NUM页面
            }
        });

        // Starts the initial pull-to-refresh, which runs the refresh listener above to load page
        // 1.
        myRecyclerView.refresh();

        //Item点击监听
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks that the position is inside the adapter's list before reading the item.
                // The bean is sent to the detail screen under "NewPackageBean" with type 1.
                if (mDataAdapter.getDataList().size() > position) {
                    NewPackageBean item = mDataAdapter.getDataList().get(position);
                    Intent intent = new Intent(NewHomePackageActivity.this, NewGoodsDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("titleName", "套餐详情");
                    intent.putExtra("NewPackageBean", item);
                    startActivity(intent);
                }
            }
        });

        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the empty view does the same reset as a pull-to-refresh, and also
                // shows a progress dialog; the -1 handler, onError or the offline branch hides it.
                showProgressDialog("重新拉取数据中...");
                mCurrentCounter = 0;
                mDataAdapter.clear();
                NUM = 1;       //默认查询第1页数据
                requestData(NUM,-1);
            }
        });
    }

    //请求数据方法(pageNum:请求第几页数据，handlerNum：处理结果请求标示)
    public void getData(int pageNum,final int handlerNum) {
        // Without an organization code no request is sent, and the refresh indicator is ended with
        // a count of 0.
        String orgCode = SharedPreferenceUtil.getOrgCode(getContext());
        if (orgCode == null) {
            myRecyclerView.refreshComplete(0);
        } else {
            // Posts orgCode, pageNum and pageSize as form parameters. The callbacks below run
            // later, and the body is not parsed here.
            OkHttpUtils
                    .post()
                    .url(URL.NEW_URL + "taihe/interfaces/servicePackage.do?m=list")
                    .addParams("orgCode", orgCode)
                    .addParams("pageNum", String.valueOf(pageNum))   //第几页
                    .addParams("pageSize", String.valueOf(REQUEST_COUNT))   //每页数量
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request ends the refresh with 0 items and leaves the
                            // current rows and the empty view as they are.
                            LogUtil.i(e.toString());
                            hideProgressDialog();
                            myRecyclerView.refreshComplete(0);
                        }

                        @Override
                        public void onResponse(final String response, int id) {
                            // A non-null body goes to mHandler with what set to the handler code.
                            // PreviewHandler then chooses replace (-1) or append (-3) and updates
                            // the views on the handler's looper.
                            if (response != null) {
                                Message msg = new Message();
                                msg.what = handlerNum;
                                Bundle bundle = new Bundle();
                                bundle.putString("response", response);
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        }
                    });
        }
    }

    private void requestData(int pageNum,int HandlerNum) {
        // Any exception thrown while checking connectivity or starting the request is printed and
        // swallowed.
        try {
            // When offline, no request is sent. A refresh hides the list and shows the
            // network-error text on the empty view; a load-more keeps the rows already shown.
            if (NetworkUtils.isNetAvailable(NewHomePackageActivity.this)) {

                getData(pageNum,HandlerNum);    //请求第pageNum页数据
            } else {
                ToastUtils.show(NewHomePackageActivity.this, "网络异常，请检查网络是否畅通...");
                hideProgressDialog();
                myRecyclerView.refreshComplete(0);
                if (HandlerNum != -3) {
                    myRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    empty_view_tv.setText(R.string.net_onError);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts responses by msg.what; codes other than -1 and -3 are ignored.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewHomePackageActivity> ref;

        PreviewHandler(NewHomePackageActivity activity) {
            ref = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            NewHomePackageActivity activity = ref.get();
            if (activity != null) {
                // A response that arrives after the activity has been collected or is finishing is
                // dropped.
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case -1:
                        hideProgressDialog();
                        String response = msg.getData().getString("response");
                        // mList is reused as a buffer for the first page: it is emptied here and
                        // refilled from the results array.
                        mList.clear();
                        try {
                            JSONObject res = CommonUtil.parseToJSONObj(response);
                            JSONArray resultsArray = res.optJSONArray("results");
                            // optJSONArray returns null when "results" is missing. That case is
                            // shown as no data.
                            if(resultsArray != null && resultsArray.length() > 0){
                                for (int i = 0; i < resultsArray.length(); i++) {
                                    JSONObject data = (JSONObject) resultsArray.get(i);
                                    // Each array element is turned back into a string and mapped
                                    // onto NewPackageBean by JsonUtil.
                                    NewPackageBean mNewServiceProjectBean  = JsonUtil.objectFromJson(data.toString(), NewPackageBean.class);
                                    mList.add(mNewServiceProjectBean);
                                }
                                myRecyclerView.setVisibility(View.VISIBLE);
                                mEmptyView.setVisibility(View.GONE);
                                //数据加入适配器
                                activity.addItems(mList);
                                //关闭动画
                                activity.myRecyclerView.refreshComplete(REQUEST_COUNT);
                            }else {
                                // An empty first page replaces the list with the no-data message.
                                myRecyclerView.setVisibility(View.GONE);
                                mEmptyView.setVisibility(View.VISIBLE);
                                empty_view_tv.setText(R.string.no_data);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is printed and the views stay as they were.
                            e.printStackTrace();
                        }

                        break;
                    case -3:   //加载更多数据处理
                        String response3 = msg.getData().getString("response");
                        try {
                            JSONObject res = CommonUtil.parseToJSONObj(response3);
                            JSONArray resultsArray = res.optJSONArray("results");
                            // A missing results key counts as an empty page, so the load-more ends
                            // with refreshComplete(0).
                            if (resultsArray == null) {
                                resultsArray = new JSONArray();
                            }
                            // Load-more builds a new list and appends it, so the rows already
                            // shown stay in place.
                            List<NewPackageBean> nspList = new ArrayList();
                            for (int i = 0; i < resultsArray.length(); i++) {
                                JSONObject data = (JSONObject) resultsArray.get(i);
                                NewPackageBean mNewServiceProjectBean  = JsonUtil.objectFromJson(data.toString(), NewPackageBean.class);
                                nspList.add(mNewServiceProjectBean);
                            }
                            //将新数据加入适配器
                            activity.addItems(nspList);
                            //关闭动画
                            activity.myRecyclerView.refreshComplete(resultsArray.length());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }

        }

    }

    /**
     * 往适配器加入新数据
     * @param newMList  新数据
     */
    private void addItems(List<NewPackageBean> newMList) {
        // Both handler cases use this append. A refresh still shows only the new rows, because the
        // adapter was cleared before page 1 was requested.
        mDataAdapter.addAll(newMList);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Binds each NewPackageBean to one grid cell built from item_activity_new_community_goods.
     */
    public class DataAdapter extends ListBaseAdapter<NewPackageBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_activity_new_community_goods;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final NewPackageBean item = mDataList.get(position);

            TextView goods_name_tv = (TextView) holder.getView(R.id.goods_name_tv);
            TextView goods_prices_tv = (TextView) holder.getView(R.id.goods_prices_tv);
            ImageView iv_zfgm = (ImageView) holder.getView(R.id.iv_zfgm);

            ImageView goods_img = (ImageView) holder.getView(R.id.goods_img);
            // The image address is the root image path joined to getAttachmentList(). It loads
            // with the unknown-device icon as both placeholder and error image.
            String imgUrl = item.getRootImagePath()+ item.getAttachmentList();
            if (imgUrl != null && !imgUrl.equals("")) {
                Glide.with(NewHomePackageActivity.this.getContext())
                        .load(imgUrl)
                        .error(R.drawable.icon_unknown_device)
                        .placeholder(R.drawable.icon_unknown_device)//占位图
                        .dontAnimate()//直接显示图片
                        .into(goods_img);
            }

            // The badge is shown only when isIsGovBuy() is true and hidden otherwise, which also
            // resets cells that are being reused.
            if(item.isIsGovBuy()){
                iv_zfgm.setVisibility(View.VISIBLE);
            }else {
                iv_zfgm.setVisibility(View.GONE);
            }

            goods_name_tv.setText(item.getName());
            // The price is formatted to two decimals after the currency sign; for example, 12.5
            // becomes ￥12.50.
            goods_prices_tv.setText("￥"+String.format("%.2f",item.getPrice()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses image requests on the application-context Glide instance when this screen is
        // destroyed.
        Glide.with(BaseApp.getAppContext()).pauseRequests();
    }
}
