/*
 * Shows a service worker's position on a Baidu map, with an info window giving the worker name and
 * phone number taken from the launching Intent. For work order status "100608" it plots one fixed
 * point from the Intent's coordinates. For any other status it polls the serviceUserPosi endpoint:
 * each reply goes through handler, which redraws the map and has mHandler run r 5 seconds later.
 * The refresh button cancels the queued poll and restarts at once, and onDestroy clears both
 * handlers to stop the loop. mLatitude and mLongitude carry the position into initMap.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.ServicePostiData;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.jm.location.service.LocationService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单地图界面
 */

public class WorkOrderMapActivity extends BaseActivity implements
        View.OnClickListener{

    private ImageView iv_work_order_map_back;
    private ImageView iv_refresh_location;
    private MapView mapView;
    /**
     * Position last drawn, kept as decimal strings. initIntent or handler sets both before each
     * initMap call, and initMap parses them.
     */
    private String mLatitude;
    private String mLongitude;
    private BaiduMap mBaiduMap;
    private LocationService location;
    private Intent intent;
    private String beginLatitude;
    private String beginLongitude;
    private String endLatitude;
    private String endLongitude;
    /**
     * Picks the mode in initIntent and onClick: "100608" means a fixed point, and any other value
     * means polling.
     */
    private String workOrderStatusId;
    private String serviceUser;
    private String serviceUserPhoneNumber;
    /**
     * Last parsed poll reply. The network callback writes it and handler case 1 reads it.
     */
    private ServicePostiData servicePostiData;
    private LayoutInflater inflater;
    private LinearLayout ll_work_order_map;
    /**
     * Spin on the refresh icon. Each refresh click creates a new one, and it stays null until the
     * first click.
     */
    private Animation rotateAnimation;

    // 重复执行方法

    Handler mHandler = new Handler();

    /**
     * Poll step run by mHandler. handler posts it again after every reply, which forms the polling
     * loop.
     */
    Runnable r=new Runnable() {
        public void run() {
            requestData();
        }
    };

    /**
     * Receives results from the network callback. What 1 means a position with code "0" arrived;
     * what 2 means any other code or a failed request. Both reschedule the poll 5 seconds
     * (1000 * 5 ms) later, stop the refresh spin and re-enable the refresh button, so polling
     * continues after a failure.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after onDestroy touches no map and schedules no further poll.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what){
                case 1:
                    // Copies the polled coordinates into the fields first, because initMap reads
                    // only the fields.
                    mLatitude = servicePostiData.getLatest_point().getLatitude();
                    mLongitude = servicePostiData.getLatest_point().getLongitude();
                    initMap();
                    // Re-enables the refresh button that onClick disabled.
                    iv_refresh_location.setEnabled(true);
                    mHandler.postDelayed(r,1000 * 5);
                    if (rotateAnimation != null) {
                        rotateAnimation.cancel();
                    }
                    break;
                case 2:
                    iv_refresh_location.setEnabled(true);
                    mHandler.postDelayed(r,1000 * 5);
                    if (rotateAnimation != null) {
                        rotateAnimation.cancel();
                    }
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        // The back icon closes the screen. The refresh icon disables itself until its refresh
        // ends, so taps in between are ignored.
        switch (v.getId()) {
            case R.id.iv_work_order_map_back:
                finish();
                break;
            case R.id.iv_refresh_location:
                iv_refresh_location.setEnabled(false);
                // Drops the poll queued by handler so the request below takes its place rather
                // than adding a second timer.
                mHandler.removeCallbacks(r);
                animation();
                if (!"100608".equals(workOrderStatusId)) {
                    requestData();
                } else {
                    initMap();
                    if (rotateAnimation != null) {
                        // Keeps the spin visible for about one second before stopping it; the
                        // thread only waits, and the views are changed on the main thread.
                        new Thread() {
                            public void run() {
                                super.run();
                                try {
                                    sleep(1000);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            rotateAnimation.cancel();
                                            iv_refresh_location.setEnabled(true);
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_work_order_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initIntent();
        setListen();

    }

    private void initView(){

        mapView = (MapView) findViewById(R.id.mv_work_order_map);
        iv_work_order_map_back = (ImageView) findViewById(R.id.iv_work_order_map_back);
        iv_refresh_location = (ImageView) findViewById(R.id.iv_refresh_location);
        ll_work_order_map = (LinearLayout) findViewById(R.id.ll_work_order_map);

        inflater = LayoutInflater.from(this);

    }

    private void initData() {

    }

    /**
     * Reads the worker and coordinate extras and starts the chosen mode. workOrderStatusId must be
     * present, because a switch on a null String throws NullPointerException.
     */
    private void initIntent() {
        intent = getIntent();
        beginLatitude = intent.getStringExtra("beginLatitude");
        beginLongitude = intent.getStringExtra("beginLongitude");
        endLatitude = intent.getStringExtra("endLatitude");
        endLongitude = intent.getStringExtra("endLongitude");
        serviceUser = intent.getStringExtra("serviceUser");
        workOrderStatusId = intent.getStringExtra("workOrderStatusId");
        serviceUserPhoneNumber = intent.getStringExtra("serviceUserPhoneNumber");

        switch (workOrderStatusId){
            case "100608":
                    // Uses the end point when one was given and otherwise the start point.
                    // endLatitude must not be null here.
                    if (!endLatitude.equals("")) {
                        mLatitude = endLatitude;
                        mLongitude = endLongitude;
                    } else {
                        mLatitude = beginLatitude;
                        mLongitude = beginLongitude;
                    }
                    initMap();
                break;
            default:
                    requestData();
                break;
        }
    }

    private void animation() {
        // Rotates one full turn about the icon's centre. A repeat count of -1 is
        // Animation.INFINITE, so the icon spins until handler or the timer thread cancels it. The
        // later setDuration(1000) is the one that applies, so with the linear interpolator it
        // makes one even turn per second.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(50);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator()); //设置插入器
        rotateAnimation.setDuration(1000);
        iv_refresh_location.startAnimation(rotateAnimation);

    }

    /**
     * Asks the server for the worker's latest position, identified by the name and mobile from the
     * Intent. The outcome reaches handler as what 1 or what 2.
     */
    private void requestData(){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("name",serviceUser);
            jsonObject.put("mobile",serviceUserPhoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is appended as is after "&json=" in the query string.
        String stringParameter = "&json=" + jsonObject.toString();

        String url = URL.NEW_URL1 + "yyq/interfaces/user.do?m=serviceUserPosi" + stringParameter;

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("sss",e.toString());
                        hideProgressDialog();
                        handler.obtainMessage(2).sendToTarget();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body sends no message, which also ends polling. An unparsable
                        // reply (servicePostiData null) is handled like a non-"0" code (what 2).
                        if(response != null) {
                            servicePostiData = JsonUtil.objectFromJson(response,ServicePostiData.class);
                            if (servicePostiData != null && "0".equals(servicePostiData.getCode())) {
                                Message message = handler.obtainMessage();
                                message.what = 1;
                                message.sendToTarget();
                            } else {
                                Message message2 = handler.obtainMessage();
                                message2.what = 2;
                                message2.sendToTarget();
                            }
                        }
                    }
                });


    }

    /**
     * Redraws the map at mLatitude/mLongitude: it sets the my-location point, animates the camera
     * there at zoom 17 and shows the info window on it. Both strings must parse as doubles; null
     * throws NullPointerException and other text throws NumberFormatException.
     */
    private void initMap() {

        if (mapView != null) {
            mBaiduMap = mapView.getMap();
            if(mBaiduMap != null) {
                //设置普通地图
                mBaiduMap.setMapType (BaiduMap.MAP_TYPE_NORMAL);
                //开启定位图层
                mBaiduMap.setMyLocationEnabled (true);
                // 除去放大缩小按钮
                final int count = mapView.getChildCount();
                // Matching children are hidden rather than removed, so running the loop on every
                // redraw only hides them again.
                for(int i = 0; i < count; i++) {
                    final View child = mapView.getChildAt(i);
                    if(child instanceof ImageView || child instanceof ZoomControls) {
                        child.setVisibility(View.INVISIBLE);
                    }
                }
                // 去除比例尺
                mapView.showScaleControl(false);

                //百度定位
                location = new LocationService(BaseApp.getAppContext());
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy (100)
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction (90)
                        .latitude (Double.parseDouble(mLatitude))
                        .longitude (Double.parseDouble(mLongitude))
                        .build ();
                // 设置定位数据
                mBaiduMap.setMyLocationData (locData);

                mBaiduMap.setMyLocationEnabled (true);

                final LatLng cenpt = new LatLng (Double.parseDouble(mLatitude),Double.parseDouble(mLongitude));

                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom (17)
                        .build ();
                //定义MapStatusUpdate对象，以便描述地图状
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mBaiduMap.animateMapStatus(mMapStatusUpdate);

                BitmapDescriptorFactory
                        .fromResource (R.drawable.oval);

                // locationMode 图标，定位跟随、定位旋转、定位（方向不跟随随屏幕旋转）
                MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                boolean enableDirection = true;

                MyLocationConfiguration config = new MyLocationConfiguration(locationMode,enableDirection,null);

                mBaiduMap.setMyLocationConfiguration (config);

                getResources ().getDisplayMetrics ();

                // 创建InfoWindow展示的view
                View view = inflater.inflate(R.layout.item_work_order_map, ll_work_order_map,false);

                TextView tv_service_personal_name =  (TextView) view.findViewById(R.id.tv_service_personal_name);
                TextView tv_service_personal_phone = (TextView) view.findViewById(R.id.tv_service_personal_phone);

                RelativeLayout rl_servie_name = (RelativeLayout) view.findViewById(R.id.rl_servie_name);
                RelativeLayout rl_service_phone = (RelativeLayout) view.findViewById(R.id.rl_service_phone);

                tv_service_personal_name.setText(serviceUser);
                tv_service_personal_phone.setText(serviceUserPhoneNumber);


                // 定义用于显示该InfoWindow的坐标点
                LatLng pt = cenpt;

                // -47 is the window's vertical pixel offset from pt, so the bubble sits apart from
                // the location mark.
                InfoWindow mInfoWindow = new InfoWindow (view, pt, -47);

                // 显示InfoWindow
                mBaiduMap.showInfoWindow (mInfoWindow);

            }
        }
    }

    private void setListen(){

        iv_work_order_map_back.setOnClickListener(this);
        iv_refresh_location.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        // MapView has to be told of each resume and pause, so both methods pass the lifecycle on
        // to it.
        super.onResume ();
        // 加载地图
        mapView.onResume ();
    }

    @Override
    protected void onPause() {
        super.onPause ();
        mapView.onPause ();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除消息
        handler.removeMessages(1);
        handler.removeMessages(2);
        mHandler.removeCallbacks(r);
        mHandler.removeCallbacksAndMessages(null);

        //清除所有消息
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
    }
}
