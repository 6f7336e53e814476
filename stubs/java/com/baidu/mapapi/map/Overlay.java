/*
 * Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), which no registry serves: what
 * BaiduMap.addOverlay returns; Marker is the only kind here.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
