/*
 * Shows the signed-in person's shop work orders as a paged, pull-to-refresh list, with evaluation
 * and repeat-order actions on each row. refresh and loadMore set the page fields and call
 * loadData, which AES-encrypts a JSON body of idNumber, pageNum and pageSize and posts it. The
 * reply text goes to PreviewHandler with message code -1 for a first page or -2 for a later one.
 * The handler turns the "results" array into MallOrderListBean objects, adds them to DataAdapter
 * and ends the list's loading state. The page counter and the list field are shared by these
 * paths, so refresh resets both before a new first page is requested.
 */
package com.pridarix.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.MallOrderListBean;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.WebViewBean;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewOrdersListActivity extends BaseActivity {
    private View mEmptyView;
    private LRecyclerView myRecyclerView;
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Created while the fields are initialised, so it is bound to the thread that builds the
     * activity, and its messages are handled there.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Server page numbers start at 1; refresh resets to 1 and each load-more adds one (taken back
     * if its request fails), so this names the last page requested without a network error.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize and passed to refreshComplete; refresh and loadMore both set it back to 10
     * before each request.
     */
    private int pageLength = 10;
    private TextView empty_view_tv;
    /**
     * Holds only the first page's beans: refresh clears it and the -1 branch of the handler fills
     * it, while later pages use their own lists.
     */
    private List<MallOrderListBean> list;

    @Override
    public int rootViewRes() {
        return R.layout.activity_new_orders_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before initView starts the first load, and hidden in the handler or in onError
        // once the request ends.
        showProgressDialog("加载数据中...");
        list = new ArrayList<>();
        initView();
    }

    private void initView() {
        myRecyclerView = findViewById(R.id.mall_recyclerview);
        mEmptyView = findViewById(R.id.empty_view);
        // Looks the text view up inside the empty_view layout, so the message set on an empty
        // first page lands in that view.
        empty_view_tv = findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        myRecyclerView.setLayoutManager(manager);
        mDataAdapter = new DataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Colors and hint texts for the pull-down header and the load-more footer; the three
        // footer hints are its loading, no-more and network-error texts.
        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows before the first page is fetched again, so a pull-down replaces
                // the list instead of appending to it.
                mDataAdapter.clear();
                refresh();
            }
        });
        myRecyclerView.setLoadMoreEnabled(true);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The load-more request starts one second after the footer asks for it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        });
        // Starts the first load through the list's own refresh, so it takes the same path as a
        // pull-down.
        myRecyclerView.refresh();
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Tapping the empty view reloads the first page and shows a new progress dialog.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog("重新拉取数据中...");
                mDataAdapter.clear();
                refresh();
            }
        });

    }

    /**
     * Parameter val is the message code the reply is delivered with: -1 sends it to the first-page
     * branch of PreviewHandler and -2 to the load-more branch. pageNum and pageSize go into the
     * body as strings.
     */
    private void loadData(String idNumber, int pageIndex, int pageLength, int val) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("idNumber", idNumber);
        jsonObject.addProperty("pageNum", String.valueOf(pageIndex));
        jsonObject.addProperty("pageSize", String.valueOf(pageLength));
        String Encrypt = null;
        try {
            // The whole JSON text is encrypted and sent as the single form field "json".
            Encrypt = EncryptUtil.EnAES(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils
                .post()
                .url(URL.NEW_URL + "taihe/interfaces/workOrder.do?m=findShopWorkOrderList")
                .addParams("json", Encrypt)
                .build()
                .execute(new StringCallback() {
                    // A network error hides the dialog, ends the list's refresh or footer state,
                    // and rolls pageIndex back after a failed load-more.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.i(e.toString());
                        hideProgressDialog();
                        if (val == -2) {
                            // Example: with pageIndex at 3, loadMore raises it to 4; if that
                            // request fails it goes back to 3, so the next load-more asks for page
                            // 4 again. A failed first page (-1) leaves it alone, since refresh
                            // sets it to 1 anyway.
                            NewOrdersListActivity.this.pageIndex = NewOrdersListActivity.this.pageIndex - 1;
                        }
                        // Ends the header or footer loading state, so the list can be pulled or
                        // scrolled to load again.
                        myRecyclerView.refreshComplete(pageLength);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is handed to mHandler instead of being parsed here, so parsing
                        // and view updates run in handleMessage on the handler's thread. A null
                        // body sends no message.
                        if (response != null) {
                            Message message = new Message();
                            message.what = val;
                            Bundle bundle = new Bundle();
                            bundle.putString("response", response);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }
                });
    }

    private void refresh() {
        // Emptied so the first-page beans do not pile on top of those from an earlier refresh.
        list.clear();
        pageIndex = 1;
        pageLength = 10;
        // Page 1 is requested with the idNumber stored in shared preferences, and the reply is
        // reported under code -1.
        loadData(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"idNumber"), pageIndex, pageLength, -1);
    }

    private void loadMore() {
        // Incremented before the request, so an empty page is still counted as requested.
        pageIndex = pageIndex + 1;
        pageLength = 10;
        loadData(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"idNumber"), pageIndex, pageLength, -2);
    }

    /**
     * Appends to the adapter's rows; callers pass either the shared first-page list or a fresh
     * list for each later page.
     */
    private void addItems(List<MallOrderListBean> list) {
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Receives each reply from loadData on the handler's thread; the weak reference to the
     * activity lets it drop replies that arrive once the activity is gone or finishing.
     */
    private class PreviewHandler extends Handler {
        private WeakReference<NewOrdersListActivity> ref;

        PreviewHandler(NewOrdersListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewOrdersListActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // First page: builds beans into the shared list and shows them, or shows the empty
                // view when "results" is empty. Responses whose code is not "0" only end the
                // refresh state.
                case -1:
                    hideProgressDialog();
                    String response = msg.getData().getString("response");
                    if (response != null) {
                        JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                        String code = jsonObj.optString("code");
                        if (code.equals("0")) {
                            // optJSONArray returns null when "results" is missing, which is
                            // treated as an empty page.
                            JSONArray resultsJO = jsonObj.optJSONArray("results");
                            if (resultsJO != null && resultsJO.length() > 0) {
                                // Each element becomes one bean; a missing text key gives an empty
                                // string, a missing unitNumber gives 0 and a missing price or
                                // doPrice gives NaN.
                                for (int i = 0; i < resultsJO.length(); i++) {
                                    JSONObject JO = resultsJO.optJSONObject(i);
                                    MallOrderListBean bean = new MallOrderListBean();
                                    bean.setId(JO.optString("id"));
                                    bean.setServiceItemId(JO.optString("serviceItemId"));
                                    bean.setProvinceId(JO.optString("provinceId"));
                                    bean.setProviderItemId(JO.optString("providerItemId"));
                                    bean.setWorkOrderStatus(JO.optString("workOrderStatus"));
                                    bean.setWorkOrderStatusId(JO.optString("workOrderStatusId"));
                                    bean.setServiceProvider(JO.optString("serviceProvider"));
                                    bean.setServiceName(JO.optString("serviceName"));
                                    bean.setRootImgPath(JO.optString("rootImgPath"));
                                    bean.setServiceUserId(JO.optString("serviceUserId"));
                                    bean.setAttachmentList(JO.optString("attachmentList"));
                                    bean.setUnitNumber(JO.optInt("unitNumber"));
                                    bean.setDoPrice(JO.optDouble("doPrice"));
                                    bean.setHomeCareRegistrationId(JO.optString("homeCareRegistrationId"));
                                    bean.setPrice(JO.optDouble("price"));
                                    list.add(bean);
                                }
                                // A non-empty first page makes the list visible and hides the
                                // empty view, undoing an earlier empty state.
                                myRecyclerView.setVisibility(View.VISIBLE);
                                mEmptyView.setVisibility(View.GONE);
                                addItems(list);
                            } else {
                                // With the list hidden, reloading goes through the click listener
                                // set on the empty view.
                                myRecyclerView.setVisibility(View.GONE);
                                mEmptyView.setVisibility(View.VISIBLE);
                                empty_view_tv.setText(R.string.no_data);
                            }
                        }
                    }
                    // Reached for every reply, including one with a code other than "0", so the
                    // header does not stay in its loading state.
                    myRecyclerView.refreshComplete(pageLength);
                    break;

                // Later pages: the beans go into a new list that is appended to the adapter. An
                // empty page or a code other than "0" changes only the footer state, and pageIndex
                // keeps the page number already requested.
                case -2:
                    hideProgressDialog();
                    response = msg.getData().getString("response");
                    if (response != null) {
                        hideProgressDialog();
                        JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                        String code = jsonObj.optString("code");
                        if (code.equals("0")) {
                            JSONArray resultsJO = jsonObj.optJSONArray("results");
                            if (resultsJO != null && resultsJO.length() > 0) {
                                List<MallOrderListBean> mList = new ArrayList<>();
                                for (int i = 0; i < resultsJO.length(); i++) {
                                    JSONObject JO = resultsJO.optJSONObject(i);
                                    MallOrderListBean bean = new MallOrderListBean();
                                    bean.setId(JO.optString("id"));
                                    bean.setServiceItemId(JO.optString("serviceItemId"));
                                    bean.setProvinceId(JO.optString("provinceId"));
                                    bean.setServiceUserId(JO.optString("serviceUserId"));
                                    bean.setProviderItemId(JO.optString("providerItemId"));
                                    bean.setWorkOrderStatusId(JO.optString("workOrderStatusId"));
                                    bean.setWorkOrderStatus(JO.optString("workOrderStatus"));
                                    bean.setServiceProvider(JO.optString("serviceProvider"));
                                    bean.setServiceName(JO.optString("serviceName"));
                                    bean.setRootImgPath(JO.optString("rootImgPath"));
                                    bean.setAttachmentList(JO.optString("attachmentList"));
                                    bean.setUnitNumber(JO.optInt("unitNumber"));
                                    bean.setDoPrice(JO.optDouble("doPrice"));
                                    bean.setHomeCareRegistrationId(JO.optString("homeCareRegistrationId"));
                                    bean.setPrice(JO.optDouble("price"));
                                    mList.add(bean);
                                }
                                addItems(mList);
                            }
                        }
                    }
                    myRecyclerView.refreshComplete(pageLength);
                    break;

                default:
                    break;
            }

        }
    }


    /**
     * Row adapter over the beans in mDataList, which addAll fills from the handler; each row is
     * inflated from item_mall_order.
     */
    public class DataAdapter extends ListBaseAdapter<MallOrderListBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {

            // Only one view type is used; the base class decides it.
            return super.getItemViewType(position);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mall_order;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder view, int position) {
            MallOrderListBean item = mDataList.get(position);
            TextView item_provider_tv = view.getView(R.id.item_provider_tv);
            TextView item_workOrderStatus_tv = view.getView(R.id.item_workOrderStatus_tv);
            ImageView mall_order_img = view.getView(R.id.mall_order_img);
            TextView mall_serviceName_tv = view.getView(R.id.mall_serviceName_tv);
            TextView item_price_tv = view.getView(R.id.item_price_tv);
            TextView item_unitNumber_tv = view.getView(R.id.item_unitNumber_tv);
            TextView number_tv = view.getView(R.id.number_tv);
            TextView item_total_price_tv = view.getView(R.id.item_total_price_tv);
            TextView evaluation_tv = view.getView(R.id.evaluation_tv);
            TextView another_order_tv = view.getView(R.id.another_order_tv);

            item_provider_tv.setText(item.getServiceProvider());
            // Only these two status ids show the completed-trade label. Every other id sets empty
            // text, which is needed because a recycled row would otherwise keep the label of an
            // earlier order.
            if (item.getWorkOrderStatusId().equals("100602") || item.getWorkOrderStatusId().equals("100603")) {
                item_workOrderStatus_tv.setText("交易成功");
            } else {
                item_workOrderStatus_tv.setText("");
            }
            // The image address is rootImgPath with attachmentList appended; the placeholder shows
            // while it loads.
            Glide.with(NewOrdersListActivity.this.getContext())
                    .load(item.getRootImgPath() + item.getAttachmentList())
                    .placeholder(R.drawable.pic_good_item)
                    .fitCenter()
                    .centerCrop()
                    .into(mall_order_img);
            mall_serviceName_tv.setText(item.getServiceName());
            // The unit price is printed as Java's default double text, so 12.5 shows as "12.5" and
            // 12 as "12.0".
            item_price_tv.setText("" + item.getDoPrice());
            item_unitNumber_tv.setText("× " + item.getUnitNumber());
            number_tv.setText("共" + item.getUnitNumber() + "件商品");
            // The total is unit price times count, printed with at most two decimals and no
            // trailing zeros: 12.5 × 3 gives "37.5", and 1.2 × 3, which is 3.5999999999999996 as a
            // double, gives "3.6".
            DecimalFormat df = new DecimalFormat("#.##");
            double doPrice = item.getDoPrice() * item.getUnitNumber();
            String price = df.format(doPrice);
            item_total_price_tv.setText(price);
            //评价
            evaluation_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewOrdersListActivity.this, EvaluationActivity.class);
                    // The whole bean goes to EvaluationActivity as the "bean" extra.
                    intent.putExtra("bean", item);
                    startActivity(intent);
                }
            });
            //再来一单
            another_order_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the repeat-order request from the stored profile (idNumber, name,
                    // orgCode, orgId, mobile, userId) plus this order's item, count and price; the
                    // order's providerItemId is what goes in as serviceItemId.
                    WebViewBean bean = new WebViewBean();
                    bean.setIdNumber(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"idNumber"));
                    bean.setName(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"name"));
                    bean.setOrgCode(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"orgCode"));
                    bean.setOrgId(SharedPreferenceUtil.getqinshuCheckOrg(getApplicationContext(),"orgId"));
                    bean.setMobile(SharedPreferenceUtil.getUserInfo(getApplicationContext()).getMobile());
                    bean.setUserId(SharedPreferenceUtil.getUserInfo(getApplicationContext()).getUserId());
                    bean.setServiceItemId(item.getProviderItemId());
                    bean.setServiceUserId(item.getServiceUserId());
                    bean.setUnitNumber(item.getUnitNumber());
                    bean.setDoPrice(item.getDoPrice());

                    Intent intent = new Intent(NewOrdersListActivity.this,
                            WebViewPayActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Bound to the back arrow by NewOrdersListActivity_ViewBinding; it closes this screen.
     */
    @OnClick(R.id.my_orders_backIv)
    void my_orders_backIv() {
        finish();
    }
}
