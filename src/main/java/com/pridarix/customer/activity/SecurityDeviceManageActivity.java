/*
 * Shows one pager page per device of a customer, so the user can swipe between device panels. The
 * customer and organisation ids come from a push payload in the launching intent, or from stored
 * preferences when there are no extras, and initData uses them to request the device list.
 * onHttpResponse parses the reply and posts message 1 to the handler, whose handleMessage builds
 * fragments in initDeviceView and hands the shared fragment list to the pager adapter. An EventBus
 * event of type 1 clears the pages and requests the list again, so registration in onCreate is
 * paired with removal in onDestroy.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.fragment.DeviceManageFragment;
import com.pridarix.customer.model.OldManDeviceListData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SecurityDeviceManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_security_device_back)
    ImageView ivSecurityDeviceBack;
    @BindView(R.id.vp_device_manage)
    ViewPager vpDeviceManage;
    /**
     * Set only by a successful list response; initDeviceView builds no device pages while it is
     * null.
     */
    private OldManDeviceListData oldManDeviceListData;
    private DevicePageAdapter devicePageAdapter;
    /**
     * Shared by reference with the adapter after setData, so clearing or appending here changes
     * what the pager reports.
     */
    private List<DeviceManageFragment> deviceManageFragmentList = new ArrayList<>();
    private DevicePageChangeListener devicePageChangeListener;
    private String deviceCode;
    private String idNumber;
    private String name;
    private String mExtra;
    /**
     * Non-null only when launched with extras; each device page then gets it under the key extras.
     */
    private Bundle extrasBundle;
    private String customerId;
    private String orgId;

    @Override
    public int rootViewRes() {
        return R.layout.activity_security_device_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initWindow();
        initSet();
        setListen();
        initData();
    }

    private void initWindow() {
    }

    private void initSet() {
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so handleMessage runs on
     * that thread whatever thread posts; only what 1 is acted on, so 0 and 2 are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initDeviceView();
                    break;
            }
        }
    };

    private void initData() {
        extrasBundle = getIntent().getExtras();
        if (extrasBundle != null) {
            mExtra = extrasBundle.getString("cn.jpush.android.EXTRA");
            // The push extra holds JSON whose data field is itself a JSON string, hence the
            // two-step parse; a JSONException from either parse leaves name, customerId and orgId
            // null.
            try {
                JSONObject json = new JSONObject(mExtra);
                String message = json.optString("data");
                JSONObject json1 = new JSONObject(message);
                name = json1.optString("customerName");
                customerId = json1.optString("customerId");
                orgId = json1.optString("orgId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without extras the ids come from preferences; idNumber is read only on this path.
            idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
            name = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");
            customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
            orgId = SharedPreferenceUtil.getqinshuCheckOrg(SecurityDeviceManageActivity.this, "orgId");
        }
        // The dialog stays until onHttpResponse hides it, which it does for every command.
        showProgressDialog("加载数据中");
        // Passes empty strings for the first three arguments and the ids read above for the rest.
        HttpRequest.getInstance().getDeviceList("", "", "", customerId, orgId, getHandler());
    }

    private void setListen() {
        // Needs ivSecurityDeviceBack already bound when onCreate reaches this call.
        ivSecurityDeviceBack.setOnClickListener(this);
    }

    /**
     * Appends to deviceManageFragmentList rather than replacing it. An empty result adds one page
     * without arguments; otherwise each device gets a page whose arguments carry its JSON as
     * device and its 1-based position as no, and one argument-less page follows, so three devices
     * give four pages.
     */
    private void initDeviceView() {
        if (oldManDeviceListData != null) {
            List<OldManDeviceListData.DataBean.ResultsBean> resultsBeanList = oldManDeviceListData.getData().getResults();
            if (resultsBeanList.size() == 0) {
                DeviceManageFragment deviceManageFragment = new DeviceManageFragment();
                deviceManageFragmentList.add(deviceManageFragment);
            } else if (resultsBeanList.size() > 0) {
                for (int i = 0; i < resultsBeanList.size(); i++) {
                    String deviceInfo = JsonUtil.jsonFromObject(resultsBeanList.get(i));
                    Bundle bundle = new Bundle();
                    bundle.putString("device", deviceInfo);
                    bundle.putString("no", String.valueOf(i + 1));
                    if (extrasBundle != null) {
                        bundle.putBundle("extras", extrasBundle);
                    }
                    DeviceManageFragment deviceManageFragment = new DeviceManageFragment();
                    deviceManageFragment.setArguments(bundle);
                    deviceManageFragmentList.add(deviceManageFragment);
                }
                DeviceManageFragment deviceManageFragment = new DeviceManageFragment();

                deviceManageFragmentList.add(deviceManageFragment);
            }
        }

        // Adapter and listener are created once and reused across rebuilds; setData must come
        // before setAdapter because getCount reads the list.
        if (devicePageAdapter == null) {
            devicePageAdapter = new DevicePageAdapter(getSupportFragmentManager());
        }
        if (devicePageChangeListener == null) {
            devicePageChangeListener = new DevicePageChangeListener();
            vpDeviceManage.setOnPageChangeListener(devicePageChangeListener);
        }
        devicePageAdapter.setData(deviceManageFragmentList);
        vpDeviceManage.setAdapter(devicePageAdapter);

        devicePageAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_security_device_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(MessageEventYyq messageEventYyq) {
        switch (messageEventYyq.getmEventType()) {
            // Clearing the shared list and notifying drops the pager to zero pages before the new
            // response rebuilds them.
            case 1:
                if (deviceManageFragmentList != null) {
                    deviceManageFragmentList.clear();
                }
                if (devicePageAdapter != null) {
                    devicePageAdapter.notifyDataSetChanged();
                }
                HttpRequest.getInstance().getDeviceList("", "", "", customerId, orgId, getHandler());
                break;
        }
    }

    private final static int REQ_CODE = 1111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Stores the scanned text in deviceCode and posts message 1, which runs the same page
            // build as a successful list response.
            case REQ_CODE:
                /**
                 * 处理二维码扫描结果
                 */

                if (data != null) {
                    String code = data.getStringExtra(String.valueOf("qrcode_result"));
                    deviceCode = code;
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.sendToTarget();
                    Log.i("sss", code);

                }
                break;
        }
    }

    @Override
    public void onHttpResponse(int cmd, String responseBody) {
        super.onHttpResponse(cmd, responseBody);
        hideProgressDialog();
        // A message is always sent: 1 on a code of 0 after parsing into oldManDeviceListData, 2 on
        // any other code, and what stays 0 for other commands or a malformed body.
        Message msg = handler.obtainMessage();
        switch (cmd) {
            case 111:
                try {
                    JSONObject json = new JSONObject(responseBody);
                    if (json.optString("code").equals("0")) {
                        msg.what = 1;
                        oldManDeviceListData = JsonUtil.objectFromJson(responseBody, OldManDeviceListData.class);
                    } else {
                        msg.what = 2;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        msg.sendToTarget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only logs scroll position, selection and state; it changes no state.
     */
    public class DevicePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LogUtil.e("当前的position:" + position);
        }

        @Override
        public void onPageSelected(int position) {
            LogUtil.e("当前页的--------position:" + position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.e("当前的state:" + state);
        }
    }

    public class DevicePageAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the list passed to setData without copying, and stays null until then.
         */
        private List<DeviceManageFragment> mfragmentList;

        public DevicePageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<DeviceManageFragment> fragmentList) {
            this.mfragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return mfragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mfragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

}
