/*
 * Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), which no registry serves:
 * what BaiduMap.addOverlay draws; MarkerOptions is the only kind here.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
