/*
 * Shows one goods item's average rating, review counts and a paged list of reviews, filtered as
 * all, high, mid or low. onCreate reads the user and goods id, binds the views, then asks for page
 * 1 of the unfiltered list. Each filter tap restarts at page 1 with its own filter, and pulling up
 * asks for the next page under the filter kept in state. Replies arrive in onHttpResponse. For cmd
 * 30 it fills the summary and then replaces or appends list rows, as chosen by the loadMode flag
 * set just before the request went out.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CommentListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ShopScroeData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ShopScoreResponseBean;
import com.pridarix.customer.ui.LoadMoreListView;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

public class CommentListActivity extends BaseActivity {

    private ImageView backIv;
    private LinearLayout allCommentLayout;
    private LinearLayout highCommentLayout;
    private LinearLayout midCommentLayout;
    private LinearLayout lowCommentLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private LoadMoreListView mListView;
    private RatingBar mRatingBar;//评论总星级
    private TextView allCommentTv;//全部
    private TextView highCommentTv;//好
    private TextView midCommentTv;//中
    private TextView lowCommentTv;//差

    private CommentListAdapter commentListAdapter;
    /**
     * One-based page number sent with each request. Filter taps reset it to 1, loadMore raises it
     * before sending, and a failed load-more lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page. Every assignment in this class keeps it at 20.
     */
    private int pageLength = 20;
    private UserDataBean userDataBean;

    private String goodsId;
    /**
     * Also serves as the filter that loadMore reuses, so state 2 sends "2". It starts at 0, so a
     * pull-up after the first unfiltered load stays unfiltered.
     */
    private int state;//0-全部 1-好 2-中 3-差
    private int NONE = 4;
    private int REFRESH = 1;
    private int LOAD_MORE = 2;

    private int loadMode; //loadMode=0是刷新 ，loadMode=1是加载更多

    @Override
    public int rootViewRes() {
        return R.layout.activity_comment_list;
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
        // Only cmd 30 is handled, and replies with any other cmd are dropped.
        if (cmd == 30) {
            ShopScoreResponseBean responseBean = JsonUtil.objectFromJson(
                    json, ShopScoreResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("GoodsCommentListResponseBean json 解析失败");
            } else {
                String code = responseBean.getCode();
                if ("0".equals(code)) {
                    ShopScroeData goodsCommentListData = responseBean.getData();
                    setCommentView(goodsCommentListData);
                } else {
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                    // On a non-zero code the pull-to-refresh footer is still closed, so the
                    // spinner does not stay open after a failed page, and a failed next page is
                    // asked for again on the next try.
                    if (loadMode == 1) {
                        pageIndex--;
                    }
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
            }
        }
    }

    private void setCommentView(ShopScroeData goodsCommentListData) {
        // Passes 0f to ConvertUtil as the fallback rating for the average level.
        mRatingBar.setRating(ConvertUtil.convertToFloat(goodsCommentListData.getAverageLevel(), 0f));

        allCommentTv.setText(goodsCommentListData.getTotal());
        highCommentTv.setText(goodsCommentListData.getHigh());
        midCommentTv.setText(goodsCommentListData.getMid());
        lowCommentTv.setText(goodsCommentListData.getLow());
        // The adapter is built on the first successful reply and reused after that, so later pages
        // and filter switches only change its items.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(BaseApp.getAppContext());
            mListView.setAdapter(commentListAdapter);
        }

        // A loadMode of 0 (first load or filter tap) replaces the rows, so a new filter never
        // mixes with the old one. A loadMode of 1 (load more) appends page N after the rows
        // already shown and closes the footer with 0.
        if (loadMode == 0) {
            commentListAdapter.setItems(goodsCommentListData.getList());
        } else if (loadMode == 1) {
            commentListAdapter.addItems(goodsCommentListData.getList());
            mPullToRefreshLayout.loadmoreFinish(0);//加载完成
        }

        commentListAdapter.notifyDataSetChanged();
    }

    private void initView() {
        allCommentLayout = (LinearLayout) findView(R.id.all_comment_layout);
        allCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each filter tap sets loadMode to 0, records its filter in state for later
                // load-more calls and restarts at page 1. The filter string it sends matches the
                // state it records.
                loadMode = 0;
                state = 0;
                pageIndex = 1;

                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "0", getHandler());
            }
        });

        highCommentLayout = (LinearLayout) findView(R.id.good_comment_layout);
        highCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMode = 0;
                state = 1;
                pageIndex = 1;

                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "1", getHandler());
            }
        });

        midCommentLayout = (LinearLayout) findView(R.id.mid_comment_layout);
        midCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMode = 0;
                state = 2;
                pageIndex = 1;

                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "2", getHandler());
            }
        });

        lowCommentLayout = (LinearLayout) findView(R.id.bad_comment_layout);
        lowCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMode = 0;
                state = 3;
                pageIndex = 1;

                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "3", getHandler());
            }
        });

        backIv = (ImageView) findView(R.id.comment_list_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mRatingBar = (RatingBar) findView(R.id.comment_ratingbar);
        allCommentTv = (TextView) findView(R.id.comment_total_tv);
        highCommentTv = (TextView) findView(R.id.comment_high_tv);
        midCommentTv = (TextView) findView(R.id.comment_mid_tv);
        lowCommentTv = (TextView) findView(R.id.comment_low_tv);

        mPullToRefreshLayout = (PullToRefreshLayout) findView(R.id.comment_pull_to_refresh_layout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            // A pull-up asks for the next page of the current filter.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                loadMore();
            }
        });
        mListView = (LoadMoreListView) findView(R.id.comment_listview);
    }

    private void loadData() {
        // pageIndex is still 1 and state is 0 at this point, so this asks for page 1 unfiltered,
        // and loadMode 0 makes the reply replace the list.
        loadMode = 0;
        HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "0", getHandler());
    }

    private void refresh() {
        state = REFRESH;

        pageIndex = 1;
        pageLength = 20;
        HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "0", getHandler());
    }

    private void loadMore() {
        // Each branch runs the same steps and sends the filter string that matches state. For
        // example, after the first load a pull-up sends page 2 with 20 rows. If that reply has a
        // non-zero code, onHttpResponse sets pageIndex back to 1, so the next pull asks for page 2
        // again. A state outside 0 to 3 sends no request.
        switch (state) {
            case 0: //全部
                loadMode = 1;
                pageIndex++;
                pageLength = 20;
                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "0", getHandler());
                break;
            case 1: //好
                loadMode = 1;
                pageIndex++;
                pageLength = 20;
                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "1", getHandler());
                break;
            case 2: //中
                loadMode = 1;
                pageIndex++;
                pageLength = 20;
                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "2", getHandler());
                break;
            case 3: //差
                loadMode = 1;
                pageIndex++;
                pageLength = 20;
                HttpRequest.getInstance().getGoodsEvaluate(goodsId, userDataBean.getUserId(), pageLength, pageIndex, "3", getHandler());
                break;
        }
    }

    private void initData() {
        // Every request calls getUserId on this bean, so it has to be non-null by the time
        // loadData runs.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // Read once here, and every request for this screen sends it.
        goodsId = getIntent().getStringExtra("goods_id");
    }
}
