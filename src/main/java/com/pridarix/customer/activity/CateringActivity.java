/*
 * Shows one seller as a three-page ViewPager: a two-level goods list with a running cart total, a
 * paged comment list with filters, and the seller's details with collect, chat, call, map and
 * certification actions. onCreate reads the seller from the Intent extras, builds all three pages
 * and requests the goods list at once. The comment and detail pages are requested the first time
 * their tab is selected. Every request reports back through onHttpResponse, which routes the JSON
 * by command code to a handler that fills the matching page. Selections are held by per-category
 * second-level adapters and gathered into allSelectItems, which drives the total, the cart popup
 * and the order confirmation screen.
 */
package com.pridarix.customer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CateringShoppingCartAdapter;
import com.pridarix.customer.adapter.CommentListAdapter;
import com.pridarix.customer.adapter.GoodsClassifyListAdapter1;
import com.pridarix.customer.adapter.GoodsClassifyListAdapter2;
import com.pridarix.customer.adapter.GoodsClassifyListAdapter2.ButtonClickListener;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.FoodCategoryData;
import com.pridarix.customer.model.FoodCategoryItem;
import com.pridarix.customer.model.ShopDetailData;
import com.pridarix.customer.model.ShopEaseData;
import com.pridarix.customer.model.ShopScroeData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.FoodCategoryResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.ShopDetailResponseBean;
import com.pridarix.customer.response.ShopEaseInfoResponseBean;
import com.pridarix.customer.response.ShopScoreResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.ui.PullToRefreshLayout.OnRefreshListener;
import com.pridarix.customer.ui.RestrictHeightListView;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;
import com.pridarix.customer.util.VolleyImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for the four comment filter layouts; every other view uses an
 * anonymous listener.
 */
public class CateringActivity extends BaseActivity implements OnClickListener {

    private ImageView                       backIv;
    private TextView                        titleTv;
    private View                            topBar;
    private TextView                        diancanTv;
    private TextView                        commentTv;
    private TextView                        sellerTv;
    private View                            cursorView;
    private ViewPager                       cateringViewPager;
    private List<View>                      views;
    private YYQPagerAdapter                 cateringPagerAdapter;

    private View                            diancanView;
    private View                            diancanParent;
    private TextView                        totalTextView;
    private ListView                        diancanListView1;                           // 点餐一级分类
    private ListView                        diancanListView2;                           // 点餐二级分类
    private ImageView                       shoppringCartIv;
    private Button                          okButton;
    private GoodsClassifyListAdapter1       diancanAdapter1;
    private GoodsClassifyListAdapter2       diancanAdapter2;
    /**
     * One second-level adapter per first-level category, indexed by its list position; the array
     * is sized from the first goods list and filled lazily on category clicks, so a category's
     * adapter and its selections are reused when the user returns to it.
     */
    private GoodsClassifyListAdapter2 []    adapter2Array;
    /**
     * Null until the first plus/minus callback; rebuilt from every cached adapter by
     * refreshAllSelectItems and handed as the same list to the cart popup adapter.
     */
    private List<FoodCategoryItem>          allSelectItems;                             // 所有的选中的商品

    private View                            sellerView;                                 // 商家view
    private EditText                        etShopIntroduce;                            // 商家介绍
    private NetworkImageView                sellerLogoIv;
    private TextView                        sellerNameTv;
    private RatingBar                       sellerRatingBar;
    private ImageView                       collectIv;
    private LinearLayout                    collectLayout;
    private View                            sellerChatView;
    private LinearLayout                    chatLayout;
    private TextView                        sellerBusinessTimeTv;                       // 营业时间
    private TextView                        sellerMobileTv;                             // 电话
    /**
     * Set only when the detail reply carries a mobile number; the call icon does nothing while it
     * is null.
     */
    private String                          sellerMobile;                               // 电话号码
    private ImageView                       sellerTelIv;                                // 拨打电话
    private RelativeLayout                  sellerAddressLayout;                        // 商家地址
    private TextView                        sellerAddressTv;
    private TextView                        sellerDistanceTv;                           // 距离
    private RelativeLayout                  sellerZizhiLayout;                          // 商家资质

    private View                            commentView;
    private RatingBar                       commentRatingBar;                   // 评论星级
    private TextView                        commentTotalTv;                     // 总评论数
    private TextView                        commentHighTv;                      // 好评论数
    private TextView                        commentMidTv;                       // 中评论数
    private TextView                        commentLowTv;                       // 差评论数
    private ListView                        commentListView;                    // 评论列表
    private PullToRefreshLayout             commentRefreshLayout;               // 评论刷新
    private LinearLayout                    allComment, goodComment, midComment, badCommment;

    private int                             pageType;                           // 0:点餐 1:家政 2:健康
    /**
     * Page shown before the latest selection; cursorAnim needs this old value, so onPageSelected
     * updates it last.
     */
    private int                             currentPosition;
    /**
     * Tab text color read before any tab is highlighted, used to un-highlight the other tabs.
     */
    private int                             defaultColor;                       // 默认颜色
    private CommentListAdapter              commentAdapter;
    /**
     * 1-based page number of the comment request; reset to 1 by getShopScore and bumped by
     * loadMoreShopScore.
     */
    private int                             commentIndex  = 1;
    private int                             commentLength = 20;
    /**
     * setCommentView and the comment error path read this to choose between replacing the rows and
     * appending to them.
     */
    private int                             loadType      = 0;                  // 0:直接刷新 2:加载更多
    /**
     * Mirrors the server's collected flag; collect() reads it to pick the collect or the cancel
     * request, and only a successful reply changes it.
     */
    private boolean                         isCollect     = false;

    private String                          sellerId;
    private String                          sellerName;
    private String                          typeId;

    /**
     * Filled from the shop detail reply and passed to MapActivity; null until that reply arrives.
     */
    private String                          longitude;
    private String                          latitude;

    private boolean                         hasGetDiancan;                      // 是否已经获取过商品了
    /**
     * This flag and hasGetShopDetail turn true only on a "0" code, so setHttpRequest retries a
     * failed fetch the next time its tab is selected.
     */
    private boolean                         hasGetShopScore;                    // 是否已经获取过商家评论了
    private boolean                         hasGetShopDetail;                   // 是否已经获取过商家详情了

    private String                          loadMoreType  = "0";                // 默认获取全部的

    @Override
    public int rootViewRes() {
        return R.layout.activity_catering;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: initView reads sellerName and pageType, and getCategory reads
        // pageType and sellerId.
        initData();
        initView();
        getCategory();
    }

    @Override
    public void onHttpResponse(int cmd, String result) {
        // Every response closes the progress dialog before it is routed by command code.
        hideProgressDialog();
        // All three codes are parsed as a FoodCategoryResponseBean and fill the goods page.
        if (cmd == 7 || cmd == 20 || cmd == 63) {
            handleFoodCategoryResponseBean(result);
        } else if (cmd == 8) {                        // 商家详情
            handleShopDetailResponseBean(result);
        } else if (cmd == 10) {                       // 商家评论
            handleShopScoreResponseBean(result);
        } else if (cmd == 23) {                       // 环信Id
            handleShopEasemodResponseBean(result);
        } else if (cmd == 37) {                       // 点击收藏
            handleCollectionShopResponseBean(result);
        } else if (cmd == 38) {                       // 取消收藏
            handleCancelCollectionShopResponseBean(result);
        }
    }

    /**
     * Only a "0" code clears the collected state and icon; on any other code the error helper
     * reports and isCollect keeps its value, and a null result is ignored.
     */
    private void handleCancelCollectionShopResponseBean(String result) {
        if (result != null) {
            ResponseBean bean = JsonUtil.objectFromJson(result, ResponseBean.class);
            if (bean != null && "0".equals(bean.getCode())) {
                collectIv.setImageResource(R.drawable.zizai);
                isCollect = false;
                showToast("取消收藏商家成功");
            } else {
                HandleResponseBeanUtil.responseError(bean, getContext());
            }
        }
    }

    /**
     * A "0" code switches the icon to collected and sets isCollect, so the next tap on the collect
     * layout sends the cancel request.
     */
    private void handleCollectionShopResponseBean(String result) {
        if (result != null) {
            ResponseBean bean = JsonUtil.objectFromJson(result, ResponseBean.class);
            if (bean != null && "0".equals(bean.getCode())) {
                collectIv.setImageResource(R.drawable.collect_ok);
                isCollect = true;
                showToast("收藏商家成功");
            } else {
                HandleResponseBeanUtil.responseError(bean, getContext());
            }
        }
    }

    /**
     * The chat opens only on a "0" code; other codes are dropped without a message, and a parse
     * failure is only logged.
     */
    private void handleShopEasemodResponseBean(String result) {
        if (result != null) {
            ShopEaseInfoResponseBean bean = JsonUtil.objectFromJson(result, ShopEaseInfoResponseBean.class);
            if (bean != null) {
                String code = bean.getCode();
                if ("0".equals(code)) {
                    gotoChatActivity(bean.getData());
                }
            } else {
                LogUtil.i("ShopEaseInfoResponseBean json 解析失败");
            }
        }
    }

    /**
     * Success marks comments as loaded and fills the page; setCommentView reads loadType to
     * replace or append the rows.
     */
    private void handleShopScoreResponseBean(String result) {
        if (result != null) {
            ShopScoreResponseBean bean = JsonUtil.objectFromJson(result, ShopScoreResponseBean.class);
            if (bean != null) {
                String code = bean.getCode();
                if ("0".equals(code)) {
                    hasGetShopScore = true;
                    setCommentView(bean.getData());
                } else {
                    HandleResponseBeanUtil.responseError(bean, getContext());
                    // A failed load-more must still end the pull-up state; 1 is passed here, while
                    // the success path in setCommentView passes 0.
                    if (loadType == 2) {
                        commentRefreshLayout.loadmoreFinish(1);
                    }
                }
            } else {
                LogUtil.i("ShopScoreResponseBean json 解析失败");
            }
        }
    }

    private void handleShopDetailResponseBean(String result) {
        if (result != null) {
            ShopDetailResponseBean bean = JsonUtil.objectFromJson(result, ShopDetailResponseBean.class);
            if (bean != null) {
                String code = bean.getCode();
                if ("0".equals(code)) {
                    hasGetShopDetail = true;
                    ShopDetailData data = bean.getData();
                    // Coordinates are kept for the map tap before the seller view is filled.
                    longitude = data.getLongitude();
                    latitude = data.getLatitude();
                    setShopDetailView(data);
                } else {
                    HandleResponseBeanUtil.responseError(bean, getContext());
                }
            } else {
                LogUtil.i("ShopDetailResponseBean json解析失败");
            }
        }
    }

    private void handleFoodCategoryResponseBean(String result) {
        if (result != null) {
            FoodCategoryResponseBean bean = JsonUtil.objectFromJson(result, FoodCategoryResponseBean.class);
            if (bean != null) {
                String code = bean.getCode();
                // On success the goods page is filled; a null or empty data list leaves it
                // unchanged, as setDiancanListView checks.
                if ("0".equals(code)) {
                    setDiancanListView(bean.getData());
                    hasGetDiancan = true;
                } else {
                    HandleResponseBeanUtil.responseError(bean, getContext());
                }
            } else {
                LogUtil.i("FoodCategoryResponseBean json解析失败");
            }
        }
    }

    // 获取分类数据
    private void getCategory() {
        // pageType picks which goods list to request; any value other than 0, 1 or 2 sends nothing
        // and leaves the goods page empty.
        if (pageType == 0) {            // 餐饮
            HttpRequest.getInstance().foodCategory(sellerId, getHandler());
        } else if (pageType == 1) {     // 家政
            HttpRequest.getInstance().houseKeepingGoodsList(sellerId, getHandler());
        } else if (pageType == 2) {     // 健康
            HttpRequest.getInstance().healthyGoodsList(sellerId, getHandler());
        }
    }

    // 获取商家聊天号
    private void getShopChatInfo() {
        // The reply comes back through onHttpResponse and, on success, reaches gotoChatActivity.
        HttpRequest.getInstance().getShopEasemobId(sellerId, getHandler());
    }

    // 获取商家详情
    private void getShopDetail() {
        // The user id comes from the stored user info; the reply's collection field later decides
        // the collect icon.
        UserDataBean userInfo = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        HttpRequest.getInstance().shopDetail(userInfo.getUserId(), sellerId, typeId, getHandler());
    }

    // 获取商家评论
    private void getShopScore(String type) {
        // A fresh query: loadType 0 makes the reply replace the rows, and the page number restarts
        // at 1.
        loadType = 0;
        commentIndex = 1;
        HttpRequest.getInstance().shopScore(sellerId, commentLength, commentIndex, type, getHandler());
    }

    // 加载更多评论
    private void loadMoreShopScore(String type) {
        // loadType 2 makes the reply append; the page number advances before the request, so with
        // 20 per page the first load-more after a fresh query asks for page 2.
        loadType = 2;
        commentIndex++;
        HttpRequest.getInstance().shopScore(sellerId, commentLength, commentIndex, type, getHandler());
    }

    private void initData() {
        Intent intent = getIntent();
        // page_type falls back to 0 when the extra is absent; the three string extras stay null
        // when absent.
        pageType = intent.getIntExtra("page_type", 0);
        sellerId = intent.getStringExtra("seller_id");
        sellerName = intent.getStringExtra("seller_name");
        typeId = intent.getStringExtra("type_id");
    }

    private void initView() {
        topBar = findView(R.id.catering_top_bar);
        backIv = (ImageView) findView(R.id.catering_backIv);
        backIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv = (TextView) findView(R.id.catering_title_tv);
        titleTv.setText(sellerName);
        cursorView = findView(R.id.catering_cursor_view);
        cateringViewPager = (ViewPager) findView(R.id.catering_viewpager);

        diancanTv = (TextView) findView(R.id.catering_diancan_tv);
        // Only the first tab's label depends on pageType; other values keep the layout's text.
        if (pageType == 0) {
            diancanTv.setText("点餐");
        } else if (pageType == 1) {
            diancanTv.setText("家政");
        } else if (pageType == 2) {
            diancanTv.setText("健康");
        }
        diancanTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                cateringViewPager.setCurrentItem(0);
            }
        });
        commentTv = (TextView) findView(R.id.catering_comment_tv);
        commentTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                cateringViewPager.setCurrentItem(1);
            }
        });
        sellerTv = (TextView) findView(R.id.catering_seller_tv);
        sellerTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                cateringViewPager.setCurrentItem(2);
            }
        });

        // Read before setTextColor(0) below, so the captured color is the unhighlighted one.
        defaultColor = sellerTv.getCurrentTextColor();

        // The pager starts on page 0, so the first tab is highlighted here; onPageSelected handles
        // every later change.
        setTextColor(0);

        initViewPager();
    }

    private void setCommentView(ShopScroeData data) {
        if (data != null) {
            // 0 is the fallback handed to ConvertUtil when the average level can't be converted.
            float averageScore = ConvertUtil.convertToFloat(data.getAverageLevel(), 0);
            commentRatingBar.setRating(averageScore);
            commentTotalTv.setText(data.getTotal());
            commentHighTv.setText(data.getHigh());
            commentMidTv.setText(data.getMid());
            commentLowTv.setText(data.getLow());
            // The adapter is created once with the application context and reused for later pages
            // and filters.
            if (commentAdapter == null) {
                commentAdapter = new CommentListAdapter(BaseApp.getAppContext());
                commentListView.setAdapter(commentAdapter);
            }
            // loadType 0 replaces the rows (first page or a new filter); 2 appends the next page
            // and ends the pull-up with 0.
            if (loadType == 0) {
                commentAdapter.setItems(data.getList());
            } else if (loadType == 2) {
                commentAdapter.addItems(data.getList());
                commentRefreshLayout.loadmoreFinish(0);
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    private void setShopDetailView(ShopDetailData data) {
        if (data != null) {
            sellerLogoIv.setDefaultImageResId(R.drawable.default_person_logo);
            sellerLogoIv.setErrorImageResId(R.drawable.default_person_logo);
            // The logo URL is the server base, then "yyq", then the image path from the reply; the
            // default image shows while loading and on error.
            sellerLogoIv.setImageUrl(URL.getHttpUrl() + "yyq" + data.getImage(), VolleyImageLoader.getImageLoader(getContext()));
            sellerNameTv.setText(data.getName());
            float level = ConvertUtil.convertToFloat(data.getLevel(), 0);
            sellerRatingBar.setRating(level);
            // The exact string "null-null" is shown as having no business time.
            if ("null-null".equals(data.getBusinessTime())) {
                sellerBusinessTimeTv.setText("营业时间：暂无营业时间");
            } else {
                sellerBusinessTimeTv.setText("营业时间：" + data.getBusinessTime());
            }
            // sellerMobile is assigned only here, so a reply without a number keeps the call icon
            // inert.
            if (data.getMolibe() != null) {
                sellerMobileTv.setText("商家电话：" + data.getMolibe());
                sellerMobile = data.getMolibe();
            } else {
                sellerMobileTv.setText("商家电话：无");
            }
            if (data.getAddress() != null) {
                sellerAddressTv.setText("商家地址：" + data.getAddress());
            } else {
                sellerAddressTv.setText("商家地址：无");
            }
            // Only "1" counts as collected; any other value, null included, shows the uncollected
            // icon.
            if ("1".equals(data.getCollection())) {
                isCollect = true;
                collectIv.setImageResource(R.drawable.collect_ok);
            } else {
                isCollect = false;
                collectIv.setImageResource(R.drawable.zizai);
            }
            if (data.getIntroduction() != null) {
                etShopIntroduce.setText(data.getIntroduction());
            } else {
                etShopIntroduce.setText("商家暂无简介");
            }
        }
    }

    private void setDiancanListView(final List<FoodCategoryData> list) {
        // A null or empty list leaves the goods page as it was.
        if (list != null && list.size() != 0) {
            if (diancanAdapter1 == null) {
                diancanAdapter1 = new GoodsClassifyListAdapter1(getContext());
                diancanListView1.setAdapter(diancanAdapter1);
                // The adapter array is sized only on the first call, from that list's category
                // count.
                adapter2Array = new GoodsClassifyListAdapter2[list.size()];
            }
            diancanAdapter1.setItems(list);
            diancanAdapter1.notifyDataSetChanged();
            // The listener captures this list, so a click looks up that category's second-level
            // items in it by position.
            diancanListView1.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    diancanAdapter1.setSelectPosition(position);
                    GoodsClassifyListAdapter2 adapter2 = adapter2Array[position];
                    // Each category's adapter is built on its first click and cached, so returning
                    // to it keeps its selections; every one reports plus/minus taps to
                    // buttonClickListener.
                    if (adapter2 == null) {
                        adapter2 = new GoodsClassifyListAdapter2(getContext());
                        adapter2.setItems(list.get(position).getList());
                        adapter2.setButtonClickListener(buttonClickListener);
                        adapter2Array[position] = adapter2;
                    }
                    diancanListView2.setAdapter(adapter2);
                }
            });
            // Simulates a click on row 0 so the first category is selected and its goods are shown
            // at once.
            diancanListView1.performItemClick(diancanListView1, 0, 0);
        }
    }

    private void initViewPager() {
        diancanView = this.inflateView(R.layout.catering_diancan_layout);
        diancanParent = diancanView.findViewById(R.id.diancan_view);
        diancanListView1 = (ListView) diancanView.findViewById(R.id.diancan_listview_1);
        diancanListView2 = (ListView) diancanView.findViewById(R.id.diancan_listview_2);
        totalTextView = (TextView) diancanView.findViewById(R.id.diancan_bottome_price_tv);
        // The total starts at zero; priceChange rewrites it after each plus/minus tap.
        totalTextView.setText(MoneyTextUtil.convertToRMBFormat("0"));
        shoppringCartIv = (ImageView) diancanView.findViewById(R.id.diancan_shoppingcart_iv);
        shoppringCartIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showShoppingCartPopupWindow();
            }
        });
        okButton = (Button) diancanView.findViewById(R.id.diancan_bottom_ok_button);
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoConfirmOrderActivity();
            }
        });

        commentView = this.inflateView(R.layout.catering_comment_layout);
        commentRatingBar = (RatingBar) commentView.findViewById(R.id.comment_ratingbar);
        commentTotalTv = (TextView) commentView.findViewById(R.id.comment_total_tv);
        commentHighTv = (TextView) commentView.findViewById(R.id.comment_high_tv);
        commentMidTv = (TextView) commentView.findViewById(R.id.comment_mid_tv);
        commentLowTv = (TextView) commentView.findViewById(R.id.comment_low_tv);
        commentListView = (ListView) commentView.findViewById(R.id.comment_listview);
        allComment = (LinearLayout) commentView.findViewById(R.id.all_comment_layout);
        allComment.setOnClickListener(this);
        goodComment = (LinearLayout) commentView.findViewById(R.id.good_comment_layout);
        goodComment.setOnClickListener(this);
        midComment = (LinearLayout) commentView.findViewById(R.id.mid_comment_layout);
        midComment.setOnClickListener(this);
        badCommment = (LinearLayout) commentView.findViewById(R.id.bad_comment_layout);
        badCommment.setOnClickListener(this);

        commentRefreshLayout = (PullToRefreshLayout) commentView.findViewById(R.id.comment_pull_to_refresh_layout);
        commentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more reuses the filter type of the last filter tab, so later pages match
                // the rows already shown.
                loadMoreShopScore(loadMoreType);
            }
        });

        sellerView = this.inflateView(R.layout.catering_seller_layout);
        etShopIntroduce = (EditText) sellerView.findViewById(R.id.et_shop_introduce);
        sellerLogoIv = (NetworkImageView) sellerView.findViewById(R.id.seller_logo_iv);
        sellerNameTv = (TextView) sellerView.findViewById(R.id.seller_seller_name_tv);
        sellerRatingBar = (RatingBar) sellerView.findViewById(R.id.seller_rating_bar);
        collectIv = (ImageView) sellerView.findViewById(R.id.seller_collect_iv);
        collectLayout = (LinearLayout) sellerView.findViewById(R.id.seller_collect_layout);
        collectLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                collect();
            }
        });
        sellerChatView = sellerView.findViewById(R.id.seller_chat_iv);
        chatLayout = (LinearLayout) sellerView.findViewById(R.id.seller_chat_layout);
        chatLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getShopChatInfo();
            }
        });
        sellerBusinessTimeTv = (TextView) sellerView.findViewById(R.id.seller_businesstime_tv);
        sellerMobileTv = (TextView) sellerView.findViewById(R.id.seller_mobile_tv);
        sellerTelIv = (ImageView) sellerView.findViewById(R.id.seller_mobile_iv);
        sellerTelIv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a number from the detail reply the tap does nothing.
                String tel = sellerMobile;
                if (tel == null) {
                    return;
                }
                Intent intent = new Intent();
                // ACTION_CALL places the call directly and throws SecurityException without the
                // call permission; the ACTION_DIAL fallback only opens the dialer with the number
                // filled in.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + tel));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
            }
        });
        sellerAddressLayout = (RelativeLayout) sellerView.findViewById(R.id.seller_address_layout);
        sellerAddressLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MapActivity.class);
                // latitude and longitude are null until the detail reply has arrived.
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("name", sellerName);
                startActivity(intent);
            }
        });
        sellerAddressTv = (TextView) sellerView.findViewById(R.id.seller_address_tv);
        sellerZizhiLayout = (RelativeLayout) sellerView.findViewById(R.id.seller_zizhi_layout);
        sellerZizhiLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CertificationActivity.class);
                intent.putExtra("seller_id", sellerId);
                startActivity(intent);
            }
        });

        // This order fixes the page indexes (0 goods, 1 comments, 2 seller) that the tab clicks,
        // setTextColor and setHttpRequest rely on.
        views = new ArrayList<View>();
        views.add(diancanView);
        views.add(commentView);
        views.add(sellerView);

        // The adapter and the starting position are set up only while no adapter exists yet.
        if (cateringPagerAdapter == null) {
            cateringPagerAdapter = new YYQPagerAdapter(views);
            currentPosition = 0;
        }
        cateringViewPager.setAdapter(cateringPagerAdapter);
        cateringViewPager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // cursorAnim must run before currentPosition is updated below, since it animates
                // from the old page; setHttpRequest then loads the new page if it still needs
                // data.
                cursorAnim(currentPosition, arg0);
                setHttpRequest(arg0);
                setTextColor(arg0);
                currentPosition = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void setTextColor(int position) {
        // All three tabs are reset first so only the selected one stays highlighted; a position
        // outside 0 to 2 leaves none highlighted.
        diancanTv.setTextColor(defaultColor);
        commentTv.setTextColor(defaultColor);
        sellerTv.setTextColor(defaultColor);
        switch (position) {
            case 0:
                diancanTv.setTextColor(getResources().getColor(R.color.bg_blue));
                break;

            case 1:
                commentTv.setTextColor(getResources().getColor(R.color.bg_blue));
                break;

            case 2:
                sellerTv.setTextColor(getResources().getColor(R.color.bg_blue));
                break;
        }
    }

    // tab选中时再去获取每页的数据
    private void setHttpRequest(int position) {
        // Page 0 is loaded in onCreate, so only pages 1 and 2 are fetched here, and only until a
        // fetch succeeds; the comment page starts with filter "0".
        if (position == 1) {
            if (!hasGetShopScore) {
                getShopScore("0");
            }
        } else if (position == 2) {
            if (!hasGetShopDetail) {
                getShopDetail();
            }
        }
    }

    // 点击收藏
    private void collect() {
        UserDataBean userInfo = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // The request is chosen from the last known state, which changes only in the two response
        // handlers.
        if (!isCollect) {
            HttpRequest.getInstance().collectionShop(userInfo.getUserId(), sellerId, typeId, getHandler());
        } else {
            HttpRequest.getInstance().cancelCollectionShop(userInfo.getUserId(), sellerId, typeId, getHandler());
        }
    }

    // 滑动改变选中状态的动画效果
    private void cursorAnim(int currentItem, int nextItem) {
        if (currentItem != nextItem) {
            int screenW = ViewUtils.getDisplayWidth(this);
            // Offsets are thirds of the screen width: on a 1080 px screen, moving from tab 0 to
            // tab 2 goes from 0 to 2 * 1080 / 3 = 720 px; multiplying before the integer division
            // keeps the rounding small.
            Animation animation = new TranslateAnimation(currentItem * screenW / 3, nextItem * screenW / 3, 0, 0);
            // fillAfter keeps the cursor drawn at the new tab after the 150 ms move, because the
            // animation itself does not move the view.
            animation.setFillAfter(true);
            animation.setDuration(150);
            cursorView.startAnimation(animation);
        }
    }

    private void gotoConfirmOrderActivity() {
        // The total comes from allSelectItems as last rebuilt; zero, which includes having no
        // selections yet, keeps the user on this screen.
        float price = calculateTotalPrice();
        if (price != 0) {
            // Rebuilt just before sending so the list matches the current adapters.
            refreshAllSelectItems();
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            // page_type and data_type are sent as 2 whatever this screen's pageType is.
            intent.putExtra("page_type", 2);
            intent.putExtra("data_type", 2);
            intent.putExtra("seller_id", sellerId);
            intent.putExtra("seller_name", sellerName);
            intent.putExtra("diancan_list", (Serializable) allSelectItems);
            startActivity(intent);
        }
    }

    // 进入聊天页面
    private void gotoChatActivity(ShopEaseData easeData) {
    }

    // 刷新顾客已经选中的商品数据
    private void refreshAllSelectItems() {
        if (allSelectItems != null) {
            allSelectItems.clear();
            // Walks the cached adapters in category order and skips categories that were never
            // opened; nothing happens while the list is still null.
            for (GoodsClassifyListAdapter2 adapter2 : adapter2Array) {
                if (adapter2 != null) {
                    allSelectItems.addAll(adapter2.getSelectItems());
                }
            }
        }
    }

    private float calculateTotalPrice() {
        float totalPrice = 0;
        if (allSelectItems != null && allSelectItems.size() != 0) {
            for (int i = 0; i < (allSelectItems.size()); i++) {
                FoodCategoryItem category2DataBean = allSelectItems.get(i);
                // Sums count times unit price: 2 at "12.5" plus 1 at "8" gives 25.0 + 8.0 = 33.0.
                // Each price must be a numeric string for Float.parseFloat.
                totalPrice += category2DataBean.getSelect() * Float.parseFloat(category2DataBean.getPrice());
            }
        }
        return totalPrice;
    }

    private void showShoppingCartPopupWindow() {
        // The popup opens only with a positive total, so tapping an empty cart does nothing.
        if (calculateTotalPrice() > 0) {
            View vLayout = this.inflateView(R.layout.popupwindow_for_catering_shoppingcart);
            RestrictHeightListView listView = (RestrictHeightListView) vLayout.findViewById(R.id.catering_shoppingcart_listview);
            CateringShoppingCartAdapter adapter = new CateringShoppingCartAdapter(BaseApp.getAppContext());
            // The cart adapter gets the same allSelectItems list that the page uses.
            adapter.setItems(allSelectItems);
            listView.setAdapter(adapter);

            // The last constructor argument makes the popup focusable.
            final PopupWindow p = new PopupWindow(vLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
            };

            ImageView cartIv = (ImageView) vLayout.findViewById(R.id.pop_diancan_shoppingcart_iv);
            cartIv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    p.dismiss();
                }
            });
            Button okBtn = (Button) vLayout.findViewById(R.id.pop_diancant_bottom_ok_button);
            okBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    p.dismiss();
                    gotoConfirmOrderActivity();
                }
            });

            TextView totalTextView1 = (TextView) vLayout.findViewById(R.id.pop_diancant_bottome_price_tv);
            totalTextView1.setText(MoneyTextUtil.convertToRMBFormat("" + calculateTotalPrice()));

            // The adapter is given the popup's and the page's price text, OK button and cart icon
            // as pairs.
            adapter.setPriceTextView(totalTextView1);
            adapter.setPriceTextView2(totalTextView);
            adapter.setOkButton(okBtn);
            adapter.setOkButton2(okButton);
            adapter.setShoppingCartIv(cartIv);
            adapter.setShoppingCartIv2(shoppringCartIv);

            p.showAtLocation(diancanParent, Gravity.BOTTOM, 0, 0);
            // Dims the window while the popup is open; the dismiss listener below restores it.
            changeAlpha(true);
            p.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss() {
                    changeAlpha(false);
                    // After the popup closes, every cached category list is redrawn from its
                    // items.
                    refreshSelectData();
                }
            });
        }
    }

    // 刷新选择的数据
    private void refreshSelectData() {
        for (GoodsClassifyListAdapter2 adapter2 : adapter2Array) {
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
    }

    // 改变透明度
    private void changeAlpha(boolean isOpen) {
        LayoutParams lp = getWindow().getAttributes();
        if (isOpen) {
            // 0.3 dims the whole window behind the popup; 1.0 makes it fully opaque again.
            lp.alpha = 0.3f;
        } else {
            lp.alpha = 1.0f;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 加减按钮的回调
     */
    private ButtonClickListener buttonClickListener = new ButtonClickListener() {

        @Override
        public void priceChange() {
            // The selection list is created on the first plus/minus tap.
            if (allSelectItems == null) {
                allSelectItems = new ArrayList<FoodCategoryItem>();
            }
            refreshAllSelectItems();
            float price = calculateTotalPrice();
            // A positive total enables the OK button and shows the selected cart icon; a total of
            // zero disables the button and shows the plain icon again.
            if (price > 0) {
                shoppringCartIv.setImageResource(R.drawable.catering_shoppingcart_select);
                okButton.setBackgroundResource(R.drawable.ok_button_enable);
                okButton.setClickable(true);
            } else {
                shoppringCartIv.setImageResource(R.drawable.catering_shopcar);
                okButton.setBackgroundResource(R.drawable.ok_button_disable);
                okButton.setClickable(false);
            }
            totalTextView.setText(MoneyTextUtil.convertToRMBFormat(price + ""));

        }

        @Override
        public void checkDetail(View v) {
            // The tapped view's tag holds its FoodCategoryItem, and the item's description fills
            // the dialog.
            FoodCategoryItem data = (FoodCategoryItem) v.getTag();
            showDetailDialog(data.getGoodsDisc());
        }
    };

    @Override
    public void onClick(View v) {
        // Each filter tab restarts the comment list at page 1 with its type ("0" all, "1" good,
        // "2" mid, "3" bad) and stores that type for later load-more requests.
        switch (v.getId()) {
            case R.id.all_comment_layout:
                getShopScore("0");
                loadMoreType = "0";
                break;

            case R.id.good_comment_layout:
                getShopScore("1");
                loadMoreType = "1";
                break;

            case R.id.mid_comment_layout:
                getShopScore("2");
                loadMoreType = "2";
                break;

            case R.id.bad_comment_layout:
                getShopScore("3");
                loadMoreType = "3";
                break;
        }
    }

    private void showDetailDialog(String display) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("商品详情");
        // A null or empty description shows a placeholder message instead.
        if (display == null || "".equals(display)) {
            builder.setMessage("暂无详情介绍");
        } else {
            builder.setMessage(display);
        }
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
