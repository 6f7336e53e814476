package com.pridarix.customer.activity;

import android.content.Intent;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommunityDetailData;
import com.pridarix.customer.model.CommunityListData;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.CommunityDetailResponseBean;
import com.pridarix.customer.response.CommunityListResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

import java.util.List;

/**
 * 社区地图
 * Puts the elder-care communities of the chosen city (BaseApp.city, first page as in the list
 * screen) on the Baidu map. The list reply has no coordinates, so each community's detail is
 * fetched, one after the other so every reply is known to belong to the community asked for.
 * Tapping a marker shows its name and address; tapping that popup opens the community detail.
 */
public class CommunityMapActivity extends BaseActivity {

    /**
     * Only the first page is fetched, so at most 20 communities can appear on the map.
     */
    private static final int PAGE_LENGTH = 20;

    private ImageView backIv;
    private MapView mapView;
    private BaiduMap baiduMap;
    private List<CommunityListData> communities;
    /**
     * Index in communities of the detail request in flight.
     */
    private int detailIndex;
    /**
     * Set when the first marker is placed, so later markers never move the camera.
     */
    private boolean centered;

    @Override
    public int rootViewRes() {
        return R.layout.activity_community_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The reply comes back as cmd 26; each detail reply comes back as cmd 27.
        HttpRequest.getInstance().commnityList(PAGE_LENGTH, 1, null, BaseApp.city, null, getHandler());
        showProgressDialog("加载中...");
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.community_map_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mapView = (MapView) findView(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                showPopup(marker.getPosition(), marker.getExtraInfo());
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
    }

    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        if (cmd == 26) {
            hideProgressDialog();
            CommunityListResponseBean responseBean = JsonUtil.objectFromJson(json, CommunityListResponseBean.class);
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getCode())) {
                communities = responseBean.getData();
                // A fresh list always starts from its first community.
                detailIndex = 0;
                requestNextDetail();
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        } else if (cmd == 27) {
            CommunityDetailResponseBean responseBean = JsonUtil.objectFromJson(json, CommunityDetailResponseBean.class);
            if (responseBean != null && "0".equals(responseBean.getCode()) && responseBean.getData() != null) {
                // detailIndex still points at the community whose detail was asked for, because it
                // only moves on after the reply. This holds only while a single detail request is
                // in flight.
                addMarker(communities.get(detailIndex).getCommunityId(), responseBean.getData());
            }
            // A community whose detail fails is left off the map; the others still load.
            detailIndex++;
            // Each reply, good or bad, asks for the next detail; the chain ends once detailIndex
            // reaches the list size.
            requestNextDetail();
        }
    }

    private void requestNextDetail() {
        // Stops the chain once the screen is closed.
        if (!isFinishing() && communities != null && detailIndex < communities.size()) {
            HttpRequest.getInstance().commnityDetail(communities.get(detailIndex).getCommunityId(), getHandler());
        }
    }

    private void addMarker(String communityId, CommunityDetailData data) {
        LatLng point;
        try {
            // Both coordinates arrive as text; latitude goes first in LatLng.
            point = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            // A community without coordinates cannot be placed.
            return;
        }
        Bundle info = new Bundle();
        // These keys are read back by showPopup; "community_id" is also the extra the detail
        // screen receives.
        info.putString("community_id", communityId);
        info.putString("name", data.getCommunityName());
        // The parts are joined with no separator, as in province, city, area, street.
        info.putString("address", data.getProvince() + data.getCity() + data.getArea() + data.getCommunityAddress());
        baiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.screens_map_marker))
                .extraInfo(info));
        // The map opens on the first community placed.
        if (!centered) {
            centered = true;
            // Zoom 13 keeps nearby communities in view; the single-place map uses 17.
            MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(13).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    private void showPopup(LatLng point, final Bundle info) {
        // No parent is given because the InfoWindow hosts the view.
        View popup = LayoutInflater.from(this).inflate(R.layout.map_popup_view, null);
        ((TextView) popup.findViewById(R.id.map_popup_name_tv)).setText(info.getString("name"));
        TextView addressTv = (TextView) popup.findViewById(R.id.map_popup_address_tv);
        addressTv.setText(info.getString("address"));
        // The address line is shown here; MapActivity fills in only the name.
        addressTv.setVisibility(View.VISIBLE);
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                intent.putExtra("community_id", info.getString("community_id"));
                startActivity(intent);
            }
        });
        // The -47 offset lifts the popup above the marker, as on the single-place map.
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
