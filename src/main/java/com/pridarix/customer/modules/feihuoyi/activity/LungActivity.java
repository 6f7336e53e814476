/*
 * Runs one screen for a Bluetooth lung-capacity meter. It starts the BlutoothClass service with a
 * callback object, shows live readings and the three final measurements, and uploads the largest
 * of the three. The field handler turns Bluetooth callbacks into UI updates, while myHandler
 * receives the HTTP results that onHttpResponse forwards to it. At startup the activity requests
 * device details, and the item-type-15 entry fills the reference-range labels. A lost connection
 * restarts the service until onDestroy sets mDestroyed, broadcasts the disconnect intents and
 * stops the service.
 */
package com.pridarix.customer.modules.feihuoyi.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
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

public class LungActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private String tag = "cy";
    private ImageView iv_fhy_fh, iv_fhy_lstz;
    private TextView tv_fhy_shuju, tv_fhy_lianjie;
    private TextView tv_fhy_fhl_dyc_ckfw_shang, tv_fhy_fhl_dyc_ckfw_xia, tv_fhy_fhl_dec_ckfw_shang, tv_fhy_fhl_dec_ckfw_xia, tv_fhy_fhl_dsc_ckfw_shang, tv_fhy_fhl_dsc_ckfw_xia;
    private TextView tv_fhy_fhl_dyc_shuzhi, tv_fhy_fhl_dec_shuzhi, tv_fhy_fhl_dsc_shuzhi;
    private HyalineProgressBar hp_bar_fhy;
    private boolean mConnected = false;
    private boolean mDestroyed = false;
    /**
     * Sent both in the device-detail request and in every saved record, so the two requests refer
     * to the same device type.
     */
    private int mDeviceType = 4;//肺功能仪
    private TextView tv_lung_again;
    private Intent fhyintent_intent_ser;
    // 三次测量值
    private int myfeihuoliang_first, myfeihuoliang_second, myfeihuoliang_third;
    /**
     * Keeps the latest live reading from getTemData; the screen itself is updated from the value
     * carried in the message bundle.
     */
    private int temFeihuoliang_bd;
    private String read_shoujihao_lung, read_token_lung;
    private HealthyDeviceData deviceData;
    private String idNumber;
    private String userNo;
    private String orgCode;
    private String creator;


    /**
     * Handles server replies only: what 1 is the save result and what 2 is the device detail, as
     * set by onHttpResponse. These codes are separate from the message codes that handler uses for
     * Bluetooth events.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {

                case 1:
                    try {
                        JSONObject teger = new JSONObject(result);
                        // optBoolean gives false when "success" is missing, so a reply without
                        // that key shows the save-failed toast.
                        boolean isSuccess=teger.optBoolean("success");
                        if (!isSuccess){
                            Toast.makeText(getApplicationContext(), "数据保存失败", Toast.LENGTH_SHORT).show();
                        }else {
                            up_jishi();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("print", result);
                    break;
                case 2://设备详情
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws when "success" is absent; the catch below then skips
                        // setInitData and leaves the reference labels empty.
                        Boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // The whole reply is mapped to HealthyDeviceData, and setInitData
                            // reads its data list.
                            deviceData = JsonUtil.objectFromJson(jsonObject.toString(), HealthyDeviceData.class);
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

    private void up_jishi() {
        up_success();
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_lung;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData fires the device-detail request before findObject binds the views. This works
        // because the reply reaches setInitData only through a queued message on the main thread,
        // which is processed after onCreate returns.
        super.onCreate(savedInstanceState);
        initData();
        findObject();
        bluetoothServer();
        requestPermissions();
    }


    /**
     * 初始化所有参数
     */
    private void initData() {
        // The device-detail request below uses idNumber; userNo, orgCode and creator are kept for
        // the save request in filldata_fhy.
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");

        userNo = SharedPreferenceUtil.getqinshuCheckOrg(this, "code");
        orgCode = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgCode");
        creator = SharedPreferenceUtil.getqinshuCheckOrg(this, "name");
        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber, mDeviceType, getHandler()); // 设备详情

    }

    /**
     * 获取资源对象
     */
    private void findObject() {
        iv_fhy_fh = (ImageView) findViewById(R.id.iv_fhy_fh);
        iv_fhy_fh.setOnClickListener(this);
        iv_fhy_lstz = (ImageView) findViewById(R.id.iv_fhy_lstz);
        iv_fhy_lstz.setOnClickListener(this);
        tv_fhy_shuju = (TextView) findViewById(R.id.tv_fhy_shuju);
        tv_fhy_lianjie = (TextView) findViewById(R.id.tv_fhy_lianjie);
        tv_fhy_fhl_dyc_ckfw_shang = (TextView) findViewById(R.id.tv_fhy_fhl_dyc_ckfw_shang);
        tv_fhy_fhl_dyc_ckfw_xia = (TextView) findViewById(R.id.tv_fhy_fhl_dyc_ckfw_xia);
        tv_fhy_fhl_dec_ckfw_shang = (TextView) findViewById(R.id.tv_fhy_fhl_dec_ckfw_shang);
        tv_fhy_fhl_dec_ckfw_xia = (TextView) findViewById(R.id.tv_fhy_fhl_dec_ckfw_xia);
        tv_fhy_fhl_dsc_ckfw_shang = (TextView) findViewById(R.id.tv_fhy_fhl_dsc_ckfw_shang);
        tv_fhy_fhl_dsc_ckfw_xia = (TextView) findViewById(R.id.tv_fhy_fhl_dsc_ckfw_xia);
        tv_fhy_fhl_dyc_shuzhi = (TextView) findViewById(R.id.tv_fhy_fhl_dyc_shuzhi);
        tv_fhy_fhl_dec_shuzhi = (TextView) findViewById(R.id.tv_fhy_fhl_dec_shuzhi);
        tv_fhy_fhl_dsc_shuzhi = (TextView) findViewById(R.id.tv_fhy_fhl_dsc_shuzhi);
        hp_bar_fhy = (HyalineProgressBar) findViewById(R.id.hp_bar_fhy);
        tv_lung_again = (TextView) findViewById(R.id.tv_lung_again);
        tv_lung_again.setOnClickListener(this);
        read_shuju();
    }

    /**
     * 开启连接蓝牙服务
     */
    private void bluetoothServer() {
        // The callback must be registered on the static field before the service starts, so that
        // readings from the new connection reach this activity.
        BlutoothClass.fhyClient = fhyClient;
        BlutoothClass.toConnect(false, "FHY");
        fhyintent_intent_ser = new Intent(this, BlutoothClass.class);
        // bluetoothServer runs at startup, after a disconnect and on the retry button. Each time
        // it creates a fresh Intent, and stopService later stops the service through that field.
        startService(fhyintent_intent_ser);
    }

    /**
     * The callbacks only copy values into fields or a Bundle and post messages to handler, so
     * every view change happens on handler's thread, not on the caller's thread.
     */
    private BlutoothClass.FHYClient fhyClient = new BlutoothClass.FHYClient() {
        @Override
        public void getTemData(int temFeihuoliang) {
            Log.e(tag, "肺活量临时值==" + temFeihuoliang);
            temFeihuoliang_bd = temFeihuoliang;
            Message msg_two = new Message();
            msg_two.what = 2;
            Bundle data_2 = new Bundle();
            data_2.putInt("temFeihuoliang_two", temFeihuoliang);
            msg_two.setData(data_2);
            // Message 2 carries the value in its Bundle, so each live reading is shown with the
            // value it arrived with.
            handler.sendMessage(msg_two);
        }

        @Override
        public void getData(int feihuoliang_first, int feihuoliang_second, int feihuoliang_third) {
            Log.e(tag, "肺活量第一次测量值==" + feihuoliang_first);
            Log.e(tag, "肺活量第二次测量值==" + feihuoliang_second);
            Log.e(tag, "肺活量第三次测量值==" + feihuoliang_third);
            myfeihuoliang_first = feihuoliang_first;
            myfeihuoliang_second = feihuoliang_second;
            myfeihuoliang_third = feihuoliang_third;
            Message msg_one = new Message();
            msg_one.what = 1;
            // Message 1 carries no data; handler reads the three measurement fields set just
            // above.
            handler.sendMessage(msg_one);
        }

        @Override
        public boolean connected(Boolean connected) {
            Message msg_third = new Message();
            msg_third.what = 3;
            // The message is posted before mConnected is set. handler decides the state from
            // BlutoothClass.connected, not from this argument.
            handler.sendMessage(msg_third);
            Log.e(tag, "connected==" + connected);
            mConnected = connected;
            return false;
        }

    };
    /*
     * 描述：通过Handler更新UI
     */
    private android.os.Handler handler = new android.os.Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                filldata_fhy(myfeihuoliang_first, myfeihuoliang_second, myfeihuoliang_third);
            }
            if (msg.what == 2) {
                int temFeihuoliang_two = msg.getData().getInt("temFeihuoliang_two");
                tv_fhy_shuju.setText("" + temFeihuoliang_two);
                hp_bar_fhy.setdata(temFeihuoliang_two);
            }
            if (msg.what == 3) {
                // On connect it plays the notification sound. On disconnect, unless the activity
                // is being destroyed, it stops the service and starts it again. This repeats with
                // each disconnect event until the activity is destroyed.
                if (true == BlutoothClass.connected) {
                    sound();
                    tv_fhy_lianjie.setText("已连接");
                } else {
                    tv_fhy_lianjie.setText("未连接");
                    if (!mDestroyed) {
                        stopService(fhyintent_intent_ser);
                        bluetoothServer();
                    }
                }
            }
        }
    };

    /**
     * Holds the largest of the three measurements from the last upload; for example 2800, 3100 and
     * 2950 give 3100.
     */
    private int vitalCapacity;

    /**
     * 描述：填充数据
     **/
    private void filldata_fhy(int myfeihuoliang_first, int myfeihuoliang_second, int myfeihuoliang_third) {
        try {
            // The null checks skip a label that was not found, but the upload below still runs.
            if (tv_fhy_fhl_dyc_shuzhi != null) {
                tv_fhy_fhl_dyc_shuzhi.setText("" + myfeihuoliang_first);
            }
            if (tv_fhy_fhl_dec_shuzhi != null) {
                tv_fhy_fhl_dec_shuzhi.setText("" + myfeihuoliang_second);
            }
            if (tv_fhy_fhl_dsc_shuzhi != null) {
                tv_fhy_fhl_dsc_shuzhi.setText("" + myfeihuoliang_third);
            }


            JSONObject data = new JSONObject();
            data.put("deviceType", mDeviceType);
            // Item type 15 is the same item whose reference range setInitData shows, so the saved
            // value and the range describe the same measurement.
            data.put("itemType", 15);
            // Only the best of the three tries is uploaded; the other two appear on screen only.
            vitalCapacity = Math.max(myfeihuoliang_first, Math.max(myfeihuoliang_second, myfeihuoliang_third));
            Log.e("print", "vitalCapacity: " + vitalCapacity);
            data.put("value", vitalCapacity);
            data.put("userNo", userNo);
            data.put("orgCode", orgCode);
            data.put("creator", creator);
            JSONArray jsonArray = new JSONArray();
            // The server takes an array of records, so the single record is wrapped in a
            // one-element array. Its reply comes back through onHttpResponse as message 1 of
            // myHandler.
            jsonArray.put(data);
            HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fhy_fh:
                finish();
                break;
            case R.id.iv_fhy_lstz:
                finish();
                break;
            case R.id.tv_lung_again:
                // Retry resets the label at once and restarts the service. The real state arrives
                // later through the connected callback as message 3.
                tv_fhy_lianjie.setText("未连接");
                stopService(fhyintent_intent_ser);
                bluetoothServer();
                break;
            default:
                break;
        }
    }

    public void read_mima_lung(String total_shoujihao_lung) {
        // 读取保存账号的SharedPreferences对象
        SharedPreferences jaa = getSharedPreferences("mima", MODE_PRIVATE);
        // The argument is only the default used when "account" is missing. read_shuju passes the
        // field itself, so at first call a missing key leaves it null.
        read_shoujihao_lung = jaa.getString("account", total_shoujihao_lung);
    }

    public void read_token_lung(String token_lung) {
        SharedPreferences read_token = getSharedPreferences("token", MODE_PRIVATE);
        // The same pattern as read_mima_lung: the stored "token" value, or the passed field as the
        // default when the key is missing.
        read_token_lung = read_token.getString("token", token_lung);
    }

    private void read_shuju() {
        read_mima_lung(read_shoujihao_lung);
        read_token_lung(read_token_lung);
    }

    private void setInitData() {
        // Nothing is shown when the reply has no data list. Only entries with item type 15 are
        // used; any other type is ignored.
        if (deviceData != null && deviceData.getData() != null) {
            for (int i = 0; i < deviceData.getData().size(); i++) {
                HealthyDeviceData.DataBean dataBean = deviceData.getData().get(i);
                switch (dataBean.getItemType()) {
                    case 15: //肺活量
                        // The three measurement rows share one reference range: the minimum goes
                        // to the *_shang labels and the maximum to the *_xia labels, and a null
                        // bound shows as an empty string.
                        tv_fhy_fhl_dec_ckfw_shang.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_fhy_fhl_dec_ckfw_xia.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");

                        tv_fhy_fhl_dyc_ckfw_shang.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_fhy_fhl_dyc_ckfw_xia.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");

                        tv_fhy_fhl_dsc_ckfw_shang.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_fhy_fhl_dsc_ckfw_xia.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                }
            }
        }
    }

    /**
     * 描述：上传数据成功提示
     */
    private void up_success() {
        // Confirming dismisses the dialog; any other choice leaves dismissal to CommomDialog.
        new CommomDialog(LungActivity.this, R.style.dialog, "保存数据成功!", new CommomDialog.OnCloseListener() {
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
     * 描述：获取到数据响的提示音
     */
    private void sound() {
        // Uses the device's default notification sound. handler plays it each time it receives a
        // connected event.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
        ringtone.play();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // Command 0x6d becomes what 1 and command 0x6e becomes what 2 in myHandler; other commands
        // are dropped, and the message obtained above is not sent for them.
        String result = json.toString();
        Message message = myHandler.obtainMessage();
        switch (cmd) {
            case 0x6d://储存数据
                message.what = 1;
                message.obj = result;
                myHandler.sendMessage(message);
                break;
            case 0x6e://设备详情
                message.what = 2;
                message.obj = result;
                myHandler.sendMessage(message);
                break;
        }
    }

    /**
     * 按退出按键退出蓝牙连接
     */
    @Override
    public void onBackPressed() {
        // finish() runs after super.onBackPressed(), which by default already finishes the
        // activity; the cleanup itself happens in onDestroy.
        super.onBackPressed();
        finish();
    }

    /**
     * 页面销毁时断开连接
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first, so a disconnect message that handler processes after this point does not
        // restart the service.
        mDestroyed = true;
        Intent disconnintent = new Intent("DISCONN");
        // Two broadcasts go out, "DISCONN" and then "DISCONNANDSTOP", before the service is
        // stopped; what each one does is up to the components that receive it.
        this.sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP = new Intent("DISCONNANDSTOP");
        this.sendBroadcast(DISCONNANDSTOP);
        stopService(fhyintent_intent_ser);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    int RC_CAMERA_AND_RECORD_AUDIO = 0x63;

    @TargetApi(23)
    private void requestPermissions() {
        // Only coarse location is requested, and only when it is not already granted. A denial is
        // just logged, and the Bluetooth service started earlier in onCreate keeps running either
        // way.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限", RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Only logs how many permissions were granted; Bluetooth setup does not wait for this
        // result.
        Log.i("sss", "onPermissionsGranted:" + list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only logs the count; the screen stays open and keeps its Bluetooth connection attempts.
        Log.i("sss", "deniedPermissions:" + list.size());
    }
}
