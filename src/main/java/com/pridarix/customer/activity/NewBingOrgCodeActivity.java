/*
 * Loads organisations of types 101902 and 101903 from the server, five per page, and shows them in
 * a list; tapping a row's housekeeper_tv opens NewBindWindowActivity with that row. Pull to
 * refresh resets NUM to 1, and load more increments it; both go through requestData, which checks
 * the network on a worker thread and then calls getData. getData wraps each reply in a Message
 * whose what code tells PreviewHandler to replace the rows (-1) or append them (-3). The handler
 * parses the rows into DataAdapter and passes refreshComplete the row count so the footer can
 * settle.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.content.Intent;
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
import com.pridarix.customer.adapter.MyAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.UnboundedCommunityBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.LogUtil;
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

public class NewBingOrgCodeActivity extends BaseActivity {
    /**
     * Weak so this static field does not keep a finished screen in memory; set in onCreate and
     * read only by finishActivity.
     */
    private static WeakReference<NewBingOrgCodeActivity> sActivityRef;;
    private LRecyclerView myRecyclerView;
    /**
     * Base for the message codes: refresh sends INTI-2 = -1 and load more sends INTI-4 = -3,
     * matching the two cases in PreviewHandler.
     */
    private int INTI = 1;
    private DataAdapter mDataAdapter = null;
    private MyAdapter mMyAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds the rows parsed by getOnResponse; the handler clears it before each refresh reply, so
     * it holds only the latest first page.
     */
    private List<UnboundedCommunityBean> list;
    /**
     * Built while the activity is constructed, so its messages run on the main thread, where the
     * adapter and list view may be touched.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Page number sent as pageNum: 1 after a refresh, then 2, 3 and so on after each load more.
     */
    private int NUM = 1;
    @OnClick(R.id.my_collection_backIv)
    public void my_collection_backIv (){
        finish();
    }
    /**
     * Lets other screens close this one; both the reference and its referent are checked, so it
     * does nothing before onCreate or after the activity has been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }
    @Override
    public int rootViewRes() {
        return R.layout.activity_new_bing_org_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded before initView so that finishActivity can reach this instance as soon as the
        // screen exists.
        sActivityRef = new WeakReference<NewBingOrgCodeActivity>(this);
        initView();
    }
    private void initView() {
        list = new ArrayList<>();

        myRecyclerView = (LRecyclerView) findViewById(R.id.work_order_recyclerview);
        mDataAdapter = new DataAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);

        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are dropped before the request, so a refresh shows only the new first page
                // instead of duplicating it.
                mDataAdapter.clear();
                NUM = 1;
                // Example: NUM = 1 and INTI-2 = -1, so the reply reaches the handler's -1 case,
                // which reparses page 1.
                requestData(NUM,INTI-2);
            }
        });
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after a refresh, the first load more asks for page 2 with code INTI-4 =
                // -3, so its rows are appended.
                NUM = NUM+1;
                requestData(NUM,INTI-4);
            }
        });
        // Starts the first load through the refresh listener above, so page 1 arrives as a -1
        // message.
        myRecyclerView.refresh();
    }
    /**
     * num is the page to fetch; num2 is only carried through to the reply's message code.
     */
    private void requestData(int num,int num2){

        new Thread(){
            @Override
            public void run() {
                super.run();

                try {
                    // Only the network check runs on this background thread; the request itself is
                    // handed to OkHttpUtils, and the offline toast and list update to the main thread.
                    if (NetworkUtils.isNetAvailable(getContext())) {
                        getData(num,num2);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(getContext(), "网络异常，请检查网络是否畅通...");
                                myRecyclerView.refreshComplete(0);
                            }
                        });

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


        }.start();
    }
    /**
     * Posts the list query; pageSize 5 is the same count that getOnResponse passes to
     * refreshComplete after a full refresh.
     */
    public void getData(int num,final int num2) {
        OkHttpUtils
                .post()
                .url(URL.NEW_URL+"adm/interfaces/org.do?m=list")
                .addParams("orgTypeId","101902,101903")
                .addParams("pageNum",""+num)
                .addParams("pageSize","5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.i(e.toString());
                        // Ends the spinner with no rows so a failed request does not leave the
                        // list stuck loading.
                        myRecyclerView.refreshComplete(0);

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body goes into the Bundle as "response" and what carries num2,
                        // so PreviewHandler can tell a refresh from a load more.
                        if (response != null){
                            Message message = new Message();
                            message.what = num2;
                            Bundle bundle = new Bundle();
                            bundle.putString("response",response);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }


                    }

                });
    }
    /**
     * Handles a refresh reply: it adds every row in "results" to the list field, which the handler
     * has just cleared, and hands the list to the adapter.
     */
    public void getOnResponse(String response){
        if (response != null) {
            try {
                JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                JSONArray resultsArray = jsonObj.optJSONArray("results");
                Log.i("aaa",jsonObj.toString());
                // An empty or missing results array (an error reply) ends the refresh with 0 so
                // the footer can show that nothing more is available.
                if (resultsArray != null && resultsArray.length() > 0){
                    for (int i = 0;i<resultsArray.length();i++) {
                        UnboundedCommunityBean mUnboundedCommunityBean = new UnboundedCommunityBean();
                        // Each entry is read as a JSON object; optString gives "" for any key an
                        // entry lacks.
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

                        list.add(mUnboundedCommunityBean);
                    }
                    addItems(list);
                    // Always passes 5, the page size, here, whatever number of rows page 1
                    // actually held.
                    myRecyclerView.refreshComplete(5);

                }else{
                    myRecyclerView.refreshComplete(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    private void addItems(List<UnboundedCommunityBean> list) {
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so the -1 case reaches the outer list and getOnResponse directly, while the
     * -3 case goes through the weak reference.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewBingOrgCodeActivity> ref;
        PreviewHandler(NewBingOrgCodeActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewBingOrgCodeActivity activity = ref.get();
            switch (msg.what) {
                case -1:
                    Log.i("ssss","-1");
                    // Clearing first keeps rows of an earlier refresh from being added again by
                    // getOnResponse.
                    list.clear();
                    String response = msg.getData().getString("response");
                    getOnResponse(response);
                    break;
                // Load more: rows go into a fresh list, so earlier pages already in the adapter
                // are not added twice.
                case -3:
                    String response2 = msg.getData().getString("response");
                    if (response2 != null) {
                        try {
                            JSONObject jsonObj = CommonUtil.parseToJSONObj(response2);
                            JSONArray resultsArray = jsonObj.optJSONArray("results");
                            if (resultsArray == null) {
                                resultsArray = new JSONArray(); // an error reply brings no rows
                            }
                            List<UnboundedCommunityBean> nspList = new ArrayList<>();
                            for (int i = 0;i<resultsArray.length();i++) {
                                UnboundedCommunityBean mUnboundedCommunityBean = new UnboundedCommunityBean();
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

                                nspList.add(mUnboundedCommunityBean);
                            }
                            activity.addItems(nspList);
                            // The real row count is passed, e.g. 5 on a full page, 2 on a short
                            // last page and 0 when results is empty or missing.
                            activity.myRecyclerView.refreshComplete(resultsArray.length());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    break;
            }
        }
    }
    /**
     * Binds each UnboundedCommunityBean to an item_unbounded_merchant row, showing its name,
     * contact mobile and address.
     */
    public class DataAdapter extends ListBaseAdapter<UnboundedCommunityBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_unbounded_merchant;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // Final so the click listener below opens the bean of the row bound here, not one read
            // later.
            final UnboundedCommunityBean mUnboundedCommunityBean = mDataList.get(position);

            TextView unbounded_name_tv = holder.getView(R.id.unbounded_name_tv);
            TextView phone_tv = holder.getView(R.id.phone_tv);
            TextView address_tv = holder.getView(R.id.address_tv);
            TextView housekeeper_tv = holder.getView(R.id.housekeeper_tv);
            String address = mDataList.get(position).getAddress();
            String code = mDataList.get(position).getCode();
            String id = mDataList.get(position).getId();

            String contactMobile = mDataList.get(position).getContactMobile();
            String name = mDataList.get(position).getName();

            unbounded_name_tv.setText(name);
            phone_tv.setText(contactMobile);
            address_tv.setText(address);

            housekeeper_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mContext,NewBindWindowActivity.class);
                    // The bean travels as an extra, so it must be Serializable or Parcelable for
                    // this putExtra call to accept it.
                    mIntent.putExtra("type",1);
                    mIntent.putExtra("mUnboundedCommunityBean",mUnboundedCommunityBean);
                    mContext.startActivity(mIntent);
                }
            });
        }
    }
}
