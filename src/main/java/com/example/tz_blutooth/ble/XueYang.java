/*
 * Sends one-byte commands to a pulse oximeter and reads two result bytes from each notification
 * string. XY_get needs at least 20 characters: 16..18 go to xueYang and 18..20 to xinLv, so "62"
 * and "48" give 98 and 72.
 */
package com.example.tz_blutooth.ble;

/**
 *血氧仪
 */
public class XueYang {
    public static String XueYang_BLE = "0000fff0-0000-1000-8000-00805f9b34fb";
	public static String XueYang_BLE_WRITE = "0000fff1-0000-1000-8000-00805f9b34fb";
	public static String XueYang_BLE_READ = "0000fff4-0000-1000-8000-00805f9b34fb";
	public static int xueYang = 0;
	public static int xinLv = 0;
	public static void XY_on() {
		String on = "0c";
		BlutoothClass.writeStringToGatt(on);
	}
	public static void XY_off() {
		String off = "0b";
		BlutoothClass.writeStringToGatt(off);
	}
	public static void XY_start() {
		String start = "06";
		BlutoothClass.writeStringToGatt(start);
	}
	public static void XY_stopt() {
		String stopt = "07";
		BlutoothClass.writeStringToGatt(stopt);
	}
	public static void XY_get(String data) {
		String xy = data.substring(16, 18);
		String xl = data.substring(18, 20);
		xueYang = Integer.parseInt(xy, 16);
		xinLv = Integer.parseInt(xl, 16);
	}
}
