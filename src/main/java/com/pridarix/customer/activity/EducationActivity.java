/*
 * Shows a paged, pull-to-refresh list of articles, filtered by an optional search key from the
 * launching intent, and opens an article's detail screen on tap. loadData on start, refresh on
 * pull-down and loadMore on pull-up each set pageIndex and the state field before calling
 * HttpRequest.articleList with 20 rows per page. onHttpResponse reads that state to decide whether
 * to replace or append rows and which pull animation to end. On success it resets the state to
 * NONE. Since one state field is shared, each reply is matched to whichever request set it last.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.ArticleListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ArticleData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ArticleListResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullableListView;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.NetWorkUtil;

import java.util.List;

/**
 * 	     教育
 *
 */
public class EducationActivity extends BaseActivity {

	private ImageView backIv;
	private PullableListView pullableListView;
	private ArticleListAdapter articleListAdapter;
	private PullToRefreshLayout pullToRefreshLayout;
	private ImageView searchIv;
	/**
	 * One-based page number sent to the server; reset to 1 by loadData and refresh, raised by one
	 * in loadMore.
	 */
	private int pageIndex = 1;
	private int pageLength = 20;
	/**
	 * Which kind of request is in flight, NONE, REFRESH or LOAD_MORE; onHttpResponse branches on
	 * it.
	 */
	private int state;
	private int NONE = 0;
	private int REFRESH = 1;
	private int LOAD_MORE = 2;
	private String searchKey;

	@Override
	public int rootViewRes() {
		return R.layout.activity_education;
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
		// Every reply is treated as an article list with no command check; articleList is the only
		// request this class sends.
		hideProgressDialog();

		ArticleListResponseBean responseBean = JsonUtil.objectFromJson(json, ArticleListResponseBean.class);
		// A reply that cannot be parsed takes the failure branch, whose responseErr takes null.
		String code = responseBean == null ? null : responseBean.getCode();
		if ("0".equals(code)) {
			if (articleListAdapter == null) {
				articleListAdapter = new ArticleListAdapter(BaseApp.getAppContext());
				pullableListView.setAdapter(articleListAdapter);
			}
			// First load and refresh both replace the rows; only refresh also ends the pull-down
			// animation, where 0 marks success.
			if (state == NONE) {
				articleListAdapter.setItems(responseBean.getData());
				articleListAdapter.notifyDataSetChanged();
			} else if (state == REFRESH) {
				articleListAdapter.setItems(responseBean.getData());
				articleListAdapter.notifyDataSetChanged();
				pullToRefreshLayout.refreshFinish(0);
			} else if (state == LOAD_MORE) {
				// Load-more appends the new page after the rows already shown, e.g. page 2 goes
				// below the first 20.
				List<ArticleData> data = responseBean.getData();
				articleListAdapter.addItems(data);
				articleListAdapter.notifyDataSetChanged();
				pullToRefreshLayout.loadmoreFinish(0);
			}
			// Reset only on success; after a failure state keeps its value until the next request
			// sets it again.
			state = NONE;
		} else {
			responseErr(responseBean);
			// 1 ends the animation as failed; a failed first load (NONE) only shows the toast.
			if (state == REFRESH) {
				pullToRefreshLayout.refreshFinish(1);
			} else if (state == LOAD_MORE) {
				pageIndex--;
				pullToRefreshLayout.loadmoreFinish(1);
			}
		}
	}

	/**
	 * A null bean shows nothing. Code -200 gets a network or server message depending on
	 * connectivity. Any other code shows the server's message with the code appended, e.g. message
	 * busy with code 5 gives busy,errcode:5.
	 */
	private void responseErr(ResponseBean responseBean) {
		if (responseBean != null) {
			String code = responseBean.getCode();
			if ("-200".equals(code)) {
				if (!NetWorkUtil.networkIsOk(this)) {
					showToast("网络异常，请检查您的网络设置");
				} else {
					showToast("服务器异常");
				}

			} else {
				showToast(responseBean.getMessage() + ",errcode:" + responseBean.getCode());
			}
		}

	}

	private void initData() {
		Intent intent = getIntent();
		// Null when the extra is absent, and passed unchanged to every articleList call.
		searchKey = intent.getStringExtra("search_key");
	}

	private void initView() {
		// 返回键
		backIv = (ImageView) findView(R.id.education_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		pullToRefreshLayout = (PullToRefreshLayout) findView(R.id.education_pull_to_refresh_layout);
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
		pullableListView = (PullableListView) findView(R.id.education_listview);

		pullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Before the first successful reply there is no adapter, so taps are ignored.
				if (articleListAdapter != null) {
					ArticleData data = (ArticleData) articleListAdapter.getItem(position);
					Intent intent = new Intent(EducationActivity.this.getContext(), ArticleDetailActivity.class);
					intent.putExtra("articleId", data.getArticleId());
					startActivity(intent);
				}
			}
		});
	}

	private void loadData() {
		pageIndex = 1;
		state = NONE;
		HttpRequest.getInstance().articleList(pageLength, pageIndex, searchKey, getHandler());
		// Only the first load shows a progress dialog; refresh and load-more rely on the pull
		// layout's own indicator.
		showProgressDialog("加载中...");
	}

	private void refresh() {
		pageIndex = 1;
		state = REFRESH;
		HttpRequest.getInstance().articleList(pageLength, pageIndex, searchKey, getHandler());
	}

	private void loadMore() {
		// pageIndex moves forward before the request and is moved back on failure, so a failed
		// load-more asks for the same page on the next try.
		pageIndex++;
		state = LOAD_MORE;
		HttpRequest.getInstance().articleList(pageLength, pageIndex, searchKey, getHandler());
	}

}
