package com.pridarix.customer.util;

import android.os.Build;

public class DeviceInfoUtil {

	/** Maker, model and Android version of this device, for the statistics events. */
	public static String getDeviceInfo2() {
		// Both the release name and the numeric API level appear, in one line.
		return "品牌:" + Build.MANUFACTURER + " 型号:" + Build.MODEL
				+ " 系统版本:Android " + Build.VERSION.RELEASE + "(API " + Build.VERSION.SDK_INT + ")";
	}
}
