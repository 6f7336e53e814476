/*
 * Shows a paged, pull-to-refresh list of community events that the user can filter with a category
 * popup and a date-range popup, and opens an event's detail screen on tap. onCreate requests the
 * category list and the first page, and both answers come back through onHttpResponse, told apart
 * by the command number. The fields type and dateScope hold the current filters and are sent with
 * every list request. pageIndex and state record which page was asked for and whether its answer
 * replaces the list or is appended to it. Picking a filter reloads from page 1.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CommunityEventsListAdapter;
import com.pridarix.customer.adapter.StoreClassifyListAdapter;
import com.pridarix.customer.adapter.StoreOrderListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommunityEventsData;
import com.pridarix.customer.model.StoreClassifyData;
import com.pridarix.customer.model.StoreOrderItem;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CommunityEventsListResponseBean;
import com.pridarix.customer.response.StoreClassifyResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityEventsActivity extends BaseActivity {
    private ImageView backIv;
    private TextView categoryTv;
    private TextView dateScopeTv;

    private PullToRefreshLayout pullToRefreshLayout;
    private PullableListView pullableListView;
    private CommunityEventsListAdapter mAdapter;
    private PopupWindow classifyWindow;
    private PopupWindow dateScopeWindow;

    /**
     * Read from the launching Intent and used only to pass on to the detail screen.
     */
    private int pageType;
    private String searchKey;
    private ImageView searchIv;
    /**
     * 1-based page number of the last page requested. loadMore advances it before the request and
     * the failure path in onHttpResponse steps it back, so a failed page 2 leaves it at 1 and the
     * next pull asks for page 2 again.
     */
    private int pageIndex = 1;
    private int pageLengh = 20;
    private UserDataBean userDataBean;
    /**
     * Which kind of request is outstanding: NONE for loadData (first load or a filter change,
     * shown with a progress dialog), REFRESH for pull-down, LOAD_MORE for pull-up. setListView and
     * the error path read it to choose between replacing and appending, and to pick which spinner
     * to finish.
     */
    private int state;
    private int NONE = 0;
    private int REFRESH = 1;
    private int LOAD_MORE = 2;
    /**
     * Current filters, sent with every list request. null means no filter, which is what the 全部
     * entry of each popup selects.
     */
    private String type = null;
    private Integer dateScope = null;
    /**
     * Category list from the cmd 50 response. It stays null until that arrives, and
     * showClassifyWindow does nothing while it is null.
     */
    private List<StoreClassifyData> clssifyItems;

    @Override
    public int rootViewRes() {
        return R.layout.activity_community_events;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before loadData because the request reads userDataBean, and initView
        // must run before any response because setListView uses the list view and the refresh
        // layout.
        initData();
        initView();
        // The category request goes out first so the category popup can usually be built by the
        // time it is tapped.
        getCatagory();
        loadData();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);

        // Hidden for every response, including refresh and load-more answers that never showed a
        // dialog.
        hideProgressDialog();

        if (cmd == 52) {
            CommunityEventsListResponseBean responseBean = JsonUtil.objectFromJson(json, CommunityEventsListResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode())) {
                setListView(responseBean.getData());
            } else {
                // On a failed or unparsable answer, the spinner matching the pending request is
                // finished with 1 (success uses 0). A failed first load (NONE) just leaves the
                // list as it was.
                if (state == REFRESH) {
                    pullToRefreshLayout.refreshFinish(1);
                } else if (state == LOAD_MORE) {
                    pageIndex -= 1;
                    pullToRefreshLayout.loadmoreFinish(1);
                }
                // A null bean means the JSON could not be parsed, so there is nothing to hand to
                // the error handler.
                if (responseBean != null) {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                }

            }
        } else if (cmd == 50) {
            StoreClassifyResponseBean responseBean = JsonUtil.objectFromJson(json, StoreClassifyResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("StoreClassifyResponseBean 解析失败");
            } else {
                // A failed category load leaves clssifyItems null, so the category popup keeps
                // ignoring taps.
                if ("0".equals(responseBean.getCode())) {
                    clssifyItems = responseBean.getData();
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                }
            }
        }

    }

    private void initData() {
        pageType = getIntent().getIntExtra("page_type", 0);
        searchKey = getIntent().getStringExtra("search_key");
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
    }


    private void initView() {
        backIv = (ImageView) findView(R.id.community_events_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        categoryTv = (TextView) findView(R.id.community_events_category_tv);
        categoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassifyWindow();
            }
        });


        dateScopeTv = (TextView) findView(R.id.community_events_date_scope_tv);
        dateScopeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateScopePopupWindow();
            }
        });
        /**
         * 下拉刷新的监听
         */
        pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.community_events_pull_to_refresh_layout);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                loadMore();
            }
        });

        pullableListView = (PullableListView) findView(R.id.community_events_listview);
        pullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's event id and the pageType received at launch are handed to the
                // detail screen.
                String eventId = ((CommunityEventsData) mAdapter.getItem(position)).getEventId();
                Intent intent = new Intent(getContext(), CommunityEventDetailActivity.class);
                intent.putExtra("page_type", pageType);
                intent.putExtra("event_id", eventId);
                startActivity(intent);
            }
        });

    }

    /**
     * A null list is ignored. Otherwise the adapter is created on first use, NONE and REFRESH
     * replace its rows with the page, and LOAD_MORE appends it, so page 1 and then a load-more
     * page 2 of 20 events each leave 40 rows.
     */
    private void setListView(List<CommunityEventsData> items) {
        if (items != null) {
            if (mAdapter == null) {
                mAdapter = new CommunityEventsListAdapter(BaseApp.getAppContext());
                pullableListView.setAdapter(mAdapter);
            }
            if (state == NONE) {
                mAdapter.setItems(items);
            } else if (state == REFRESH) {
                mAdapter.setItems(items);
                pullToRefreshLayout.refreshFinish(0);

            } else if (state == LOAD_MORE) {
                mAdapter.addItems(items);
                pullToRefreshLayout.loadmoreFinish(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getCatagory() {
        // Asks for the category list, whose reply arrives as cmd 50 in onHttpResponse.
        HttpRequest.getInstance().getType("10205", getHandler());
    }

    private void loadData() {
        // Resets to page 1 with state NONE so the reply replaces whatever list and filter were
        // shown before.
        pageIndex = 1;
        state = NONE;
        HttpRequest.getInstance().activityList(userDataBean.getUserId(), pageLengh, pageIndex, searchKey
                , type, dateScope, BaseApp.city, getHandler());
        showProgressDialog("加载中...");
    }


    private void refresh() {
        pageIndex = 1;
        state = REFRESH;
        HttpRequest.getInstance().activityList(userDataBean.getUserId(), pageLengh, pageIndex, searchKey
                , type, dateScope, BaseApp.city, getHandler());
    }


    private void loadMore() {
        // Incremented before the request; onHttpResponse undoes this if the page fails.
        pageIndex += 1;
        state = LOAD_MORE;
        HttpRequest.getInstance().activityList(userDataBean.getUserId(), pageLengh, pageIndex, searchKey
                , type, dateScope, BaseApp.city, getHandler());
    }


    private void showClassifyWindow() {

        // The popup is built once and reused, so the 全部 entry is inserted into clssifyItems only
        // on the first successful open.
        if (classifyWindow == null) {
            // categories have not been loaded yet
            if (clssifyItems == null) {
                return;
            }
            View contentView = inflateView(R.layout.goods_order_view);

            ListView listview = (ListView) contentView.findViewById(R.id.goods_order_listview);

            final StoreClassifyListAdapter adapter = new StoreClassifyListAdapter(getContext());

            // A leading entry with a null id lets the user clear the category filter, because
            // selecting it sets type to null.
            StoreClassifyData item = new StoreClassifyData();
            item.setName("全部");
            item.setId(null);
            clssifyItems.add(0, item);
            adapter.setItems(clssifyItems);

            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StoreClassifyData item = (StoreClassifyData) adapter.getItem(position);
                    // The chosen id becomes the filter and the list reloads from page 1, keeping
                    // the current date filter.
                    type = item.getId();
                    loadData();
                    classifyWindow.dismiss();

                }
            });

            // Tapping the shade area of the popup layout closes it without changing the filter.
            View shadowView = contentView.findViewById(R.id.shadow_view);
            shadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classifyWindow.dismiss();
                }
            });


            classifyWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable, with a background and outside touch enabled, lets a tap outside the
            // popup or the back key dismiss it.
            classifyWindow.setFocusable(true);
            classifyWindow.setBackgroundDrawable(new BitmapDrawable());
            classifyWindow.setOutsideTouchable(true);
        }
        // Tapping the label again while the popup is open closes it instead of showing it twice.
        if (classifyWindow.isShowing()) {
            classifyWindow.dismiss();
        } else {
            classifyWindow.showAsDropDown(categoryTv);
        }
    }

    private void showDateScopePopupWindow() {

        if (dateScopeWindow == null) {
            View contentView = inflateView(R.layout.goods_order_view);

            ListView orderListView = (ListView) contentView.findViewById(R.id.goods_order_listview);

            final List<StoreOrderItem> items = new ArrayList<>();

            // Each option's fourth constructor value (7, 14, 21, 30, or null for 全部) is read back
            // through getDistance() and becomes dateScope.
            items.add(new StoreOrderItem("一星期内", null, null, 7));
            items.add(new StoreOrderItem("两星期内", null, null, 14));
            items.add(new StoreOrderItem("三星期内", null, null, 21));
            items.add(new StoreOrderItem("一个月内", null, null, 30));
            items.add(new StoreOrderItem("全部", null, null, null));
            final StoreOrderListAdapter adapter = new StoreOrderListAdapter(getContext());
            adapter.setItems(items);
            orderListView.setAdapter(adapter);
            orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StoreOrderItem item = (StoreOrderItem) adapter.getItem(position);
                    // The list reloads from page 1 with this range and the current category
                    // filter.
                    dateScope = item.getDistance();
                    loadData();
                    dateScopeWindow.dismiss();
                }
            });

            View shadowView = contentView.findViewById(R.id.shadow_view);
            shadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateScopeWindow.dismiss();
                }
            });


            dateScopeWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dateScopeWindow.setFocusable(true);
            dateScopeWindow.setBackgroundDrawable(new BitmapDrawable());
            dateScopeWindow.setOutsideTouchable(true);
        }
        if (dateScopeWindow.isShowing()) {
            dateScopeWindow.dismiss();
        } else {
            dateScopeWindow.showAsDropDown(categoryTv);
        }
    }


}
