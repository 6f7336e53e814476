/*
 * Starts a Baidu location client once per process and publishes its results through static fields
 * that other code reads after a callback arrives. The first getInstance call builds the object,
 * and its constructor configures and starts the client. The listener stores every non-null
 * callback in mlocation; on a success code it also sets city, updates BaseApp.locatedCity when
 * both city and district are known, and stops the client.
 */
package com.pridarix.customer.util;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pridarix.customer.BaseApp;

public class LocatedUtil {

	private static LocatedUtil instance;
	/**
	 * Null until the first successful fix; it is overwritten even when district is null.
	 */
	public static String city;
	/**
	 * May hold a failed result, so check getLocType before using it.
	 */
	public static BDLocation mlocation;
    private Context context;

	private LocatedUtil(Context context) {
		this.context = context;
		location();
	}

	/**
	 * Later calls ignore their context and return the first instance, so the client is started
	 * only once.
	 */
	public static LocatedUtil getInstance(Context context) {
		if (instance == null) {
			instance = new LocatedUtil(context);
		}
		return instance;
	}

	private LocationClient mLocClient;

	private void location() {
		mLocClient = new LocationClient(context);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// The client repeats the request every 1000 ms until stop is called.
		option.setScanSpan(1000);// 设置定位时间间隔
		option.setIsNeedAddress(true);
		option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	/**
	 * 停止定位
	 */
	public void stop() {
		if (mLocClient != null) {
			mLocClient.stop();
		}
	}

	 private BDLocationListener myListener = new BDLocationListener() {
	
	 @Override
	 public void onReceiveLocation(BDLocation location) {
	 if (location != null) {
		mlocation = location ;
	 	//获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
	 	int errorCode = location.getLocType();
		boolean locationSucess = errorCode == 61 // GPS定位结果，GPS定位成功
				|| errorCode == 65 // 定位缓存的结果
				|| errorCode == 66 // 离线定位结果。通过requestOfflineLocaiton调用时对应的返回结果
				|| errorCode == 161; // 网络定位结果，网络定位成功
		 if (locationSucess) {
			 city = location.getCity(); // 获取城市
			 String district = location.getDistrict(); // 获取区县
			 
			 Log.e("onLocationChanged", "city: " + city);
			 Log.e("onLocationChanged", "district: " + district);
			 Log.e("onLocationChanged", "locType: " + location.getLocType());
			 
			 // BaseApp.locatedCity changes only when both parts are known, so it can lag behind
			 // city.
			 if (city!=null && district != null) {
				 StringUtils.extractLocation(city, district);
				 BaseApp.locatedCity = city;
			 }
			 // Stops only after a fix; after a failure the client goes on trying every scan span.
			 LocatedUtil.this.stop();
		 }
	 }
	 }
	
	@Override
	public void onConnectHotSpotMessage(String arg0, int arg1) {
	}
	 };

}
