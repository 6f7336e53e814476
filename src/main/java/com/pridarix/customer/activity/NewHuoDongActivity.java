/*
 * Shows the organisation's activities as a paged list with pull-to-refresh and load-more. Both
 * gestures call requestData, which checks the network and then has getData POST the page number, a
 * page size of 10 and the stored orgCode. The reply string goes to PreviewHandler as a message
 * whose what is -1 for a first page or -3 for a further page, and the handler parses the "results"
 * array into HuoDongBean rows. A first page fills an adapter the refresh has already cleared, or
 * swaps in the empty view, while a further page is appended. NUM holds the current page and is
 * shared by the listeners, the failure paths and the handler.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.NetworkUtils;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.HuoDongBean;
import com.pridarix.customer.util.CommonUtil;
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

public class NewHuoDongActivity extends BaseActivity {
    /**
     * 每页请求的条数
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Static, so these counters are shared by every instance of this activity; refresh and retry
     * reset mCurrentCounter to 0.
     */
    private static int mCurrentCounter = 0;
    private static int TOTAL_COUNTER = 0;

    private LRecyclerView myRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View mEmptyView;
    private TextView empty_view_tv;
    /**
     * Built while the activity is constructed, so the handler uses that thread's Looper and
     * handleMessage runs there, where the views may be touched.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private String SereviceIdString;

    /**
     * The click listener for this method is attached by NewHuoDongActivity_ViewBinding.
     */
    @OnClick(R.id.my_collection_backIv)
    public void my_collection_backIv() {
        finish();
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_new_huo_dong;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView may already have started a request, but the handler cannot process a reply
        // until onCreate returns on the same thread, so mList exists before case -1 uses it.
        mList = new ArrayList<>();
    }

    private void initView() {
        myRecyclerView = (LRecyclerView) findViewById(R.id.work_order_recyclerview);
        mEmptyView = findViewById(R.id.empty_view);
        // Looks up the empty view again, then finds its text view, which the failure and no-data
        // paths write into.
        empty_view_tv = (TextView) findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataAdapter = new DataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        // Footer texts for the loading, all-loaded and network-error states.
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 with an empty adapter, and what -1 marks the
                // reply as a first page.
                mCurrentCounter = 0;
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
            }
        });

        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // NUM is advanced before the request, so the page number is already bumped when
                // the reply arrives; a failed request moves NUM back.
                NUM++;
                requestData(NUM, -3);
            }
        });

        // Triggers a refresh so the first page is requested when the screen opens.
        myRecyclerView.refresh();

        // Tapping the empty view retries page 1 under a progress dialog, which case -1 or a
        // failure path later hides.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewHuoDongActivity.this.showProgressDialog("重新拉取数据中...");
                mCurrentCounter = 0;
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
            }
        });
    }

    /**
     * Current page number, starting at 1: set to 1 by refresh and retry, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private int NUM = 1;

    /**
     * Replies are passed to mHandler with handlerNum as message.what; onError sends no message
     * and completes the refresh or load-more indicator itself.
     */
    public void getData(int page, final int handlerNum) {
        // Sends form fields, for example pageNum=3 and pageSize=10 for the third page.
        String orgCode = SharedPreferenceUtil.getOrgCode(getContext());
        OkHttpUtils
                .post()
                .url(URL.NEW_URL + "jigou/interfaces/app/" + "activityApply.do?m=list")
                .addParams("orgCode", orgCode)
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(REQUEST_COUNT))

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.i(e.toString());
                        // Only a failed load-more had advanced NUM, so only that case moves it
                        // back and lets the next load-more ask for the same page again.
                        if (handlerNum == -3) {
                            NUM--;
                        }
                        hideProgressDialog();
                        ToastUtils.show(NewHuoDongActivity.this, "网络异常，请检查网络是否畅通...");
                        myRecyclerView.refreshComplete(0);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null reply sends no message, so neither the list nor the refresh
                        // indicator is updated.
                        if (null != response) {
                            Message message = new Message();
                            // The handler uses what to choose between appending a page (-3) and
                            // filling a first page (-1).
                            message.what = handlerNum;
                            Bundle bundle = new Bundle();
                            bundle.putString("response", response);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }

                    }
                });
    }

    /**
     * With no network the request is skipped and, unless it was a load-more, the empty view shows
     * the network-error text in place of the list; refreshComplete(0) stops the spinner.
     */
    private void requestData(int p, int hn) {
        try {
            if (NetworkUtils.isNetAvailable(this)) {
                getData(p, hn);
            } else {
                // Undoes the NUM++ made by load-more so the skipped page is requested next time.
                if (hn == -3) {
                    NUM--;
                }
                hideProgressDialog();
                ToastUtils.show(this, "网络异常，请检查网络是否畅通...");
                myRecyclerView.refreshComplete(0);
                // A failed load-more keeps the rows already shown, while a failed refresh or retry
                // replaces the list with the network-error message.
                if (hn != -3) {
                    myRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    empty_view_tv.setText(R.string.net_onError);
                }
            }
        } catch (Exception e) {
            // Any exception in the check or the request is only printed, and the indicator is left
            // as it was.
            e.printStackTrace();
        }

    }

    private List<HuoDongBean> mList;


    private void addItems(List<HuoDongBean> list) {
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    public class DataAdapter extends ListBaseAdapter<HuoDongBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_new_community_item;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final HuoDongBean bean = mDataList.get(position);
            TextView title_tx = (TextView) holder.getView(R.id.title_tx);
            TextView adress_content = (TextView) holder.getView(R.id.adress_content);
            TextView shangjia_tv = (TextView) holder.getView(R.id.shangjia_tv);

            String title = mDataList.get(position).getSubject();
            String adress = mDataList.get(position).getActivityPlace();
            String shangjia = mDataList.get(position).getOrganizer();


            title_tx.setText(title);
            adress_content.setText(adress);
            shangjia_tv.setText(shangjia);


        }
    }

    /**
     * Holds the activity through a WeakReference and ignores messages once it is gone or
     * finishing.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewHuoDongActivity> ref;

        PreviewHandler(NewHuoDongActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewHuoDongActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            JSONObject data;
            switch (msg.what) {

                // Load-more reply: every parsed row is appended, and the real row count is passed
                // to refreshComplete, for example 4 for a page of four items.
                case -3:

                    String response1 = msg.getData().getString("response");
                    try {
                        // If "results" is missing optJSONArray returns null, which is treated as
                        // an empty page.
                        JSONArray resultsArray = CommonUtil.parseToJSONObj(response1).optJSONArray("results");
                        if (resultsArray == null) {
                            resultsArray = new JSONArray();
                        }
                        List<HuoDongBean> nspList = new ArrayList<>();
                        for (int i = 0; i < resultsArray.length(); i++) {
                            data = (JSONObject) resultsArray.get(i);
                            HuoDongBean mNewServiceProjectBean = new HuoDongBean();
                            // optString yields an empty string for a missing key, so a row with no
                            // place shows blank text.
                            mNewServiceProjectBean.setId(data.optString("id"));
                            mNewServiceProjectBean.setSubject(data.optString("subject"));
                            mNewServiceProjectBean.setOrganizer(data.optString("organizer"));
                            mNewServiceProjectBean.setActivityPlace(data.optString("activityPlace"));
                            nspList.add(mNewServiceProjectBean);
                        }
                        activity.addItems(nspList);
                        activity.myRecyclerView.refreshComplete(resultsArray.length());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                case -1:

                    Log.i("ssss", "-1");
                    // Hides the dialog shown by the empty-view retry, which sends the same -1
                    // message.
                    hideProgressDialog();
                    String response = msg.getData().getString("response");
                    // mList is reused for every first page, so it is emptied before the new rows
                    // are collected.
                    mList.clear();
                    try {
                        JSONArray resultsArray = CommonUtil.parseToJSONObj(response).optJSONArray("results");
                        if (resultsArray == null) {
                            resultsArray = new JSONArray();
                        }
                        if (resultsArray.length() > 0) {


                            for (int i = 0; i < resultsArray.length(); i++) {

                                data = (JSONObject) resultsArray.get(i);

                                HuoDongBean mNewServiceProjectBean = new HuoDongBean();
                                mNewServiceProjectBean.setId(data.optString("id"));
                                mNewServiceProjectBean.setSubject(data.optString("subject"));
                                mNewServiceProjectBean.setOrganizer(data.optString("organizer"));
                                mNewServiceProjectBean.setActivityPlace(data.optString("activityPlace"));

                                mList.add(mNewServiceProjectBean);
                            }
                            myRecyclerView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                            activity.addItems(mList);
                            // Reports REQUEST_COUNT whatever the row count is, so a first page of
                            // 3 rows still passes 10.
                            activity.myRecyclerView.refreshComplete(REQUEST_COUNT);
                        } else {
                            // An empty first page hides the list and shows the no-data text in the
                            // empty view.
                            myRecyclerView.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                            empty_view_tv.setText(R.string.no_data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }
}
