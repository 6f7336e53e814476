/*
 * Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), which no registry serves. A
 * plain holder of the map status (map type, location layer and configuration are taken and
 * dropped); markers and the InfoWindow are shown as views in the MapView, and tapping a marker
 * calls the OnMarkerClickListener.
 */
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private MapStatus mapStatus;
    private View infoWindowView;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int mapType) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    /** Takes the new status at once; there is no map to animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.getMapStatus();
        mapView.requestLayout();
    }

    MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Adds a marker, shown as its icon at its position. */
    public Overlay addOverlay(OverlayOptions options) {
        MarkerOptions markerOptions = (MarkerOptions) options;
        final Marker marker = new Marker(markerOptions.position, markerOptions.extraInfo);
        ImageView icon = new ImageView(mapView.getContext());
        if (markerOptions.icon != null) {
            icon.setImageResource(markerOptions.icon.resourceId);
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
            }
        });
        mapView.pin(icon, marker.getPosition(), 0);
        return marker;
    }

    public void showInfoWindow(InfoWindow window) {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
        }
        infoWindowView = window.view;
        mapView.pin(window.view, window.position, window.yOffset);
    }
}
