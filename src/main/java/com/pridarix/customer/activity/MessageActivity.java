/*
 * Shows two paged message lists side by side in a ViewPager: system notices on page 0 and pushed
 * messages on page 1. Selecting a tab, by tapping its label or by swiping, recolours the labels,
 * slides the cursor, and loads that tab's current page the first time the tab is selected.
 * Pull-to-refresh gestures and load-more gestures send list requests. All replies come back
 * through onHttpResponse, which picks a branch by cmd and hands list data to the two
 * setXxxListView methods. Those methods build each adapter on first use and attach long-press
 * delete dialogs. The state and deletePosition fields tell a reply whether to replace the list,
 * append to it, or which row to remove.
 */
package com.pridarix.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.PushMessageListAdapter;
import com.pridarix.customer.adapter.SystemMessageListAdapter;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.PushMessageItem;
import com.pridarix.customer.model.SystemMessageItem;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.PushMessageResponseBean;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.response.SystemMessageResponseBean;
import com.pridarix.customer.ui.PullToRefreshLayout;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */
public class MessageActivity extends BaseActivity {

    private ImageView backIv;

    private LinearLayout cursorLayout;
    private View cursorView;
    private TextView messageTv;
    private TextView noticeTv;
    private int currentPosition;
    private int defaultColor;
    private ListView noticeListView;
    private ListView messageListView;
    private View noticeView;
    private View messageView;
    private PullToRefreshLayout noticePullToRefreshLayout;
    private PullToRefreshLayout messagePullToRefreshLayout;
    private SystemMessageListAdapter noticeMessageListAdapter;
    private PushMessageListAdapter pushMessageListAdapter;
    private YYQPagerAdapter mPagerAdapter;

    private UserDataBean userDataBean;

    private ViewPager viewPager;
    /**
     * Set only after a successful notice reply, so if the first load fails, selecting the tab
     * again retries it.
     */
    private boolean hasGetSystemMessage = false;//是否已经获取过了系统消息

    /**
     * Same rule as hasGetSystemMessage, for the pushed-message tab.
     */
    private boolean hasGetMessage = false;//是否已经获取过了消息
    private int pageIndex = 1;//通知的页数
    private int messagePageIndex = 1;//消息的页数
    /**
     * Page size sent with every list request on both tabs.
     */
    private int pageLength = 20;
    /**
     * Each tab keeps its own page number; state and deletePosition are shared by both tabs. A
     * reply is applied according to whichever tab last set them, so a slow reply arriving after a
     * tab switch is handled with the other tab's state.
     */
    private int state;
    /**
     * Request modes. NONE is a plain load, REFRESH reloads page 1 and finishes the pull-down, and
     * LOAD_MORE appends the next page and finishes the pull-up.
     */
    private int NONE = 0, REFRESH = 1, LOAD_MORE = 2;
    /**
     * Row index remembered at long-press time and used when the matching delete reply succeeds, so
     * it assumes the list has not changed in between.
     */
    private int deletePosition;

    @Override
    public int rootViewRes() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onHttpResponse(int cmd, String result) {
        // The progress dialog is hidden for every reply, including list replies that never showed
        // one.
        super.onHttpResponse(cmd, result);
        hideProgressDialog();
        // Parses the reply as a system-notice page. On success it fills the notice list and then
        // reports read items. The order matters: changeReadState reads noticeMessageListAdapter,
        // which exists only after setSystemMessageListView has run.
        if (cmd == 73) {
            SystemMessageResponseBean responseBean = JsonUtil.objectFromJson(result, SystemMessageResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("SystemMessageResponseBean 解析失败");
            } else {
                if ("0".equals(responseBean.getCode())) {
                    setSystemMessageListView(responseBean.getData());
                    changeReadState();
                    hasGetSystemMessage = true;
                } else {
                    // On an error code, a pending gesture is finished with 1 rather than the 0
                    // used on success. A failed load-more also undoes its increment, so pageIndex
                    // 3 goes back to 2.
                    HandleResponseBeanUtil.responseError(responseBean, getContext());
                    if (state == REFRESH) {
                        noticePullToRefreshLayout.refreshFinish(1);
                    } else if (state == LOAD_MORE) {
                        pageIndex--;
                        noticePullToRefreshLayout.loadmoreFinish(1);
                    }
                }
            }
        } else if (cmd == 74) {
            ResponseBean responseBean = JsonUtil.objectFromJson(result, ResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("ResponseBean 解析失败");
            } else if ("0".equals(responseBean.getCode())) {
                notifyHomeFragementRefresh();
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        } else if (cmd == 75) {
            PushMessageResponseBean responseBean = JsonUtil.objectFromJson(result, PushMessageResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("PushMessageResponseBean 解析失败");
            } else if ("0".equals(responseBean.getCode())) {
                setMessageListView(responseBean.getList());
                hasGetMessage = true;
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
                if (state == REFRESH) {
                    messagePullToRefreshLayout.refreshFinish(1);
                } else if (state == LOAD_MORE) {
                    // Rolls back the increment made in onLoadMore, so the next pull-up asks for
                    // the same page again.
                    messagePageIndex--;
                    messagePullToRefreshLayout.loadmoreFinish(1);
                }
            }
        } else if (cmd == 77) {
            ResponseBean responseBean = JsonUtil.objectFromJson(result, ResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("ResponseBean 解析失败");
            } else if ("0".equals(responseBean.getCode())) {
                showToast("删除消息成功");
                pushMessageListAdapter.deleteItem(deletePosition);
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        } else if (cmd == 78) {
            ResponseBean responseBean = JsonUtil.objectFromJson(result, ResponseBean.class);
            if (responseBean == null) {
                LogUtil.i("ResponseBean 解析失败");
            } else if ("0".equals(responseBean.getCode())) {
                showToast("删除消息成功");
                noticeMessageListAdapter.deleteItem(deletePosition);
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }

    private void initView() {
        // User info is read once here, and its user id is sent with every list request in this
        // screen.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        backIv = (ImageView) findView(R.id.message_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cursorLayout = (LinearLayout) findView(R.id.message_cursor_layout);
        cursorView = findView(R.id.message_cursor_view);
        noticeTv = (TextView) findView(R.id.message_system_message_tv);
        noticeTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        messageTv = (TextView) findView(R.id.message_msg_tv);
        messageTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        // Taken before setSelectTab colours any label, so it holds the unselected colour from the
        // layout, and setTabTextColor restores it later.
        defaultColor = messageTv.getCurrentTextColor();
        viewPager = (ViewPager) findView(R.id.message_viewpager);
        // The pager must be built before setSelectTab(0), because that call can request the notice
        // list, and its reply needs noticeListView to exist.
        initViewPager();
        // Selects the first tab directly to colour its label and start its first load.
        // currentPosition is still 0, so no cursor animation runs.
        setSelectTab(0);
    }

    private void initViewPager() {
        // Both pages are inflated here and kept for the life of the activity. The pager adapter
        // receives them as a fixed two-item list.
        noticeView = inflateView(R.layout.notice_list_layout);
        noticeListView = (ListView) noticeView.findViewById(R.id.notice_listview);
        noticePullToRefreshLayout = (PullToRefreshLayout) noticeView.findViewById(R.id.notice_pull_to_refresh_layout);
        noticePullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Refresh always restarts at page 1. The reply then replaces the list instead of
                // appending to it.
                state = REFRESH;
                pageIndex = 1;
                HttpRequest.getInstance().systemMessageList(userDataBean.getUserId(), pageLength, pageIndex, getHandler());
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                state = LOAD_MORE;
                // The page number is incremented before the request and is rolled back if the
                // request fails, so the next load-more asks for that page again.
                pageIndex++;
                HttpRequest.getInstance().systemMessageList(userDataBean.getUserId(), pageLength, pageIndex, getHandler());
            }
        });

        messageView = inflateView(R.layout.message_list_layout);
        messageListView = (ListView) messageView.findViewById(R.id.message_listview);
        messagePullToRefreshLayout = (PullToRefreshLayout) messageView.findViewById(R.id.message_pull_to_refresh_layout);
        messagePullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Same refresh and load-more scheme as the notice page, but it keeps its own
                // messagePageIndex and calls pushMessageList.
                state = REFRESH;
                messagePageIndex = 1;
                HttpRequest.getInstance().pushMessageList(userDataBean.getUserId(), pageLength, messagePageIndex, getHandler());
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                state = LOAD_MORE;
                // Incremented before the request and rolled back in onHttpResponse if the reply is
                // an error.
                messagePageIndex++;
                HttpRequest.getInstance().pushMessageList(userDataBean.getUserId(), pageLength, messagePageIndex, getHandler());
            }
        });

        // The order of this list fixes the page indexes: index 0 is notices and index 1 is
        // messages. setSelectTab and the label click handlers rely on those indexes.
        List<View> views = new ArrayList<>();
        views.add(noticeView);
        views.add(messageView);
        mPagerAdapter = new YYQPagerAdapter(views);

        viewPager.setAdapter(mPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void setSelectTab(int index) {
        // Switching tabs sets state to NONE, so the first reply for the newly shown tab replaces
        // its list instead of appending to it or finishing a pull gesture. Each tab keeps its page.
        state = NONE;
        setTabTextColor(index);
        cursorAnim(currentPosition, index);
        if (index == 0) {
            if (!hasGetSystemMessage) {
                // Requests whatever page the tab last reached, not page 1. The hasGet flags stop a
                // repeat request once a load has succeeded.
                HttpRequest.getInstance().systemMessageList(userDataBean.getUserId(), pageLength, pageIndex, getHandler());
            }
        } else if (index == 1) {
            if (!hasGetMessage) {
                HttpRequest.getInstance().pushMessageList(userDataBean.getUserId(), pageLength, messagePageIndex, getHandler());
            }
        }
        // Updated only after cursorAnim, because the animation needs the previous position as its
        // start point.
        currentPosition = index;
    }

    /**
     * 设置文本颜色
     *
     * @param index
     */
    private void setTabTextColor(int index) {
        // Both labels are reset first, so only the selected one ends up blue. Any index other than
        // 0 highlights the message label.
        noticeTv.setTextColor(defaultColor);
        messageTv.setTextColor(defaultColor);
        if (index == 0) {
            noticeTv.setTextColor(getResources().getColor(R.color.bg_blue));
        } else {
            messageTv.setTextColor(getResources().getColor(R.color.bg_blue));
        }
    }

    private void cursorAnim(int current, int index) {
        // Skipped when the tab does not change, for example on the initial call with 0 and 0.
        if (current != index) {
            int scrrenWidth = ViewUtils.getDisplayWidth(this);
            // Each tab is half the screen width. Multiplying before dividing keeps integer
            // precision. For example, on a 1080-pixel screen, going from tab 0 to tab 1 slides the
            // cursor from x 0 to x 540.
            Animation anim = new TranslateAnimation(scrrenWidth * current / 2, scrrenWidth * index / 2, 0, 0);
            // Keeps the cursor at the end position after the 150 ms animation, because the view
            // itself is never moved.
            anim.setFillAfter(true);
            anim.setDuration(150);
            cursorView.startAnimation(anim);
        }
    }

    private void setMessageListView(List<PushMessageItem> list) {
        // The adapter and long-press listener are created once, on the first successful reply.
        // Later replies reuse them.
        if (pushMessageListAdapter == null) {
            pushMessageListAdapter = new PushMessageListAdapter(getContext());
            messageListView.setAdapter(pushMessageListAdapter);
            messageListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Remembers the row for the delete reply, then asks for confirmation.
                    // Returning false leaves the long press unconsumed.
                    deletePosition = position;
                    PushMessageItem item = (PushMessageItem) pushMessageListAdapter.getItem(position);
                    String messageId = item.getMessageId();
                    showDeletePushMessgeDialog(messageId);
                    return false;
                }
            });
        }
        // NONE and REFRESH both replace the items, and only REFRESH also finishes a pull gesture.
        // LOAD_MORE appends the new page below the existing rows.
        if (state == NONE) {
            pushMessageListAdapter.setItems(list);
        } else if (state == REFRESH) {
            pushMessageListAdapter.setItems(list);
            messagePullToRefreshLayout.refreshFinish(0);
        } else if (state == LOAD_MORE) {
            pushMessageListAdapter.addItems(list);
            messagePullToRefreshLayout.loadmoreFinish(0);
        }
        // Runs after every mode, so the list redraws whichever branch updated the items.
        pushMessageListAdapter.notifyDataSetChanged();
    }

    private void setSystemMessageListView(List<SystemMessageItem> list) {
        // Same lazy setup and mode handling as setMessageListView, applied to the notice adapter.
        // Rows are identified by getId instead of getMessageId.
        if (noticeMessageListAdapter == null) {
            noticeMessageListAdapter = new SystemMessageListAdapter(getContext());
            noticeListView.setAdapter(noticeMessageListAdapter);
            noticeListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    deletePosition = position;
                    SystemMessageItem item = (SystemMessageItem) noticeMessageListAdapter.getItem(position);
                    String messageId = item.getId();
                    showDeleteNoticeDialog(messageId);
                    return false;
                }
            });
        }
        if (state == NONE) {
            noticeMessageListAdapter.setItems(list);
        } else if (state == REFRESH) {
            noticeMessageListAdapter.setItems(list);
            noticePullToRefreshLayout.refreshFinish(0);
        } else if (state == LOAD_MORE) {
            noticeMessageListAdapter.addItems(list);
            noticePullToRefreshLayout.loadmoreFinish(0);
        }
        noticeMessageListAdapter.notifyDataSetChanged();
    }

    /**
     * 如果有系统消息更改过阅读状态，回传给服务器
     */
    private void changeReadState() {
        // Sends the read-item ids only when the list is non-empty, so a page with no newly read
        // notices makes no request.
        if (noticeMessageListAdapter.getReadItemId().size() != 0) {
            HttpRequest.getInstance().changeMessageState(noticeMessageListAdapter.getReadItemId(), getHandler());
        }
    }

    private void notifyHomeFragementRefresh() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app for this
        // action string get it.
        Intent updateIntent = new Intent("com.pridarix.customer.message_size_refresh");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(updateIntent);
    }

    //删除推送消息
    private void showDeletePushMessgeDialog(final String messageId) {
        DialogUtil.showAlertDialog(getContext(), "删除消息", "确定要删除该消息", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog is shown when the request is sent. The reply clears it at
                // the top of onHttpResponse. Cancel passes a null listener, which just closes the
                // dialog.
                HttpRequest.getInstance().pushMessageDelete(messageId, getHandler());
                showProgressDialog("正在删除消息...");
            }
        }, "取消", null);
    }

    //删除杂项通知消息
    private void showDeleteNoticeDialog(final String messageId) {
        DialogUtil.showAlertDialog(getContext(), "删除消息", "确定要删除该消息", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming sends noticeDelete with the tapped notice's id. The success reply
                // then removes the row at deletePosition from the notice adapter.
                HttpRequest.getInstance().noticeDelete(messageId, getHandler());
                showProgressDialog("正在删除消息...");
            }
        }, "取消", null);
    }
}
