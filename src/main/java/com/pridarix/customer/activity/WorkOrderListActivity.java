/*
 * Paged list of work orders for the phone number passed in the launching intent under
 * "oldmanphone". onCreate builds the adapter and layout manager and sends the first page request,
 * then finds the views, attaches the adapter and sets the listeners. Pull-to-refresh resets to
 * page 1 and empties the list, and load-more moves to the next page. Each reply with cmd 87 is
 * parsed with Gson and either replaces or extends workOrderlist, and a message to the local
 * handler then pushes that list into the adapter. Tapping a row opens WorkOrderInfoActivity for
 * that order's id.
 */
package com.pridarix.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.WorkOrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.WorkOrderItemData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.WorkOrderListResponseBean;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.IntentUtils;
import com.pridarix.customer.util.LogUtil;

import java.util.List;

import org.json.JSONObject;

public class WorkOrderListActivity extends BaseActivity implements View.OnClickListener,OnRefreshListener, OnLoadMoreListener {

    private SwipeToLoadLayout swipeToLoad;
    private RecyclerView work_order_lfrecyclerview;
    private ImageView iv_work_order_back;
    private WorkOrderListAdapter mWorkOrderListAdapter;
    private LinearLayoutManager mRvManager;
    private TextView add_address_title_tv;
    private String mobile;//用户手机号
    /**
     * 1-based page index: set to 1 in initData and onRefresh, and raised by onLoadMore.
     */
    private int pageNum;//页码数
    private int pageSize;//每页多少条数据
    /**
     * Request code used when opening WorkOrderInfoActivity; onActivityResult checks only the
     * result code, never this value.
     */
    private int REQUESETCODE=10001;
    private int RESULTCODE=10002;
/**
 * Shared by the response handler, refresh, item clicks and releaseData. Each page's results are
 * appended to it.
 */
List<WorkOrderItemData> workOrderlist;//保存workOrderlist订单列表数据

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_work_order_back:
                  finish();
                break;
        }
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_work_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come before initBinding, which attaches the adapter and layout manager
        // created there. initData also sends the first page request.
        initData();
        initView();
        initBinding();
        setListener();
    }

    private void initView() {
        swipeToLoad =  (SwipeToLoadLayout)findView(R.id.swipeToLoad);
        work_order_lfrecyclerview = (RecyclerView)findViewById(R.id.swipe_target);
        iv_work_order_back = (ImageView)findViewById(R.id.iv_work_order_back);

    }

    private void initBinding() {
        work_order_lfrecyclerview.setLayoutManager(mRvManager);
        work_order_lfrecyclerview.setAdapter(mWorkOrderListAdapter);
        mWorkOrderListAdapter .notifyDataSetChanged();//刷新数据对比
    }

    private void initData() {
        mRvManager = new LinearLayoutManager(this);
        mWorkOrderListAdapter =new WorkOrderListAdapter(this);
        pageNum=1;//初始页码了
        pageSize = 10;//一页显示10条数据
        mobile = IntentUtils.getValueIntent(this,"oldmanphone");//获取老人电话号码
        requestData();//请求数据
    }


    /**
     * Created through its no-argument constructor as a field initializer, so it uses the looper of
     * the thread that builds the activity. setData runs from here once a parsed response posts
     * message 1.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    setData(workOrderlist);
                    break;
            }
        }
    };

    private void requestData() {
        showProgressDialog("加载数据中...");
        try {
            // For page 2 of 10, this object holds pageNum 2, pageSize 10 and mobile.
            // EncryptUtil.EnAES turns its string form into the value passed to getWorkOrderList.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("mobile", mobile);
            String Encrypt = EncryptUtil.EnAES(jsonObject.toString());
            HttpRequest.getInstance().getWorkOrderList(Encrypt,getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        iv_work_order_back.setOnClickListener(this);
        swipeToLoad.setOnLoadMoreListener(this);//添加加载更多
        swipeToLoad.setOnRefreshListener(this);//添加刷新
        // item设置点击监听事件
        mWorkOrderListAdapter.setOnRecyclerItemClickListener(new WorkOrderListAdapter.OnRecyclerItemClikListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Until some data has loaded, a tap only shows the refreshing prompt and does not
                // open details.
                if (workOrderlist!=null&&workOrderlist.size()!=0){
                    Intent  intent = new Intent();
                    intent.putExtra("id",workOrderlist.get(position).getId());
                    intent.setClass(WorkOrderListActivity.this,WorkOrderInfoActivity.class);
                    startActivityForResult(intent,REQUESETCODE);
                }else {
                    showToast(getContext().getResources().getString(R.string.refreshing_prompt));//刷新提示
                }

            }
        });

    }

    private void setData(List<WorkOrderItemData> workOrderlist) {
        // Recreates the adapter when it is null, as it is after releaseData.
        if(null==mWorkOrderListAdapter){
            mWorkOrderListAdapter = new WorkOrderListAdapter(this);
        }
        mWorkOrderListAdapter.setWorkOrderListData(workOrderlist);
        mWorkOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Both swipe states and the progress dialog are reset before the switch, so a reply with
        // any command ends the loading indicators.
        swipeToLoad.setRefreshing(false);
        swipeToLoad.setLoadingMore(false);
        hideProgressDialog();
        switch (cmd){
            case 87:
                try {
                    Gson gson = new Gson();
                    WorkOrderListResponseBean responseBean = gson.fromJson(json, WorkOrderListResponseBean.class);
                    if (responseBean == null) {
                        LogUtil.i("ShoppingCartResponseBean json解析失败");
                    } else {
                        // A missing or empty list is replaced by this page's results, and a
                        // non-empty one is extended. Example: 10 items from page 1 plus 10 from
                        // page 2 give 20.
                        if (workOrderlist!=null&&workOrderlist.size()!=0){
                            workOrderlist.addAll(responseBean.results);
                        }else {
                            workOrderlist = responseBean.results;
                        }
                        // obtainMessage ties the message to handler, so sendToTarget delivers what
                        // 1 to handleMessage.
                        Message message=handler.obtainMessage();
                        message.what=1;
                        message.sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULTCODE (10002) sets the layout back to refreshing.
        if(resultCode==RESULTCODE){
            swipeToLoad.setRefreshing(true);
        }
    }

    @Override
    public void showItemsDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        super.showItemsDialog(title, items, listener);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request, so the first load-more after page 1 asks for
        // page 2.
        pageNum++;
        requestData();//请求数据
    }

    @Override
    public void onRefresh() {
        swipeToLoad.setRefreshing(true);
        pageNum=1;
        // Emptying the list first means the next reply replaces it instead of appending to it.
        if (workOrderlist!=null&&workOrderlist.size()!=0){
            workOrderlist.clear();
        }
        requestData();//请求数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseData();
    }

    /**
     * 释放资源
     */
    private void releaseData(){
        // Queued messages on both handlers are dropped first, so no setData or response message is
        // processed after the fields below are nulled.
        handler.removeCallbacksAndMessages(null);
        getHandler().removeCallbacksAndMessages(null);
        mWorkOrderListAdapter =null;
        if (work_order_lfrecyclerview!=null)
        {
            work_order_lfrecyclerview.removeAllViews();
            work_order_lfrecyclerview =null;
        }
        if (swipeToLoad!=null)
        {
            swipeToLoad.removeAllViews();
            swipeToLoad =null;
        }

        if (workOrderlist!=null) {
            workOrderlist.clear();
            workOrderlist =null;
        }

    }


}
