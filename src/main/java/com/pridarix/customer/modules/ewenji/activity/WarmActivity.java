/*
 * Runs a body-temperature screen. On creation it loads stored user identity, requests the device's
 * healthy range, binds views, starts the BlutoothClass service and asks for coarse location
 * permission. Service callbacks arrive through ewClient and become handler messages: each reading
 * is shown, drawn on the bar and uploaded, and each connection change updates the label or
 * restarts the service. Server replies pass from onHttpResponse to myHandler, which fills the
 * range labels or confirms the save.
 */
package com.pridarix.customer.modules.ewenji.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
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

public class WarmActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Replaced by each bluetoothServer call; stopService calls use the latest one.
     */
    Intent ewj_intent_ser;
    String tag = "cy";
    private boolean mConnected = false;
    /**
     * Set in onDestroy; once true, a lost connection no longer restarts the service.
     */
    private boolean mDestroyed = false;
    private ImageView iv_ewj_fh, iv_ewj_lstz;
    private TextView tv_ewj_shuju, tv_ewj_wd_ckfw_shang, tv_ewj_wd_ckfw_xia;
    private TextView tv_ewj_lianjie, tv_ewj_wd_shuzhi;//添加 显示连接
    private TextView tv_warm_again;// 重试
    private HyalineProgressBar hp_bar_ewj;

    /**
     * Latest reading from getData; handler's what 1 branch uploads whatever this holds when that
     * message is handled, not the value at send time.
     */
    private double mytemperature;
    private HealthyDeviceData deviceData;
    private String idNumber;
    private String userNo;//用户账号
    private String orgCode;
    private String creator;
    private int mDeviceType = 8;//体温检测设备type为8
    @Override
    public int rootViewRes() {
        return R.layout.activity_warm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Identity fields are read and the range request is sent before views are bound, and views
        // are bound before the Bluetooth service that updates them is started.
        initData();
        findObject();
        bluetoothServer();
        requestPermissions();
    }

    private void initData() {
        // idNumber keys the detail request below; userNo, orgCode and creator go into every
        // uploaded reading.
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(),"idNumber");
        userNo=SharedPreferenceUtil.getqinshuCheckOrg(this,"code");
        orgCode=SharedPreferenceUtil.getqinshuCheckOrg(this,"orgCode");
        creator=SharedPreferenceUtil.getqinshuCheckOrg(getContext(),"name");
        // The reply comes back through onHttpResponse as cmd 110 and ends in setInitData.
        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber,mDeviceType,getHandler());
    }

    private void findObject() {
        iv_ewj_fh = (ImageView) findViewById(R.id.iv_ewj_fh);
        iv_ewj_fh.setOnClickListener(this);

        iv_ewj_lstz = (ImageView) findViewById(R.id.iv_ewj_lstz);
        iv_ewj_lstz.setOnClickListener(this);

        tv_ewj_shuju = (TextView) findViewById(R.id.tv_ewj_shuju);

        tv_ewj_wd_ckfw_shang = (TextView) findViewById(R.id.tv_ewj_wd_ckfw_shang);
        tv_ewj_wd_ckfw_xia = (TextView) findViewById(R.id.tv_ewj_wd_ckfw_xia);

        tv_ewj_lianjie = (TextView) findViewById(R.id.tv_ewj_lianjie);
        tv_ewj_wd_shuzhi = (TextView) findViewById(R.id.tv_ewj_wd_shuzhi);//体温数值

        hp_bar_ewj = (HyalineProgressBar) findViewById(R.id.hp_bar_ewj);

        tv_warm_again = (TextView) findViewById(R.id.tv_warm_again);
        tv_warm_again.setOnClickListener(this);

        read_shuju();
    }

    //启动蓝牙服务
    private void bluetoothServer() {
        // The callback goes into BlutoothClass's static field before toConnect runs and the
        // service starts; the new Intent is kept so later stopService calls can reach the service.
        BlutoothClass.ewClient = ewClient;
        BlutoothClass.toConnect(false, "EWJ");
        ewj_intent_ser = new Intent(this, BlutoothClass.class);
        startService(ewj_intent_ser);
    }

    /**
     * Created with the activity, so it runs on the main looper and may update views. getData sends
     * what 1 and then what 2 for each reading, so every reading is uploaded and then displayed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                filldata_ewj(mytemperature);
            }
            if (msg.what == 2) {
                double wendu_two = msg.getData().getDouble("tv_ewj_shuju");
                tv_ewj_shuju.setText(wendu_two + "");
                // The bar gets the same value as the text; for example, 36.5 shows as "36.5" and
                // moves the bar to 36.5.
                hp_bar_ewj.setdata(wendu_two);
                Log.e(tag, "tv_ewj_shuju.setTex: " + wendu_two);
            }
            // what 3 comes after every connection change. When BlutoothClass.connected is false
            // and the activity is not destroyed, the service is restarted, which tries to
            // reconnect without limit.
            if (msg.what == 3) {
                // Reads the shared BlutoothClass.connected rather than the argument given to
                // connected(); each connect plays the notification tone.
                if (true == BlutoothClass.connected) {
                    sound();
                    tv_ewj_lianjie.setText("已连接");
                } else {
                    tv_ewj_lianjie.setText("未连接");
                    if (!mDestroyed) {
                        stopService(ewj_intent_ser);
                        bluetoothServer();
                    }
                }

            }

        }
    };
    /**
     * Only posts messages to handler, so no view is touched from the caller's thread.
     */
    private BlutoothClass.EWClient ewClient = new BlutoothClass.EWClient() {
        @Override
        public boolean connected(Boolean connec) {
            // The message is sent before mConnected is set, and the what 3 branch does not read
            // mConnected.
            Message msg_third = new Message();
            msg_third.what = 3;
            handler.sendMessage(msg_third);
            mConnected = connec;
            Log.e(tag, "connected==" + connec);
            return false;
        }

        @Override
        public void getData(double temperature) {
            Log.e(tag, "温度==" + temperature + "℃");
            // Kept in the field for what 1 and copied into the Bundle for what 2, so the display
            // uses the value at send time.
            mytemperature = temperature;
            Message msg_one = new Message();
            msg_one.what = 1;
            handler.sendMessage(msg_one);
            Message msg_two = new Message();
            msg_two.what = 2;
            Bundle data = new Bundle();
            data.putDouble("tv_ewj_shuju", temperature);
            msg_two.setData(data);
            handler.sendMessage(msg_two);
        }
    };

    //显示体温并上传保存
    private void filldata_ewj(double mytemperature) {
        // Skips both the display and the upload if the view is not bound.
        if (tv_ewj_wd_shuzhi != null) {
            tv_ewj_wd_shuzhi.setText(mytemperature + "");
            try {
                // Builds a one-element array such as
                // [{"deviceType":8,"itemType":40,"value":36.5,...}] from the user fields read in
                // initData. A JSONException is printed and nothing is sent.
                JSONObject data = new JSONObject();
                data.put("deviceType", 8);
                data.put("itemType", 40);
                data.put("value", mytemperature);
                data.put("userNo", userNo);
                data.put("orgCode", orgCode);
                data.put("creator", creator);
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(data);
                HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ewj_fh:
                finish();
                break;
            case R.id.iv_ewj_lstz:
                finish();
                break;
            case R.id.tv_warm_again://重试按钮，重新连接蓝牙
                tv_ewj_lianjie.setText("未连接");
                // Stops the running service before bluetoothServer starts a fresh one with a new
                // Intent.
                stopService(ewj_intent_ser);
                bluetoothServer();
                break;
            default:
                break;

        }
    }

    //从sp中读取手机号
    public void read_mima_warm(String total_shoujihao_warm) {
        SharedPreferences read_mima_warm = getSharedPreferences("mima", Context.MODE_PRIVATE);
        // The argument is only the default used when "account" is absent from the "mima"
        // preferences; read_shuju passes the field's current value, which is null on first load.
        read_shoujihao_warm = (read_mima_warm.getString("account", total_shoujihao_warm));
    }

    //从sp中读取token
    public void read_token_warm(String total_tokenwarm) {
        SharedPreferences read_token_warm = getSharedPreferences("token", Context.MODE_PRIVATE);
        // Same pattern for "token"; the local variable shadows the field, so this is needed.
        this.read_token_warm = (read_token_warm.getString("token", total_tokenwarm));
    }

    private String read_shoujihao_warm, read_token_warm;

    private void read_shuju() {
        read_mima_warm(read_shoujihao_warm);
        read_token_warm(read_token_warm);
    }

    private void setInitData( ) {
      // Only items with itemType 40 fill the range labels: lower from HealthMinValue, upper from
      // HealthMaxValue, and null shown as empty text. If several items match, the last one's
      // values stay.
      if (deviceData!=null && deviceData.getData()!=null){
          // A reply with success but no data list leaves the range blank.
          for (int i = 0; i < deviceData.getData().size(); i++) {
              HealthyDeviceData.DataBean  data=deviceData.getData().get(i);
              switch (data.getItemType()){
                  case 40:
                      tv_ewj_wd_ckfw_xia.setText((data.getHealthMinValue() != null ? data.getHealthMinValue()   : ""));
                      tv_ewj_wd_ckfw_shang.setText(data.getHealthMaxValue()!= null ?data.getHealthMaxValue()  : "");
                      break;
              }
          }
      }

    }
    private void up_success() {
        // The dialog is dismissed only when its listener reports confirm as true.
        new CommomDialog(this, R.style.dialog, "保存数据成功!", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Log.i("sss", "onClick: ");
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    private void sound() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);// 铃声
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();
    }


    //处理返回数据
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // A message is obtained up front but posted only for cmd 109 or 110; other commands post
        // nothing here.
        String result = json.toString();
        Message message = myHandler.obtainMessage();
        switch (cmd) {
            case 109://保存健康数据接口回调
                message.what = 1;
                message.obj = result;
                myHandler.sendMessage(message);
                break;
            case 110://健康设备详情接口回调
                message.what = 2;
                message.obj = result;
                myHandler.sendMessage(message);
                break;
        }
    }


    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1://保存健康数据的回调
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optBoolean yields false when "success" is missing or not boolean, so
                        // such replies show the failure toast; on success up_jishi shows the
                        // confirmation dialog.
                        boolean isSuccess = jsonObject.optBoolean("success");
                        if(!isSuccess){
                            Toast.makeText(getApplicationContext(), "数据保存失败", Toast.LENGTH_SHORT).show();
                        }else {
                            up_jishi();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("print", result);
                    break;
                case 2:
                    try {
                        JSONObject obj=new JSONObject(result);
                        // getBoolean throws when "success" is missing; the catch below then leaves
                        // the range labels unchanged.
                        Boolean s= obj.getBoolean("success");
                        if (s){
                            // The whole reply is mapped to HealthyDeviceData and stored before
                            // setInitData reads it.
                            deviceData = JsonUtil.objectFromJson(obj.toString(), HealthyDeviceData.class);
                            setInitData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    private void up_jishi() {
        up_success();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so a later what 3 without a connection does not restart the
        // service; both disconnect broadcasts go out before the service is stopped.
        mDestroyed = true;
        Intent disconnintent = new Intent("DISCONN");
        sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP = new Intent("DISCONNANDSTOP");
        sendBroadcast(DISCONNANDSTOP);
        stopService(ewj_intent_ser);
    }









    /**
     * Request code passed to EasyPermissions for the coarse location request.
     */
    int RC_CAMERA_AND_RECORD_AUDIO = 99;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限申请
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions() {
        // Asks only when the permission is not yet granted. Both results are only logged, and the
        // service was already started in onCreate.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限",
                    RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i("sss", "onPermissionsGranted:" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("sss", "deniedPermissions:" + perms.size());

    }

}
