/*
 * Shows and manages one monitoring device for a customer: binding and unbinding it, resetting it,
 * setting its state and listing and editing its parts. onCreateView binds views, sizes the header
 * tiles, reads the customer and device from the arguments or preferences, then starts the
 * dictionary and parts-list requests. Every HttpRequest call passes getHandler(), and replies come
 * back through onHttpResponse, which turns each cmd code into a what code on the inner handler.
 * handleMessage then shows a toast, rebuilds the list or chains the next request. The isAuto flag
 * and the deviceCode field are shared across these steps, so what a reply means depends on which
 * tap came before it.
 */
package com.pridarix.customer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.ChildMulticastSmartLinkerActivity;
import com.pridarix.customer.activity.NcCardScanActivity;
import com.pridarix.customer.adapter.SecurityDevicePartListAdapter;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.model.DevicePartsData;
import com.pridarix.customer.model.OldManDeviceListData;
import com.pridarix.customer.model.UpdateData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.DictionariesBean;
import com.pridarix.customer.response.MessageEventYyq;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.ScreenUtils;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceManageFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Request code for the scan activity; onActivityResult acts only on this value.
     */
    private static final int REQ_CODE = 1111;
    /**
     * Each tap either sends a request, whose reply arrives later in onHttpResponse, or opens
     * another screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sets isAuto so a later reset reply (cmd 116) is reported as adding a device, then
            // opens the scanner; the scanned code comes back in onActivityResult.
            case R.id.iv_add_device:
                isAuto = true;
                Intent intent = new Intent(getContext(), NcCardScanActivity.class);
                startActivityForResult(intent, REQ_CODE);
                break;
            // Unbinds the current deviceCode from customerId; no what code in the handler is set
            // aside for this reply.
            case R.id.iv_unbinding_device:
                showProgressDialog("数据加载中...");
                HttpRequest.getInstance().unbindOldManAndDevice(deviceCode,customerId,getHandler());
                break;
            case R.id.tv_cancel_device_sate:
                // "2" and "1" are the only devState values sent here; the reply comes back as cmd
                // 129 and its message is shown.
                devState="2";
                HttpRequest.getInstance().setResetDeviceState(deviceCode, devState, getHandler());
                break;
            // Clearing isAuto makes the cmd 116 reply count as an initialization, which refreshes
            // the list instead of posting the success event.
            case R.id.tv_reset_device:
                isAuto = false;
                showProgressDialog("数据加载中...");
                HttpRequest.getInstance().resetDevice(deviceCode, getHandler());
                break;
            // Same request as the cancel button, with state "1".
            case R.id.tv_set_device_sate:
                devState = "1";
                HttpRequest.getInstance().setResetDeviceState(deviceCode, devState, getHandler());
                break;
            // Starts the Wi-Fi setup screen without waiting for a result.
            case R.id.tv_set_device_wifi:
                startActivity(new Intent(getActivity(), ChildMulticastSmartLinkerActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int rootViewRes() {
        return 0;
    }
    //附属于他的控件
    @BindView(R.id.swipeToLoad)
    SwipeToLoadLayout swipeToLoad;
    /**
     * Plain view references filled by findViewById in bindIdView; only swipeToLoad is bound by
     * ButterKnife.
     */
    TextView tvItemDeviceIc, tvAddDevice, tvBindingDeviceName, tvUnbindingDevice, tvItemDeviceParts;
    ImageView ivDeviceIc, ivAddDevice,iv_add_device,iv_unbinding_device;
    RelativeLayout rlAddDevice, rlHaveBindingDevice, rlSecurityDeviceManage, rl_device_action;
    RecyclerView rvSecurityDevieList;
    TextView tv_binding_device_name, tv_cancel_device_sate, tv_set_device_wifi, tv_set_device_sate, tv_reset_device;
    /**
     * 字典ID
     */
    private String dictionarySpace = "400000";
    /**
     * This ID and dictionarySpace above are the dictionary IDs passed to the two adminSysHierInfo
     * requests made in initData.
     */
    private String dictionaryDevice = "400100";
    /**
     * Device number from the "no" argument, shown after the customer name in the bound-device
     * label.
     */
    private String mNo = "";
    /**
     * Device parsed from the "device" argument; when it is null the screen shows the add-device
     * layout and deviceCode is not set from it.
     */
    OldManDeviceListData.DataBean.ResultsBean resultsBean;
    /**
     * Last parts list from a successful cmd 112 reply; onRefresh and reFreshList clear it before
     * they reload.
     */
    private DevicePartsData devicePartsData;
    private SecurityDevicePartListAdapter securityDevicePartListAdapter;
    private Dialog dialog;
    /**
     * Two dictionary lists filled by the cmd 117 and 118 replies and handed to the adapter with
     * the parts list.
     */
    private List<DictionariesBean.DataBean> listPartsName;
    private List<DictionariesBean.DataBean> listPartsSpace;
    /**
     * Code of the device every request works on; set from resultsBean in initData or from a scan
     * result in onActivityResult.
     */
    private String deviceCode;
    private String idNumber;
    private Bundle bundle;
    /**
     * customerId is sent with unbind requests; devState holds the last state value sent by the two
     * state buttons.
     */
    private String name, devState, customerId;
    private UpdateData upData;
    // 标识点击的是 添加设备 or 重置设备
    private boolean isAuto=true;


    public DeviceManageFragment() {
        // Required empty public constructor
    }

    /**
     * The order matters: views must be bound before initWindow and initData touch them, and
     * setListen runs last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateView(R.layout.fragment_device_manage);

        // Binds only the @BindView field swipeToLoad; bindIdView fills all the other view fields.
        ButterKnife.bind(this, rootView);

        bindIdView(rootView);

        initWindow();

        // Sends the first network requests while the view is still being built.
        initData();

        setListen();

        return rootView;
    }


    /**
     * iv_add_device and ivAddDevice both point to the same view, as do tv_binding_device_name and
     * tvBindingDeviceName.
     */
    private void bindIdView(View view) {
        tvItemDeviceIc = view.findViewById(R.id.tv_item_device_ic);
        ivDeviceIc = view.findViewById(R.id.iv_device_ic);
        ivAddDevice = view.findViewById(R.id.iv_add_device);
        tvAddDevice = view.findViewById(R.id.tv_add_device);
        rlAddDevice = view.findViewById(R.id.rl_add_device);
        tvBindingDeviceName = view.findViewById(R.id.tv_binding_device_name);
        tvUnbindingDevice = view.findViewById(R.id.tv_unbinding_device);
        rlHaveBindingDevice = view.findViewById(R.id.rl_have_binding_device);
        rlSecurityDeviceManage = view.findViewById(R.id.rl_security_device_manage);
        rl_device_action = view.findViewById(R.id.rl_device_action);
        tvItemDeviceParts = view.findViewById(R.id.tv_item_device_parts);
        rvSecurityDevieList = view.findViewById(R.id.rv_security_devie_list);
        iv_add_device = view.findViewById(R.id.iv_add_device);
        tv_binding_device_name = view.findViewById(R.id.tv_binding_device_name);
        tv_reset_device = view.findViewById(R.id.tv_reset_device);
        tv_set_device_sate = view.findViewById(R.id.tv_set_device_sate);
        tv_set_device_wifi = view.findViewById(R.id.tv_set_device_wifi);
        tv_cancel_device_sate = view.findViewById(R.id.tv_cancel_device_sate);
        iv_unbinding_device = view.findViewById(R.id.iv_unbinding_device);
    }

    /**
     * Sizes the two header tiles to a third of the screen width and keeps the aspect ratio of the
     * device icon.
     */
    private void initWindow() {

        //设备专项xml 文件尺寸
        int mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        int mScreenHeight = ScreenUtils.getScreenWidth(getContext());

        // Decoded only to read the icon's width and height for the ratio below.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_device_manage);

        // The same params object is given to both tiles, so they end up the same size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvItemDeviceParts.getLayoutParams();

        //宽
        layoutParams.width = mScreenWidth / 3;
        //高
        int height = layoutParams.width * bitmap.getHeight() / bitmap.getWidth();
        // For example, a 1080 px screen gives width 360, and a 200 x 150 icon gives 360 * 150 /
        // 200 = 270; multiplying before dividing keeps integer rounding small.
        layoutParams.height = height;
        tvItemDeviceParts.setLayoutParams(layoutParams);
        tvItemDeviceIc.setLayoutParams(layoutParams);


    }

    /**
     * Finds who the customer is and whether a device is already bound, then shows either the bound
     * layout or the add layout.
     */
    private void initData() {
        showProgressDialog("数据加载中...");

        //获取字典ID为400000的列表
        HttpRequest.getInstance().adminSysHierInfo(dictionarySpace, getHandler());
        // Both dictionary replies land in onHttpResponse; the cmd 118 one also triggers the
        // parts-list load via what 9.
        HttpRequest.getInstance().adminSysHierInfo2(dictionaryDevice, getHandler());

        bundle = getArguments();

        if (bundle != null) {
            // An "extras" bundle is present when the screen was opened from a push notification.
            Bundle extras = bundle.getBundle("extras");

            if (extras != null) {
                //推送过来的数据
                String mExtra = extras.getString("cn.jpush.android.EXTRA");
                try {
                    // The push extra is a JSON string whose "data" field is itself a JSON string,
                    // so it is parsed twice; on a parse error the three customer fields stay
                    // unset.
                    String data = (new JSONObject(mExtra)).optString("data");
                    JSONObject dataObject = new JSONObject(data);
                    name = dataObject.optString("customerName");
                    customerId=dataObject.optString("customerId");
                    idNumber = dataObject.optString("idNumber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else {
                //根据登陆返回值获取的
                idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
                name = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");
                customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
            }
            // The device and number are read from the arguments in both the push and the non-push
            // case.
            String temp = bundle.getString("device");
            mNo = bundle.getString("no");
            resultsBean = JsonUtil.objectFromJson(temp, OldManDeviceListData.DataBean.ResultsBean.class);

        } else {
            idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
            name = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "name");
            customerId = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "customerId");
        }

        // With a bound device, the action buttons show and the parts list loads at once.
        if (resultsBean != null) {
            tv_binding_device_name.setText("已绑定" + name + "的设备" + mNo);
            rlHaveBindingDevice.setVisibility(View.VISIBLE);
            rlAddDevice.setVisibility(View.GONE);
            rl_device_action.setVisibility(View.VISIBLE);
            iv_unbinding_device.setVisibility(View.VISIBLE);

            //  设备CODE
            deviceCode = resultsBean.getCode();
            //进去就显示清单
            HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
        } else {


            // Without a device, the layout is centred vertically and only the add entry is shown.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            rlSecurityDeviceManage.setLayoutParams(layoutParams);
            rlHaveBindingDevice.setVisibility(View.GONE);
            rlAddDevice.setVisibility(View.VISIBLE);
            rvSecurityDevieList.setVisibility(View.GONE);
            rl_device_action.setVisibility(View.GONE);
            iv_unbinding_device.setVisibility(View.GONE);
        }
    }

    /**
     * rlHaveBindingDevice and tvUnbindingDevice get this listener, but onClick has no case for
     * their IDs, so their taps do nothing.
     */
    private void setListen() {
        rlHaveBindingDevice.setOnClickListener(this);
        tvUnbindingDevice.setOnClickListener(this);
        iv_add_device.setOnClickListener(this);
        //刷新控件
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        tv_reset_device.setOnClickListener(this);
        tv_set_device_wifi.setOnClickListener(this);
        tv_set_device_sate.setOnClickListener(this);
        tv_cancel_device_sate.setOnClickListener(this);
        iv_unbinding_device.setOnClickListener(this);
    }

    /**
     * Builds a new adapter on every call, so each reload replaces the list and drops any earlier
     * adapter state.
     */
    private void setDevicePartsData() {
        securityDevicePartListAdapter = new SecurityDevicePartListAdapter(BaseApp.getAppContext());
        //线性管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BaseApp.getAppContext());
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        //设置布局管理器
        rvSecurityDevieList.setLayoutManager(new LinearLayoutManager(BaseApp.getAppContext()));
        rvSecurityDevieList.setHasFixedSize(true);
        rvSecurityDevieList.setNestedScrollingEnabled(false);
        rvSecurityDevieList.setAdapter(securityDevicePartListAdapter);


        // When no list has been loaded, the adapter still gets the dictionaries but no parts.
        if (devicePartsData != null) {
            securityDevicePartListAdapter.setDevicePartsData(devicePartsData.getData());
        }
        // Either dictionary may still be null here if its reply has not arrived or failed.
        securityDevicePartListAdapter.setDeviceDictionaries(listPartsName, listPartsSpace);
        securityDevicePartListAdapter.notifyDataSetChanged();

        //设置点击事件
        securityDevicePartListAdapter.setOnAction(new SecurityDevicePartListAdapter.OnAction() {
            @Override
            public void action(SecurityDevicePartListAdapter.ViewHolder view, int position, int type, UpdateData updateData) {

                // Keeps the item the adapter acted on, and shows the progress dialog before the
                // type is checked, whatever the type.
                upData = updateData;
                showProgressDialog("请稍等片刻...");
                // Types 1 and 2 send a request only when updateData is non-null; types 3 and 4 use
                // the fragment's deviceCode instead.
                switch (type) {
                    case 1:
                        //修改
                        if (updateData != null) {
                            // A null type or location ID is sent as an empty string.
                            HttpRequest.getInstance().updatePart(updateData.getSsDeviceAccessoryId(),
                                    updateData.getType() != null ? updateData.getType() : "",
                                    updateData.getAccessoryLocationId() != null ? updateData.getAccessoryLocationId() : "",
                                    getHandler());


                        }
                        break;
                    case 2:
                        //删除
                        if (updateData != null) {
                            // Remote items and other parts go to two different delete requests.
                            if (updateData.isRemote()) {
                                HttpRequest.getInstance().deletePart(updateData.getDeviceCode(), updateData.getAccessoryCode(), getHandler());

                            }else {
                                HttpRequest.getInstance().deletePartTwo(updateData.getDeviceCode(), updateData.getAccessoryCode(), getHandler());

                            }
                        }
                        break;
                    // Add part and add wireless switch; their replies are most likely cmd 114 and
                    // 125, which share the same handling.
                    case 3:
                        //添加配件
                        HttpRequest.getInstance().addPart(deviceCode, getHandler());
                        break;
                    case 4:
                        //添加无线开关
                        HttpRequest.getInstance().addRemote( deviceCode,getHandler());
                        break;
                }
            }

        });
    }

    /**
     * Runs for every reply. It stops both swipe indicators and hides the progress dialog first,
     * then maps cmd to a what code that handleMessage acts on.
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // obtainMessage starts with what 0, which handleMessage ignores, so a branch that sets no
        // code sends an empty message.
        Message message = handler.obtainMessage();


        swipeToLoad.setRefreshing(false);
        swipeToLoad.setLoadingMore(false);
        hideProgressDialog();

        // Any JSONException is only printed; the message is still sent below with whatever code
        // was set before the error.
        try {
            switch (cmd) {
                //删除遥控
                case 121:

                    if (!new JSONObject(json).optBoolean("success")) {
                        message.what = 12;
                    } else {
                        message.what = 13;
                    }
                    break;
                //删除配件
                case 122:

                    if (!new JSONObject(json).optBoolean("success")) {
                        message.what = 10;
                    } else {
                        message.what = 11;
                    }
                    break;
                //清单
                case 112:

                    if (new JSONObject(json).optString("code").equals("0")) {
                        devicePartsData = JsonUtil.objectFromJson(json, DevicePartsData.class);

                        message.what = 6;
                    } else {
                        message.what = 7;
                    }

                    break;
                // Dictionary reply: stores the list but sets no what code, so it triggers no
                // follow-up.
                case 117:

                    if (new JSONObject(json).optInt("code") == 0) {
                        listPartsName = JsonUtil.objectFromJson(json, DictionariesBean.class).getData();
                    }
                    break;
                //获取设备专项
                case 118:
                    // What 9 makes the handler load the parts list, so the list is requested only
                    // after this dictionary has arrived.
                    if (new JSONObject(json).optInt("code") == 0) {
                        listPartsSpace = JsonUtil.objectFromJson(json, DictionariesBean.class).getData();
                        message.what = 9;
                    }
                    break;
                // Calls reFreshList directly rather than through a what code.
                case 119:
                    if (new JSONObject(json).optInt("code") == 0) {
                        reFreshList();
                    }
                    break;
                // On success the server message is shown in the explain dialog; on failure what 14
                // closes that dialog and shows a toast.
                case 114:
                    if (!new JSONObject(json).optBoolean("success")) {
                        message.what = 14;
                    } else {
                        String ms = String.valueOf(new JSONObject(json).optString("message"));
                        if (ms != null) {
                            showExplain(ms);
                        }
                    }
                    break;

                // Reply to the device state buttons: the server message goes to a toast through
                // what 3.
                case 129:
                    message.what = 3;
                    message.obj = new JSONObject(json).optString("message");
                    break;
                //重置设备
                case 116:
                    // Any code other than VALIDATOR_FAIL counts as success (what 8); isAuto then
                    // decides how each outcome is reported.
                    if (!new JSONObject(json).optString("code").equals("VALIDATOR_FAIL")) {

                        message.what = 8;
                    }else {
                        // A failed reset after adding a device also unbinds it from customerId,
                        // undoing the bind.
                        if (isAuto){
                            showToast("添加设备失败！");
                            HttpRequest.getInstance().unbindOldManAndDevice(deviceCode,customerId,getHandler());
                        }else {
                            showToast("初始化失败！");
                        }
                    }
                    break;
                //绑定
                case 115:
                    // Code "0" posts the success event through what 4; any other code shows the
                    // server message through what 5.
                    if (new JSONObject(json).optString("code").equals("0")) {

                        message.what = 4;
                    } else {
                        message.what = 5;
                    }
                    message.obj = new JSONObject(json).optString("message");
                    break;
                // Success (what 2) goes on to reset the device; failure shows the message through
                // what 3.
                case 113:
                    if (new JSONObject(json).optString("code").equals("0")) {
                        message.what = 2;
                        message.obj = new JSONObject(json).optString("message");
                    } else {
                        message.what = 3;
                        message.obj = new JSONObject(json).optString("message");

                    }

                    break;

                // Handled the same way as cmd 114.
                case 125:
                    if (!new JSONObject(json).optBoolean("success")) {
                        message.what = 14;
                    } else {
                        String ms = String.valueOf(new JSONObject(json).optString("message"));
                        if (ms != null) {
                            showExplain(ms);
                        }
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent for every cmd, including ones with no case, where what stays 0.
        message.sendToTarget();
    }


    /**
     * Handles only the scanner result; a cancelled scan with no data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE:
                if (data != null) {
                    String result = data.getStringExtra(String.valueOf("qrcode_result"));
                    // The scanned text becomes the device code for the bind and every request
                    // after it.
                    deviceCode = result;
                    // Binding goes through the handler (what 1), which shows the progress dialog
                    // and sends the bind request.
                    Message message = handler.obtainMessage();
                    message.what = 1;

                    message.sendToTarget();
                    Log.i("sss", result);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows the server message in a modal dialog; its finish button reloads the parts list and
     * closes the dialog.
     */
    private void showExplain(String message) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_explain_add_part, null, false);
        TextView tv_add_course = view.findViewById(R.id.tv_add_course);
        tv_add_course.setText(message);
        final RelativeLayout rl_show_content = view.findViewById(R.id.rl_show_content);
        // Sets the content to 80% of screen width and a third of its height, for example 864 x 640
        // on a 1080 x 1920 screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //宽
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.8);
        //高
        layoutParams.height = ScreenUtils.getScreenHeight(getActivity()) / 3;
        rl_show_content.setLayoutParams(layoutParams);


        // Kept in the dialog field so that what 14 can close it if an add fails.
        dialog = new Dialog(getContext(), R.style.noBgDialog);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        TextView tvFinishAdd = view.findViewById(R.id.tv_finish_add_device_parts);


        // The reload is sent before the dialog is dismissed; its reply arrives later through
        // onHttpResponse.
        tvFinishAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showProgressDialog("数据加载中...");

                HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so
     * handleMessage and the delayed reloads run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides any progress dialog before each case, so cases that start a new request show
            // the dialog again.
            hideProgressDialog();
            switch (msg.what) {
                // Follows a scan: binds the scanned device to the customer's idNumber.
                case 1:

                    showProgressDialog("数据加载中...");

                    //绑定
                    HttpRequest.getInstance().bindingOldManAndDevice(deviceCode, idNumber, getHandler());
                    break;
                // Follows a successful cmd 113 reply by resetting the same device.
                case 2:
                    //重置
                    HttpRequest.getInstance().resetDevice(deviceCode, getHandler());
                    break;
                // The event with code 1 tells subscribers elsewhere in the app that binding
                // succeeded.
                case 4:

                    EventBus.getDefault().post(new MessageEventYyq(1, "成功"));
                    break;
                case 5:

                    showToast(msg.obj.toString());
                    break;
                case 3:

                    ToastUtils.show(BaseApp.getAppContext(), msg.obj.toString());
                    break;
                case 6:
                    setDevicePartsData();
                    break;
                case 7:
                    if (msg.obj != null) {
                        showToast(msg.obj.toString());
                    } else {
                        showToast("获取配件失败！");
                    }
                    break;
                // Result of a reset: after adding a device it posts the same success event as
                // binding; after the reset button it refreshes the parts list.
                case 8:

                    if (isAuto) {
                        showToast("添加设备成功！");
                        EventBus.getDefault().post(new MessageEventYyq(1, "成功"));
                    } else {
                        showToast("初始化成功！");
                        reFreshList();
                    }
                    break;

                // Sent once the cmd 118 dictionary has arrived, so the list loads after it.
                case 9:
                    HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
                    break;

                case 10:
                    showToast("删除配件失败！");
                    break;
                case 11:
                    showToast("删除配件成功！");


                    // Waits 1000 ms before reloading, so the list is fetched after the delete has
                    // taken effect. The reload runs on the main thread, through this handler.
                    postDelayed(new Runnable() {
                        public void run() {
                            reFreshList();
                        }
                    }, 1000);

                    break;
                case 12:
                    showToast("删除遥控失败！");

                    break;
                case 13:
                    showToast("删除遥控成功！");

                    // Same one-second delayed reload as after a part is deleted.
                    postDelayed(new Runnable() {
                        public void run() {
                            reFreshList();

                        }
                    }, 1000);
                    break;
                // Shared failure path for cmd 114 and 125; it closes the explain dialog only if
                // one is showing.
                case 14:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    showToast("添加配件失败！");
                    break;

            }
        }
    };


    /**
     * Pulling up reloads the whole list; there is no paging, and devicePartsData is kept until the
     * reply replaces it.
     */
    @Override
    public void onLoadMore() {
        showProgressDialog("数据加载中...");

        //进去就显示清单
        HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
    }

    /**
     * Clears the stored list first, so a failed reload leaves no old parts to show on the next
     * rebuild.
     */
    @Override
    public void onRefresh() {
        showProgressDialog("数据加载中...");
        devicePartsData = null;
        //进去就显示清单
        HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
    }

    /**
     * Same steps as onRefresh, for calls from the reply handlers and the handler's delayed
     * reloads.
     */
    private void reFreshList() {
        showProgressDialog("数据加载中...");
        devicePartsData = null;
        //进去就显示清单
        HttpRequest.getInstance().findByDeviceCode(deviceCode, getHandler());
    }
}
