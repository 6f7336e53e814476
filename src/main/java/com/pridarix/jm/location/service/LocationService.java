package com.pridarix.jm.location.service;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：一个按默认参数（GPS、bd09ll 坐标、带地址、省电模式、1 秒间隔）配置好的定位客户端
 */
public class LocationService {

    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // 1000 ms: once started, the client reports a location every second.
        option.setScanSpan(1000);// 设置定位时间间隔
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        client.setLocOption(option);
    }
}
