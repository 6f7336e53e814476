/*
 * Reads blood glucose values from a Bluetooth meter, shows them, and uploads each one as a fasting
 * or post-meal record. The Bluetooth client posts numbered messages to handler, which updates the
 * views and starts the upload. HTTP replies come back through onHttpResponse to myHandler, which
 * either confirms the save or fills the reference ranges. The fields mSelectType (set from the
 * SweetFragment choice), myxuetang and isSaveData are shared between these paths. isSaveData lets
 * only one reading through until the user asks to reconnect.
 */
package com.pridarix.customer.modules.xuetangyi.activity;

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
import com.pridarix.customer.modules.xuetangyi.Frament.SweetFragment;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.ui.HyalineProgressBar;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SweetActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private String tag = "cy";

    private TextView tv_xty_shuju;
    private TextView tv_xty_lianjie;
    private HyalineProgressBar hp_bar_xty;
    private Intent xty_intent_ser;


    private TextView tv_xty_kf_ckfw_xia;
    private TextView tv_xty_kf_ckfw_shang;
    private TextView tv_xty_kf_shuzhi;

    private TextView tv_xty_ch_ckfw_xia;
    private TextView tv_xty_ch_ckfw_shang;
    private TextView tv_xty_ch_shuzhi;
    private TextView tv_sweet_again;

    private ImageView iv_xty_fh;//返回键
    private ImageView iv_xty_lstz;
    private String idNumber;
    private String userNo;
    private String orgCode;
    private String creator;


    /**
     * Latest accepted reading. getData writes it before sending message 1 or 4, and the handler
     * reads it back when that message runs.
     */
    private double myxuetang;
    private Boolean flag = false;
    private boolean mConnected = false;
    /**
     * Set in onDestroy so that a later disconnect message does not restart the service.
     */
    private boolean mDestroyed = false;
    /**
     * The uploads in filldata_xty_kf and filldata_xty_ch write the literal 5 rather than this
     * field, so a change here must be made there too.
     */
    private int mDeviceType = 5;//血糖仪设备code
    /**
     * Stays 1 until the user answers the dialog, so a reading that arrives first is filed as
     * fasting.
     */
    private int mSelectType = 1;//测量类型选择 1空腹 2餐后

    private String read_shoujihao_sweet;
    private String read_token_sweet;
    /**
     * Cleared only by the tv_sweet_again click, which also restarts the Bluetooth service.
     */
    private boolean isSaveData = false;//一个检测值，只保存一次
    private HealthyDeviceData deviceData;//后台返回的对象

    @Override
    public int rootViewRes() {
        return R.layout.activity_sweet;
    }

    /**
     * The Bluetooth layer calls this client. It posts handler messages, so the views and uploads
     * are handled on the thread that created the handler.
     */
    private BlutoothClass.XTYClient xtyClient = new BlutoothClass.XTYClient() {
        @Override
        public void getData(double xuetang) {
            Log.e(tag, "血糖值==" + xuetang + "mmol/L" );

            // A non-positive reading returns before the gate is set. For example, 0.0 leaves
            // isSaveData false, so a later 5.6 is still accepted.
            if (xuetang <= 0 || isSaveData){
                return;
            }

            isSaveData = true;
            // Type 1 leads to message 1 (fasting upload, itemType 26) and type 2 to message 4
            // (post-meal, itemType 16). Any other value is treated as 1.
            switch (mSelectType) {
                case 1:
                    myxuetang = xuetang;
                    Message msg_one = new Message();
                    msg_one.what = 1;
                    handler.sendMessage(msg_one);
                    break;
                case 2:
                    myxuetang = xuetang;
                    Message msg_four = new Message();
                    msg_four.what = 4;
                    handler.sendMessage(msg_four);
                    break;
                default:
                    myxuetang = xuetang;
                    Message msg_one1 = new Message();
                    msg_one1.what = 1;
                    handler.sendMessage(msg_one1);
                    break;
            }
            //获取数据后的输出
            Message msg_two = new Message();
            // Carries the reading in a Bundle instead of reading myxuetang, so the display shows
            // this call's value. It is queued after the upload message, so the upload runs first.
            msg_two.what = 2;
            Bundle data = new Bundle();
            data.putDouble("tv_xty_shuju", xuetang);
            msg_two.setData(data);
            handler.sendMessage(msg_two);


        }

        @Override
        public boolean connected(Boolean connected) {
            //连接后的输出
            Message msg_third = new Message();
            // Carries no payload. The handler checks the static BlutoothClass.connected rather
            // than the connected argument.
            msg_third.what = 3;
            handler.sendMessage(msg_third);
            mConnected = connected;
            Log.e(tag, "connected==" + connected);
            return false;
        }
    };


    /**
     * Message codes: 1 fasting upload, 2 display of the value, 3 connection state, 4 post-meal
     * upload. Each code is checked in its own if.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                filldata_xty_kf(myxuetang);
            }

            if (msg.what == 2) {
                double xuetang_two = msg.getData().getDouble("tv_xty_shuju");
                tv_xty_shuju.setText(xuetang_two + "");
                hp_bar_xty.setdata(xuetang_two);
                Log.e(tag, "tv_xty_shuju.setTex: " + xuetang_two);
            }

            if (msg.what == 3) {
                // On disconnect, the service is stopped and started again to retry the connection,
                // unless the activity has already been destroyed.
                if (BlutoothClass.connected == true) {
                    sound();
                    tv_xty_lianjie.setText("已连接");
                } else {
                    tv_xty_lianjie.setText("未连接");
                    if (!mDestroyed) {
                        stopService(xty_intent_ser);//停止服务
                        bluetoothServer();
                    }
                }
            }

            if (msg.what == 4) {
                filldata_xty_ch(myxuetang);
            }
        }
    };


    /**
     * Reads the identifiers that both upload methods copy into every record, and asks the server
     * for this device type's reference ranges.
     */
    private void initData() {
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        userNo = SharedPreferenceUtil.getqinshuCheckOrg(this, "code");
        orgCode = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgCode");
        creator = SharedPreferenceUtil.getqinshuCheckOrg(this, "name");

        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber, mDeviceType, getHandler());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Runs after initData, so the user fields are loaded before any reading can reach an
        // upload.
        bluetoothServer();
        findObject();
        // The user says first whether this is a fasting or a post-meal reading.
        myFlag();
        requestPermissions();
    }

    /**
     * flag starts false, so the choice dialog appears on each creation of this activity. The
     * returned value is not read by onCreate.
     */
    private Boolean myFlag() {
        if (flag == false) {
            SweetFragment fragment = new SweetFragment();
            fragment.show(getFragmentManager(), "login");

            // The listener is attached right after show(). The buttons can only be clicked once
            // the fragment transaction has run, and by then the listener is set.
            fragment.setOnclick(new SweetFragment.selectType() {

                @Override
                public void onClick(int i) {

                    // Only 1 or 2 changes mSelectType. A reading already saved under the earlier
                    // type is not uploaded again.
                    switch (i) {
                        case 1:
                            Log.e(tag, "myxuetang=" + myxuetang);
                            mSelectType = 1;
                            break;
                        case 2:
                            Log.e(tag, "myxuetang=" + myxuetang);
                            mSelectType = 2;
                            break;
                    }
                }
            });

        }
        return true;
    }

    /**
     * Looks up the views used by both handlers, wires the three clickable views, then loads the
     * stored account and token.
     */
    private void findObject() {
        iv_xty_fh = (ImageView) findViewById(R.id.iv_xty_fh);
        iv_xty_fh.setOnClickListener(this);
        iv_xty_lstz = (ImageView) findViewById(R.id.iv_xty_lstz);
        iv_xty_lstz.setOnClickListener(this);
        tv_xty_shuju = (TextView) findViewById(R.id.tv_xty_shuju);
        tv_xty_lianjie = (TextView) findViewById(R.id.tv_xty_lianjie);
        tv_xty_kf_ckfw_shang = (TextView) findViewById(R.id.tv_xty_kf_ckfw_shang);
        tv_xty_kf_ckfw_xia = (TextView) findViewById(R.id.tv_xty_kf_ckfw_xia);
        tv_xty_ch_ckfw_shang = (TextView) findViewById(R.id.tv_xty_ch_ckfw_shang);
        tv_xty_ch_ckfw_xia = (TextView) findViewById(R.id.tv_xty_ch_ckfw_xia);
        hp_bar_xty = (HyalineProgressBar) findViewById(R.id.hp_bar_xty);
        tv_xty_kf_shuzhi = (TextView) findViewById(R.id.tv_xty_kf_shuzhi);
        tv_xty_ch_shuzhi = (TextView) findViewById(R.id.tv_xty_ch_shuzhi);
        tv_sweet_again = (TextView) findViewById(R.id.tv_sweet_again);
        tv_sweet_again.setOnClickListener(this);
        read_shuju();
    }

    //开启蓝牙服务
    private void bluetoothServer() {
        // The client goes into a static field before the service starts, so the service reports to
        // the client assigned most recently.
        BlutoothClass.xtyClient = xtyClient;
        BlutoothClass.toConnect(false, "XTY"); // 血糖
        // A fresh Intent replaces the stored one, and later stopService calls use it.
        xty_intent_ser = new Intent(this, BlutoothClass.class);
        startService(xty_intent_ser);//开启服务
    }

    /**
     * Shows the value and uploads it as a one-element JSON array. For example, 5.6 becomes
     * [{"deviceType":5,"itemType":26,"value":5.6,...}]. itemType 26 is the same code whose range
     * setInitData puts in the fasting labels.
     */
    private void filldata_xty_kf(double myxuetang) {
        try {
            if (tv_xty_kf_shuzhi != null && myxuetang > 0) {
                tv_xty_kf_shuzhi.setText(myxuetang + "");
                JSONObject data = new JSONObject();
                data.put("deviceType", 5);
                data.put("itemType", 26);
                data.put("value", myxuetang);
                data.put("userNo", userNo);
                data.put("orgCode", orgCode);
                data.put("creator", creator);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);
                HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads like the fasting method, but with itemType 16, the code setInitData uses for the
     * post-meal labels.
     */
    private void filldata_xty_ch(double myxuetang) {

        try {
            // Checks the fasting view but writes to the post-meal view. Unlike the fasting upload,
            // it does not check the value.
            if (tv_xty_kf_shuzhi != null) {
                tv_xty_ch_shuzhi.setText(myxuetang + "");
                JSONObject data = new JSONObject();
                data.put("deviceType", 5);
                data.put("itemType", 16);
                data.put("value", myxuetang);
                data.put("userNo", userNo);
                data.put("orgCode", orgCode);
                data.put("creator", creator);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);
                HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The first two views both just close the activity.
        switch (view.getId()) {
            case R.id.iv_xty_fh://返回键
                finish();
                break;
            case R.id.iv_xty_lstz://历史体征
                finish();
                break;
            // Clearing isSaveData lets the next positive reading be shown and uploaded. The
            // service is restarted to reconnect.
            case R.id.tv_sweet_again://点击蓝牙连接
                tv_xty_lianjie.setText("未连接");
                isSaveData = false;
                stopService(xty_intent_ser);
                bluetoothServer();
                break;
        }
    }

    /**
     * Returns the stored account, or the argument when none is stored. read_shuju passes the
     * still-null field, so with nothing stored the result is null.
     */
    public void read_mima_sweet(String total_shoujihao_sweet) {
        SharedPreferences read_mima_sweet = this.getSharedPreferences("mima", MODE_PRIVATE);
        read_shoujihao_sweet = read_mima_sweet.getString("account", total_shoujihao_sweet);
        Log.e(tag, "account=" + read_shoujihao_sweet);
    }

    /**
     * Same pattern as read_mima_sweet: the stored token, or the argument as the default.
     */
    public void read_token_sweet(String token_sweet) {
        SharedPreferences tokenPreferences = this.getSharedPreferences("token", MODE_PRIVATE);
        read_token_sweet = tokenPreferences.getString("token", token_sweet);
        Log.e(tag, "token loaded");
    }


    private void read_shuju() {
        read_mima_sweet(read_shoujihao_sweet);
        read_token_sweet(read_token_sweet);
    }


    /**
     * 接口
     */
    Handler myHandler = new Handler() {
        // Handles the HTTP results passed on by onHttpResponse. what 1 is the result of a save,
        // and what 2 is the device detail reply.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onHttpResponse always puts a String in obj.
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonobject = new JSONObject(result);
                        // optBoolean returns false when the key is missing, so a reply without
                        // "success" shows the failure toast.
                        boolean isSuccess = jsonobject.optBoolean("success");
                        if (!isSuccess) {
                            //提示上传失败
                            Toast.makeText(getApplicationContext(), "数据保存失败", Toast.LENGTH_SHORT).show();
                        } else {
                            up_jishi();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("print", result);
                    break;
                case 2:

                    try {
                        JSONObject data = new JSONObject(result);
                        // Unlike case 1, getBoolean throws when "success" is missing or not a
                        // boolean. The catch then skips filling the ranges.
                        Boolean s = data.getBoolean("success");
                        if (s) {
                            // Parses the whole reply again into the typed model that setInitData
                            // reads.
                            deviceData = JsonUtil.objectFromJson(data.toString(), HealthyDeviceData.class);
                            setInitData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //设置控件信息
    private void setInitData() {
        // Entries with itemType 16 fill the post-meal labels and entries with 26 fill the fasting
        // labels. A null bound shows as empty text. Other item types are ignored, and a later
        // entry with the same type overwrites an earlier one.
        if (deviceData != null && deviceData.getData() != null) {
            for (int i = 0; i < deviceData.getData().size(); i++) {
                HealthyDeviceData.DataBean dataBean = deviceData.getData().get(i);
                switch (dataBean.getItemType()) {
                    case 16:
                        tv_xty_ch_ckfw_xia.setText(dataBean.getHealthMinValue() == null ? "" : dataBean.getHealthMinValue());
                        tv_xty_ch_ckfw_shang.setText(dataBean.getHealthMaxValue() == null ? "" : dataBean.getHealthMaxValue());
                        break;
                    case 26:
                        tv_xty_kf_ckfw_xia.setText(dataBean.getHealthMinValue() == null ? "" : dataBean.getHealthMinValue());
                        tv_xty_kf_ckfw_shang.setText(dataBean.getHealthMaxValue() == null ? "" : dataBean.getHealthMaxValue());
                        break;
                }
            }
        }
    }

    /**
     * Runs only after a save that the server reported as successful.
     */
    private void up_jishi() {
        up_success();

    }

    //提交数据成功时的提示框
    private void up_success() {
        // The dialog is dismissed only when confirm is true.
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
     * Plays the default notification sound; the handler calls it when message 3 finds the device
     * connected.
     */
    private void sound() {
        /* 调用系统铃声 */
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();

    }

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        Intent disconnintent = new Intent("DISCONN");
        sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP = new Intent("DISCONNANDSTOP");
        sendBroadcast(DISCONNANDSTOP);
        stopService(xty_intent_ser);
    }

    /**
     * Request code 99 marks the location request in the permission callbacks below.
     */
    int RC_CAMERA_AND_RECORD_AUDIO = 99;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限",
                    RC_CAMERA_AND_RECORD_AUDIO, perms);
        }

    }


    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        Log.i("sss", "onPermissionsGranted:" + list.size());
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Log.i("sss", "deniedPermissions:" + list.size());
    }
}
