/*
 * Drives a Bluetooth body-fat scale screen: it starts the BlutoothClass service with this
 * activity's TZCClient callback, shows the live weight as it streams in, and fills ten
 * body-composition readings when a full result arrives. BLE callbacks run on another thread and
 * reach the UI as what-codes 1–3 on `handler`; HTTP replies reach the UI as what-codes 1–2 on
 * `myHandler`. onCreate reads the measured person's identity from preferences and requests that
 * person's reference ranges from the backend. It then binds the views, starts the scale service
 * and asks for location permission. Each full result is shown, uploaded as one JSON array tagged
 * with that identity, and a success reply opens a confirmation dialog.
 */
package com.pridarix.customer.modules.tizhicheng.activity;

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

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for the back, history and retry views, and receives EasyPermissions
 * results for the location request.
 */
public class FatActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Each measure below has three views: the `_shuzhi` view gets the reading in filldata_tzc, and
     * the `_ckfw_shang`/`_ckfw_xia` pair gets the backend's HealthMaxValue/HealthMinValue in
     * setInitData; the connection view here only ever shows 已连接 or 未连接.
     */
    private TextView tv_tzc_lianjie,//对应体重称界面  2  连接
            tv_tzc_tz_shuzhi,//对应体重称界面  3
            tv_tzc_tz_ckfw_shang,//对应体重称界面  4  参考范围上
            tv_tzc_tz_ckfw_xia;//对应体重称界面  5  参考范围下

    private TextView tv_tzc_tzl_shuzhi,//对应体重称界面  6
            tv_tzc_tzl_ckfw_shang,//对应体重称界面  8  参考范围上
            tv_tzc_tzl_ckfw_xia;//对应体重称界面  9  参考范围下
    private TextView tv_tzc_qztz_shuzhi,//对应体重称界面  10
            tv_tzc_qztz_ckfw_shang,//对应体重称界面  11  参考范围上
            tv_tzc_qztz_ckfw_xia;//对应体重称界面  12  参考范围下
    private TextView tv_tzc_bmi_shuzhi,//对应体重称界面  13
            tv_tzc_bmi_ckfw_shang,//对应体重称界面  14  参考范围上
            tv_tzc_bmi_ckfw_xia;//对应体重称界面  15   参考范围下
    private TextView tv_tzc_tsf_shuzhi,//对应体重称界面  16
            tv_tzc_tsf_ckfw_shang,//对应体重称界面  17  参考范围上
            tv_tzc_tsf_ckfw_xia;//对应体重称界面  18   参考范围下
    private TextView tv_tzc_jr_shuzhi,//对应体重称界面  19
            tv_tzc_jr_ckfw_shang,//对应体重称界面  20  参考范围上
            tv_tzc_jr_ckfw_xia;//对应体重称界面  21   参考范围下
    private TextView tv_tzc_gl_shuzhi,//对应体重称界面  22
            tv_tzc_gl_ckfw_shang,//对应体重称界面  23  参考范围上
            tv_tzc_gl_ckfw_xia;//对应体重称界面  24   参考范围下
    private TextView tv_tzc_nzzf_shuzhi,//对应体重称界面  25
            tv_tzc_nzzf_ckfw_shang,//对应体重称界面  26  参考范围上
            tv_tzc_nzzf_ckfw_xia;//对应体重称界面  27   参考范围下
    private TextView tv_tzc_tnl_shuzhi,//对应体重称界面  28
            tv_tzc_tnl_ckfw_shang,//对应体重称界面  29  参考范围上
            tv_tzc_tnl_ckfw_xia;//对应体重称界面  30   参考范围下
    private TextView tv_tzc_jcdx_shuzhi,//对应体重称界面  31
            tv_tzc_jcdx_ckfw_shang,//对应体重称界面  32  参考范围上
            tv_tzc_jcdx_ckfw_xia;//对应体重称界面  33   参考范围下
    /**
     * Live weight text, rewritten on every getTemData callback, separate from the final weight
     * shown in tv_tzc_tz_shuzhi.
     */
    private TextView tv_tzc_shuju;//测量数据显示
    private TextView tv_fat_again;
    private ImageView iv_tzc_lstz, iv_tzc_fh;
    private String tag = "cy";
    /**
     * Copied from the connected() argument, but the what==3 branch decides the status from the
     * static BlutoothClass.connected instead.
     */
    private boolean mConnected = false;
    /**
     * Set in onDestroy so that a disconnect reported afterwards does not restart the Bluetooth
     * service.
     */
    private boolean mDestroyed = false;
    private String read_token_fat;
    private String read_shoujihao_fat;
    /**
     * Receives the same live weight as tv_tzc_shuju through setdata.
     */
    private HyalineProgressBar hp_bar_tzc;
    private double weight_bd;
    /**
     * Replaced by every bluetoothServer call, so stopService always targets the intent of the most
     * recent start.
     */
    private Intent tzc_intent_ser;
    /**
     * Sent as the device type when fetching reference ranges; the upload in filldata_tzc
     * hard-codes the same value 3.
     */
    private int mDeviceType = 3;
    private String idNumber;//测量的用户id
    private String userNo;//测量的用户编码
    /**
     * Null until the range reply (cmd 110) succeeds; setInitData reads its list of item types and
     * min/max values.
     */
    private HealthyDeviceData deviceData;//查询的后台设备参考范围
    private String orgCode;
    private String creator;

    /**
     * Created on the main thread, so BLE callbacks posted here run their UI work on that thread: 1
     * = full result, 2 = live weight, 3 = connection change.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Log.e(tag, "msg.what == 1");
                // Reads the shared myresult field when the message is handled, so if two results
                // arrive before it runs, the later map is displayed and uploaded, once per
                // message.
                filldata_tzc(myresult);
            }

            if (msg.what == 2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The weight travels in the Bundle under the key "tv_tzc_shuju" set by
                        // getTemData; a missing key would read as 0.0.
                        double weight_two = msg.getData().getDouble("tv_tzc_shuju");
                        tv_tzc_shuju.setText("" + weight_two);
                        hp_bar_tzc.setdata(weight_two);
                        Log.e(tag, "tv_tzc_shuju.setTex: " + weight_two);
                    }
                });
            }
            if (msg.what == 3) {
                // The status comes from the static flag at handling time, not from the connected()
                // argument, so a flag that changed in between decides the text.
                if (true == BlutoothClass.connected) {
                    sound();
                    tv_tzc_lianjie.setText("已连接");
                } else {
                    tv_tzc_lianjie.setText("未连接");
                    // On disconnect the service is stopped and restarted, which retries the
                    // connection each time a disconnect is reported while the screen is alive.
                    if (!mDestroyed) {
                        stopService(tzc_intent_ser);
                        bluetoothServer();
                    }
                }

            }

        }

        ;
    };

    /**
     * Installed as the static BlutoothClass.tzcClient in bluetoothServer; its methods only hand
     * data to `handler` and never touch views directly.
     */
    private BlutoothClass.TZCClient tzcClient = new BlutoothClass.TZCClient() {
        @Override
        public void getTemData(double weight) {
            // Keeps the latest streamed weight in a field before posting it as message 2.
            weight_bd = weight;
            Message msg_two = new Message();
            msg_two.what = 2;
            Bundle data = new Bundle();
            data.putDouble("tv_tzc_shuju", weight);
            msg_two.setData(data);
            handler.sendMessage(msg_two);

        }

        @Override
        public void getData(Map<String, Object> result) {
            Log.e(tag, "result==" + result.toString());
            // Stored in a field rather than in the Message, so filldata_tzc sees whichever map was
            // stored last.
            myresult = result;
            Log.e(tag, "myresult==" + String.valueOf(myresult));
            // Only non-null results post message 1, so filldata_tzc is never called from here with
            // null.
            if (result != null) {
                Message msg_one = new Message();
                msg_one.what = 1;
                handler.sendMessage(msg_one);
            }

        }

        @Override
        public boolean connected(Boolean connected) {
            Message msg_third = new Message();
            msg_third.what = 3;
            handler.sendMessage(msg_third);
            // Set after message 3 is queued, but the handler runs later on the main thread and
            // reads BlutoothClass.connected, not this field.
            mConnected = connected;
            Log.e(tag, "connected==" + connected);
            // Returns true for every call, whatever the connection state.
            return true;
        }
    };
    /**
     * Shared between the BLE callback thread (writer) and the main thread (reader in message 1).
     */
    private Map<String, Object> myresult;
    /**
     * Receives HTTP replies forwarded by onHttpResponse; msg.obj carries the raw JSON string: 1 =
     * save reply, 2 = reference-range reply.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {
                case 1: {
                    //保存体重秤数据返回
                    try {
                        JSONObject jsondata = new JSONObject(result);
                        // optBoolean gives false when "success" is absent, so a reply without that
                        // key counts as a failed save and shows the toast.
                        boolean isSuccess = jsondata.optBoolean("success");
                        if (!isSuccess) {
                            Toast.makeText(getApplicationContext(), "数据保存失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only a reply with "success": true reaches the success dialog through
                            // up_jishi.
                            up_jishi();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Logged after the try block, so the raw reply is logged even when parsing
                    // threw.
                    Log.e("print", result);
                }
                break;
                case 2:
                    //获取后台参考数据
                    try {

                        JSONObject jObject = new JSONObject(result);
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean; the catch below then leaves the range views unchanged.
                        Boolean s = jObject.getBoolean("success");

                        if (s) {
                            //解析json
                            deviceData = JsonUtil.objectFromJson(jObject.toString(), HealthyDeviceData.class);
                            // Runs on the main thread after onCreate has finished, because the
                            // reply is queued through myHandler, so the range views are already
                            // bound.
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
     * Request code passed to EasyPermissions for the location request.
     */
    int RC_CAMERA_AND_RECORD_AUDIO = 99;

    /**
     * Only called after a successful save reply; it delegates straight to the dialog.
     */
    private void up_jishi() {
        up_success();
    }


    @Override
    public int rootViewRes() {
        return R.layout.activity_fat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData sends the range request before findObject binds the views; this order works
        // only because the reply is applied through a queued message.
        initData();
        findObject();

        // The scale service starts before the permission check below, so on a first run it may
        // start without location access.
        bluetoothServer();
        //6.0以上需要提供权限
        requestPermissions();

    }

    private void initData() {
        // All four identity values come from SharedPreferenceUtil and are used as returned;
        // userNo, orgCode and creator are copied into every uploaded item.
        idNumber = SharedPreferenceUtil.getqinshuCheckOrg(getContext(), "idNumber");
        userNo = SharedPreferenceUtil.getqinshuCheckOrg(FatActivity.this, "code");
        orgCode = SharedPreferenceUtil.getqinshuCheckOrg(FatActivity.this, "orgCode");
        creator = SharedPreferenceUtil.getqinshuCheckOrg(FatActivity.this, "name");

        // Asks for the reference ranges of this person and device type 3; the reply is handled as
        // cmd 110 in onHttpResponse.
        HttpRequest.getInstance().hearlthyDeivcelistDetail(idNumber, mDeviceType, getHandler());
    }

    private void findObject() {
        iv_tzc_fh = (ImageView) findViewById(R.id.iv_tzc_fh);//返回按钮
        iv_tzc_fh.setOnClickListener(this);
        iv_tzc_lstz = (ImageView) findViewById(R.id.iv_tzc_lstz);//历史体重按钮
        iv_tzc_lstz.setOnClickListener(this);
        tv_tzc_shuju = (TextView) findViewById(R.id.tv_tzc_shuju);
        hp_bar_tzc = (HyalineProgressBar) findViewById(R.id.hp_bar_tzc);//对应体重称界面  1  变化的数据

        tv_tzc_lianjie = (TextView) findViewById(R.id.tv_tzc_lianjie);//2  连接
        tv_tzc_tz_shuzhi = (TextView) findViewById(R.id.tv_tzc_tz_shuzhi);//3  体重
        tv_tzc_tz_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_tz_ckfw_shang);//4  体重参考范围上
        tv_tzc_tz_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_tz_ckfw_xia);//5  体重参考范围下
        tv_tzc_tzl_shuzhi = (TextView) findViewById(R.id.tv_tzc_tzl_shuzhi);//6  体脂率
        tv_tzc_tzl_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_tzl_ckfw_shang);//8  体脂率范围上
        tv_tzc_tzl_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_tzl_ckfw_xia);//9  体脂率范围下


        tv_tzc_qztz_shuzhi = (TextView) findViewById(R.id.tv_tzc_qztz_shuzhi);//10  去脂体重
        tv_tzc_qztz_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_qztz_ckfw_shang);//11  去脂体重参考范围上
        tv_tzc_qztz_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_qztz_ckfw_xia);//12  去脂体重参考范围下

        tv_tzc_bmi_shuzhi = (TextView) findViewById(R.id.tv_tzc_bmi_shuzhi);//13  bmi
        tv_tzc_bmi_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_bmi_ckfw_shang);//14  bmi参考范围上
        tv_tzc_bmi_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_bmi_ckfw_xia);//15  bmi参考范围下

        tv_tzc_tsf_shuzhi = (TextView) findViewById(R.id.tv_tzc_tsf_shuzhi);//16  体水分
        tv_tzc_tsf_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_tsf_ckfw_shang);//17 体水分参考范围上
        tv_tzc_tsf_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_tsf_ckfw_xia);//18 体水分参考范围下

        tv_tzc_jr_shuzhi = (TextView) findViewById(R.id.tv_tzc_jr_shuzhi);//19  肌肉
        tv_tzc_jr_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_jr_ckfw_shang);//20 肌肉参考范围上
        tv_tzc_jr_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_jr_ckfw_xia);//21 肌肉参考范围下

        tv_tzc_gl_shuzhi = (TextView) findViewById(R.id.tv_tzc_gl_shuzhi);//22  骨量
        tv_tzc_gl_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_gl_ckfw_shang);//23  骨量参考范围上
        tv_tzc_gl_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_gl_ckfw_xia);//24  骨量参考范围下

        tv_tzc_nzzf_shuzhi = (TextView) findViewById(R.id.tv_tzc_nzzf_shuzhi);//25  内脏脂肪
        tv_tzc_nzzf_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_nzzf_ckfw_shang);//26  内脏脂肪 参考范围上
        tv_tzc_nzzf_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_nzzf_ckfw_xia);//27   内脏脂肪 参考范围下

        tv_tzc_tnl_shuzhi = (TextView) findViewById(R.id.tv_tzc_tnl_shuzhi);//28  体内年龄
        tv_tzc_tnl_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_tnl_ckfw_shang);//29  体内年龄 参考范围上
        tv_tzc_tnl_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_tnl_ckfw_xia);//30   体内年龄 参考范围下

        tv_tzc_jcdx_shuzhi = (TextView) findViewById(R.id.tv_tzc_jcdx_shuzhi);//31  基础代谢
        tv_tzc_jcdx_ckfw_shang = (TextView) findViewById(R.id.tv_tzc_jcdx_ckfw_shang);//32  基础代谢 参考范围上
        tv_tzc_jcdx_ckfw_xia = (TextView) findViewById(R.id.tv_tzc_jcdx_ckfw_xia);//33   基础代谢 参考范围下

        tv_fat_again = (TextView) findViewById(R.id.tv_fat_again);
        tv_fat_again.setOnClickListener(this);


        // Loads the stored account and token into fields once the views are bound.
        read_shuju();

    }


    private void bluetoothServer() {
        // Points the static callback at this activity's client before connecting, so scale data
        // from the service reaches this screen's handler.
        BlutoothClass.tzcClient = tzcClient;
        BlutoothClass.toConnect(false, "TZC");
        // A new intent is built for each start, and tzc_intent_ser is overwritten with it.
        tzc_intent_ser = new Intent(FatActivity.this, BlutoothClass.class);
        startService(tzc_intent_ser);
    }


    /**
     * Shows each reading and appends an item {deviceType 3, itemType, value, userNo, orgCode,
     * creator} to one array, in the order weight 14, fat rate 12, lean weight 6, visceral fat 11,
     * BMI 13, muscle 9, water 8, bone 5, body age 10, basal metabolism 7, then sends that array in
     * one save request.
     */
    private void filldata_tzc(Map<String, Object> myresult) {

        Log.e(tag, "filldata_tzc进入");
        // A missing key or a value of another boxed type makes its cast throw; the catch then
        // skips the upload entirely, though the views set before the failing item keep their new
        // values.
        try {

            JSONArray jsonArray = new JSONArray();
            if (tv_tzc_tz_shuzhi != null) {
                // The view shows the full double, while the uploaded value is rounded by the ".##"
                // format, so the two can differ.
                tv_tzc_tz_shuzhi.setText((double) myresult.get("weight") + "");

                JSONObject data_tz = new JSONObject();
                data_tz.put("deviceType", 3);
                data_tz.put("itemType", 14);

                // ".##" keeps at most two decimals and no forced integer digit: 62.456 becomes
                // "62.46", 62.0 becomes "62" and 0.5 becomes ".5"; the separator follows the
                // default locale.
                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("weight");
                String tz = df.format(d);

                data_tz.put("value", tz);
                data_tz.put("userNo", userNo);
                data_tz.put("orgCode", orgCode);
                data_tz.put("creator", creator);
                jsonArray.put(data_tz);

            }
            Log.e(tag, "jsonArray1=" + jsonArray);


            if (tv_tzc_tzl_shuzhi != null) {
                tv_tzc_tzl_shuzhi.setText((double) myresult.get("tizhilv") + "");

                JSONObject data_tzl = new JSONObject();
                data_tzl.put("deviceType", 3);
                data_tzl.put("itemType", 12);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("tizhilv");
                String tzl = df.format(d);

                data_tzl.put("value", tzl);
                data_tzl.put("userNo", userNo);
                data_tzl.put("orgCode", orgCode);
                data_tzl.put("creator", creator);
                jsonArray.put(data_tzl);

            }
            Log.e(tag, "jsonArray2=" + jsonArray);

            if (tv_tzc_qztz_shuzhi != null) {

                JSONObject data_qztz = new JSONObject();
                data_qztz.put("deviceType", 3);
                data_qztz.put("itemType", 6);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("quzhiWeight");
                String qztz = df.format(d);
                // Unlike the other items, this view is set after formatting, but it still shows
                // the unrounded double.
                tv_tzc_qztz_shuzhi.setText(d + "");

                data_qztz.put("value", qztz);
                data_qztz.put("userNo", userNo);
                data_qztz.put("orgCode", orgCode);
                data_qztz.put("creator", creator);
                jsonArray.put(data_qztz);

            }
            Log.e(tag, "jsonArray3=" + jsonArray);

            if (tv_tzc_nzzf_shuzhi != null) {
                // The visceral-fat value must be a boxed Integer; it is uploaded as its plain
                // string form without rounding.
                tv_tzc_nzzf_shuzhi.setText((int) myresult.get("nzzfPoint") + "");

                JSONObject data_nzzf = new JSONObject();
                data_nzzf.put("deviceType", 3);
                data_nzzf.put("itemType", 11);

                data_nzzf.put("value", (myresult.get("nzzfPoint") + ""));
                data_nzzf.put("userNo", userNo);
                data_nzzf.put("orgCode", orgCode);
                data_nzzf.put("creator", creator);
                jsonArray.put(data_nzzf);

            }
            Log.e(tag, "jsonArray4=" + jsonArray);


            if (tv_tzc_bmi_shuzhi != null) {
                tv_tzc_bmi_shuzhi.setText((double) myresult.get("bmi") + "");

                JSONObject data_bmi = new JSONObject();
                data_bmi.put("deviceType", 3);
                data_bmi.put("itemType", 13);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("bmi");
                String bmi = df.format(d);

                data_bmi.put("value", bmi);
                data_bmi.put("userNo", userNo);
                data_bmi.put("orgCode", orgCode);
                data_bmi.put("creator", creator);
                jsonArray.put(data_bmi);

            }
            Log.e(tag, "jsonArray5=" + jsonArray);

            if (tv_tzc_jr_shuzhi != null) {
                tv_tzc_jr_shuzhi.setText((double) myresult.get("muscle") + "");

                JSONObject data_jr = new JSONObject();
                data_jr.put("deviceType", 3);
                data_jr.put("itemType", 9);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("muscle");
                String muscle = df.format(d);

                data_jr.put("value", muscle);
                data_jr.put("userNo", userNo);
                data_jr.put("orgCode", orgCode);
                data_jr.put("creator", creator);
                jsonArray.put(data_jr);

            }
            Log.e(tag, "jsonArray6=" + jsonArray);

            if (tv_tzc_tsf_shuzhi != null) {

                tv_tzc_tsf_shuzhi.setText((double) myresult.get("water") + "");

                JSONObject data_tsf = new JSONObject();
                data_tsf.put("deviceType", 3);
                data_tsf.put("itemType", 8);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("water");
                String water = df.format(d);

                data_tsf.put("value", water);
                data_tsf.put("userNo", userNo);
                data_tsf.put("orgCode", orgCode);
                data_tsf.put("creator", creator);
                jsonArray.put(data_tsf);

            }
            Log.e(tag, "jsonArray7=" + jsonArray);
            if (tv_tzc_gl_shuzhi != null) {
                tv_tzc_gl_shuzhi.setText((double) myresult.get("bone") + "");

                JSONObject data_gl = new JSONObject();
                data_gl.put("deviceType", 3);
                data_gl.put("itemType", 5);

                DecimalFormat df = new DecimalFormat(".##");
                double d = (double) myresult.get("bone");
                String bone = df.format(d);

                data_gl.put("value", bone);
                data_gl.put("userNo", userNo);
                data_gl.put("orgCode", orgCode);
                data_gl.put("creator", creator);
                jsonArray.put(data_gl);

            }
            Log.e(tag, "jsonArray8=" + jsonArray);

            if (tv_tzc_tnl_shuzhi != null) {
                // Body age is cast to int like visceral fat and basal metabolism, and uploaded
                // unformatted.
                tv_tzc_tnl_shuzhi.setText((int) myresult.get("bodyAge") + "");

                JSONObject data_tnl = new JSONObject();
                data_tnl.put("deviceType", 3);
                data_tnl.put("itemType", 10);

                data_tnl.put("value", (myresult.get("bodyAge") + ""));
                data_tnl.put("userNo", userNo);
                data_tnl.put("orgCode", orgCode);
                data_tnl.put("creator", creator);
                jsonArray.put(data_tnl);

            }
            Log.e(tag, "jsonArray10=" + jsonArray);

            if (tv_tzc_jcdx_shuzhi != null) {

                tv_tzc_jcdx_shuzhi.setText((int) myresult.get("jcdx") + "");

                JSONObject data_jcdx = new JSONObject();
                data_jcdx.put("deviceType", 3);
                data_jcdx.put("itemType", 7);

                data_jcdx.put("value", (myresult.get("jcdx") + ""));
                data_jcdx.put("userNo", userNo);
                data_jcdx.put("orgCode", orgCode);
                data_jcdx.put("creator", creator);
                jsonArray.put(data_jcdx);

            }
            Log.e(tag, "jsonArray11=" + jsonArray);
            Log.e(tag, "sssdadad");
            // The save reply returns as cmd 109 and is handled in myHandler case 1.
            HttpRequest.getInstance().saveHealthyData(jsonArray.toString(), getHandler());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }



    // ==================================================按钮事件处理===================================================


    @Override
    public void onClick(View v) {
        // Back and history both just close the screen; retry shows 未连接 and restarts the service
        // with the callback reinstalled.
        switch (v.getId()) {
            case R.id.iv_tzc_fh:
                finish();
                break;
            case R.id.iv_tzc_lstz:
                finish();
                break;
            case R.id.tv_fat_again:
                tv_tzc_lianjie.setText("未连接");
                stopService(tzc_intent_ser);
                bluetoothServer();
                break;

        }
    }


//==================================================账号及token读取==================================================

    //读取账号
    public void read_mima_fat(String total_shoujihao_fat) {

        SharedPreferences pref_mima = getSharedPreferences("mima", MODE_PRIVATE);
        // Falls back to the current field value when no "account" is stored; on the first call
        // that field is still null.
        read_shoujihao_fat = pref_mima.getString("account", total_shoujihao_fat);

    }

    //读取token
    public void read_token_fat(String token_fat) {
        SharedPreferences pref_token = getSharedPreferences("token", MODE_PRIVATE);
        // Same fallback rule for the "token" entry in the "token" preference file.
        read_token_fat = pref_token.getString("token", token_fat);

    }

    private void read_shuju() {
        // Each reader is passed its own field as the default, so a missing entry leaves the field
        // as it was.
        read_mima_fat(read_shoujihao_fat);
        read_token_fat(read_token_fat);

    }


    private void setInitData() {
        if (deviceData != null && deviceData.getData() != null) {
            // A reply with success but no data list leaves the ranges blank.
            for (int i = 0; i < deviceData.getData().size(); i++) {
                HealthyDeviceData.DataBean dataBean = deviceData.getData().get(i);
                // Item types not listed below are ignored; if the list holds a type twice, the
                // later entry overwrites the earlier range.
                switch (dataBean.getItemType()) {
                    case 5://骨量
                        // A null bound is shown as an empty string, so each side of a range can be
                        // blank on its own.
                        tv_tzc_gl_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_gl_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 6://去脂体重
                        tv_tzc_qztz_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_qztz_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 7://基础代谢
                        tv_tzc_jcdx_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_jcdx_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 8://体水分
                        tv_tzc_tsf_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_tsf_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 9://肌肉
                        tv_tzc_jr_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_jr_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 10://体内年龄
                        tv_tzc_tnl_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_tnl_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 11://内脏脂肪
                        tv_tzc_nzzf_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_nzzf_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 12://体脂率
                        tv_tzc_tzl_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_tzl_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 13://bmi
                        tv_tzc_bmi_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_bmi_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;
                    case 14://体重
                        tv_tzc_tz_ckfw_xia.setText(dataBean.getHealthMinValue() != null ? dataBean.getHealthMinValue() : "");
                        tv_tzc_tz_ckfw_shang.setText(dataBean.getHealthMaxValue() != null ? dataBean.getHealthMaxValue() : "");
                        break;

                }

            }

        }
    }

    private void up_success() {
        // Shows the success prompt with the 提示 title; only a confirm click dismisses it here.
        new CommomDialog(this, R.style.dialog, "保存数据成功!", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                }
            }
        }).setTitle("提示").show();
    }

    private void sound() {
        // Plays the default notification sound once each time a connected state is handled.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();

    }

    /**
     * 接收请求*
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);

        // json must be non-null here; the string is handed to myHandler so the parsing and UI
        // updates run on the main thread.
        String result = json.toString();
        // One message is taken up front; for any cmd other than 109 or 110 it is never sent and
        // the reply is ignored.
        Message msg = myHandler.obtainMessage();
        switch (cmd) {
            case 109://保存数据请求
                msg.what = 1;
                msg.obj = result;
                myHandler.sendMessage(msg);
                break;

            case 110://获取设置参考范围
                msg.what = 2;
                msg.obj = result;
                myHandler.sendMessage(msg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling, which already closes this activity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first so that a disconnect callback during teardown does not reach bluetoothServer.
        mDestroyed = true;
        // Sends two actions by string name, "DISCONN" then "DISCONNANDSTOP", to whatever receivers
        // registered for them, then stops the service started last.
        Intent disconnintent = new Intent("DISCONN");
        sendBroadcast(disconnintent);
        Intent DISCONNANDSTOP = new Intent("DISCONNANDSTOP");
        sendBroadcast(DISCONNANDSTOP);
        stopService(tzc_intent_ser);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @TargetApi(23)
    private void requestPermissions() {
        // Coarse location is the permission Android 6.0 and later require for Bluetooth LE
        // scanning.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        // Asks only when the permission is missing, showing the rationale text with request code
        // 99.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "若想使用此功能，必须给我权限", RC_CAMERA_AND_RECORD_AUDIO, perms);
        }
    }

    /**
     * 申请权限成功
     *
     * @param i
     * @param list
     */
    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Granting only logs the count; the service started in onCreate is not restarted.
        Log.i("sss", "onPermissionsGranted:" + list.size());
    }

    /**
     * 申请权限失败
     *
     * @param i
     * @param list
     */
    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Denial only logs the count and leaves the screen open with the service running.
        Log.i("sss", "deniedPermissions:" + list.size());
    }
}
