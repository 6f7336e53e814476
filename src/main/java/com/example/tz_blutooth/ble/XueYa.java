/*
 * Parses blood pressure monitor notifications by length and sends fixed start and stop commands. A
 * 16-character frame gives one byte in yali with sign "01". An 18-character frame gives three
 * bytes in shousuoya, shuzhangya and xinlv with sign "02". Other lengths change nothing.
 */
package com.example.tz_blutooth.ble;

/**
 *血压仪
 */
public class XueYa {
    public static String XueYa_BLE = "0000ffe0-0000-1000-8000-00805f9b34fb";
	public static String XueYa_BLE_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";
	public static String XueYa_BLE_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";
	
	public static String XueYa_BLE1 = "0000ff12-0000-1000-8000-00805f9b34fb";
	public static String XueYa_BLE_WRITE1 = "0000ff01-0000-1000-8000-00805f9b34fb";
	public static String XueYa_BLE_READ1 = "0000ff02-0000-1000-8000-00805f9b34fb";
	
	private static String yl = "";
	private static String szy="";
	private static String ssy="";
	private static String xl="";
	public static int yali = 0;
	public static int shuzhangya=0;
	public static int shousuoya=0;
	public static int xinlv=0;
	public static double xuetang = 0;
	public static String sign = "";
	
	public static void XYa_get(String data) {
		String s = data.trim();
		int len = s.length();
		if(len == 16){
			sign = "01";
			// A single byte, so "78" gives 120.
			yl = s.substring(10, 12);
			yali = Integer.parseInt(yl, 16);
		}
		if(len == 18){
			sign = "02";
			// Bytes 8..10 go to shousuoya before 10..12 go to shuzhangya, matching their order in
			// the frame.
			ssy = s.substring(8, 10);
			szy = s.substring(10, 12);
			xl = s.substring(12, 14);
			shuzhangya=Integer.parseInt(szy,16);
			shousuoya=Integer.parseInt(ssy,16);
			xinlv=Integer.parseInt(xl,16);
		}
	}
	public static void XYa_start() {
		String start = "beb001c036";
		BlutoothClass.writeStringToGatt(start);
	}
	public static void XYa_stopt() {
		String stopt = "beb001c168";
		BlutoothClass.writeStringToGatt(stopt);
	}
}
