/*
 * Screen that takes blood pressure readings from a Bluetooth meter, shows them, and uploads them.
 * onCreate loads saved user details, asks the server for the device's reference ranges, binds the
 * views, registers a callback on the static BlutoothClass, starts it as a service, and then asks
 * for coarse location permission. Bluetooth callbacks only store values and post messages to the
 * handler field, which updates the views, uploads finished readings, and restarts the service when
 * the link drops. Server replies come in through onHttpResponse and are passed to myHandler, which
 * either confirms a save or fills in the reference ranges.
 */
package com.pridarix.customer.modules.xueyaji.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tz_blutooth.ble.BlutoothClass;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.dialog.CommomDialog;
import com.pridarix.customer.model.HealthyDeviceData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.ui.HyalineProgressBar;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 血压计
 */

public class PressActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private ImageView iv_xyj_fh, iv_xyj_lstz;//返回键
    private HealthyDeviceData deviceData;
    private String tag = "cy";
    private Intent xyj_intent_ser;

    private TextView tv_xyj_shuju;
    private HyalineProgressBar hp_bar_xyj;
    private TextView tv_xyj_ssy_shuzhi, tv_xyj_ssy_ckfw_shang, tv_xyj_ssy_ckfw_xia;
    private TextView tv_xyj_szy_shuzhi, tv_xyj_szy_ckfw_shang, tv_xyj_szy_ckfw_xia;
    private TextView tv_xyj_xl_shuzhi, tv_xyj_xl_ckfw_shang, tv_xyj_xl_ckfw_xia;
    private TextView tv_xyj_lianjie, tv_press_again;//蓝牙状态
    private String userNo;
    private String orgCode;
    private String creator;
    private String idNumber;

    /**
     * Latest reading from the Bluetooth callback; filled before message 1 is posted, so
     * handleMessage passes these to filldata_xyj.
     */
    private int myshousuoya, myshuzhangya, myxinlv, yali_bd;//蓝牙都是int
    private String read_shoujihao_press, read_token_press;
    /**
     * Written by the connected callback; the handler reads BlutoothClass.connected instead.
     */
    private boolean mConnected = false;
    /**
     * Set in onDestroy so that a late disconnect message does not restart the service after the
     * screen is gone.
     */
    private boolean mDestroyed = false;

    @Override
    public int rootViewRes() {
        return R.layout.activity_press;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        findObject();
        bluetoothServer();
        requestPermissions();
    }

    /**
     * Sent as the device type in the detail request; it matches the deviceType of 2 put in every
     * uploaded entry.
     */
    private int mDeviceType = 2;

    /**
     * Reads the user's id number, code, org code and name from saved preferences, then requests
     * this device's detail; the ranges come back through onHttpResponse.
     */
    private void initData() {
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        userNo = SharedPreferenceUtil.getqinshuCheckOrg(this, "code");
        orgCode = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgCode");
        creator = SharedPreferenceUtil.getqinshuCheckOrg(this, "name");
        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber, mDeviceType, getHandler());
    }

    /**
     * Binds every view before any handler message can touch them, then loads the stored account
     * and token.
     */
    private void findObject() {
        iv_xyj_fh = (ImageView) findViewById(R.id.iv_xyj_fh);
        iv_xyj_fh.setOnClickListener(this);
        iv_xyj_lstz = (ImageView) findViewById(R.id.iv_xyj_lstz);
        iv_xyj_lstz.setOnClickListener(this);
        tv_xyj_shuju = (TextView) findViewById(R.id.tv_xyj_shuju);
        hp_bar_xyj = (HyalineProgressBar) findViewById(R.id.hp_bar_xyj);
        tv_xyj_xl_shuzhi = (TextView) findViewById(R.id.tv_xyj_xl_shuzhi);
        tv_xyj_xl_ckfw_shang = (TextView) findViewById(R.id.tv_xyj_xl_ckfw_shang);
        tv_xyj_xl_ckfw_xia = (TextView) findViewById(R.id.tv_xyj_xl_ckfw_xia);
        tv_xyj_szy_shuzhi = (TextView) findViewById(R.id.tv_xyj_szy_shuzhi);
        tv_xyj_szy_ckfw_shang = (TextView) findViewById(R.id.tv_xyj_szy_ckfw_shang);
        tv_xyj_szy_ckfw_xia = (TextView) findViewById(R.id.tv_xyj_szy_ckfw_xia);
        tv_xyj_ssy_shuzhi = (TextView) findViewById(R.id.tv_xyj_ssy_shuzhi);
        tv_xyj_ssy_ckfw_shang = (TextView) findViewById(R.id.tv_xyj_ssy_ckfw_shang);
        tv_xyj_ssy_ckfw_xia = (TextView) findViewById(R.id.tv_xyj_ssy_ckfw_xia);
        tv_xyj_lianjie = (TextView) findViewById(R.id.tv_xyj_lianjie);
        tv_press_again = (TextView) findViewById(R.id.tv_press_again);
        tv_press_again.setOnClickListener(this);
        read_shuju();
    }

    /*
     * 蓝牙开启
     * */
    private void bluetoothServer() {
        //连接
        BlutoothClass.xyjClient = xyjClient;
        // Registers the callback on the static field first, so events raised once the service
        // starts reach this activity; this is called again for each reconnect.
        BlutoothClass.toConnect(false, "XYJ");
        xyj_intent_ser = new Intent(this, BlutoothClass.class);
        startService(xyj_intent_ser);
    }

    /**
     * 把测量数据上传到后台
     */

    private void filldata_xyj(int myshousuoya, int myshuzhangya, int myxinlv) {
        // Builds one JSON entry per reading and shows each value as it goes: for 120, 80 and 72 it
        // sends itemType 4 with value 120, itemType 3 with 80 and itemType 2 with 72. An entry is
        // added only if its TextView exists, and the array is sent even if it ends up empty. Any
        // exception is logged and nothing is uploaded.
        try {
            JSONArray jsonArray = new JSONArray();
            if (tv_xyj_ssy_shuzhi != null) {
                tv_xyj_ssy_shuzhi.setText("" + myshousuoya);
                JSONObject data_ssy = new JSONObject();
                data_ssy.put("deviceType", 2);
                data_ssy.put("itemType", 4);
                data_ssy.put("value", myshousuoya);
                data_ssy.put("userNo", userNo);
                data_ssy.put("orgCode", orgCode);
                data_ssy.put("creator", creator);
                jsonArray.put(data_ssy);
            }

            if (tv_xyj_szy_shuzhi != null) {
                tv_xyj_szy_shuzhi.setText("" + myshuzhangya);
                JSONObject data_szy = new JSONObject();
                data_szy.put("deviceType", 2);
                data_szy.put("itemType", 3);
                data_szy.put("value", myshuzhangya);
                data_szy.put("userNo", userNo);
                data_szy.put("orgCode", orgCode);
                data_szy.put("creator", creator);
                jsonArray.put(data_szy);
            }
            if (tv_xyj_xl_shuzhi != null) {
                tv_xyj_xl_shuzhi.setText("" + myxinlv);
                JSONObject data_xl = new JSONObject();
                data_xl.put("deviceType", 2);
                data_xl.put("itemType", 2);
                data_xl.put("value", myxinlv);
                data_xl.put("userNo", userNo);
                data_xl.put("orgCode", orgCode);
                data_xl.put("creator", creator);
                jsonArray.put(data_xl);
            }
            HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The back icon and the history icon both close the screen; "search again" resets the status
     * text and restarts the Bluetooth service.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xyj_fh://返回
                finish();
                break;
            case R.id.iv_xyj_lstz://历史趋势
                finish();
                break;
            case R.id.tv_press_again://再次搜索
                tv_xyj_lianjie.setText("未连接");
                stopService(xyj_intent_ser);
                bluetoothServer();
                break;
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE. The current field is passed as the default, so a missing "account"
     * key leaves the value unchanged, which is null on the first call.
     */
    public void read_mima_press(String total_shoujihao_press) {
        SharedPreferences share_fat = getSharedPreferences("mima", 0);
        read_shoujihao_press = share_fat.getString("account", total_shoujihao_press);
        Log.e("print", "read_shoujihao_fat: " + read_shoujihao_press);
    }

    public void read_token_press(String token_press) {
        SharedPreferences share = getSharedPreferences("token", 0);
        read_token_press = share.getString("token", token_press);
    }

    /**
     * Passes each field as its own default, so values are replaced only when the preference key
     * exists.
     */
    private void read_shuju() {
        read_mima_press(read_shoujihao_press);
        read_token_press(read_token_press);
    }

    //蓝牙回调数据
    private BlutoothClass.XYJClient xyjClient = new BlutoothClass.XYJClient() {
        // The pressure value travels in the message Bundle, so the view shows the value of that
        // event even if yali_bd changes before the handler runs.
        @Override
        public void getTemData(int yali) {
            Log.e(tag, "压力==" + yali);
            yali_bd = yali;
            Message msg_two = new Message();
            msg_two.what = 2;
            Bundle data = new Bundle();
            data.putInt("yali_bd", yali);
            msg_two.setData(data);
            handler.sendMessage(msg_two);

        }

        // Stores the three values in fields and posts message 1 with no payload; the handler reads
        // the fields when it runs, so a newer reading could replace them first.
        @Override
        public void getData(int shousuoya, int shuzhangya, int xinlv) {
            Log.e(tag, "收缩压==" + shousuoya);
            Log.e(tag, "舒张压==" + shuzhangya);
            Log.e(tag, "心率==" + xinlv);
            myshousuoya = shousuoya;
            myshuzhangya = shuzhangya;
            myxinlv = xinlv;
            Message msg_one = new Message();
            msg_one.what = 1;
            handler.sendMessage(msg_one);
        }

        // Posts message 3 before mConnected is updated; the handler decides from
        // BlutoothClass.connected. It always returns false.
        @Override
        public boolean connected(Boolean connected) {
            Message msg_third = new Message();
            msg_third.what = 3;
            handler.sendMessage(msg_third);
            mConnected = connected;
            Log.e(tag, "connected==" + connected);
            return false;
        }

    };
    //Handler接受信息
    private Handler handler = new Handler() {

        // Created during activity construction, so it runs on the main thread's looper and can
        // touch views. Message 1 uploads the reading, 2 shows live pressure, 3 shows the
        // connection state.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                filldata_xyj(myshousuoya, myshuzhangya, myxinlv);

            }
            if (msg.what == 2) {
                int yali_two = msg.getData().getInt("yali_bd");
                tv_xyj_shuju.setText(yali_two + "");
                hp_bar_xyj.setdata(yali_two);

            }
            // On connect it plays the notification sound and shows "connected"; on disconnect it
            // stops and restarts the service, which keeps retrying until a connection is made.
            if (msg.what == 3) {
                if (true == BlutoothClass.connected) {
                    sound();
                    tv_xyj_lianjie.setText("已连接");
                } else {
                    tv_xyj_lianjie.setText("未连接");
                    // Skipped after onDestroy, so a disconnect caused by closing the screen does
                    // not start the service again.
                    if (!mDestroyed) {
                        stopService(xyj_intent_ser);
                        bluetoothServer();
                    }
                }
            }
        }

    };
    /*
    *处理上传的数据
    * */
    Handler myHandler = new Handler() {
        // Case 1 handles the upload reply and case 2 the device-detail reply; onHttpResponse
        // chooses which case.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {//用做上传数据
                case 1:
                    try {
                        JSONObject jsonPaser = new JSONObject(result);
                        String msgBack = jsonPaser.optString("code");
                        // optString returns "" when "code" is missing, so a missing code counts as
                        // failure and shows the toast.
                        if (msgBack.equals("200")) {
                            up_jishi();
                        } else {
                            Toast.makeText(getApplicationContext(), "数据保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("print", result);
                    break;
                case 2:
                    try {
                        JSONObject data = new JSONObject(result);
                        // getBoolean throws if "success" is missing; the catch then leaves the
                        // ranges empty.
                        Boolean s = data.getBoolean("success");
                        if (s) {
                            deviceData = JsonUtil.objectFromJson(data.toString(), HealthyDeviceData.class);
                            setInitData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Runs only after a reply with code "200".
     */
    private void up_jishi() {
        up_success();
    }

    /**
     * Command 109 goes to the upload branch and 110 to the device-detail branch. A message is
     * obtained for any other command but is never sent.
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        String result = json.toString();
        Message message = myHandler.obtainMessage();
        switch (cmd) {
            case 109:
                message.what = 1;
                message.obj = result;
                myHandler.sendMessage(message);
                break;
            case 110:
                message.what = 2;
                message.obj = result;
                myHandler.sendMessage(message);
                break;

        }
    }

    /**
     * The dialog shuts only on confirm; other clicks leave it open.
     */
    private void up_success() {
        new CommomDialog(this, R.style.dialog, "保存数据成功!",
                new CommomDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Log.i("sss", "onClick: ");
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
    }

    /**
     * Fills each reference range by itemType, using the same 2, 3 and 4 that filldata_xyj pairs
     * with the heart-rate, szy and ssy views. Other types are ignored, and a later entry with the
     * same type overwrites an earlier one.
     */
    private void setInitData() {
        if (deviceData != null && deviceData.getData() != null) {
            for (int i = 0; i < deviceData.getData().size(); i++) {
                HealthyDeviceData.DataBean dataBean = (HealthyDeviceData.DataBean) deviceData.getData().get(i);
                switch (dataBean.getItemType()) {
                    case 2://心率
                        // A null bound shows as empty text rather than "null".
                        tv_xyj_xl_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_xyj_xl_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 3:
                        tv_xyj_szy_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_xyj_szy_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 4:
                        tv_xyj_ssy_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_xyj_ssy_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                }
            }
        }
    }

    //手机返回键
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; finish runs after it.
        super.onBackPressed();
        finish();

    }
    /*页面销毁*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the broadcasts so a disconnect message posted during teardown does not
        // restart the service.
        mDestroyed = true;
        // Sends the "DISCONN" and then the "DISCONNANDSTOP" action before stopping the service.
        Intent disconnintent = new Intent("DISCONN");//断开
        sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP = new Intent("DISCONNANDSTOP");//断开
        sendBroadcast(DISCONNANDSTOP);
        stopService(xyj_intent_ser);
    }

    /**
     * Plays the default notification ringtone once for each message 3 that finds the device
     * connected.
     */
    private void sound() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();

    }



    /**
     * Forwards results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied; both only log the count.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Request code passed with the location permission request.
     */
    int RC_CAMERA_AND_RECORD_AUDIO=99;

    /**
     * Called last in onCreate, after the Bluetooth service has started. Coarse location is the
     * permission Android 6 and later requires for Bluetooth LE scanning.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions() {
        // 申请定位权限
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Shows the prompt only when the permission is missing, so reopening the screen after a
        // grant asks nothing.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限", RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }

    /**
     * Nothing is restarted on a grant; scanning continues through the reconnect loop in the
     * handler.
     */
    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        Log.i("sss", "onPermissionsGranted:"+list.size());
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Log.i("sss", "deniedPermissions:"+list.size());
    }

}
