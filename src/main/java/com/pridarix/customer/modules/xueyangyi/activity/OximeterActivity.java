/*
 * Shows live readings from a Bluetooth device client and uploads them to a server. onCreate reads
 * user fields from shared preferences, requests reference ranges, registers xyyClient on
 * BlutoothClass and starts it as a service, schedules a periodic upload and asks for coarse
 * location permission. Readings and connection reports arrive through xyyClient, which stores them
 * in fields and posts messages to handler so views change on the main thread; a lost connection
 * restarts the service. HTTP replies reach onHttpResponse and are passed to myHandler, which fills
 * the range views or confirms a save with a dialog. onDestroy sets mDestroyed, stops the timer and
 * stops the service.
 */
package com.pridarix.customer.modules.xueyangyi.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class OximeterActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private String tag = "cy";
    private ImageView iv_xyy_fh;
    private ImageView iv_xyy_lstz;
    private TextView tv_xy_shuju;
    private HyalineProgressBar hp_bar_xyy;
    private TextView tv_xyy_xy_shuzhi;
    private TextView tv_xyy_xy_ckfw_xia;
    private TextView tv_xyy_xy_ckfw_shang;
    private TextView tv_xyy_xl_ckfw_shang;
    private TextView tv_xyy_xl_ckfw_xia;
    private TextView tv_xyy_xl_shuzhi;
    private TextView tv_xy_lianjie;
    private Button refresh_btn;
    private Button update_btn;
    /**
     * Replaced on every bluetoothServer call, so each stopService targets the most recently
     * started intent.
     */
    private Intent xyy_intent_ser;
    private TextView tv_xyy_again;
    private String read_shoujihao_oximeter;
    private String read_token_oximeter;
    /**
     * Parsed device-detail reply; setInitData reads its data list to fill the reference range
     * views.
     */
    private HealthyDeviceData deviceData;

    @Override
    public int rootViewRes() {
        return R.layout.activity_oximeter;
    }

    /**
     * Runs on the main thread: what 1 writes both cached values into their views, what 2 puts the
     * first value from the Bundle into the large display and progress bar, and what 3 refreshes
     * the connection label, so xyyClient's callbacks never touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                filldata_xyy(myxueyang, myxinlv);
            }
            if (msg.what == 2) {
                int xueyang_two = (int) msg.getData().getInt("xueyang_bd");
                tv_xy_shuju.setText("" + xueyang_two);
                hp_bar_xyy.setdata(xueyang_two);
            }

            if (msg.what == 3) {

                // Reads the static flag on BlutoothClass, not the argument given to connected(),
                // so the label follows whatever that flag holds when the message is handled.
                if (true == BlutoothClass.connected) {
                    sound();
                    tv_xy_lianjie.setText("已连接");

                } else {
                    tv_xy_lianjie.setText("未连接");
                    // On disconnect the service is restarted with a fresh registration; mDestroyed
                    // ends this loop once onDestroy has run, since a message can still be queued
                    // then.
                    if (!mDestroyed) {
                        stopService(xyy_intent_ser);
                        bluetoothServer();
                    }
                }
            }


        }

    };

    /**
     * Latest pair from getData, read by handler what 1, by the timer thread and by the upload
     * button.
     */
    private int myxueyang;
    private int myxinlv;
    private String idNumber;
    private int mDeviceType = 1;
    private String userNo;
    private String orgCode;
    private String creator;
    private Timer timer;
    private TimerTask timerTask;
    private TimerTask timerTaskUp;
    private Timer timerUp;
    private boolean mConnected = false;
    private boolean mDestroyed = false;
    /**
     * Set by getData and cleared by the timer task, so a timer run uploads only when at least one
     * reading arrived since the previous run; volatile because the timer task reads it on the
     * Timer's own thread.
     */
    private volatile boolean mHasNewReading = false;

    /**
     * Request code handed to EasyPermissions for the location request.
     */
    int RC_CAMERA_AND_RECORD_AUDIO = 99;


    /**
     * bluetoothServer stores this object in the single static slot BlutoothClass.xyyClient, so
     * registering again replaces it.
     */
    private BlutoothClass.XYYClient xyyClient = new BlutoothClass.XYYClient() {
        @Override
        public void getData(final int xueyang, final int xinlv) {
            myxueyang = xueyang;
            myxinlv = xinlv;
            mHasNewReading = true;
            // Two messages: what 1 fills both number views, and what 2 carries the first value
            // again in a Bundle under xueyang_bd for the large display and bar.
            Message msg_one = new Message();
            msg_one.what = 1;
            handler.sendMessage(msg_one);
            Message msg_two = new Message();
            msg_two.what = 2;
            Bundle data = new Bundle();
            data.putInt("xueyang_bd", xueyang);
            msg_two.setData(data);
            handler.sendMessage(msg_two);

        }

        @Override
        public boolean connected(Boolean connected) {
            Message msg_thrid = new Message();
            msg_thrid.what = 3;
            handler.sendMessage(msg_thrid);
            mConnected = connected;
            Log.i("ssss", "connected==" + connected);
            // Returns false whatever the connection state.
            return false;
        }
    };


    /**
     * Receives HTTP replies from onHttpResponse as raw JSON text in msg.obj: what 1 is a save
     * reply, what 2 the device-detail reply.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1:

                    try {
                        JSONObject upLoad = new JSONObject(result);
                        // optBoolean yields false when success is missing, so such a reply shows
                        // the failure toast; a body that is not JSON goes to the catch and is only
                        // logged.
                        boolean isSuccess = upLoad.optBoolean("success");
                        if (isSuccess == false) {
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
                        // getBoolean throws when success is missing or not a boolean, and the
                        // catch then leaves the range views unchanged.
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
     * Reached only after a successful save reply; shows the confirmation dialog.
     */
    private void up_jishi() {
        up_success();
    }

    /**
     * 上传定时
     */
    private void TimeTask_scht() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Example: a reading at 70 s sets the flag; the run at 180 s sends it and clears
                // the flag; if nothing new arrives before 300 s, that run sends nothing.
                if (!mHasNewReading) {
                    return;
                }
                mHasNewReading = false;
                try {
                    // The payload is a two-element array tagged with the user fields from
                    // initData; for example 97 and 72 become item type 1 with value 97 followed by
                    // item type 2 with value 72.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject data_xy = new JSONObject();
                    data_xy.put("deviceType", 1);
                    data_xy.put("itemType", 1);
                    data_xy.put("value", myxueyang);
                    data_xy.put("userNo", userNo);
                    data_xy.put("orgCode", orgCode);
                    data_xy.put("creator", creator);
                    jsonArray.put(data_xy);
                    JSONObject data_xl = new JSONObject();
                    data_xl.put("deviceType", 1);
                    data_xl.put("itemType", 2);
                    data_xl.put("value", myxinlv);
                    data_xl.put("userNo", userNo);
                    data_xl.put("orgCode", orgCode);
                    data_xl.put("creator", creator);
                    jsonArray.put(data_xl);
                    HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first upload runs 60000 ms (one minute) after start, then every 120000 ms (two
        // minutes). It runs on the Timer's own thread and sends whatever myxueyang and myxinlv
        // hold at that moment, and is skipped when no new reading has arrived since the last run.
        timer.schedule(timerTask, 60000, 120000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initData fills userNo, orgCode and creator before any payload is built,
        // and findObject assigns the views before bluetoothServer can cause handler messages; the
        // detail reply is handled as a later message, after the views exist.
        initData();
        findObject();
        bluetoothServer();
        TimeTask_scht();
        requestPermissions();
    }

    private void initData() {
        // idNumber and mDeviceType select the reference ranges; the reply is handled in myHandler
        // case 2.
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        userNo = SharedPreferenceUtil.getqinshuCheckOrg(this, "code");
        orgCode = SharedPreferenceUtil.getqinshuCheckOrg(this, "orgCode");
        creator = SharedPreferenceUtil.getqinshuCheckOrg(this, "name");
        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber, mDeviceType, getHandler());
    }

    private void findObject() {
        iv_xyy_fh = (ImageView) findViewById(R.id.iv_xyy_fh);
        iv_xyy_fh.setOnClickListener(this);
        iv_xyy_lstz = (ImageView) findViewById(R.id.iv_xyy_lstz);
        iv_xyy_lstz.setOnClickListener(this);
        tv_xy_shuju = (TextView) findViewById(R.id.tv_xy_shuju);
        hp_bar_xyy = (HyalineProgressBar) findViewById(R.id.hp_bar_xyy);
        tv_xyy_xy_shuzhi = (TextView) findViewById(R.id.tv_xyy_xy_shuzhi);
        tv_xyy_xy_ckfw_xia = (TextView) findViewById(R.id.tv_xyy_xy_ckfw_xia);
        tv_xyy_xy_ckfw_shang = (TextView) findViewById(R.id.tv_xyy_xy_ckfw_shang);
        tv_xyy_xl_ckfw_shang = (TextView) findViewById(R.id.tv_xyy_xl_ckfw_shang);
        tv_xyy_xl_ckfw_xia = (TextView) findViewById(R.id.tv_xyy_xl_ckfw_xia);
        tv_xyy_xl_shuzhi = (TextView) findViewById(R.id.tv_xyy_xl_shuzhi);
        tv_xy_lianjie = (TextView) findViewById(R.id.tv_xy_lianjie);
        refresh_btn = (Button) findViewById(R.id.refresh_btn);
        update_btn = (Button) findViewById(R.id.update_btn);

        tv_xyy_again = (TextView) findViewById(R.id.tv_oximeter_again);
        tv_xyy_again.setOnClickListener(this);
        // Restarts the connection: stops the current service, then registers the client and starts
        // the service again.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopService(xyy_intent_ser);
                bluetoothServer();
            }
        });
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 还没有测量到数值时不上传
                if (tv_xy_shuju.getText().toString().equals("0") || tv_xyy_xy_shuzhi.getText().toString().equals("— —") || tv_xyy_xl_shuzhi.getText().toString().equals("— —")) {
                    Toast.makeText(getApplicationContext(), "请测量好数据再上传！", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // parseInt on the displayed texts throws when either is not a whole
                        // number, which skips the upload through the catch; the values actually
                        // sent come from the fields, not the view texts.
                        Log.i("sss", Integer.parseInt(tv_xyy_xy_shuzhi.getText().toString()) + ".....\n" + Integer.parseInt(tv_xyy_xl_shuzhi.getText().toString()));
                        JSONArray jsonArray = new JSONArray();
                        JSONObject data_xy = new JSONObject();
                        data_xy.put("deviceType", 1);
                        data_xy.put("itemType", 1);
                        data_xy.put("value", myxueyang);
                        data_xy.put("userNo", userNo);
                        data_xy.put("orgCode", orgCode);
                        data_xy.put("creator", creator);
                        jsonArray.put(data_xy);
                        JSONObject data_xl = new JSONObject();
                        data_xl.put("deviceType", 1);
                        data_xl.put("itemType", 2);
                        data_xl.put("value", myxinlv);
                        data_xl.put("userNo", userNo);
                        data_xl.put("orgCode", orgCode);
                        data_xl.put("creator", creator);
                        jsonArray.put(data_xl);
                        // Unlike the timer path this sends whatever mHasNewReading holds and
                        // leaves the flag set, so the next timer run may send the same pair again.
                        HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Loads the stored account and token into fields.
        read_shuju();
    }

    /**
     * Each call overwrites the static client slot, calls toConnect(false, "XYY") and starts the
     * service with a new intent; callers that restart stop the previous service first.
     */
    private void bluetoothServer() {
        BlutoothClass.xyyClient = xyyClient;
        BlutoothClass.toConnect(false, "XYY");//连接
        xyy_intent_ser = new Intent(this, BlutoothClass.class);
        startService(xyy_intent_ser);
    }

    private void filldata_xyy(int myxueyang, int myxinlv) {
        // Views are null-checked, so a message handled while they are unassigned is ignored.
        if (tv_xyy_xy_shuzhi != null) {
            tv_xyy_xy_shuzhi.setText("" + myxueyang);
        }
        if (tv_xyy_xl_shuzhi != null) {
            tv_xyy_xl_shuzhi.setText("" + myxinlv);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both header images close the activity; the retry text sets the disconnected label at
            // once, restarts the service, and handler what 3 updates the label when a connection
            // report arrives.
            case R.id.iv_xyy_fh:
                finish();
                break;
            case R.id.iv_xyy_lstz:
                finish();
                break;
            case R.id.tv_oximeter_again:
                tv_xy_lianjie.setText("未连接");
                stopService(xyy_intent_ser);
                bluetoothServer();
                break;
            default:
                break;
        }
    }

    public void read_mima_oximeter(String total_shoujihao_oximeter) {
        // The argument is only the default when account is absent; read_shuju passes the field
        // itself, which is null on the first call, so a missing key leaves the field null.
        read_shoujihao_oximeter = getSharedPreferences("mima", Context.MODE_PRIVATE).getString("account", total_shoujihao_oximeter);
    }

    public void read_token_oximeter(String token_oximeter) {
        read_token_oximeter = getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", token_oximeter);
    }

    private void read_shuju() {
        read_mima_oximeter(read_shoujihao_oximeter);
        read_token_oximeter(read_token_oximeter);
    }

    private void setInitData() {//显示血氧和心率的参考范围
        // Item type 1 fills one pair of range views and type 2 the other; other types are skipped,
        // a later entry of the same type overwrites an earlier one, and a null bound shows as
        // empty text.
        if (deviceData != null && deviceData.getData() != null) {
            for (int i = 0; i < deviceData.getData().size(); i++) {
                HealthyDeviceData.DataBean dataBean = deviceData.getData().get(i);
                switch (dataBean.getItemType()) {
                    case 1:
                        tv_xyy_xy_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_xyy_xy_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 2:
                        tv_xyy_xl_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        tv_xyy_xl_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        break;
                }
            }
        }
    }

    private void up_success() {
        // Only a confirm click dismisses the dialog through this listener.
        CommomDialog dialog1 = new CommomDialog(OximeterActivity.this, R.style.dialog, "保存数据成功!", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    Log.i("sss", "onClick: ");
                    dialog.dismiss();

                }
            }
        }).setTitle("提示");
        dialog1.show();
    }

    private void sound() {
        // Plays the default notification sound each time a connection report finds
        // BlutoothClass.connected true, so repeated reports each play it.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        String result = json.toString();
        // One message is taken from the pool and sent only for cmd 109, routed to the save branch,
        // or 110, routed to the detail branch; other commands leave it unsent.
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
        // Set before the service is stopped, so a disconnect report handled afterwards no longer
        // restarts it.
        mDestroyed = true;
        // Cancelling the Timer stops future upload runs; a run already in progress still finishes.
        timer.cancel();
        timerTask.cancel();
        // Broadcasts actions DISCONN and DISCONNANDSTOP before stopping the service.
        Intent disconnintent = new Intent("DISCONN");
        sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP=new Intent("DISCONNANDSTOP");
        sendBroadcast(DISCONNANDSTOP);
        stopService(xyy_intent_ser);
    }

    //蓝牙连接需要权限，授权结果交给 EasyPermissions 处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermissions calls onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //蓝牙权限请求
    @TargetApi(23)
    private void requestPermissions() {
        // Only coarse location is requested, and only when it is not already granted.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限",
                    RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Grant and denial are only logged; neither restarts the connection.
        Log.i("sss", "onPermissionsGranted:" + list.size());
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Log.i("sss", "deniedPermissions:" + list.size());
    }

}
