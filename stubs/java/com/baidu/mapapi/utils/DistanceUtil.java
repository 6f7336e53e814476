/*
 * Stand-in for the Baidu map SDK's DistanceUtil (com.baidu.mapapi.utils), which no registry
 * serves: the distance in metres between two positions, by the platform's ellipsoid formula.
 */
package com.baidu.mapapi.utils;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
    public static double getDistance(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return -1;
        }
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
