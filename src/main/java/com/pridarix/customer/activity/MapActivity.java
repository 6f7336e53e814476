package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

/**
 * 地图位置
 * Shows one place (a merchant or a community) on the Baidu map: the "latitude" and "longitude"
 * extras (text, as the callers keep them from their detail replies) give the point, and "name"
 * is shown in a popup above its marker.
 */
public class MapActivity extends BaseActivity {

    private ImageView backIv;
    private TextView titleTv;
    private MapView mapView;

    @Override
    public int rootViewRes() {
        return R.layout.activity_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        backIv = (ImageView) findView(R.id.map_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv = (TextView) findView(R.id.map_title_tv);
        titleTv.setText(name);
        mapView = (MapView) findView(R.id.bmapView);

        // The callers pass null when their detail reply has not arrived yet.
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        try {
            // A null extra makes parseDouble throw NullPointerException and bad text throws
            // NumberFormatException. Either way only the toast is shown, with no marker and the
            // map left where it is.
            showPlace(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), name);
        } catch (NullPointerException | NumberFormatException e) {
            showToast("暂无位置信息");
        }
    }

    private void showPlace(LatLng point, String name) {
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom 17 is a close view of one place; the community map uses 13.
        MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(17).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.screens_map_marker)));

        // No parent is given because the InfoWindow hosts the view.
        View popup = LayoutInflater.from(this).inflate(R.layout.map_popup_view, null);
        ((TextView) popup.findViewById(R.id.map_popup_name_tv)).setText(name);
        // Offset -47 lifts the popup above the marker, as on the work-order map.
        baiduMap.showInfoWindow(new InfoWindow(popup, point, -47));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to follow the activity's resume, pause and destroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
