/*
 * Shows a customer's security alarm history as a paged list with pull-to-refresh and load-more.
 * The customer name, id and org id come either from a push message's extra JSON or, when the
 * activity has no extras, from stored preferences; initData() then requests page pageNum of
 * pageSize rows. onHttpResponse() handles the reply for command 126 and posts a message to
 * handler, which replaces or extends results and calls initSet() to show either the list or the
 * empty-state view. pageNum is shared by refresh, load-more and retry, and each of them resets or
 * advances it before sending its request.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.SecurityAlarmListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.AlarmHistoryData;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.ScreenUtils;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityAlarmHistoryActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_device_open_icon)
    ImageView ivDeviceOpenIcon;
    @BindView(R.id.rl_open_device)
    RelativeLayout rlOpenDevice;
    @BindView(R.id.iv_security_alaram_back)
    ImageView ivSecuritySlaramBack;
    @BindView(R.id.swipeToLoad)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.tv_device_manage_title)
    TextView tvDeviceManageTitle;
    @BindView(R.id.tv_security_guard_empty)
    TextView tvSecurityGuardEmpty;
    /**
     * Page number and size are kept as strings for the request and parsed whenever paging
     * arithmetic needs them.
     */
    private String pageNum = "1";
    private String pageSize = "10";
    private String customerName;
    private String mExtra;
    private String customerId;
    private String orgId;
    /**
     * All rows loaded so far; null until the first successful reply.
     */
    List<AlarmHistoryData.DataBean.ResultsBean> results;
    SecurityAlarmListAdapter securityAlarmListAdapter;
    private AlarmHistoryData alarmHistoryData;
    /**
     * Created without a looper argument, so it is bound to the thread that constructs the activity
     * and its messages run there. what=1 means the server reported an error; what=2 means
     * alarmHistoryData holds a freshly parsed page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    showToast("获取失败！");
                    break;

                case 2:
                    if (results == null || "1".equals(pageNum)) {
                        // A first page (onCreate and every onResume load one) is taken over as
                        // "results" in place of what was shown. Later pages are appended to it.
                        results = alarmHistoryData.getData().getResults();
                    } else {
                        List<AlarmHistoryData.DataBean.ResultsBean> temp = alarmHistoryData.getData().getResults();
                        results.addAll(temp);
                    }
                    initSet();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * The launching intent's extras, kept so they can be handed on to the device management
     * screen.
     */
    private Bundle extrasBundle;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_security_alaram_back:
                finish();
                break;
            case R.id.rl_open_device:
                Intent intent = new Intent(this, SecurityDeviceManageActivity.class);
                // Forwarding the same extras lets the next screen read the same push payload.
                if (extrasBundle != null) {
                    intent.putExtras(extrasBundle);
                }
                startActivity(intent);
                break;
            case R.id.tv_security_guard_empty://重新获取
                // Retry from the empty view: drops the loaded rows and asks for the first page
                // again.
                showProgressDialog("数据加载中...");
                if (results != null) {

                    results.clear();
                }

                pageNum = "1";

                HttpRequest.getInstance().unHandleAlarmHistory(pageNum, pageSize, customerName, orgId, customerId, getHandler());
                break;

        }
    }

    @Override
    public int rootViewRes() {

        return R.layout.activity_security_guard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initSet();
        initWindow();
        setlisten();
    }

    /**
     * Sizes the header so its height keeps the header image's aspect ratio at full screen width.
     */
    private void initWindow() {
        //计算图片的宽高
        int mScreenWidth = ScreenUtils.getScreenWidth(this);
        int mScreenHeigh = ScreenUtils.getScreenWidth(this);

        LinearLayout.LayoutParams openDeviceP = (LinearLayout.LayoutParams) rlOpenDevice.getLayoutParams();

        Bitmap img = BitmapFactory.decodeResource(this.getResources(), R.drawable.iv_secutity_alarm_head);
        // Multiplying before dividing keeps the integer result exact: a 750×300 image on a
        // 1080-pixel-wide screen gives 300 * 1080 / 750 = 432.
        openDeviceP.height = img.getHeight() * mScreenWidth / img.getWidth();

        rlOpenDevice.setLayoutParams(openDeviceP);


    }


    private void initData() {
        // With extras, the JSON under the push extra key holds a "data" field that is itself a
        // JSON string, so it is parsed twice; a malformed payload is only logged, and any field
        // not yet read keeps its earlier value.
        extrasBundle = getIntent().getExtras();
        if (extrasBundle != null) {
            mExtra = extrasBundle.getString("cn.jpush.android.EXTRA");
            try {
                String data = new JSONObject(mExtra).optString("data");
                JSONObject dataObject = new JSONObject(data);
                customerName = dataObject.optString("customerName");
                customerId = dataObject.optString("customerId");
                orgId = dataObject.optString("orgId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without extras, the identity comes from stored preferences.
            customerName = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");
            customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
            orgId = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgId");
        }
        // The refresh indicator and the progress dialog are cleared in onHttpResponse() once the
        // reply arrives.
        swipeToLoad.setRefreshing(true);//初始刷新状态。
        showProgressDialog("数据加载中");
        HttpRequest.getInstance().unHandleAlarmHistory(pageNum, pageSize, customerName, orgId, customerId, getHandler());

    }

    /**
     * Called both before any data arrives and after each reply: the title always names the
     * customer, and the list is shown only when at least one row is loaded, otherwise the
     * empty-state text, which also acts as a retry button.
     */
    private void initSet() {
        tvDeviceManageTitle.setText("管理：" + customerName + "的安全设备");

        if (results != null && results.size() > 0) {
            swipeToLoad.setVisibility(View.VISIBLE);
            tvSecurityGuardEmpty.setVisibility(View.GONE);
            // The adapter and layout manager are set up once; later calls just hand it the current
            // list.
            if (securityAlarmListAdapter == null) {
                securityAlarmListAdapter = new SecurityAlarmListAdapter(this);
                swipe_target.setLayoutManager(new LinearLayoutManager(this));
                swipe_target.setAdapter(securityAlarmListAdapter);
            }
            securityAlarmListAdapter.setListData(results);
            securityAlarmListAdapter.notifyDataSetChanged();
        } else {
            swipeToLoad.setVisibility(View.GONE);
            tvSecurityGuardEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void setlisten() {
        rlOpenDevice.setOnClickListener(this);
        ivSecuritySlaramBack.setOnClickListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        swipeToLoad.setOnRefreshListener(this);
        tvSecurityGuardEmpty.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData also sends the first-page request, so the load runs from onResume every time
        // the screen becomes visible, including right after onCreate. pageNum is reset to the first page here.
        pageNum = "1";
        initData();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        switch (cmd) {
            // Only command 126 is processed here. A "code" of "0" parses the whole body into
            // alarmHistoryData before posting what=2, and any other code posts what=1; the refresh
            // and load-more indicators and the progress dialog are reset in both cases.
            case 126:
                try {
                    String code = new JSONObject(json).optString("code");
                    if (code.equals("0")) {
                        alarmHistoryData = JsonUtil.objectFromJson(json, AlarmHistoryData.class);
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.sendToTarget();
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.sendToTarget();
                    }

                    swipeToLoad.setRefreshing(false);
                    swipeToLoad.setLoadingMore(false);
                    hideProgressDialog();
                } catch (JSONException e) {

                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded yet, the same page is requested again instead of advancing.
        if (results == null) {

            HttpRequest.getInstance().unHandleAlarmHistory(pageNum, pageSize, customerName, orgId, customerId, getHandler());
        } else {
            // pageNum is advanced only after isHaveNextOne() finds that the server holds more rows
            // than the pages already fetched.
            if (isHaveNextOne()) {
                Integer temp = Integer.parseInt(pageNum);
                pageNum = String.valueOf(temp+1);
                HttpRequest.getInstance().unHandleAlarmHistory(pageNum, pageSize, customerName, orgId, customerId, getHandler());
            } else {
                hideProgressDialog();
                swipeToLoad.setLoadingMore(false);
            }


        }

    }


    @Override
    public void onRefresh() {
        // Drops the loaded rows and restarts from the first page; since pageNum is then "1", the
        // handler replaces results with the reply.
        if (results != null) {

            results.clear();
        }

        pageNum = "1";

        HttpRequest.getInstance().unHandleAlarmHistory(pageNum, pageSize, customerName, orgId, customerId, getHandler());
    }
    /**
     * True when the total count divided by the page size exceeds the current page: with 25 results
     * and size 10 the ratio is 2.5, so a third page is fetched after page 2 but none after page 3,
     * while exactly 20 results give 2.0 and stop after page 2. False until a reply has been
     * parsed.
     */
    private boolean isHaveNextOne() {
        boolean z = false;
        if (alarmHistoryData != null) {
            float allResultsAmount = alarmHistoryData.getData().getAllResultsAmount();
            float temp = allResultsAmount / Float.parseFloat(pageSize);
            if (temp > Float.parseFloat(pageNum)) {
                int tempNum = Integer.valueOf(pageNum);
                pageNum = String.valueOf(tempNum);
                z = true;
            }
        }

        return z;
    }

}
