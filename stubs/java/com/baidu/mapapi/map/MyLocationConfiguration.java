/*
 * Stand-in for the Baidu map SDK's MyLocationConfiguration (com.baidu.mapapi.map), which no
 * registry serves: how the location layer follows the user.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        /** The map keeps the user's position in its centre. */
        FOLLOWING
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;

    /**
     * customMarker is dropped in this stub, while the Baidu SDK draws it as the location icon.
     */
    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
    }
}
