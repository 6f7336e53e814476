/*
 * Shows the service items of one service category as a two-column paged list, with a filter bar
 * whose popups pick a provider, a sub-category, a sort field and a sort direction. onCreate reads
 * the category from the launching intent, builds the list, starts the first page load and asks for
 * the provider list; the provider response then triggers the sub-category request through
 * onHttpResponse. List pages are fetched by getData and handed to PreviewHandler as messages whose
 * what is -1 to replace the list or -3 to append to it. The page number NUM and the filter strings
 * are shared by the listeners, the popup and the request builder, and each filter change resets to
 * page 1.
 */
package com.pridarix.customer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pridarix.customer.adapter.ServiceOrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ServiceOrderItem;
import com.pridarix.customer.model.ServiceTypeItem;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.NewServiceGoodsEvenBusBean;
import com.pridarix.customer.response.NewServiceProjectBean;
import com.pridarix.customer.response.ServiceItemListData;
import com.pridarix.customer.response.ServiceShopListResponseBean;
import com.pridarix.customer.response.ServiceTypeResponseBean;
import com.pridarix.customer.ui.SupportPopupWindow;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.EncryptUtil;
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

public class NewHomeServiceShopsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.service_shops_tv)
    TextView service_shops_tv;
    private Intent mIntent;
    /**
     * Sent as serviceTypeId in every list request and as the service id when sub-categories are
     * fetched.
     */
    private String SereviceIdString = "";      // 服务id String
    private String intentStringTv = "";     // 第一级界面传递的数据(顶部大标题名字)
    /**
     * Passed on as the "titleName" extra when an item's detail screen is opened.
     */
    private String titleName="";            // 整个流程顶部大标题,最底部返回提交传递数据时使用

    /**
     * Null until the sub-category response (cmd 99) arrives; the category popup shows no rows
     * while it is null or its list is empty.
     */
    private ServiceTypeResponseBean serviceTypeResponseBean;
    /**
     * Null until the provider response (cmd 98) arrives; until then the provider popup returns
     * without showing.
     */
    private ServiceShopListResponseBean serviceShopListResponseBean;

    private SupportPopupWindow popupWindow;
    private ServiceOrderItem endServiceOrderItem;
    /**
     * Which filter popup is open: 0 provider, 1 sub-category, 2 sort field, 3 sort direction.
     * showPopUpWindow and its row click listener both switch on it.
     */
    private int selectType;
    /**
     * The provider rows last shown; the click listener reads the id at the clicked row's position,
     * so popup row i maps to element i.
     */
    private List<ServiceItemListData> serviceItemListDatas;
    /**
     * The sub-category rows last shown, indexed by popup position in the same way as the provider
     * list.
     */
    private List<ServiceTypeItem> serviceTypeItems;
    private TextView shop_list_service_provider_tv,   //服务商
            shop_list_condition_tv,            //全部分类
            shop_list_order_tv,                //排序条件
            shop_list_distance_tv;             //升序/倒序
    private LinearLayout ll_condition_head;


    private View mEmptyView;
    private TextView empty_view_tv;

    private LRecyclerView myRecyclerView;

    // 此类是adapter，有用，下拉刷新显示图片等
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page size sent with every list and provider request.
     */
    private static final int REQUEST_COUNT = 10;
    private static int mCurrentCounter = 0;

    private static int TOTAL_COUNTER = 0;

    /**
     * Scratch list the refresh (-1) message fills and hands to the adapter; it is cleared at the
     * start of each refresh message.
     */
    private List<NewServiceProjectBean> mList;


    /**
     * Built during field initialisation, so it uses the looper of the thread that constructs the
     * activity; getData's callbacks post to it.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    @Override
    public int rootViewRes() {
        return R.layout.activity_service_shops_package;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // onCreate start!
    //////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIntent = getIntent();
        // Assumes the "data" extra is present and holds a NewServiceGoodsEvenBusBean; the three
        // fields below come from it.
        NewServiceGoodsEvenBusBean intentHomeServiceWorkerData = (NewServiceGoodsEvenBusBean) getIntent().getSerializableExtra("data");
        SereviceIdString = intentHomeServiceWorkerData.getSereviceIdString();
        intentStringTv = intentHomeServiceWorkerData.getOne_text();
        titleName = intentHomeServiceWorkerData.getTwo_text();
        Log.i("aaa", "SereviceIdString=" + SereviceIdString + "\n" + "intentStringTv=" + intentStringTv + "\n" + "titleName=" + titleName + "\n");
        service_shops_tv.setText(intentStringTv);
        // initView starts the first list load through myRecyclerView.refresh(), and the page
        // responses arrive later as handler messages that fill mList.
        initView();
        setListener();
        mList = new ArrayList<>();
        // Starts the provider request; its response handler then requests the sub-categories, so
        // the two arrive in that order.
        getServiceProvider();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 初始化UI
    //////////////////////////////////////////////////////////////////////////////////////////////////
    private int NUM = 1;
    /**
     * "" means all providers and "homecare" means the organisation itself; any other value is a
     * provider id from the provider list.
     */
    private String serviceProviderId = "";   //服务商id
    /**
     * Id of the chosen sub-category, sent as childServiceTypeId; "" means all sub-categories.
     */
    private String serviceTypeId = "";
    private String seqType = "";
    private String seqParam = "";
    /**
     * Indexed by row position in the direction popup: row 0 "倒序" gives "desc", row 1 "升序" gives
     * "asc".
     */
    private String[] seqTypes = new String[]{"desc", "asc"};
    /**
     * Indexed by row position in the sort-field popup, which has the single row "按价格".
     */
    private String[] seqParams = new String[]{"price"};

    @SuppressLint("WrongViewCast")
    private void initView() {
        myRecyclerView = (LRecyclerView) findViewById(R.id.work_order_recyclerview);
        mEmptyView = (View) findViewById(R.id.empty_view);
        empty_view_tv = (TextView) findViewById(R.id.empty_view).findViewById(R.id.empty_view_tv);
        shop_list_service_provider_tv = (TextView) findViewById(R.id.shop_list_service_provider_tv);
        shop_list_condition_tv = (TextView) findViewById(R.id.shop_list_condition_tv);
        shop_list_order_tv = (TextView) findViewById(R.id.shop_list_order_tv);
        shop_list_distance_tv = (TextView) findViewById(R.id.shop_list_distance_tv);
        ll_condition_head = (LinearLayout) findViewById(R.id.ll_condition_head);

        seqParam = seqParams[0];       //默认价格
        seqType = seqTypes[0];          //默认倒序


        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(NewHomeServiceShopsActivity.this, 2);
        myRecyclerView.setLayoutManager(manager);

        mDataAdapter = new DataAdapter(NewHomeServiceShopsActivity.this);

        // LRecyclerViewAdapter wraps the data adapter to add the refresh header and load-more
        // footer around its items.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);

        myRecyclerView.setHeaderViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.btn_red, R.color.bg_blue, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Pull-down refresh starts again from page 1 and replaces the list (message -1).
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                Log.i("sss", "setOnLoadMoreListener");
                // NUM is advanced before the request, so page 2 is asked for after the first page,
                // then 3, and so on; the -3 message appends the result.
                int num = ++NUM;
                requestData(num, -3);
            }
        });

        // Puts the list into the refreshing state, which runs the refresh listener above and loads
        // page 1.
        myRecyclerView.refresh();
        //每一项的点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used only when it falls inside the adapter's data list; any
                // other position is ignored.
                if (mDataAdapter.getDataList().size() > position) {
                    NewServiceProjectBean item = mDataAdapter.getDataList().get(position);
                    Intent intent = new Intent(NewHomeServiceShopsActivity.this, NewGoodsDetailActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("titleName", titleName);
                    intent.putExtra("NewServiceProjectBean", item);
                    startActivity(intent);
                }
            }
        });
        // Tapping the empty view reloads page 1 the same way a pull-down does, behind a progress
        // dialog that the -1 message, the error callback or the no-network branch hides.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("重新拉取数据中...");
                mCurrentCounter = 0;
                mDataAdapter.clear();
                NUM = 1;
                requestData(NUM, -1);
            }
        });
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 设置监听事件
    //////////////////////////////////////////////////////////////////////////////////////////////////
    private void setListener() {
        shop_list_service_provider_tv.setOnClickListener(this);
        shop_list_condition_tv.setOnClickListener(this);
        shop_list_order_tv.setOnClickListener(this);
        shop_list_distance_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each filter label records which popup it opened in selectType before showing it.
        switch (view.getId()) {
            case R.id.shop_list_condition_tv:
                selectType = 1;
                showPopUpWindow(selectType);
                break;
            case R.id.shop_list_distance_tv:
                selectType = 3;
                // 升序/倒序需要先有排序条件
                if (!seqParam.equals("")) {
                    showPopUpWindow(selectType);
                    break;
                }
                showSummitCommomDialog("需要先选中排序条件");
                break;
            case R.id.shop_list_order_tv:
                selectType = 2;
                showPopUpWindow(selectType);
                break;
            case R.id.shop_list_service_provider_tv:
                selectType = 0;
                showPopUpWindow(selectType);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.my_collection_backIv) 
    public void my_collection_backIv(){
        finish();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 网络请求返回数据
    //////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onHttpResponse(int cmd, String response) {
        super.onHttpResponse(cmd, response);
        if (response != null) {
            switch (cmd) {
                // 获取服务商列表，之后再获取服务类型
                case 98:
                    serviceShopListResponseBean = JsonUtil.objectFromJson(response, ServiceShopListResponseBean.class);
                    // Sub-categories depend on the chosen provider, so they are requested only
                    // after the providers have arrived.
                    getServiceType();
                    break;
                // 获取服务类型
                case 99:
                    serviceTypeResponseBean = JsonUtil.objectFromJson(response, ServiceTypeResponseBean.class);
                    break;
                default:
                    break;
            }
        }
    }

    //获取服务商
    private void getServiceProvider() {
        // The request is made only when an organisation id is stored; otherwise no provider list
        // is fetched and the provider popup stays closed.
        String orgId = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgId");
        String param = null;
        if (orgId != null) {

            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("pageNum", NUM);
                jsonObject1.put("pageSize", REQUEST_COUNT);
                jsonObject1.put("orgId",orgId);

                 // The page query is sent AES-encrypted as one string; if building or encrypting
                 // it throws, the exception is printed and param stays null.
                 param = EncryptUtil.EnAES(jsonObject1.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpRequest.getInstance().getServiceProvider(param, getHandler());
        }
    }

    // 根据机构和服务商获取服务类型
    private void getServiceType() {
        // "homecare" stands for the organisation itself and is sent as an empty provider id; any
        // other value is sent as it is.
        String serviceProviderId2 = serviceProviderId;
        if (serviceProviderId != null) {
            if (serviceProviderId.equals("homecare")) {
                serviceProviderId2 = "";
            } else {
                serviceProviderId2 = serviceProviderId;
            }
            String orgCode = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgCode");

            // The sub-category response comes back through onHttpResponse as cmd 99 and replaces
            // serviceTypeResponseBean.
            HttpRequest.getInstance().getByConditions(orgCode, SereviceIdString, serviceProviderId2, getHandler());
        }

    }

    /**
     * Posts the current filters and page to the list endpoint. handlerNum picks how PreviewHandler
     * uses the result: -1 replaces the list, -3 appends to it. With no stored org code, no request
     * is made and only the loading state is ended.
     */
    public void getData(final int num, final int handlerNum) {

        String orgCode = SharedPreferenceUtil.getOrgCode(getContext());
        if (orgCode == null) {
            myRecyclerView.refreshComplete(0);
        } else {
            // serviceTypeId here carries the top-level category from the intent, while
            // childServiceTypeId carries the sub-category chosen in the popup.
            String URL_REQUEST = URL.NEW_URL + "taihe/interfaces/serviceItem.do?m=list";
            OkHttpUtils.post()
                    .url(URL_REQUEST)

                    .addParams("orgCode", orgCode)

                    .addParams("serviceTypeId", SereviceIdString)

                    .addParams("childServiceTypeId", serviceTypeId)

                    .addParams("serviceProviderId", serviceProviderId)

                    .addParams("seqType", seqType)

                    .addParams("seqParam", seqParam)

                    .addParams("pageNum", String.valueOf(num))
                    .addParams("pageSize", String.valueOf(REQUEST_COUNT))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtil.i(e.toString());
                            hideProgressDialog();
                            myRecyclerView.refreshComplete(0);
                            myRecyclerView.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Message message = mHandler.obtainMessage();
                                message.what = handlerNum;
                                Bundle bundle = new Bundle();
                                bundle.putString("response", response);
                                message.setData(bundle);
                                message.sendToTarget();
                            }
                        }
                    });
        }

    }

    /**
     * With no network, no request is made. The loading state is ended and, unless it was a
     * load-more, the empty view shows the network-error text.
     */
    private void requestData(final int num, final int handlerNum) {
        // Any exception from the network check or from starting the request is printed and goes no
        // further.
        try {
            boolean isNetAvailable = NetworkUtils.isNetAvailable(NewHomeServiceShopsActivity.this);

            if (isNetAvailable) {
                getData(num, handlerNum);
            } else {
                ToastUtils.show(NewHomeServiceShopsActivity.this, "网络异常，请检查网络是否畅通...");
                hideProgressDialog();
                myRecyclerView.refreshComplete(0);
                if (handlerNum != -3) {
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
     * Appends to the adapter's existing items; a refresh clears the adapter first, in the refresh
     * listener and the filter handlers.
     */
    private void addItems(List<NewServiceProjectBean> list) {
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    // 弹窗的弹出方法
    private void showPopUpWindow(int type) {
        // The popup and its rows are built again on every call, so each popup shows the data
        // loaded at that moment.
        View contentView = inflateView(R.layout.goods_order_view);

        ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);

        List<ServiceOrderItem> items = new ArrayList<>();


        // The switch reads the selectType field, which onClick sets just before the call, so it
        // matches the type argument.
        switch (selectType) {
            case 0:
                // Rows are the providers in order, then the organisation name, then "全部服务商". With
                // three providers, rows 0 to 2 are providers, row 3 is the organisation and row 4
                // is all providers.
                if (serviceShopListResponseBean != null) {
                    serviceItemListDatas = serviceShopListResponseBean.getResults();
                    for (int i = 0; i < serviceItemListDatas.size(); i++) {
                        items.add(new ServiceOrderItem(serviceItemListDatas.get(i).getProviderName(), "", "", "", ""));
                    }
                    String orgName = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgName");
                    items.add(new ServiceOrderItem(orgName, "", "", "", ""));
                    items.add(new ServiceOrderItem("全部服务商", "", "", "", ""));
                    break;
                }
                return;
            case 1:
                // Rows are the sub-categories in order, then "全部分类"; when the list is missing or
                // empty the popup opens with no rows.
                if (serviceTypeResponseBean != null) {
                    serviceTypeItems = serviceTypeResponseBean.getList();
                    if (serviceTypeItems != null && serviceTypeItems.size() > 0) {
                        for (int i = 0; i < serviceTypeItems.size(); i++) {
                            items.add(new ServiceOrderItem(serviceTypeItems.get(i).getName(), "", "", "", ""));
                        }
                        items.add(new ServiceOrderItem("全部分类", "", "", "", ""));
                    }

                }
                break;
            case 2:
                items.add(new ServiceOrderItem("按价格", "", "", "", ""));
                break;
            case 3:
                items.add(new ServiceOrderItem("倒序", "", "", "", ""));
                items.add(new ServiceOrderItem("升序", "", "", "", ""));
                break;
        }



        final ServiceOrderListAdapter adapter = new ServiceOrderListAdapter(BaseApp.getAppContext());
        adapter.setItems(items);
        orderListView.setAdapter(adapter);
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local shadows the field of the same name, so the field is not changed here.
                ServiceOrderItem endServiceOrderItem = (ServiceOrderItem) adapter.getItem(position);

                String orgName = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "orgName");
                switch (selectType) {
                    //         * 选择服务商
                    case 0:
                        if (endServiceOrderItem != null) {
                            // Names are checked before position, so a provider whose name equals
                            // the organisation name or "全部服务商" is handled as that entry instead of
                            // by its id.
                            if (endServiceOrderItem.getName().equals("全部服务商")) {
                                serviceProviderId = "";
                            } else if (endServiceOrderItem.getName().equals(orgName)) {
                                serviceProviderId = "homecare";
                            } else {
                                // Only provider rows reach here, and their positions match indices
                                // in serviceItemListDatas, e.g. row 1 uses the second provider's
                                // id.
                                serviceProviderId = serviceItemListDatas.get(position).getId();
                            }
                            shop_list_service_provider_tv.setText(endServiceOrderItem.getName());
                            //当切换服务商时，更新切换为"全部分类"
                            shop_list_condition_tv.setText("全部分类");
                            serviceTypeId = "";
                            // When the empty view is showing, the list is made visible again and
                            // page 1 is requested, instead of the refresh below.
                            if (mEmptyView.getVisibility() == View.VISIBLE) {
                                myRecyclerView.setVisibility(View.VISIBLE);
                                mEmptyView.setVisibility(View.GONE);
                                mCurrentCounter = 0;
                                mDataAdapter.clear();
                                NUM = 1;
                                requestData(NUM, -1);
                            } else {
                                myRecyclerView.refresh();
                            }
                            //当选择了服务商之后，重新获取服务类型
                            getServiceType();
                            break;
                        }
                        return;

                    case 1:
                        // Any row other than the trailing "全部分类" maps to the sub-category at the
                        // same index.
                        if (endServiceOrderItem.getName().equals("全部分类")) {
                            serviceTypeId = "";
                        } else {
                            serviceTypeId = serviceTypeItems.get(position).getId();
                        }

                        shop_list_condition_tv.setText(endServiceOrderItem.getName());
                        if (mEmptyView.getVisibility() == View.VISIBLE) {
                            myRecyclerView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                            mCurrentCounter = 0;
                            mDataAdapter.clear();
                            NUM = 1;
                            requestData(NUM, -1);
                        } else {
                            myRecyclerView.refresh();
                        }
                        break;
                    case 2:
                        shop_list_order_tv.setText(endServiceOrderItem.getName());
                        // Only the sort field is stored here and the list is not reloaded; the new
                        // order applies from the next load.
                        seqParam = seqParams[position];
                        break;
                    case 3:
                        shop_list_distance_tv.setText(endServiceOrderItem.getName());
                        // Row position picks the direction: row 0 gives "desc", row 1 gives "asc".
                        // The list is then reloaded from page 1 through the refresh listener.
                        seqType = seqTypes[position];
                        myRecyclerView.refresh();
                        break;
                }
                // Every handled selection closes the popup; an unusable provider row returns early
                // and leaves it open.
                popupWindow.dismiss();
            }
        });
        View shadowView = contentView.findViewById(R.id.shadow_view);
        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        //让窗口获取焦点
        popupWindow.setFocusable(true);
        // A background drawable set together with outside-touchable lets touches outside the popup
        // close it on platform versions that need a background for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The window was just created and is not yet showing, so this displays it below the filter
        // header.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(ll_condition_head);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler's queue here means no list response is applied after the screen is
        // destroyed.
        releaseData();
    }

    private void releaseData() {
        mList.clear();
        mDataAdapter.clear();
        myRecyclerView.removeAllViews();
        mHandler.removeCallbacksAndMessages(null);
        mEmptyView.destroyDrawingCache();
        // Pauses image loads for the application-wide Glide request manager, not only for this
        // screen.
        Glide.with(BaseApp.getAppContext()).pauseRequests();

    }

    /**
     * Binds each service item: name, price, provider line, thumbnail, and the government-purchase
     * badge shown only when isGovBuy is true.
     */
    public class DataAdapter extends ListBaseAdapter<NewServiceProjectBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_activity_new_community_goods;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            NewServiceProjectBean item = mDataList.get(position);

            // 商品名字
            TextView goods_name_tv = (TextView) holder.getView(R.id.goods_name_tv);
            // 商品价格
            TextView goods_prices_tv = (TextView) holder.getView(R.id.goods_prices_tv);
            // 商品服务商
            TextView tv_goods_service_provider = (TextView) holder.getView(R.id.tv_goods_service_provider);
            // 政府购买
            ImageView iv_zfgm = (ImageView) holder.getView(R.id.iv_zfgm);
            // 增加判断标识
            holder.itemView.setTag(item.isGovBuy());

            // The flag is read back from the tag it was just stored in and unboxed for the
            // visibility choice.
            Boolean isBuy = (Boolean) holder.itemView.getTag();

            if (isBuy) {
                iv_zfgm.setVisibility(View.VISIBLE);
            } else {
                iv_zfgm.setVisibility(View.GONE);
            }
            goods_name_tv.setText(item.getName());
            // Price is shown with two decimals, e.g. 12.5 becomes "￥12.50".
            goods_prices_tv.setText("￥" + (String.format("%.2f", item.getPrice())));


            // Produces "由: " + provider name + "__提供"; trim only removes spaces at the ends.
            String serviceProviderName = ("由: " + item.getServiceProviderName().concat("__提供")).trim();
            tv_goods_service_provider.setText(serviceProviderName);
            ImageView goods_img = (ImageView) holder.getView(R.id.goods_img);
            // The image address is the response's rootImagePath joined directly to the item's
            // attachment value.
            String url = item.getRootImagePath() + item.getAttachmentList();
            // 服务项目缩略图
            Glide.with(NewHomeServiceShopsActivity.this.getContext())
                    .load(url)
                    .error(R.drawable.pic_good_item)
                    .dontAnimate()
                    .placeholder(R.drawable.pic_good_item)
                    .into(goods_img);
        }
    }


    /**
     * 使用HandLER来更新网络请求各种
     */

    private class PreviewHandler extends Handler {
        /**
         * The activity is held weakly and checked before each message, and messages are dropped
         * once it is finishing.
         */
        private WeakReference<NewHomeServiceShopsActivity> ref;

        PreviewHandler(NewHomeServiceShopsActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final NewHomeServiceShopsActivity activity = ref.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case -1://刷新
                        hideProgressDialog();
                        // Refresh response: the page replaces what the adapter shows, since the
                        // adapter was cleared before the request.
                        String response = msg.getData().getString("response");
                        Log.i("aaa", response);
                        mList.clear();
                        try {
                            JSONObject jsonObj = CommonUtil.parseToJSONObj(response);
                            // When "results" is absent, optJSONArray gives null and the exception
                            // is caught and printed, so the views stay as they were.
                            JSONArray resultsArray = jsonObj.optJSONArray("results");
                            String rootImagePath = jsonObj.optString("rootImagePath");
                            if (resultsArray.length() > 0) {
                                for (int i = 0; i < resultsArray.length(); i++) {
                                    JSONObject data = (JSONObject) resultsArray.get(i);
                                    NewServiceProjectBean mNewServiceProjectBean = JsonUtil.objectFromJson(data.toString(), NewServiceProjectBean.class);
                                    if (mNewServiceProjectBean == null) {
                                        LogUtil.i("NewServiceProjectBean json解析失败");
                                        continue;
                                    }
                                    // isGovBuy and rootImagePath are taken from the raw JSON, the
                                    // first per item and the second from the top level, and set on
                                    // each parsed bean.
                                    mNewServiceProjectBean.setGovBuy(data.optBoolean("isGovBuy"));
                                    mNewServiceProjectBean.setRootImagePath(rootImagePath);
                                    mList.add(mNewServiceProjectBean);
                                }
                                myRecyclerView.setVisibility(View.VISIBLE);
                                mEmptyView.setVisibility(View.GONE);

                                addItems(mList);
                                // With a non-empty page, the loading state is ended with the full
                                // page size.
                                myRecyclerView.refreshComplete(REQUEST_COUNT);
                            } else {
                                // An empty first page hides the list and shows the empty view with
                                // the no-data text.
                                myRecyclerView.setVisibility(View.GONE);
                                mEmptyView.setVisibility(View.VISIBLE);
                                empty_view_tv.setText(R.string.no_data);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;


                    // Load-more response: items are appended to the current list, and an empty
                    // page adds nothing.
                    case -3://加载更多
                        String response1 = msg.getData().getString("response");
                        JSONObject jsonObj1 = null;
                        try {
                            jsonObj1 = CommonUtil.parseToJSONObj(response1);
                            JSONArray resultsArray = jsonObj1.optJSONArray("results");
                            String rootImagePath = jsonObj1.optString("rootImagePath");
                            List<NewServiceProjectBean> nspList = new ArrayList<>();
                            for(int i = 0;i<resultsArray.length();i++){
                                JSONObject data = (JSONObject) resultsArray.get(i);
                                NewServiceProjectBean mNewServiceProjectBean = JsonUtil.objectFromJson(data.toString(), NewServiceProjectBean.class);
                                if (mNewServiceProjectBean == null) {
                                    LogUtil.i("NewServiceProjectBean json解析失败");
                                    continue;
                                }
                                mNewServiceProjectBean.setGovBuy(data.optBoolean("isGovBuy"));
                                mNewServiceProjectBean.setRootImagePath(rootImagePath);
                                nspList.add(mNewServiceProjectBean);
                            }
                            addItems(nspList);
                            // Ends loading with the raw result count, which also counts entries
                            // skipped because they failed to parse.
                            myRecyclerView.refreshComplete(resultsArray.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }
}
