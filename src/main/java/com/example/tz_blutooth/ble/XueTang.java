/*
 * Talks to two glucose meter models. XT_get reads hex-string frames from one model: it takes a
 * status byte, stores a reading in xueTang, and replies with a frame stamped with the current
 * time. KNXT_get serves the other model, whose notifications arrive as raw bytes of ASCII hex text
 * and may be split. It gathers these bytes in the shared temData buffer, checks the length field,
 * and answers a handshake or a complete data frame. sign tells callers which frame was handled by
 * the latest call.
 */
package com.example.tz_blutooth.ble;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 血糖仪
 */
public class XueTang {
    public static String XueTang_BLE = "00001000-0000-1000-8000-00805f9b34fb";
	public static String XueTang_BLE_WRITE = "00001001-0000-1000-8000-00805f9b34fb";
	public static String XueTang_BLE_READ = "00001002-0000-1000-8000-00805f9b34fb";
	
	public static String XueTang_BLE2 = "0000ffe0-0000-1000-8000-00805f9b34fb";//另一型号血糖仪
	public static String XueTang_BLE_WRITE2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
	public static String XueTang_BLE_READ2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
	
	public static double xueTang = 0.0;
	public static String sign = "";
	/**
	 * Holds the bytes received so far for KNXT_get; it is emptied after a frame is handled or
	 * dropped.
	 */
	public static byte[] temData = {};
	/**
	 * Set true by KNXT_get on a handshake; nothing in this class sets it back to false.
	 */
	public static boolean woShou=false;
	/**
	 * Frame is 5a 0b 05 + five time bytes + a three-byte sum of all preceding bytes, sent low byte
	 * first.
	 */
	public static void send(){
		String times=getTimeHex();
		int aa=Integer.parseInt("5a", 16)+Integer.parseInt("0b", 16)+5+Integer.parseInt(times.substring(0, 2), 16)+Integer.parseInt(times.substring(2, 4), 16)+Integer.parseInt(times.substring(4, 6), 16)+Integer.parseInt(times.substring(6, 8), 16)+Integer.parseInt(times.substring(8, 10),16);
		String bb=Integer.toHexString(aa);
		// Pads the sum to six digits so it splits into three bytes; the largest possible sum,
		// 106+5*255, still fits.
		while (bb.length() < 6) {
			bb="0"+bb;
		}
		// Reverses the byte order, so a sum of 0x1A3, padded to "0001a3", is sent as "a30100".
		bb=bb.substring(4,6)+bb.substring(2,4)+bb.substring(0,2);
		BlutoothClass.writeStringToGatt("5a0b05"+times+bb);
	}
	/**
	 * Same layout as send, but with command byte 06 and that byte added to the sum.
	 */
	private static void disconnected(){
		String times=getTimeHex();
		int aa=Integer.parseInt("5a", 16)+Integer.parseInt("0b", 16)+6+Integer.parseInt(times.substring(0, 2), 16)+Integer.parseInt(times.substring(2, 4), 16)+Integer.parseInt(times.substring(4, 6), 16)+Integer.parseInt(times.substring(6, 8), 16)+Integer.parseInt(times.substring(8, 10),16);
		String bb=Integer.toHexString(aa);
		while (bb.length() < 6) {
			bb="0"+bb;
		}
		bb=bb.substring(4,6)+bb.substring(2,4)+bb.substring(0,2);
		String disconnected="5a0b06"+times+bb;
		BlutoothClass.writeStringToGatt(disconnected);
	}
	public static void XT_get(String data){
		// Status is at characters 4..8; the checks are separate ifs, but the values differ, so at
		// most one runs per call.
		if (data.substring(4, 6).equals("03")) {
			sign = "03";
			String xueTangHex = data.substring(18, 22);
			// Two bytes at 18..22 arrive low byte first, so "6c00" becomes 0x006C = 108, and
			// 108/18.0 gives 6.0.
			xueTang = Integer.parseInt(xueTangHex.substring(2, 4)+xueTangHex.substring(0, 2), 16);
			xueTang /= 18.0;
			//保留小数点后一位
			DecimalFormat df = new DecimalFormat("0.0");
			xueTang = Double.parseDouble(df.format(xueTang));
			send();
		}
		if (data.substring(4, 6).equals("00")) {
			sign = "00";
			send();
		}
		// Status 04 is answered with the 06 frame from disconnected, while 03 and 00 are answered
		// with send.
		if (data.substring(4, 6).equals("04")) {
			sign = "04";
			disconnected();
		}
	}
	/**
	 * Returns ten hex digits for two-digit year, month, day, hour and minute from the device
	 * clock; each value is under 100, so one zero-pad fits one byte, e.g. minute 45 becomes "2d".
	 */
	@SuppressLint("SimpleDateFormat")
	private static String getTimeHex() {
		Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm");
		String times = format.format(date);
		String yearHex = Integer.toHexString(Integer.parseInt(times.substring(0, 2)));
		String monthHex = Integer.toHexString(Integer.parseInt(times.substring(2, 4)));
		String dayHex = Integer.toHexString(Integer.parseInt(times.substring(4, 6)));
		String hourHex = Integer.toHexString(Integer.parseInt(times.substring(6, 8)));
		String minuteHex = Integer.toHexString(Integer.parseInt(times.substring(8, 10)));
		if(yearHex.length() ==1) {
			yearHex = "0"+yearHex;
		}
		if(monthHex.length() ==1) {
			monthHex = "0"+monthHex;
		}
		if(dayHex.length() ==1) {
			dayHex = "0"+dayHex;
		}
		if(hourHex.length() ==1) {
			hourHex = "0"+hourHex;
		}
		if(minuteHex.length() ==1) {
			minuteHex = "0"+minuteHex;
		}
		return yearHex+monthHex+dayHex+hourHex+minuteHex;
	}

	/**
	 * Bytes from successive notifications are collected in temData until a full frame is
	 * recognised; an unrecognised frame is dropped once its full length has arrived.
	 */
	public static void KNXT_get(byte[] data){
		// Cleared first, so sign is non-empty only when this call handled a frame.
		sign = "";
		String TemStr="";
		byte[] by = new byte[temData.length+data.length];
		for(int i=0;i<temData.length;i++){
			by[i]=temData[i];
		}
		for(int i=temData.length;i<temData.length+data.length;i++){
			by[i]=data[i-temData.length];
		}
		temData = by;
		// Builds the decimal byte values separated by spaces; ASCIItoString then turns them into
		// text, e.g. 65 65 48 57 becomes "AA09".
		for (int i = 0;i<temData.length;i++){
			TemStr += temData[i]+" ";
		}
		Log.e("cy","TemStr=="+TemStr);
		TemStr = ASCIItoString(TemStr);
		Log.e("cy","TemStr=="+TemStr);
		// len is the byte count at characters 6..8, and a frame is complete at len*2 characters,
		// e.g. "0B" needs 22; fewer than eight buffered bytes make this substring throw.
		int len=Integer.parseInt(TemStr.substring(6,8),16);
		Log.e("cy","len=="+len);
		Log.e("cy","temData.length=="+temData.length);
		// A data frame needs the exact length and the header "AA0911"; the handshake check below
		// wants lowercase "aa0910" and does not check length.
		if (temData.length==len*2&&temData[0]==65&&temData[1]==65&&temData[2]==48&&temData[3]==57&&temData[4]==49&&temData[5]==49){
				sign = "02";
				// The reading is big-endian tenths at 24..28, so "003C" = 60 gives 6.0.
				String xuetangHex = TemStr.substring(24, 28);
			Log.e("cy","xuetangHex=="+xuetangHex);
				xueTang = Integer.parseInt(xuetangHex, 16)/10.0;
				temData = new byte[0];
			dataAnswer();
		}else if (temData[0]==97&&temData[1]==97&&temData[2]==48&&temData[3]==57&&temData[4]==49&&temData[5]==48){
			 woShou=true;
			temData = new byte[0];
			woshouAnswer();
			sign = "01";
		}else if (temData.length>=len*2){
			temData = new byte[0];
		}
	}
	private static void woshouAnswer (){
		BlutoothClass.xt_writeStringToGatt("AA0A100C80012D3C4B5A025F");
	}
	/**
	 * Reply is AA0A11108001 + seven date bytes + 00 + a four-digit checksum, 32 characters in all.
	 * The checksum adds 342 to the date bytes, with the two year bytes added separately.
	 */
	private static void dataAnswer(){
		String check=Integer.toHexString(Integer.parseInt(getDate().substring(0,2),16)+342+Integer.parseInt(getDate().substring(2,4),16)+Integer.parseInt(getDate().substring(4,6),16)+Integer.parseInt(getDate().substring(6,8),16)+Integer.parseInt(getDate().substring(8,10),16)+Integer.parseInt(getDate().substring(10,12),16)+Integer.parseInt(getDate().substring(12,14),16));
		// A three-digit checksum is padded so the reply stays 32 characters long for the two
		// 16-character writes.
		if (check.length()==3) {
			check="0"+check;
		}
		String dataanswer="AA0A11108001"+getDate()+"00"+check;
		BlutoothClass.xt_writeStringToGatt(dataanswer.substring(0,16).toUpperCase());
		BlutoothClass.xt_writeStringToGatt(dataanswer.substring(16,32).toUpperCase());
	}

	/**
	 * Turns space-separated decimal byte values into characters, e.g. "65 65 48 " becomes "AA0";
	 * split drops the trailing empty piece.
	 */
	private static String ASCIItoString(String TemStr){
		String[] chars=TemStr.split(" ");
		String hehe="";
		for(int i=0;i<chars.length;i++){
			hehe=hehe+(char)Integer.parseInt(chars[i]);
		}
		return hehe;
	}

	/**
	 * Returns 14 hex digits: the year as two bytes, then month, day, hour, minute and second as
	 * one byte each.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDate(){
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String times = format.format(date);
		String year = Integer.toHexString(Integer.parseInt(times.substring(0, 4)));
		// The four-digit year is three hex digits, so it gets one leading zero to fill two bytes.
		if(year.length() ==3) {
			year = "0"+year;
		}
		String mon = Integer.toHexString(Integer.parseInt(times.substring(4, 6)));
		if(mon.length() ==1) {
			mon = "0"+mon;
		}
		String day = Integer.toHexString(Integer.parseInt(times.substring(6, 8)));
		if(day.length() ==1) {
			day = "0"+day;
		}
		String hour = Integer.toHexString(Integer.parseInt(times.substring(8, 10)));
		if(hour.length() ==1) {
			hour = "0"+hour;
		}
		String min = Integer.toHexString(Integer.parseInt(times.substring(10, 12)));
		if(min.length() ==1) {
			min = "0"+min;
		}
		String sec = Integer.toHexString(Integer.parseInt(times.substring(12, 14)));
		if(sec.length() ==1) {
			sec = "0"+sec;
		}
		times = year+mon+day+hour+min+sec;
		return times;
	}
}
