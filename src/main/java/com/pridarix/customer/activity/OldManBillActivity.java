/*
 * Shows one elder's bills in two swipeable tabs, unpaid (status "0") on page 0 and paid (status
 * "1") on page 1, each a pull-to-refresh list with its own adapter. onCreate reads the elder id,
 * builds both pages, then requests the first unpaid page; the paid tab is first requested when it
 * is selected. Every request goes through HttpRequest with a page size of 20 and that tab's
 * main-thread handler, whose reply ends in onHttpResponse. There the tab's load-mode field (0
 * first load, 1 pull-down, 2 pull-up) decides whether the list is replaced or appended to. A
 * cursor view slides half a screen width per tab on each page change.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.adapter.ZiZaiOldManBillListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ZiZaiOldManBillListResposeBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老人账单列表
 *
 */
public class OldManBillActivity extends BaseActivity {

    private ViewPager viewPager;//viewpager
    private YYQPagerAdapter pagerAdapter;
    private View cursorView;//光标的view
    private ImageView backIv;//返回按钮

    private View NoPayView;
    private TextView tvNoPay; //去支付的TextView
    private ZiZaiOldManBillListAdapter noPayAdapter;
    private PullToRefreshListView noPayListView;

    private View HasPayView;
    private TextView tvHasPay;// 已支付
    private ZiZaiOldManBillListAdapter hasPayAdapter;
    private PullToRefreshListView hasPayListView;

    private String oldManId;
    /**
     * Set true only when a mode-0 reply fills the unpaid list; onPageSelected reads it to skip
     * reloading a tab that already has data.
     */
    private boolean isNoPaySecond = false;
    private boolean isHasPaySecond = false;
    /**
     * Keeps the last value set by a pull gesture; it is read only when the reply arrives, so it
     * decides whether that reply replaces or appends the list.
     */
    private int HasPayloadMode = 0;//下啦加载或则上拉加载
    private int NoPayloadMode = 0;//下啦加载或则上拉加载
    /**
     * Last page requested by a pull-up; it is incremented before the request, so with page 1 shown
     * the next pull-up asks for page 2.
     */
    private int hasPayPageIndex = 1;//支付页数目
    private int noPayPageIndex = 1;//去支付的页数
    /**
     * Page the cursor currently sits under; cursorAnim animates from this value to the newly
     * selected page.
     */
    private int currentPostion;
    /**
     * Set by a tab handler just before it calls onHttpResponse; both run on the main looper, so
     * the value cannot change between setting and reading.
     */
    private int replyPosition;
    // Each tab's bill requests are answered through its own handler, so that a reply reaches the
    // list of the tab that asked, whichever tab is shown when it arrives.
    private final Handler noPayHandler = tabHandler(0);
    private final Handler hasPayHandler = tabHandler(1);

    @Override
    public int rootViewRes() {
        return R.layout.activity_sports_plan;
    }

    /**
     * 获取intent 参数，进行网络请求。
     *
     * @param State
     */
    @Override
    public void onCreate(Bundle State) {
        super.onCreate(State);

        // The id is passed to every bill request; getStringExtra gives null if the extra is
        // absent.
        oldManId = getIntent().getStringExtra("oldManId");
        // initView must run before loadData because reply handling writes into noPayAdapter, which
        // initView creates.
        initView();
        loadData();
    }

    private void loadData() {
        // The first load always asks for the unpaid tab (status "0", page 1, size 20), the page the
        // ViewPager first shows. The paid tab loads lazily in onPageSelected.
        HttpRequest.getInstance().getZiZaiFragmentOldManBillList(oldManId, 1, 20, "0", noPayHandler);//加载去支付


    }

    /**
     * 左右滑动切换的 layout 初始化
     */
    private void initView() {
        cursorView = findViewById(R.id.cursor_view);
        viewPager = (ViewPager) findView(R.id.old_man_bill_viewpager);
        tvHasPay = (TextView) findView(R.id.tv_has_pay);
        tvHasPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        tvNoPay = (TextView) findView(R.id.tv_no_pay);
        tvNoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        backIv = (ImageView) findView(R.id.store_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViewPager();


    }

    /** Hands a bill-list reply to onHttpResponse on the main thread as the given tab's (0 unpaid, 1 paid). */
    private Handler tabHandler(final int position) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Must be assigned before onHttpResponse runs, since that method reads it to
                // choose the list.
                replyPosition = position;
                // The request id travels in msg.what and the raw JSON body in msg.obj.
                onHttpResponse(msg.what, (String) msg.obj);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops replies still queued on either handler, so none is handled after the activity is
        // destroyed.
        noPayHandler.removeCallbacksAndMessages(null);
        hasPayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 和 network 交互。
     *
     * @param requestId
     * @param responseString
     */
    @Override
    public void onHttpResponse(final int requestId, final String responseString) {
        super.onHttpResponse(requestId, responseString);

        // Request id 83 is the bill-list reply for both tabs; the reply does not say which tab it
        // was for, so it is routed by replyPosition, the tab whose handler delivered it.
        if (requestId == 83) {
            // 查询我的老人账单。
            ZiZaiOldManBillListResposeBean ziZaiOldManBillListResposeBean = JsonUtil.objectFromJson(responseString, ZiZaiOldManBillListResposeBean.class);
            // A code of "0" means success; a null bean or any other code, such as a parse failure,
            // goes to HandleResponseBeanUtil instead.
            if (ziZaiOldManBillListResposeBean != null && "0".equals(ziZaiOldManBillListResposeBean.getCode())) {
                // A successful reply with no list leaves the adapter unchanged and shows no error.
                if (ziZaiOldManBillListResposeBean.getList() != null) {
                    if (replyPosition == 0) {//去支付的
                        if (NoPayloadMode == 0) { // 初始化时
                            noPayAdapter.setItems(ziZaiOldManBillListResposeBean.getList());
                            noPayAdapter.notifyDataSetChanged();
                            isNoPaySecond = true; // 已加载过，切换页面时不再重复加载
                        } else if (NoPayloadMode == 2) {
                            noPayAdapter.addItems(ziZaiOldManBillListResposeBean.getList());
                            noPayAdapter.notifyDataSetChanged();
                        } else if (NoPayloadMode == 1) { // 下来刷新
                            noPayAdapter.setItems(ziZaiOldManBillListResposeBean.getList());
                            noPayAdapter.notifyDataSetChanged();
                            // Resetting to 1 after a refresh makes the next pull-up ask for page 2
                            // again.
                            noPayPageIndex = 1;
                        }

                    } else if (replyPosition == 1) {//已支付的
                        if (HasPayloadMode == 0) {
                            hasPayAdapter.setItems(ziZaiOldManBillListResposeBean.getList());
                            hasPayAdapter.notifyDataSetChanged();
                            isHasPaySecond = true;
                        } else if (HasPayloadMode == 2) {
                            hasPayAdapter.addItems(ziZaiOldManBillListResposeBean.getList());
                            hasPayAdapter.notifyDataSetChanged();
                        } else if (HasPayloadMode == 1) {
                            hasPayAdapter.setItems(ziZaiOldManBillListResposeBean.getList());
                            hasPayAdapter.notifyDataSetChanged();
                            // Same reset as for the unpaid tab: after a refresh, the next pull-up
                            // requests page 2.
                            hasPayPageIndex = 1;
                        }
                    }
                }


            } else {
                HandleResponseBeanUtil.responseError(ziZaiOldManBillListResposeBean, getContext());
            }

        }

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Pages and adapters are built only once; later calls just reattach the adapter and
        // listener.
        if (pagerAdapter == null) {
            List<View> views = new ArrayList<>();

            NoPayView = inflateView(R.layout.goods_list_layout0);//去支付订单
            HasPayView = inflateView(R.layout.goods_list_layout2);//已经支付订单

            // Both setup methods look up their list views inside the inflated pages, so they must
            // run after inflation.
            setHasPayView();
            setNoPayView();

            // The order of adding decides page indexes: 0 unpaid, 1 paid, matching the tab clicks
            // and the handler positions.
            views.add(NoPayView);
            views.add(HasPayView);
            pagerAdapter = new YYQPagerAdapter(views);
            // This must match the page the ViewPager first shows. The cursor animation starts from
            // it on the first swipe.
            currentPostion = 0;

        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Animate before updating currentPostion so the cursor starts from the previous
                // page.
                cursorAnim(currentPostion, position);
                currentPostion = position;
                switch (position) {
                    case 0:
                        // Loads a tab lazily the first time it is shown; once its first reply has
                        // arrived, later swipes reuse the loaded list.
                        if (!isNoPaySecond) {
                            loadNoPayBillList(0);
                        }
                        break;
                    case 1:
                        if (!isHasPaySecond) {
                            loadHasPayBillList(0);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 底部横线动画
     */
    private void cursorAnim(int start, int end) {
        // Selecting the page already shown starts no animation.
        if (start != end) {
            int scrrenWidth = ViewUtils.getDisplayWidth(this);//得到屏幕的宽度
            // Each tab is half the screen wide: on a 1080-pixel screen, moving from page 0 to page
            // 1 slides the cursor from x 0 to x 540.
            Animation anim = new TranslateAnimation(scrrenWidth * start / 2, scrrenWidth * end / 2, 0, 0);
            // Without fillAfter the cursor would jump back to its layout position when the
            // animation ends.
            anim.setFillAfter(true);// True:图片停在动画结束位置
            anim.setDuration(150);
            cursorView.startAnimation(anim);// 开始动画

        }
    }


    private void setHasPayView() {
        hasPayListView = (PullToRefreshListView) HasPayView.findViewById(R.id.item_has_pay_bill_listview);
        if (hasPayAdapter == null) {
            hasPayAdapter = new ZiZaiOldManBillListAdapter(this);
        }
        // The adapter starts empty; rows arrive only through onHttpResponse.
        hasPayListView.setAdapter(hasPayAdapter);
        // BOTH enables pull-down refresh at the top and pull-up load-more at the bottom.
        hasPayListView.setMode(PullToRefreshBase.Mode.BOTH);
        hasPayListView.setScrollingWhileRefreshingEnabled(true);
        hasPayListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // This Handler binds to the calling thread's looper and fires once after 1500 ms,
                // then sends the request.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        System.out.println("下拉刷新----------------------");
                        // The mode is set before the request so the reply is treated as a refresh.
                        HasPayloadMode = 1; // 下啦加载
                        loadHasPayBillList(HasPayloadMode);
                        // The indicator is hidden as soon as the request is sent, before the reply
                        // arrives.
                        hasPayListView.onRefreshComplete();
                    }

                }.sendEmptyMessageDelayed(0, 1500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Mode 2 makes loadHasPayBillList advance the page counter and
                        // onHttpResponse append the reply.
                        HasPayloadMode = 2; // 上拉加载
                        loadHasPayBillList(HasPayloadMode);
                        System.out.println("上拉加载更多----------------------");
                        hasPayListView.onRefreshComplete();
                    }
                }.sendEmptyMessageDelayed(0, 1500);
            }
        });
    }


    private void setNoPayView() {
        noPayListView = (PullToRefreshListView) NoPayView.findViewById(R.id.item_no_pay_bill_listview);
        if (noPayAdapter == null) {
            noPayAdapter = new ZiZaiOldManBillListAdapter(this);
        }
        // Same setup as the paid list, but wired to the unpaid adapter, mode field and loader.
        noPayListView.setAdapter(noPayAdapter);
        noPayListView.setMode(PullToRefreshBase.Mode.BOTH);
        noPayListView.setScrollingWhileRefreshingEnabled(true);
        noPayListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        System.out.println("下拉刷新----------------------");
                        // Refresh mode: the reply replaces the unpaid list and resets its page
                        // counter.
                        NoPayloadMode = 1; // 下啦加载
                        loadNoPayBillList(NoPayloadMode);
                        noPayListView.onRefreshComplete();
                    }

                }.sendEmptyMessageDelayed(0, 1500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Load-more mode for the unpaid tab: the next page is requested and
                        // appended.
                        NoPayloadMode = 2; // 上拉加载
                        loadNoPayBillList(NoPayloadMode);
                        System.out.println("上拉加载更多----------------------");
                        noPayListView.onRefreshComplete();
                    }
                }.sendEmptyMessageDelayed(0, 1500);
            }
        });
    }


    private void loadHasPayBillList(int hasPayLoadMode) {
        // Modes 0 and 1 both request page 1 without touching the page counter; mode 2 advances it
        // first; any other value sends nothing.
        if (hasPayLoadMode == 1 || hasPayLoadMode == 0) {
            // Status "1" selects paid bills; the reply comes back through hasPayHandler so it
            // lands in the paid list.
            HttpRequest.getInstance().getZiZaiFragmentOldManBillList(oldManId, 1, 20, "1", hasPayHandler);
        } else if (hasPayLoadMode == 2) {
            hasPayPageIndex++;
            HttpRequest.getInstance().getZiZaiFragmentOldManBillList(oldManId, hasPayPageIndex, 20, "1", hasPayHandler);
        }

    }


    private void loadNoPayBillList(int noPayLoadMode) {
        // Mirrors loadHasPayBillList for the unpaid tab, with status "0" and noPayHandler.
        if (noPayLoadMode == 1 || noPayLoadMode == 0) {
            HttpRequest.getInstance().getZiZaiFragmentOldManBillList(oldManId, 1, 20, "0", noPayHandler);

        } else if (noPayLoadMode == 2) {
            // For example, with noPayPageIndex at 1, a pull-up raises it to 2 and asks for page 2.
            noPayPageIndex++;
            HttpRequest.getInstance().getZiZaiFragmentOldManBillList(oldManId, noPayPageIndex, 20, "0", noPayHandler);
        }

    }

}
