/*
 * Shows a paged, pull-to-refresh list of communities for the current city, optionally narrowed by
 * a search key given at launch, with a map button and a tap-through to a community's detail
 * screen. loadData fetches page 1 on create, while pull-down and pull-up call refresh and
 * loadMore, which set pageIndex and state before sending the same request. onHttpResponse handles
 * only command 26. On success setViewWithData replaces or appends rows according to state. On a
 * parse or server error the pending spinner is finished and a failed load-more page number is
 * rolled back.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.OldmanCommunityListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommunityListData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CommunityListResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.List;

public class CommunityListActivity extends BaseActivity {

    private ImageView backIv;
    private ImageView mapIv;
    private PullToRefreshLayout pullToRefreshLayout;
    private PullableListView mListView;
    private OldmanCommunityListAdapter mAdapter;

    /**
     * 1-based page number. If a load-more from page 1 to 2 fails it is set back to 1, so the next
     * pull asks for page 2 again.
     */
    private int pageIndex = 1;
    private int pageLength = 20;
    /**
     * NONE for the first load with its progress dialog, REFRESH for pull-down, LOAD_MORE for
     * pull-up.
     */
    private int state;
    private int NONE = 0;
    private int REFRESH = 1;
    private int LOAD_MORE = 2;
    /**
     * null unless the launching Intent carries search_key; sent with every request.
     */
    private String searchKey = null;

    private ImageView searchIv;


    @Override
    public int rootViewRes() {
        return R.layout.activity_old_man_community;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initData();
        initView();
        loadData();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        // Dismissed for every response, though only loadData shows it.
        hideProgressDialog();
        if (cmd == 26) {
            CommunityListResponseBean responseBean = JsonUtil.objectFromJson(json, CommunityListResponseBean.class);

            // Unparsable JSON and a nonzero code both finish the pending spinner with 1, but only
            // the latter goes to the error handler, since that needs the bean.
            if (responseBean == null) {
                LogUtil.i("CommunityListResponseBean json 解析失败");
                if (state == REFRESH) {
                    pullToRefreshLayout.refreshFinish(1);
                } else if (state == LOAD_MORE) {
                    pageIndex -= 1;
                    pullToRefreshLayout.loadmoreFinish(1);
                }
            } else {
                String code = responseBean.getCode();
                if ("0".equals(code)) {
                    List<CommunityListData> data = responseBean.getData();
                    setViewWithData(data);
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                    if (state == REFRESH) {
                        pullToRefreshLayout.refreshFinish(1);
                    } else if (state == LOAD_MORE) {
                        pageIndex -= 1;
                        pullToRefreshLayout.loadmoreFinish(1);
                    }
                }
            }
        }
    }

    private void setViewWithData(List<CommunityListData> data) {
        // A null list changes nothing. REFRESH and NONE replace the rows and LOAD_MORE appends
        // them, so two pages of 20 give 40 rows.
        if (data != null) {
            if (mAdapter == null) {
                mAdapter = new OldmanCommunityListAdapter(getContext());
                mListView.setAdapter(mAdapter);
            }

            if (state == REFRESH) {
                mAdapter.setItems(data);
                pullToRefreshLayout.refreshFinish(0);

            } else if (state == LOAD_MORE) {
                mAdapter.addItems(data);
                pullToRefreshLayout.loadmoreFinish(0);

            } else if (state == NONE) {
                mAdapter.setItems(data);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        searchKey = getIntent().getStringExtra("search_key");
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.oldman_community_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mapIv = (ImageView) findView(R.id.oldman_community_mapIv);
        mapIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CommunityMapActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 下拉刷新的监听
         */
        pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.community_pull_to_refresh_layout);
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

        mListView = (PullableListView) findView(R.id.oldman_community_listview);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                // The community id of the tapped row is the only extra the detail screen receives.
                intent.putExtra("community_id", ((CommunityListData) mAdapter.getItem(position)).getCommunityId());
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        pageIndex = 1;
        state = NONE;
        // Page 1 with state NONE, so the reply replaces the list; refresh and loadMore reuse the
        // same request shape.
        HttpRequest.getInstance().commnityList(pageLength, pageIndex
                , searchKey, BaseApp.city, null, getHandler());
        showProgressDialog("加载中...");
    }

    private void refresh() {
        pageIndex = 1;
        state = REFRESH;
        HttpRequest.getInstance().commnityList(pageLength, pageIndex, searchKey, BaseApp.city, null, getHandler());
    }

    private void loadMore() {
        // Incremented before the request; onHttpResponse undoes it if the page fails.
        pageIndex += 1;
        state = LOAD_MORE;
        HttpRequest.getInstance().commnityList(pageLength, pageIndex, searchKey, BaseApp.city, null, getHandler());
    }

}
