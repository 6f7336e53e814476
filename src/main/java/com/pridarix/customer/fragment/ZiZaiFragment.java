/*
 * Shows the logged-in user the details of one elderly person from a list the server returns, lets
 * the user switch to another person from an expandable list, and opens detail screens for the
 * person selected. onCreateView inflates the layout and wires the views in initView, then loadData
 * reads the saved user and requests the list by that user's mobile number. onHttpResponse handles
 * the reply as command 82. On first load the first entry fills the header and oldManId, and the
 * whole list goes to the adapter. Picking a row replaces the header and oldManId, and the five
 * menus pass the current oldManId to their activity.
 */
package com.pridarix.customer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.BaseInfoActivity;
import com.pridarix.customer.activity.HealthDataActivity;
import com.pridarix.customer.activity.MedicinePlanActivity;
import com.pridarix.customer.activity.MyActivityListActivity;
import com.pridarix.customer.activity.OldManBillActivity;
import com.pridarix.customer.adapter.ZiZaiOldManListAdapter;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.model.ZiZaiOldManModel;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ZiZaiOldManListResponseBean;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

/**
 * 自在界面，显示子女用户被服务的老人的情况
 */

public class ZiZaiFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Root view from onCreateView; initView looks up every header and menu view in it, but the
     * list views come from oldManListLay instead.
     */
    private View ziZaiView;
    private RoundNetImageView roundIv;
    private TextView tvInTime, tvMobile, tvName;
    private LinearLayout listViewLaContainer;
    private UserDataBean userDataBean;
    /**
     * Tracks whether oldManListLay is attached to listViewLaContainer; the header toggle and the
     * row click keep it in step, because adding a view that already has a parent throws.
     */
    private boolean open = false;
    /**
     * True from loadData until the header row is first tapped; onHttpResponse copies the first
     * entry into the header only while it is true.
     */
    private boolean firstLoad;
    /**
     * List panel inflated on its own, not part of ziZaiView; it is added to or removed from
     * listViewLaContainer to show or hide the selectable list.
     */
    private View oldManListLay;
    private ZiZaiOldManListAdapter adapter;
    private ListView listView;
    private LinearLayout menu1, menu2, menu3, menu4, menu5, menu6, menu7, menu8;
    /**
     * Id of the person the header shows; it stays null until a list reply or a row click sets it,
     * and every menu sends it as the "oldManId" extra.
     */
    private String oldManId;
    private RelativeLayout oldManBaseInfoLay;
    private LinearLayout ll_healthy_menu;
    private ImageView ivShowMoreList;
    private RelativeLayout showMoreLay;
    /**
     * Created on the first call to showMoreOldManListSelectPopupWindow and reused after that.
     */
    private PopupWindow selectPopupWindow;

    @Override
    public int rootViewRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must exist before initView looks up views in it and before the reply from
        // loadData writes into them.
        ziZaiView = inflateView(R.layout.fragment_zizai);
        initView();
        loadData();
        return ziZaiView;
    }

    private void loadData() {
        // This saved user's mobile number is the key of the list request, and the toggle handler
        // reads it again later.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        // Set before the request so that the reply fills the header from the first entry.
        firstLoad = true;
        // The reply is handled in onHttpResponse as command 82.
        HttpRequest.getInstance().getZiZaiFragmentOldManInfoList(userDataBean.getMobile(), getHandler());
    }

    private void initView() {
        roundIv = (RoundNetImageView) ziZaiView.findViewById(R.id.roundIv_old_man_logo);
        listViewLaContainer = (LinearLayout) ziZaiView.findViewById(R.id.listView_layout);
        tvMobile = (TextView) ziZaiView.findViewById(R.id.old_man_mobile);
        tvName = (TextView) ziZaiView.findViewById(R.id.old_man_name);
        tvInTime = (TextView) ziZaiView.findViewById(R.id.old_man_come_in_time);
        menu1 = (LinearLayout) ziZaiView.findViewById(R.id.zizai_menu_layout_1);
        menu2 = (LinearLayout) ziZaiView.findViewById(R.id.zizai_menu_layout_2);
        menu3 = (LinearLayout) ziZaiView.findViewById(R.id.zizai_menu_layout_3);
        menu4 = (LinearLayout) ziZaiView.findViewById(R.id.zizai_menu_layout_4);
        menu5 = (LinearLayout) ziZaiView.findViewById(R.id.zizai_menu_layout_5);
        // Inflated once and kept detached; it sits under the header only while the list is open.
        oldManListLay = inflateView(R.layout.layout_old_man_list);
        listView = (ListView) oldManListLay.findViewById(R.id.old_man_listview);
        oldManBaseInfoLay = (RelativeLayout) ziZaiView.findViewById(R.id.old_man_base_info_lay);
        ll_healthy_menu = (LinearLayout) ziZaiView.findViewById(R.id.ll_healthy_menu);
        ivShowMoreList = (ImageView) ziZaiView.findViewById(R.id.iv_show_more_old_man);
        showMoreLay = (RelativeLayout) ziZaiView.findViewById(R.id.lay_show_more_old_man);
        // Each tap flips the panel: a closed panel is attached and an open one is removed.
        // Clearing firstLoad here stops any later list reply from overwriting the header.
        showMoreLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstLoad = false;
                if (firstLoad) {
                    HttpRequest.getInstance().getZiZaiFragmentOldManInfoList(userDataBean.getMobile(), getHandler());
                }

                // Flips open; for example false becomes true, so the panel is added on this tap.
                open = !open ? true:false;
                if (open) {
                    listViewLaContainer.addView(oldManListLay);
                }else {
                    listViewLaContainer.removeView(oldManListLay);
                }
            }
        });

        // The five menus share this fragment's onClick, which picks the target by the clicked
        // view's id.
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        menu3.setOnClickListener(this);
        menu4.setOnClickListener(this);
        menu5.setOnClickListener(this);

    }

    /**
     * Each menu opens one activity and passes the person currently shown as the extra "oldManId";
     * a click before anyone is loaded passes null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.zizai_menu_layout_1:
                Intent intent1 = new Intent(BaseApp.getAppContext(), BaseInfoActivity.class);
                intent1.putExtra("oldManId", oldManId);
                startActivity(intent1);
                break;
            case R.id.zizai_menu_layout_2:
                Intent intent2 = new Intent(BaseApp.getAppContext(), HealthDataActivity.class);
                intent2.putExtra("oldManId", oldManId);
                startActivity(intent2);
                break;
            case R.id.zizai_menu_layout_3:
                Intent intent3 = new Intent(BaseApp.getAppContext(), MedicinePlanActivity.class);
                intent3.putExtra("oldManId", oldManId);
                startActivity(intent3);
                break;
            case R.id.zizai_menu_layout_4:
                Intent intent4 = new Intent(BaseApp.getAppContext(), OldManBillActivity.class);
                intent4.putExtra("oldManId", oldManId);
                startActivity(intent4);
                break;
            case R.id.zizai_menu_layout_5:
                Intent intent = new Intent(BaseApp.getAppContext(), MyActivityListActivity.class);
                intent.putExtra("oldManId", oldManId);
                startActivity(intent);
                break;

        }
    }

    /**
     * Shows oldManListLay as a drop-down under the header block, or dismisses it if it is already
     * showing; 600 is the popup height in pixels, and a touch outside also closes it.
     */
    private void showMoreOldManListSelectPopupWindow() {
        if (selectPopupWindow == null) {
            selectPopupWindow = new PopupWindow(oldManListLay, ViewGroup.LayoutParams.MATCH_PARENT, 600);
            selectPopupWindow.setFocusable(true);
            selectPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
            selectPopupWindow.setOutsideTouchable(true);
        }
        if(selectPopupWindow.isShowing()) {
            selectPopupWindow.dismiss();
        }else {
            selectPopupWindow.showAsDropDown(oldManBaseInfoLay);
        }
    }

    /**
     * The base class handles the reply first; this method then acts only on command 82 and ignores
     * other commands.
     */
    @Override
    public void onHttpResponse(int cmd, String resultJson) {
        super.onHttpResponse(cmd, resultJson);
        switch (cmd) {
            case 82:
                // If parsing returns null, the failure branch below runs as for a non-"0" code.
                ZiZaiOldManListResponseBean bean = JsonUtil.objectFromJson(resultJson, ZiZaiOldManListResponseBean.class);
                // Success needs a parsed bean whose code is the string "0"; any other result hides
                // the header and menus through mhandler.
                if (bean != null && "0".equals(bean.getCode())) {
                    // A successful reply with no list goes to responseError and the view is left
                    // as it was.
                    if (bean.getList() != null) {
                        // The header is filled only while firstLoad is true and the list has at
                        // least one entry; for example, with three people the first is shown and
                        // all three are listed.
                        if (firstLoad && !bean.getList().isEmpty()) {
                            // A null check-in date shows the not-yet-checked-in text instead of
                            // the word "null".
                            if (bean.getList().get(0).getRzDate() != null) {
                                tvInTime.setText("入住时间：" + bean.getList().get(0).getRzDate());
                            } else {
                                tvInTime.setText("入住时间：" + "暂未入住");
                            }
                            tvName.setText("姓名：" + bean.getList().get(0).getName());
                            tvMobile.setText("手机号：" + bean.getList().get(0).getMobile());
                            // From here on, the menus open detail screens for this first entry.
                            oldManId = bean.getList().get(0).getId();
                            // The default and error images are set before the URL, so a missing or
                            // failed logo shows the default person picture.
                            roundIv.setDefaultImageResId(R.drawable.default_person_logo);
                            roundIv.setErrorImageResId(R.drawable.default_person_logo);
                            roundIv.setImageUrl(bean.getList().get(0).getLogo(), VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                        }

                        // The list is refreshed on every successful reply, even when the header is
                        // left unchanged.
                        setOldManListView(bean.getList());
                    } else {
                        HandleResponseBeanUtil.responseError(bean, BaseApp.getAppContext());
                    }
                } else {
                    //被探访老人信息加载失败，改变界面
                    Message message = mhandler.obtainMessage();
                    message.what = 1;
                    message.sendToTarget();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles what == 1 by hiding the header block and the healthy menu; other values do nothing.
     * It runs on the looper of the thread that created the fragment.
     */
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    oldManBaseInfoLay.setVisibility(View.GONE);
                    ll_healthy_menu.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates the adapter once and reuses it, binds it to listView, replaces its items and
     * notifies so the rows redraw. The row listener is set again on each call and replaces the
     * previous one.
     */
    private void setOldManListView(List<ZiZaiOldManModel> items) {
        if (adapter == null) {
            adapter = new ZiZaiOldManListAdapter(BaseApp.getAppContext());
        }
        listView.setAdapter(adapter);
        adapter.setItem(items);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                // The clicked item is cast back to the model type the adapter was filled with.
                ZiZaiOldManModel item = (ZiZaiOldManModel) adapter.getItem(position);
                tvName.setText("姓名：" + item.getName());
                tvMobile.setText("手机号：" + item.getMobile());
                oldManId = item.getId();
                if (item.getRzDate() != null) {
                    tvInTime.setText("入住时间：" + item.getRzDate());
                }else {
                    tvInTime.setText("入住时间：" + "暂未入住");
                }
                roundIv.setDefaultImageResId(R.drawable.default_person_logo);
                roundIv.setErrorImageResId(R.drawable.default_person_logo);
                roundIv.setImageUrl(item.getLogo(), VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                // Choosing a row closes the panel, and open is reset so that the next header tap
                // adds the panel again instead of removing it.
                listViewLaContainer.removeView(oldManListLay);
                open = false;
            }
        });
    }
}
