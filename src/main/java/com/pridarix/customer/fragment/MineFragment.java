/*
 * Shows the signed-in user's personal center: it reads the stored user, requests profile data and
 * order counts over HTTP, and fills the nickname, balance, avatar and four order-status counts
 * when the replies arrive in onHttpResponse. onCreateView builds the views, sends both requests
 * and registers two broadcast receivers; onResume sends both requests again and re-registers a
 * third receiver. Each receiver only repeats a request, so other screens can refresh this one by
 * broadcasting an action string. loadData must run before getOrderStatistics, because it sets the
 * userDataBean whose id both requests send. Taps on the rows open the matching activities.
 */
package com.pridarix.customer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.AboutUsActivity;
import com.pridarix.customer.activity.DeliveryAddressActivity;
import com.pridarix.customer.activity.MyCollectionActivity;
import com.pridarix.customer.activity.NewOrdersListActivity;
import com.pridarix.customer.activity.OrdersListActivity;
import com.pridarix.customer.activity.PersonInfoActivity;
import com.pridarix.customer.activity.SettingActivity;
import com.pridarix.customer.activity.SuggestActivity;
import com.pridarix.customer.activity.ZiZaiBiActivity;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.model.PersonalCenterData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.response.OrderStatisticsResponseBean;
import com.pridarix.customer.response.PersonalCenterResponseBean;
import com.pridarix.customer.ui.RoundNetImageView;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.VolleyImageLoader;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment implements View.OnClickListener{


    /**
     * Root view inflated in onCreateView; every findViewById in initView searches it, so it must
     * be set before initView runs.
     */
    private View mineView;
    private RelativeLayout headerLayout;
    private RoundNetImageView headerLogoIv;
    /**
     * Registered as a click listener in initView, but onClick has no case for its id, so tapping
     * it starts nothing.
     */
    private LinearLayout orderStatisticsLyaout;
    private RelativeLayout myOrdersLayout;
    private RelativeLayout waittingForPayLayout;
    private RelativeLayout waittingForSendLayout;
    private RelativeLayout waittingForDeliveryLayout;
    private RelativeLayout waittingForEvaluateLayout;
    private RelativeLayout myZizaibiLayout;
    private RelativeLayout myCollectionLayout;
    private RelativeLayout addressSettingLayout;
    private RelativeLayout settingLayout;
    private RelativeLayout aboutUsLayout;
    //意见反馈
    private RelativeLayout suggestLayout;

    /**
     * Filled from the two HTTP replies: the balance from the personal center data and the wait
     * counts from the order statistics.
     */
    private TextView zizaibiValueTv;
    private TextView waitForPayValueTv;
    private TextView waitForDeliveryValueTv;
    private TextView waitForEvaluateValueTv;
    private TextView nickNameTv;
    private TextView phoneTv;
    private TextView waitForSendTv;
    private TextView to_test;
    /**
     * User read from shared preferences by loadData; its id is sent with both requests, and
     * getOrderStatistics and the order receiver reuse the copy from the last loadData.
     */
    private UserDataBean userDataBean;


    private RelativeLayout rl_mine_head ;

    /**
     * 接收个人中心信息请求
     */
    private PersonalCenterRefreshReceiver personRefreshReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: views and listeners exist before any reply can arrive, and loadData
        // sets userDataBean before getOrderStatistics reads it.
        mineView = inflateView(R.layout.fragment_mine);
        initView();
        loadData();
        getOrderStatistics();
        // Both receivers are registered on the host activity and unregistered from it in
        // onDestroy.
        registerPersonRefreshReceiver();
        registerOrderRefreshReceiver();

        return mineView;
    }

    @Override
    public int rootViewRes() {
        return 0;
    }

    /**
     * 释放资源
     */
    private void releaseData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks skip receivers that were never registered; receiver is also cleared because
        // registerBroadstReceiver uses that field to decide whether an old registration must be
        // undone.
        if (personRefreshReceiver != null){
            getActivity().unregisterReceiver(personRefreshReceiver);
        }
        if(orderStatisticsReceiver != null){
            getActivity().unregisterReceiver(orderStatisticsReceiver);
        }
        if (receiver != null){
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        releaseData();
    }

    private void initView(){
        // Each clickable row routes to this fragment's onClick, which picks the target screen by
        // view id.
        headerLayout = (RelativeLayout) mineView.findViewById(R.id.mine_header_layout);
        headerLayout.setOnClickListener(this);
        headerLogoIv = (RoundNetImageView) mineView.findViewById(R.id.mine_person_header_iv);
        myOrdersLayout = (RelativeLayout) mineView.findViewById(R.id.mine_my_order_layout);
        myOrdersLayout.setOnClickListener(this);
        orderStatisticsLyaout = (LinearLayout) mineView.findViewById(R.id.mine_order_statistics_layout);
        orderStatisticsLyaout.setOnClickListener(this);
        waittingForPayLayout = (RelativeLayout) mineView.findViewById(R.id.mine_waiting_for_pay_layout);
        waittingForPayLayout.setOnClickListener(this);
        waittingForSendLayout = (RelativeLayout) mineView.findViewById(R.id.mine_waiting_for_send_layout);
        waittingForSendLayout.setOnClickListener(this);
        waittingForDeliveryLayout = (RelativeLayout) mineView.findViewById(R.id.mine_waiting_for_delivery_layout);
        waittingForDeliveryLayout.setOnClickListener(this);
        waittingForEvaluateLayout = (RelativeLayout) mineView.findViewById(R.id.mine_waiting_for_evaluate_layout);
        waittingForEvaluateLayout.setOnClickListener(this);
        myZizaibiLayout = (RelativeLayout) mineView.findViewById(R.id.mine_zizaibi_layout);
        myZizaibiLayout.setOnClickListener(this);
        myCollectionLayout = (RelativeLayout) mineView.findViewById(R.id.mine_my_collection_layout);
        myCollectionLayout.setOnClickListener(this);
        addressSettingLayout = (RelativeLayout) mineView.findViewById(R.id.mine_address_manage_layout);
        addressSettingLayout.setOnClickListener(this);
        settingLayout = (RelativeLayout) mineView.findViewById(R.id.mine_setting_layout);
        settingLayout.setOnClickListener(this);
        aboutUsLayout = (RelativeLayout) mineView.findViewById(R.id.mine_about_us_layout);
        aboutUsLayout.setOnClickListener(this);
        //意见反馈
        suggestLayout = (RelativeLayout) mineView.findViewById(R.id.mine_suggest_layout);
        suggestLayout.setOnClickListener(this);

        zizaibiValueTv = (TextView) mineView.findViewById(R.id.mine_myzizaibi_value_tv);
        nickNameTv = (TextView) mineView.findViewById(R.id.mine_nick_name_tv);
        waitForPayValueTv = (TextView) mineView.findViewById(R.id.mine_waiting_for_pay_value_tv);
        waitForDeliveryValueTv = (TextView) mineView.findViewById(R.id.mine_waiting_for_delivery_value_tv);
        waitForEvaluateValueTv = (TextView) mineView.findViewById(R.id.mine_waiting_for_evaluate_value_tv);
        waitForSendTv = (TextView) mineView.findViewById(R.id.mine_waiting_for_send_value_tv);

        //测试
        to_test = (TextView) mineView.findViewById(R.id.to_test);
    }

    /**
     * 请求用户信息
     */
    private void loadData(){
        // Re-reads the user from storage on every call, so each refresh picks up a changed user.
        userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
        HttpRequest.getInstance().personalCenter(userDataBean.getUserId(),getHandler());
    }

    /**
     * 获取订单统计
     */
    private void getOrderStatistics(){
        // Uses userDataBean from the latest loadData, so it must not be called before loadData has
        // run once.
        HttpRequest.getInstance().orderStatistics(userDataBean.getUserId(),getHandler());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The four status rows open the same OrdersListActivity and differ only in the "decode"
        // extra: 1 for pay, 2 for send, 3 for delivery, 4 for evaluate.
        switch (v.getId()){
            case R.id.mine_header_layout:
                intent = new Intent(getContext(), PersonInfoActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_my_order_layout:
                intent = new Intent(getContext(), NewOrdersListActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_waiting_for_pay_layout:
                intent = new Intent(getContext(), OrdersListActivity.class);
                intent.putExtra("decode", 1);
                startActivity(intent);
                break;

            case R.id.mine_waiting_for_send_layout:
                intent = new Intent(getContext(), OrdersListActivity.class);
                intent.putExtra("decode", 2);
                startActivity(intent);
                break;

            case R.id.mine_waiting_for_delivery_layout:
                intent = new Intent(getContext(), OrdersListActivity.class);
                intent.putExtra("decode", 3);
                startActivity(intent);
                break;

            case R.id.mine_waiting_for_evaluate_layout:
                intent = new Intent(getContext(), OrdersListActivity.class);
                intent.putExtra("decode", 4);
                startActivity(intent);
                break;

            case R.id.mine_zizaibi_layout:
                intent = new Intent(getContext(), ZiZaiBiActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_my_collection_layout:
                intent = new Intent(getContext(), MyCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_address_manage_layout:
                intent = new Intent(getContext(), DeliveryAddressActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_setting_layout:
                intent = new Intent(getContext(),SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_about_us_layout:
                intent = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent);
                break;

            case R.id.mine_suggest_layout:
                intent = new Intent(getContext(), SuggestActivity.class);
                startActivity(intent);
                break;

        }
    }



    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // cmd 25 is parsed as the personal center reply and cmd 61 as the order statistics reply;
        // any other code only reaches the base class call above.
        if (cmd == 25){//个人中心

            // A null bean means the JSON could not be parsed and is only logged; a code of "0" is
            // success, and any other code goes to HandleResponseBeanUtil.responseError with the
            // host activity.
            PersonalCenterResponseBean responseBean = JsonUtil.objectFromJson(json, PersonalCenterResponseBean.class);
            if (responseBean == null){
                LogUtil.i("PersonalCenterResponseBean json 解析失败");
            }else {
                if ("0".equals(responseBean.getCode())){
                    setViewWithData(responseBean);
                }else{
                    HandleResponseBeanUtil.responseError(responseBean ,getActivity());
                }
            }
        }else if(cmd == 61){
            OrderStatisticsResponseBean responseBean = JsonUtil.objectFromJson(json,OrderStatisticsResponseBean.class);
            if(responseBean == null){
                LogUtil.i("OrderStatisticsResponseBean json解析失败");
            }else{
                if("0".equals(responseBean.getCode())){
                    setOrderStatisticsView(responseBean);
                }else{
                    HandleResponseBeanUtil.responseError(responseBean , getActivity());
                }
            }
        }
    }

    private void setViewWithData(PersonalCenterResponseBean responseBean){
        if(responseBean != null){
            PersonalCenterData data = responseBean.getData();
            nickNameTv.setText(data.getNickName());

            //判断是否有小数点
            int index = data.getMoney().indexOf(".");
            if (index != -1) {
                //获取小数点后位数
                if (data.getMoney().substring(index).length()>3) {
                    //截取小数点后两位有效数字 substring  左闭右开  index 为小数点下标
                    String money = data.getMoney().substring(0,index+3);
                    zizaibiValueTv.setText(money);
                }else {
                    zizaibiValueTv.setText(data.getMoney());
                }
            }else {
                zizaibiValueTv.setText(data.getMoney());
            }

            // Placeholder and error images are set before the URL so they apply to this load; the
            // image path is the server base, then "yyq", then the picture value from the reply.
            headerLogoIv.setDefaultImageResId(R.drawable.default_person_logo);
            headerLogoIv.setErrorImageResId(R.drawable.default_person_logo);
            headerLogoIv.setImageUrl(URL.getHttpUrl()+"yyq" + data.getPicture(),
                    VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
        }
    }

    private void setOrderStatisticsView(OrderStatisticsResponseBean responseBean){
        if(responseBean != null){
            // Appending "" turns each count into a String so setText shows it as text; note the
            // wait-goods count fills the delivery view.
            waitForPayValueTv.setText(responseBean.getWaitPay()+"");
            waitForDeliveryValueTv.setText(responseBean.getWaitGoods()+"");
            LogUtil.i("代评价数量"+responseBean.getWaitEvaluate());
            waitForEvaluateValueTv.setText(responseBean.getWaitEvaluate()+"");
            LogUtil.i("代发货数量"+responseBean.getWaitSend());
            waitForSendTv.setText(responseBean.getWaitSend()+"");
        }
    }

    /**
     * 请求个人信息
     */
    private class PersonalCenterRefreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    }


    /**
     * 注册广播
     */
    private void registerPersonRefreshReceiver(){
        personRefreshReceiver = new PersonalCenterRefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pridarix.customer.personal_center_refresh");
        getActivity().registerReceiver(personRefreshReceiver, filter);
    }

    /**
     * 获取个人的订单状态
     */
    private OrderStatisticsRefreshReceiver orderStatisticsReceiver;

    /**
     * A broadcast of the order statistics refresh action re-requests the counts with the user from
     * the last loadData.
     */
    private class OrderStatisticsRefreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            getOrderStatistics();
        }

    }

    private void registerOrderRefreshReceiver(){
        orderStatisticsReceiver = new OrderStatisticsRefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pridarix.customer.order_statistics_refresh");
        getActivity().registerReceiver(orderStatisticsReceiver,filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so registerBroadstReceiver must undo the previous registration;
        // both requests also repeat, so returning from an opened screen shows fresh data.
        registerBroadstReceiver();
        loadData();
        getOrderStatistics();
    }


    // 注册更新minefragment的广播
    private InformUpdateReceive receiver;

    // 注册更新minefragment的广播
    public void registerBroadstReceiver() {
        // 每次onResume都会调用，先注销上一次注册的广播
        if (receiver != null) {
            // Unregistering the old instance before creating a new one keeps a single registered
            // receiver of this type however often the fragment resumes.
            getActivity().unregisterReceiver(receiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pridarix.customer.update_mine_fragment");
        receiver = new InformUpdateReceive();
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Its action refreshes only the profile through loadData, not the order counts.
     */
    public class InformUpdateReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    }
}
