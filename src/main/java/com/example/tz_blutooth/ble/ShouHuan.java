/*
 * Builds command frames for a BLE wristband as hex text, sends each one through
 * BlutoothClass.writeStringToGatt, and turns the hex text received back into values held in public
 * static fields. Every frame has the same shape: 68, a control code, a two-byte little-endian
 * payload length, the payload, a checksum byte and 16. The checksum is the low byte of the sum of
 * all bytes before it. sh_get buffers incoming pieces in shared static state until a whole frame
 * is present. It then dispatches on the control code, stores the decoded readings and, for most
 * data frames, writes an acknowledgement frame back. Callers read results such as sign, the step
 * and sleep totals and the reminder fields from the statics after sh_get returns; nothing here
 * synchronizes them, so calls must not overlap.
 */
package com.example.tz_blutooth.ble;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ShouHuan {

	public static String SH_BLE = "0000fff0-0000-1000-8000-00805f9b34fb"; // 服务
	public static String SH_BLE_READ = "0000fff1-0000-1000-8000-00805f9b34fb"; // 读取
	public static String SH_BLE_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"; // 写入

	/**
	 * Sends the fixed frame 68 06 0100 01 70 16: control code 06, payload length 1 and payload
	 * byte 01. The checksum 70 is 0x68+0x06+0x01+0x00+0x01, so changing the payload byte means
	 * recomputing it.
	 */
	public static void sendMge1() {
		String sendString = "68060100017016";
		BlutoothClass.writeStringToGatt(sendString);
	}

	/**
	 * Same control code and length as sendMge1 but with payload byte 00, so the checksum drops by
	 * one to 0x6f.
	 */
	public static void sendMge2() {
		String sendString = "68060100006f16";
		BlutoothClass.writeStringToGatt(sendString);
	}

	/**
	 * Control code of the last frame sh_get handled (A1, A2, 86, A3, 89, A6 or C9). It is only
	 * overwritten, never cleared, so readers see the latest code even when the current piece
	 * completed nothing.
	 */
	public static String sign = "";
	/**
	 * Decoded readings written by sh_get. year, month, day and the whole* totals come from A1
	 * frames, the ss* values from 86 frames, and lxjibu and lxreliang from A2 type 01 frames. Each
	 * frame of those kinds replaces the values; it does not add to them.
	 */
	public static int year, month, day, wholeSteps, wholeMileage, wholeReliang,wholeTime, sslicheng, ssjibu, ssxinlv, ssreliang,

	lxjibu, lxreliang;
	/**
	 * Text formatted by getDate as yyyy-MM-dd HH:mm:ss. The sleep pair comes from A3 frames and
	 * the jibu pair from A2 type 01 frames.
	 */
	public static String beginSleepTime, finishSleepTime, beginJibuTime, finishJibuTime;

	public static Boolean dostart = false;
	/**
	 * sh_get sets these on each call with at least two characters. comsign marks that this call
	 * completed a frame, remindsign that the frame was an 89 reminder and holesign that it was A6.
	 * The else branch resets all three, so a frame left in completeData is never handled twice.
	 */
	private static String comsign = "";
	private static String remindsign = "";
	private static String holesign = "";

	/**
	 * Reassembly buffer of hex text that has arrived but has not yet formed a whole frame. It is
	 * emptied when a frame completes, or when enough text has arrived without a valid end byte.
	 */
	private static String temStr = "";
	/**
	 * Most recent whole frame, header and trailer included. The handlers in sh_get read it at
	 * fixed character offsets.
	 */
	private static String completeData = "";
	/**
	 * Expected payload length in hex characters, twice the header's byte count. 0 means the header
	 * of the current buffer has not been read yet.
	 */
	private static int dataLength = 0;

	private static String remindTemStr = "";
	private static String remindCompleteData = "";

	public static int stepTem = 99999999;
	public static int stepJudge = 0;
	public static int stepJudgeTem = 0;
	public static int stepBegin = 0;

	/**
	 * Running heart-rate average over every A2 type 02 sample counted so far. jbxinlvSum and
	 * xinlvNum hold its sum and count and keep growing across calls in the shown code.
	 */
	public static int jbxinlvAVG = 0;
	private static int jbxinlvSum = 0;
	private static int xinlvNum = 0;

	/**
	 * Index of the last package counted from A2 type 02 or A3 type 01 frames; both frame kinds
	 * share it. A frame that repeats this index is acknowledged again but not added twice.
	 */
	private static int packageNo = 0;

	/**
	 * Sleep state counts. A3 type 01 frames add to them package by package, while an A6 type 02
	 * frame replaces them with the counts from its own map.
	 */
	public static int deepSleepTime = 0;
	public static int shallowSleepTime = 0;
	public static int wakeTime = 0;
	/**
	 * Integer mean of the samples in the latest A3 type 02 frame only.
	 */
	public static int smxinlvAVG = 0;

    /**
     * Sleep span in seconds. For A3 frames it is the end time minus the start time; for A6 type 02
     * frames it is the counted states times 60.
     */
    public static int sleepTime=0;



	/**
	 * When false, the next A6 type 02 frame gets no acknowledgement and the flag is set back to
	 * true. getSleep clears it right after sending its request.
	 */
	private static boolean doAnswer = true;
	
	/**
	 * Requests a sleep map with control code 26 and length 4. The payload is the current day,
	 * month and two-digit year, then the type byte 02.
	 */
	@SuppressLint("SimpleDateFormat")
	public static void getSleep()
	{
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
		String time = sdf.format(date);

		// Each decimal field becomes one hex byte padded to two characters, so 31 gives 1f and 3
		// gives 03. A two-digit year is at most 99, so one byte always holds it.
		String dayHex = Integer.toHexString(Integer.parseInt(time.substring(0, 2)));
		String monthHex = Integer.toHexString(Integer.parseInt(time.substring(2, 4)));
		String yearHex = Integer.toHexString(Integer.parseInt(time.substring(4, 6)));
		if (dayHex.length() == 1) {
			dayHex = "0" + dayHex;
		}
		if (monthHex.length() == 1) {
			monthHex = "0" + monthHex;
		}
		if (yearHex.length() == 1) {
			yearHex = "0" + yearHex;
		}
		String timeHex = dayHex + monthHex + yearHex;
		
		// Checksum over 68, 26, the length bytes 04 and 00, the three date bytes and type 02. With
		// date bytes 1f, 03 and 18 it is 104+38+4+31+3+24+2 = 206 = 0xce, giving the frame
		// 682604001f031802ce16.
		int lrc = Integer.parseInt("68", 16) + Integer.parseInt("26", 16) + 4 + 
				Integer.parseInt(dayHex, 16) + Integer.parseInt(monthHex, 16) + Integer.parseInt(yearHex, 16) + 2;
		String lrcHex = Integer.toHexString(lrc);
		// Keeping the last two hex digits takes the sum modulo 256. The sum here is at least 0x8e,
		// so its hex text always has two or more digits; every checksum in this class uses the
		// same step.
		String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());
		
		String sendString = "68260400" + timeHex + "02" + lrcHexTem + "16";
		BlutoothClass.writeStringToGatt(sendString);
		// Set after the write, so the next A6 type 02 frame that sh_get completes gets no
		// acknowledgement.
		doAnswer = false;
		
	}

	// 设置提醒
	public static void setRemind(int set_style, int set_no, int set_time,
			String set_time_label, String set_day) {
		// Builds an 09 frame with sub-command 01 that stores reminder number set_no of kind
		// set_style with set_time clock times. set_time_label holds the times as decimal digits,
		// four per time (hour, then minute), and set_day holds the Chinese weekday names to repeat
		// on.
		String set_label = "";
		String set_time_sum = "";
		String set_day_sum = "";

		// 星期位图：首位固定为1，其后依次为星期六到星期天
		if (set_day.indexOf("星期六") >= 0) {
			set_day_sum += "11";
		}
		if (set_day.indexOf("星期六") < 0) {
			set_day_sum += "10";
		}
		if (set_day.indexOf("星期五") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期五") < 0) {
			set_day_sum += "0";
		}
		if (set_day.indexOf("星期四") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期四") < 0) {
			set_day_sum += "0";
		}
		if (set_day.indexOf("星期三") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期三") < 0) {
			set_day_sum += "0";
		}
		if (set_day.indexOf("星期二") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期二") < 0) {
			set_day_sum += "0";
		}
		if (set_day.indexOf("星期一") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期一") < 0) {
			set_day_sum += "0";
		}
		if (set_day.indexOf("星期天") >= 0) {
			set_day_sum += "1";
		}
		if (set_day.indexOf("星期天") < 0) {
			set_day_sum += "0";
		}

		// Prefixing 0 to the decimal text gives a single byte only for values 0 to 9. The same two
		// characters are later read as hex for the checksum, so style and number must stay in that
		// range.
		String sset_style = Integer.toString(set_style);
		sset_style = "0" + sset_style;

		String sset_no = Integer.toString(set_no);
		sset_no = "0" + sset_no;

		// Number of clock times, sent as one byte. The time list that follows must hold exactly
		// this many hour/minute pairs.
		String sset_time = Integer.toHexString(set_time);
		if (sset_time.length() == 1) {
			sset_time = "0" + sset_time;
		}

		String set_time_str;
		// Converts each two-digit decimal group to a hex byte: 07301200 becomes 07 1e 0c 00, which
		// are the two times 07:30 and 12:00.
		for (int g = 0; g < set_time_label.length(); g += 2) {
			set_time_str = Integer.toHexString(Integer.parseInt(set_time_label.substring(g, g + 2)));
			if (set_time_str.length() == 1) {
				set_time_str = "0" + set_time_str;
			}
			set_time_sum += set_time_str;
		}

		// The 8-digit weekday string becomes one hex byte: Monday alone gives 10000010 = 0x82. The
		// fixed leading 1 keeps the value at 0x80 or more, so it always takes two characters.
		set_day_sum = Integer.toHexString(Integer.parseInt(set_day_sum, 2));
		set_label = toGBKHex(set_label);

		// Payload bytes: sub-command, number, style, count and weekday byte make 5, and each time
		// adds 2. Two times give 9, sent little-endian as 0900; the fixed 00 high byte holds only
		// while the length stays below 256.
		String datalen = Integer.toHexString(5 + set_time * 2 + set_label.length() / 2);
		String set_datalen;
		if (datalen.length() == 1) {
			set_datalen = "0" + datalen + "00";
		} else {
			set_datalen = datalen + "00";
		}

		// Checksum over 68, code 09, the low length byte (the high byte is 00), sub-command 1 and
		// every payload byte, including each time byte added in the loop below.
		int lrcSum = Integer.parseInt("68", 16) + 9 + Integer.parseInt(datalen, 16) + 1 + Integer.parseInt(sset_no, 16) 
		+ Integer.parseInt(sset_style, 16) + Integer.parseInt(sset_time, 16) + Integer.parseInt(set_day_sum, 16);
		
		for (int g = 0; g < set_time_sum.length(); g += 2) {
			lrcSum += Integer.parseInt(set_time_sum.substring(g, g + 2), 16);
		}

		for (int g = 0; g < set_label.length(); g += 2) {
			lrcSum += Integer.parseInt(set_label.substring(g, g + 2), 16);
		}

		String lrcHex = Integer.toHexString(lrcSum);
		String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

		// Frame order is 68 09, length, 01, number, style, count, times, weekday byte, label,
		// checksum, 16. sh_get reads 89 frames with the same field order after the byte at
		// characters 8 to 10.
		String setRemindData = "6809" + set_datalen + "01" + sset_no + sset_style + sset_time + set_time_sum + set_day_sum
				+ set_label + lrcHexTem + "16";
		BlutoothClass.writeStringToGatt(setRemindData);
	}

	// 删除提醒
	public static void delRemind(int del_no) {
		// Sends code 09 with sub-command 02 and one reminder number as payload. The constant 13 is
		// code 09 plus length 2 plus sub-command 02. Number 3 gives 0x68+13+3 = 0x78 and the frame
		// 6809020002037816.
		String sdel_no = Integer.toString(del_no);
		sdel_no = "0" + sdel_no;

		int lrcSum = Integer.parseInt("68", 16) + 13 + Integer.parseInt(sdel_no, 16);
		String lrcHex = Integer.toHexString(lrcSum);
		String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

		String delRemindData = "6809020002" + sdel_no + lrcHexTem + "16";
		BlutoothClass.writeStringToGatt(delRemindData);
	}

	// 查询提醒
	public static void getRemind(int get_no) {
		// Query form of delRemind with sub-command 00, so the constant is 9+2 = 11. sh_get decodes
		// 89 frames into no, style, time, repeat and ttype.
		String sget_no = Integer.toString(get_no);
		sget_no = "0" + sget_no;

		int lrcSum = Integer.parseInt("68", 16) + 11 + Integer.parseInt(sget_no, 16);
		String lrcHex = Integer.toHexString(lrcSum);
		String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

		String getRemindData = "6809020000" + sget_no + lrcHexTem + "16";
		BlutoothClass.writeStringToGatt(getRemindData);
	}

	// 时间校准
	public static void proofingTime() {
		// Sends the current time as seconds since 1970 shifted by the zone's raw offset, so the
		// band receives local wall-clock seconds. Daylight saving is not included, because
		// getRawOffset leaves it out.
		Calendar cal = Calendar.getInstance();
		TimeZone tz = cal.getTimeZone();
		int timeZone = tz.getRawOffset() / 1000;

		long currentTime = System.currentTimeMillis() / 1000;
		
		// The four substrings below need exactly 8 hex digits, which int values from 0x10000000
		// upward give. The int cast keeps the seconds within 32 bits.
		String nowTime = Integer.toHexString((int) currentTime + timeZone);
		String nowTime0 = nowTime.substring(0, 2);
		String nowTime1 = nowTime.substring(2, 4);
		String nowTime2 = nowTime.substring(4, 6);
		String nowTime3 = nowTime.substring(6, 8);

		int lrc = Integer.parseInt("68", 16) + Integer.parseInt("20", 16) + 4 + 
				Integer.parseInt(nowTime3, 16) + Integer.parseInt(nowTime2, 16) +
				Integer.parseInt(nowTime1, 16) + Integer.parseInt(nowTime0, 16);
		String lrcHex = Integer.toHexString(lrc);
		String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

		// Bytes go out least significant first, so 0x65a1b2c3 is sent as c3b2a165. The checksum
		// adds the same four bytes to 0x68, 0x20 and length 4.
		String sendData = "68200400" + nowTime3 + nowTime2 + nowTime1 + nowTime0 + lrcHexTem + "16";

		BlutoothClass.writeStringToGatt(sendData);
	}

	// 获取手环蓝牙返回的数据
	public static void sh_get(String getResult) {
		// Takes one piece of received hex text. Pieces are appended to temStr until the header's
		// length shows that a whole frame is present. Only then do the handlers below run, so many
		// calls only buffer data.
		String result = getResult.trim();
		if (result != null && result.length() >= 2) {
			int lena = result.length();
			String head = result.substring(0, 2);
			// KZM is taken from this piece, not from the assembled frame, and is used only for the
			// C9 check at the end.
			String KZM="";
			if(lena >= 4){
				KZM = result.substring(2, 4);
			}
			
			// The length is read once from the start of the buffered frame, after its first four
			// bytes have arrived. Later pieces start with payload bytes, so their leading "68" must
			// not be taken as a new header.
			if (dataLength == 0 && (temStr + result).startsWith("68") && (temStr + result).length() >= 8) {
				// The length bytes are little-endian: 0b00 is swapped to 000b, which is 11 bytes
				// or 22 hex characters.
				String getDataLength = (temStr + result).substring(4, 8);
				String getDataLength_1 = getDataLength.substring(0, 2);
				String getDataLength_2 = getDataLength.substring(2, 4);
				getDataLength = getDataLength_2 + getDataLength_1;
				dataLength = Integer.parseInt(getDataLength, 16) * 2;
			}

			temStr += result;
			int lenTem = temStr.length();
			String endTem = temStr.substring(lenTem - 2, lenTem);
            Log.e("cy","temStr=="+temStr);
			Log.e("cy","lenTem=="+lenTem);
			Log.e("cy","dataLength=="+dataLength);
			// A frame is complete once the buffer holds the payload plus 12 hex chars and 16 closes
			// it. The 12 are six fixed bytes: 68, code, two length bytes, checksum and 16. An
			// 11-byte payload therefore needs 34 chars. Any chars beyond the frame are dropped.
			if (lenTem >= dataLength + 12 && temStr.substring(dataLength + 10, dataLength + 12).equals("16")) {
				// Resetting temStr and dataLength here lets the next piece start a fresh frame.
				completeData = temStr.substring(0, dataLength + 12);
				temStr = "";
				dataLength = 0;
				// Control codes are matched as uppercase text, so these branches fire only when
				// the band sends uppercase hex digits. An 89 frame counts as reminder data only
				// when it is longer than its 7 header bytes.
				if (completeData.substring(2, 4).equals("89") && completeData.length() > 14) {
					remindsign = "ok";
					holesign = "no";
				} else if (completeData.substring(2, 4).equals("A6")) {
					remindsign = "no";
					holesign = "ok";
				} else {
					remindsign = "no";
					holesign = "no";
				}
				comsign = "ok";
				Log.e("cy","completeData========"+completeData);
			} else {
				remindsign = "no";
				holesign = "no";
				comsign = "no";
				// Enough text has arrived but the end byte is not 16, so the buffer is dropped to
				// resynchronize on the next header instead of growing.
				if (lenTem >= dataLength + 12) {
					temStr = "";
					dataLength = 0;
				}
			}

			// Data frames other than 89 and A6 are dispatched here on their control code.
			// completeData must be longer than 20 characters, and each branch checks its own
			// minimum before reading fixed offsets.
			if (comsign.equals("ok") && completeData.length() > 20
					&& !completeData.substring(2, 4).equals("89") && !completeData.substring(2, 4).equals("A6")) {
				String kzm = completeData.substring(2, 4);

				// A1 daily totals: three date bytes at 8 to 14, then four 4-byte little-endian
				// counters at 14 to 46, stored as steps, mileage, calories and time.
				if (kzm.equals("A1") && completeData.length() >= 46) {
					sign = "A1";
					String dateHex = completeData.substring(8, 14);// 日期
					String beginSleepSecondsHex = completeData.substring(14, 22);// 总步数
					String getBeginSleepSecondsHex_Turn = completeData.substring(22, 30);// 总里程
					String dataLenHex = completeData.substring(30, 38);// 总热量
					String beginJibuTimeHex= completeData.substring(38, 46);// 总时间

					String day00 = dateHex.substring(0, 2);
					String mounth00 = dateHex.substring(2, 4);
					String year00 = dateHex.substring(4, 6);

					String roundState1 = beginSleepSecondsHex.substring(0, 2);
					String mileage2 = beginSleepSecondsHex.substring(2, 4);
					String state3 = beginSleepSecondsHex.substring(4, 6);
					String steps4 = beginSleepSecondsHex.substring(6, 8);
					// Each 4-byte field is reversed byte by byte before parsing: 10270000 becomes
					// 00002710, which is 10000.
					beginSleepSecondsHex = steps4 + state3+ mileage2 + roundState1;

					String shallowSleep1 = getBeginSleepSecondsHex_Turn.substring(0, 2);
					String deepSleep2 = getBeginSleepSecondsHex_Turn.substring(2, 4);
					String beginTime3 = getBeginSleepSecondsHex_Turn.substring(4, 6);
					String finishTime4 = getBeginSleepSecondsHex_Turn.substring(6, 8);
					getBeginSleepSecondsHex_Turn = finishTime4 + beginTime3 + deepSleep2+ shallowSleep1;

					String finishSleepSecondsHex1 = dataLenHex.substring(0, 2);
					String dateHex2 = dataLenHex.substring(2, 4);
					String year3 = dataLenHex.substring(4, 6);
					String Mounten4 = dataLenHex.substring(6, 8);
					dataLenHex = Mounten4 + year3 + dateHex2 + finishSleepSecondsHex1;
					
					String step5 = beginJibuTimeHex.substring(0, 2);
					String month4 = beginJibuTimeHex.substring(2, 4);
					String time6 = beginJibuTimeHex.substring(4, 6);
					String reserved6 = beginJibuTimeHex.substring(6, 8);
					beginJibuTimeHex = reserved6 + time6 + month4 + step5;
					

					wholeSteps = Integer.parseInt(beginSleepSecondsHex, 16);
					wholeMileage = Integer.parseInt(getBeginSleepSecondsHex_Turn, 16);
					wholeReliang = Integer.parseInt(dataLenHex, 16);
					wholeTime = Integer.parseInt(beginJibuTimeHex,16);
					year = Integer.parseInt(year00, 16);
					month = Integer.parseInt(mounth00, 16);
					day = Integer.parseInt(day00, 16);

					// Acknowledgement uses code 21 and length 3 and echoes the three date bytes;
					// the checksum adds those same bytes.
					int lrc = Integer.parseInt("68", 16)+
							Integer.parseInt("21", 16)+3+
							Integer.parseInt(mounth00, 16) +
							Integer.parseInt(day00, 16) + Integer.parseInt(year00, 16);
					String lrcString = Integer.toHexString(lrc);
					String lrcStIntLen = lrcString.substring(lrcString.length() - 2, lrcString.length());

					// Appending the int 16 to the string produces the same text as the literal 16,
					// the closing byte.
					String xinlvAnswer = "68210300" + dateHex + lrcStIntLen + 16;
					BlutoothClass.writeStringToGatt(xinlvAnswer);
				}
				// A2 frames carry a type byte at characters 24 to 26 after two 4-byte time fields.
				// Type 01 is a summary, type 02 a list of heart-rate samples, and type 03 is only
				// acknowledged.
				if (kzm.equals("A2") && completeData.length() >= 30) {
					sign = "A2";
					int angleSum = 0;
					int lrc;
					String xinlvAnswer;
					String lrcString;
					String lrcStIntLen;
					// Type 01 layout: start time at 8 to 16, end time at 16 to 24, then two
					// little-endian 4-byte values at 26 to 34 and 34 to 42, stored as lxreliang
					// and lxjibu.
					if(completeData.substring(24, 26).equals("01") && completeData.length() >= 42){
						String sleepData = completeData.substring(8, 16);
						String pevList = completeData.substring(16, 24);
						String messages = completeData.substring(26, 34);
						String sportState= completeData.substring(34, 42);

						String year00 = sleepData.substring(0, 2);
						String mounth00 = sleepData.substring(2, 4);
						String day00 = sleepData.substring(4, 6);
						String time00 = sleepData.substring(6, 8);

						String sleepDataTurn = time00 + day00+ mounth00 + year00;

						String startTime01 = pevList.substring(0, 2);
						String startTime02 = pevList.substring(2, 4);
						String startTime03 = pevList.substring(4, 6);
						String startTime04 = pevList.substring(6, 8);

						String pevListTurn = startTime04 + startTime03+ startTime02 + startTime01;

						String maxburst01 = messages.substring(0, 2);
						String maxburst02 = messages.substring(2, 4);
						String beatingTime03 = messages.substring(4, 6);
						String beatingTime04 = messages.substring(6, 8);

						messages = beatingTime04 + beatingTime03+ maxburst02 + maxburst01 ;

						String step01 = sportState.substring(0, 2);
						String step02 = sportState.substring(2, 4);
						String step30 = sportState.substring(4, 6);
						String step40 = sportState.substring(6, 8);

						sportState = step40 + step30 + step02+ step01;

						lxjibu = Integer.parseInt(sportState, 16);
						lxreliang = Integer.parseInt(messages, 16);
						
						int sutau = Integer.parseInt(sleepDataTurn,16);
						int eutau = Integer.parseInt(pevListTurn,16);
						
						// getDate leaves its result in the shared getTime field, so each value
						// must be copied out before the next call overwrites it.
						getDate(sutau);
						beginJibuTime=getTime;
						getDate(eutau);
						finishJibuTime = getTime;
						
						// Checksum for the code 22 reply of length 9: both time fields as
						// received, plus the type byte 1.
						lrc = Integer.parseInt("68", 16) + Integer.parseInt("22", 16)+ 9 +
								Integer.parseInt(year00, 16) + Integer.parseInt(mounth00, 16)+
								Integer.parseInt(day00, 16) + Integer.parseInt(time00, 16)
								+ Integer.parseInt(startTime01, 16) + Integer.parseInt(startTime02, 16)
								+ Integer.parseInt(startTime03, 16) + Integer.parseInt(startTime04, 16)
								+ 1;
						lrcString = Integer.toHexString(lrc);
						lrcStIntLen = lrcString.substring(lrcString.length() - 2, lrcString.length());

						xinlvAnswer = "68220900" + sleepData +
								pevList + "01" +
								lrcStIntLen + "16";

						BlutoothClass.writeStringToGatt(xinlvAnswer);
					}
					
					// Type 02: the payload starts with 11 fixed bytes (two times, the type, the
					// byte at 26 to 28 and the package index at 28 to 30), and each remaining byte
					// is one heart-rate sample.
					if(completeData.substring(24, 26).equals("02")){
						String dataLen = completeData.substring(4, 8);

						String dataLen2 = dataLen.substring(0, 2);
						String dataLen1 = dataLen.substring(2, 4);
						dataLen = dataLen1 + dataLen2;
						// This local dataLength hides the static field of the same name, so the
						// reassembly state is not touched here.
						int dataLength = Integer.parseInt(dataLen, 16) * 2;
						// Subtracting the 22 fixed characters leaves the sample text: a length of
						// 14 bytes gives 28 - 22 = 6 characters, or three samples. An out-of-range
						// length returns from sh_get with nothing stored or acknowledged.
						int dataCount = dataLength - 22;
						if (dataCount < 0 || 30 + dataCount > completeData.length()) {
							return;
						}
						int totalCommunication = dataCount / 2;
                        String xinlvList=completeData.substring(30, 30+dataCount);
                        String[] xin=new String[totalCommunication];
                        int[] xinlv=new int[totalCommunication];
                        for(int i=0;i<totalCommunication;i++)
                        {
                        	xin[i]=xinlvList.substring(i*2, i*2+2);
                        	xinlv[i]=Integer.parseInt(xin[i], 16);
                        	// ff counts as 0 but still counts as a sample, so 48 ff 4c add 72 + 0
                        	// + 76 = 148 over three samples.
                        	if(xin[i].equalsIgnoreCase("ff"))
                        	{
                        		xinlv[i]=0;
                        	}
                            angleSum += xinlv[i];
                        }
						String step00 = completeData.substring(26, 28);

						String index00 = completeData.substring(28, 30);

						// Index 1 starts a new run, so packageNo is reset to make sure that
						// package is counted even if the previous run also ended on index 1.
						int indexInt = Integer.parseInt(index00, 16);
						if (indexInt == 1) {
							packageNo = 0;
						}

						// A package whose index matches the previous one is treated as a resend.
						// It is acknowledged but not added to the sum and count again.
						if (Integer.parseInt(index00, 16) != packageNo) {
							jbxinlvSum += angleSum;
							xinlvNum += totalCommunication;
							if (xinlvNum > 0) {
								jbxinlvAVG = jbxinlvSum / xinlvNum;
							}
						}

						packageNo = Integer.parseInt(index00, 16);

						String timeArray = completeData.substring(8, 16);
						String dateSleep = completeData.substring(16, 24);

						String ymin00 = timeArray.substring(0, 2);
						String time00 = timeArray.substring(2, 4);
						String day00 = timeArray.substring(4, 6);
						String year00 = timeArray.substring(6, 8);

						String typeCont01 = dateSleep.substring(0, 2);
						String typeCont02 = dateSleep.substring(2, 4);
						String typeCont03 = dateSleep.substring(4, 6);
						String typeCont04 = dateSleep.substring(6, 8);

						// Checksum for the code 22 reply of length 0x0b: both time fields, type 2
						// and the two bytes at 26 to 30, all as received.
						lrc = Integer.parseInt("68", 16) + Integer.parseInt("22", 16)+
								Integer.parseInt("b", 16) +
								Integer.parseInt(ymin00, 16) +
								Integer.parseInt(time00, 16) +
								Integer.parseInt(day00, 16)+
								Integer.parseInt(year00, 16) +
								Integer.parseInt(typeCont01, 16) +
								Integer.parseInt(typeCont02, 16) +
								Integer.parseInt(typeCont03, 16) +
								Integer.parseInt(typeCont04, 16)+
								2+ Integer.parseInt(step00, 16) +
								Integer.parseInt(index00, 16);
						
								lrcString = Integer.toHexString(lrc);
								lrcStIntLen = lrcString.substring(lrcString.length() - 2, lrcString.length());

								// This reply echoes the start time and dateSleep.
								xinlvAnswer = "68220b00" + timeArray +dateSleep +
										"02" +step00 + index00 + lrcStIntLen+ 16;
								BlutoothClass.writeStringToGatt(xinlvAnswer);
					
					}
					// Type 03 stores nothing. Its acknowledgement carries the same eleven payload
					// bytes as the type 02 reply, with type 03.
					if(completeData.substring(24, 26).equals("03"))
					{
							String sendStr=completeData.substring(26, 28);
							String serialNL=completeData.substring(28, 30);
							String startTimea=completeData.substring(8, 16);
							String endTimea=completeData.substring(16, 24);
							
							String s1=startTimea.substring(0, 2);
							String s2=startTimea.substring(2, 4);
							String s3=startTimea.substring(4, 6);
							String s4=startTimea.substring(6, 8);
							
							startTimea=s4+s3+s2+s1;
							
							String e1=endTimea.substring(0, 2);
							String e2=endTimea.substring(2, 4);
							String e3=endTimea.substring(4, 6);
							String e4=endTimea.substring(6, 8);
							
							String endTimeaTurn=e4+e3+e2+e1;
							
							lrc=Integer.parseInt("68", 16)+Integer.parseInt("22", 16)+Integer.parseInt("b", 16)+Integer.parseInt(s1, 16)+Integer.parseInt(s2, 16)+Integer.parseInt(s3, 16)+Integer.parseInt(s4, 16)+
									Integer.parseInt(e1, 16)+Integer.parseInt(e2, 16)+Integer.parseInt(e3, 16)+Integer.parseInt(e4, 16)+Integer.parseInt("03",16)+Integer.parseInt(sendStr, 16)+Integer.parseInt(serialNL, 16);
							lrcString=Integer.toHexString(lrc);
							lrcStIntLen=lrcString.substring(lrcString.length()-2,lrcString.length());
							
							// The 03 reply follows the same pattern. The start and end times are
							// sent in their original byte order.
							xinlvAnswer="68220b00"+s1+s2+s3+s4+endTimea+"03"+sendStr+serialNL+lrcStIntLen+"16";
							BlutoothClass.writeStringToGatt(xinlvAnswer);
					}
				}
				// 86 real-time reading: one heart-rate byte at 8 to 10 and three little-endian
				// 4-byte counters for steps, distance and calories. No acknowledgement is written
				// for it.
				if (kzm.equals("86") && completeData.length() >= 34) {
					sign = "86";
					String steps1Hex[] = new String[4];
					String mileage2Hex[] =new String[4];
					String reliang3Hex[] =new String[4];

					String haha = completeData.substring(10, 18);// 步数
					String username =completeData.substring(8, 10);
					String duration =completeData.substring(18, 26);// 里程
					String time =completeData.substring(26, 34);// 热量
					
					steps1Hex[0]=haha.substring(0, 2);
					steps1Hex[1]=haha.substring(2, 4);
					steps1Hex[2]=haha.substring(4, 6);
					steps1Hex[3]=haha.substring(6, 8);
					
					mileage2Hex[0]=duration.substring(0, 2);
					mileage2Hex[1]=duration.substring(2, 4);
					mileage2Hex[2]=duration.substring(4, 6);
					mileage2Hex[3] = duration.substring(6, 8);
					
					reliang3Hex[0]=time.substring(0, 2);
					reliang3Hex[1]=time.substring(2, 4);
					reliang3Hex[2]=time.substring(4, 6);
					reliang3Hex[3]=time.substring(6, 8);
					
					
					haha =steps1Hex[3] + steps1Hex[2] + steps1Hex[1]+ steps1Hex[0];
					duration =mileage2Hex[3] + mileage2Hex[2] +mileage2Hex[1] + mileage2Hex[0];
					time = reliang3Hex[3] +reliang3Hex[2] +reliang3Hex[1] + reliang3Hex[0];

					ssjibu = Integer.parseInt(haha, 16);
					ssxinlv=Integer.parseInt(username,16);
					sslicheng=Integer.parseInt(duration, 16);
					ssreliang = Integer.parseInt(time, 16);

				}
				//睡眠
				if (kzm.equals("A3") && completeData.length() >= 30) {
					sign = "A3";
					int totalValue = 0;
					String startTime;
					int lrc;
					int dataCont;
					String xinlvAnswer;
					String lrcString;
					String lrcStIntLen;
					String xinlvList;
					int dataLength;
					int dataCount;
					int communation;
					String[] xin3;
					int[] sleepNumIn3;

					// A3 sleep frames share the A2 layout: start time at 8 to 16, end time at 16
					// to 24, type at 24 to 26, a byte at 26 to 28, the package index at 28 to 30,
					// and then one byte per sample.
					String timeArray3 = completeData.substring(16, 24);
					String dateHex3 = completeData.substring(8, 16);
					String dataLen3 = completeData.substring(4, 8);
					String typeCont3 = completeData.substring(26, 28);
					String indexOFSend3 = completeData.substring(28, 30);

					int indexInt3 = Integer.parseInt(indexOFSend3, 16);
					if (indexInt3 == 1) {
						packageNo = 0;
					}

					String dataLen3_1 = dataLen3.substring(0, 2);
					String dataLen3_2 = dataLen3.substring(2, 4);
					dataLen3 = dataLen3_2 + dataLen3_1;

					String timeArray = timeArray3.substring(0, 2);
					String timeArray2 = timeArray3.substring(2, 4);
					String timeArray4 = timeArray3.substring(4, 6);
					String timeArray3_2 = timeArray3.substring(6, 8);
					String timeArray3Turn = timeArray3_2 + timeArray4+timeArray2 + timeArray;

					String Array3_1 = dateHex3.substring(0, 2);
					String Array3_2 = dateHex3.substring(2, 4);
					String Array3_3 = dateHex3.substring(4, 6);
					String Array3_4 = dateHex3.substring(6, 8);
					String dateHex3Turn = Array3_4 + Array3_3+Array3_2 + Array3_1;

					// The same 22-character fixed part as in A2 type 02 is subtracted. An
					// inconsistent length returns before any counter changes.
					dataLength = Integer.parseInt(dataLen3, 16) * 2;
					dataCount = dataLength - 22;
					communation = dataCount / 2;
					if (dataCount < 0 || 30 + dataCount > completeData.length()) {
						return;
					}
					xinlvList = completeData.substring(30, 30 + dataCount);
					xin3 = new String[communation];
					sleepNumIn3 = new int[communation];
					
					// Type 01 samples are sleep states. 1 counts as shallow and 2 as deep sleep,
					// while 0 and any other value under 16 count as awake. ff (mapped to 333) and
					// values of 16 and above are not counted, so 00 01 02 05 ff give awake 2,
					// shallow 1 and deep 1.
					if (completeData.substring(24, 26).equals("01")) {
						String ASleep ="";
						String SSleep ="";
						String SbSleep ="";
						
						for (int i = 0; i < communation; i++) {
							xin3[i] = xinlvList.substring(i * 2, i * 2 + 2);
							sleepNumIn3[i] = Integer.parseInt(xin3[i], 16);
							if (xin3[i].equalsIgnoreCase("ff")) {
								sleepNumIn3[i] = 333;
							}
							
							if (sleepNumIn3[i] < 16 && 
									sleepNumIn3[i] != 1 && 
									sleepNumIn3[i] != 2) {
								sleepNumIn3[i] = 0;
							}

							if (sleepNumIn3[i] == 0) {
								SbSleep = SbSleep + "0";
							}
							if (sleepNumIn3[i] == 1) {
								SSleep = SSleep + "1";
							}
							if (sleepNumIn3[i] == 2) {
								ASleep = ASleep + "2";
							}
						}	

						if (Integer.parseInt(indexOFSend3,16) != packageNo) 
						{
							deepSleepTime = deepSleepTime +ASleep.length();
                            shallowSleepTime = shallowSleepTime + SSleep.length();
                            wakeTime = wakeTime + SbSleep.length();
                            // When the index equals the byte at 26 to 28, one awake sample is
                            // taken off the total, if there is one.
                            if (wakeTime > 0 && indexOFSend3.equals(typeCont3)) {
                            	wakeTime = wakeTime - 1;
                            }
						}
						
						packageNo = Integer.parseInt(indexOFSend3,16);
						
						totalValue = Integer.parseInt(timeArray3Turn, 16);
						startTime = Integer.parseInt(dateHex3Turn, 16) + "";
						
						// End minus start in seconds, both read little-endian; a frame whose end
						// precedes its start gives a negative span.
						sleepTime = totalValue - Integer.parseInt(startTime);

						getDate(Integer.parseInt(startTime));
						beginSleepTime = getTime;
						getTime="";
						getDate(Integer.parseInt(timeArray3Turn,16));
						finishSleepTime = getTime;

						lrc=Integer.parseInt("68", 16)+
								Integer.parseInt("23", 16)+
								Integer.parseInt("b", 16)+
								Integer.parseInt(timeArray, 16)+
								Integer.parseInt(timeArray2, 16)+
								Integer.parseInt(timeArray4, 16)+
								Integer.parseInt(timeArray3_2, 16)+
								Integer.parseInt(Array3_1,16)+
								Integer.parseInt(Array3_2,16)+
								Integer.parseInt(Array3_3,16)+
								Integer.parseInt(Array3_4,16)+
								1+Integer.parseInt(typeCont3,16)+
								Integer.parseInt(indexOFSend3,16);
						
						lrcString=Integer.toHexString(lrc);
						lrcStIntLen=lrcString.substring(lrcString.length()-2, lrcString.length());
						
						
						// Acknowledgement uses code 23 and length 0x0b. It echoes both time
						// fields, type 01, the byte at 26 to 28 and the index, and the checksum
						// above adds these same bytes.
						xinlvAnswer = "68230b00" + dateHex3 + timeArray3 + "01" + typeCont3 + indexOFSend3+lrcStIntLen+ 16;
						BlutoothClass.writeStringToGatt(xinlvAnswer);
					}
					// Type 02 samples are heart rates during sleep; ff counts as 0. Unlike the
					// running A2 average, this mean covers this frame alone.
					if (completeData.substring(24, 26).equals("02")) {
						for (int i = 0; i < communation; i++) {
							xin3[i] = xinlvList.substring(i * 2, i * 2 + 2);
							sleepNumIn3[i] = Integer.parseInt(xin3[i], 16);
							if (xin3[i].equalsIgnoreCase("ff")) {
								sleepNumIn3[i] = 0;
							}
							totalValue += sleepNumIn3[i];
							
							if (sleepNumIn3[i] < 16 && 
									sleepNumIn3[i] != 1 && 
									sleepNumIn3[i] != 2) {
								sleepNumIn3[i] = 0;
							}
						}
                        // A frame with no samples leaves the previous average in place instead of
                        // dividing by zero.
                        if (communation > 0) {
                            smxinlvAVG = totalValue / communation;
                        }
						totalValue = Integer.parseInt(timeArray3Turn, 16);
						startTime = Integer.parseInt(dateHex3Turn, 16) + "";
						sleepTime = totalValue - Integer.parseInt(startTime);

						getDate(Integer.parseInt(startTime));
						beginSleepTime=getTime;
						getTime="";
						getDate(Integer.parseInt(timeArray3Turn,16));
						finishSleepTime=getTime;

						dataCont = Integer.parseInt("68", 16)+
									Integer.parseInt("23", 16)+
									Integer.parseInt("b", 16)+
									Integer.parseInt(timeArray, 16)+
									Integer.parseInt(timeArray2, 16)+
									Integer.parseInt(timeArray4, 16)+
									Integer.parseInt(timeArray3_2, 16)+
									Integer.parseInt(Array3_1, 16)+
									Integer.parseInt(Array3_2, 16)+
									Integer.parseInt(Array3_3, 16)+
									Integer.parseInt(Array3_4, 16)+
									2+Integer.parseInt(typeCont3, 16)+
									Integer.parseInt(indexOFSend3, 16);
						
						lrcString = Integer.toHexString(dataCont);
						lrcStIntLen = lrcString.substring(lrcString.length() - 2,
									lrcString.length());

						xinlvAnswer = "68230b00" + dateHex3 + timeArray3 + "02"
									+ typeCont3 + indexOFSend3 + lrcStIntLen + 16;
						BlutoothClass.writeStringToGatt(xinlvAnswer);
					}
				}
			}
			// Reminder 89 frames: after the byte at 8 to 10 come the number, style, time count,
			// the times as hour/minute byte pairs, the weekday byte, and label bytes up to the
			// checksum.
			if (remindsign.equals("ok")) {
				String kzm = completeData.substring(2, 4);
				if (kzm.equals("89")) {
					sign = "89";
					// With n times, the frame needs 16 + 4n characters, plus 2 for the weekday
					// byte and 4 for the checksum and end, hence 22 + 4n. Shorter frames are
					// ignored.
					if (completeData.length() > 14 && completeData.length() >= 22 + Integer.parseInt(completeData.substring(14, 16), 16) * 4) {
						String idHex = completeData.substring(10, 12);
						String styleHex = completeData.substring(12, 14);
						String time_num_Hex = completeData.substring(14, 16);
						String time_label_Hex = completeData.substring(16, 16 + Integer.parseInt(time_num_Hex, 16) * 4);
						String day_label_Hex = completeData.substring(16 + Integer.parseInt(time_num_Hex, 16) * 4, 18 + Integer.parseInt(time_num_Hex, 16) * 4);
						String label_byte_Hex = completeData.substring(18 + Integer.parseInt(time_num_Hex, 16) * 4, completeData.length() - 4);

						no = Integer.parseInt(idHex, 16);
						style = Integer.parseInt(styleHex, 16);
						// Styles 1 to 5 map to fixed names and 6 decodes the label bytes as GB2312
						// text. Any other style leaves ttype as it was.
						switch (style) {
						case 1:
							ttype = "运动";
							break;
						case 2:
							ttype = "吃饭";
							break;
						case 3:
							ttype = "喝水";
							break;
						case 4:
							ttype = "吃药";
							break;
						case 5:
							ttype = "睡觉";
							break;
						case 6:
							ttype = hexStringToBytes(label_byte_Hex);
							break;
						}

						time = "";
						int count = 0;
						String time_label_str;
						// Bytes are read in hour/minute pairs and written as two-digit decimals:
						// 07 1e 0c 00 gives 07:30、12:00, with 、 between times but not after the
						// last one.
						for (int a = 0; a < time_label_Hex.length(); a += 2) {
							time_label_str = Integer.toString(Integer.parseInt(time_label_Hex.substring(a, a + 2), 16));
							if (time_label_str.length() == 1) {
								time_label_str = "0" + time_label_str;
							}
							count += 1;
							if (count % 2 == 1) {
								time = time + time_label_str + ":";
							}
							if (count % 2 == 0) {
								if (a == time_label_Hex.length() - 2) {
									time = time + time_label_str;
								} else {
									time = time + time_label_str + "、";
								}
							}
						}

						// The binary text is left-padded to 8 digits. The last digit is Sunday,
						// then Monday up to Saturday in the second digit, and the first digit is
						// ignored. 0x82 gives 10000010, so repeat becomes 星期一.
						String byte_day_label = Integer.toBinaryString(Integer.parseInt(day_label_Hex, 16));
						try {
							String day_label_sum = "";
							switch (byte_day_label.length()) {
							case 1:
								byte_day_label = "0000000" + byte_day_label;
								break;
							case 2:
								byte_day_label = "000000" + byte_day_label;
								break;
							case 3:
								byte_day_label = "00000" + byte_day_label;
								break;
							case 4:
								byte_day_label = "0000" + byte_day_label;
								break;
							case 5:
								byte_day_label = "000" + byte_day_label;
								break;
							case 6:
								byte_day_label = "00" + byte_day_label;
								break;
							case 7:
								byte_day_label = "0" + byte_day_label;
								break;
							}
							if (byte_day_label.length() == 8) {// 获取星期设置的字符串
								if (byte_day_label.substring(7, 8).equals("1")) {
									day_label_sum += "星期天、";
								}
								if (byte_day_label.substring(6, 7).equals("1")) {
									day_label_sum += "星期一、";
								}
								if (byte_day_label.substring(5, 6).equals("1")) {
									day_label_sum += "星期二、";
								}
								if (byte_day_label.substring(4, 5).equals("1")) {
									day_label_sum += "星期三、";
								}
								if (byte_day_label.substring(3, 4).equals("1")) {
									day_label_sum += "星期四、";
								}
								if (byte_day_label.substring(2, 3).equals("1")) {
									day_label_sum += "星期五、";
								}
								if (byte_day_label.substring(1, 2).equals("1")) {
									day_label_sum += "星期六、";
								}

							}

							// When no weekday bit is set, the sum is empty and substring throws.
							// The catch swallows the exception, and repeat keeps its earlier
							// value.
							repeat = day_label_sum.substring(0, day_label_sum.length() - 1);// 星期设置

						} catch (Exception e) {
							e.printStackTrace();
						}

						// Set only after no, style, time and ttype have been filled from this
						// frame.
						BlutoothClass.judg = "ok";
					}

				}
			}
			// A6 frames: three date bytes at 8 to 14 and a result type at 14 to 16. Types 00 to 03
			// are each acknowledged with code 26, echoing the date bytes and the type; type 02 is
			// acknowledged only when doAnswer allows it.
			if (holesign.equals("ok") && completeData.length() > 16) {
				String kzm = completeData.substring(2, 4);
				if (kzm.equals("A6")) {
					sign = "A6";

					String typeAndSize = completeData.substring(4, 8);
					String sizeHex = typeAndSize.substring(0, 2);
					String typeHex = typeAndSize.substring(2, 4);
					String mergeHex = typeHex + sizeHex;
					int size = Integer.parseInt(mergeHex, 16);
					int sizeSum = size * 2;

					String dateHex = completeData.substring(8, 14);
					String year4Hex = dateHex.substring(0, 2);
					String mounth4Hex = dateHex.substring(2, 4);
					String day4Hex = dateHex.substring(4, 6);

					String resultType = completeData.substring(14, 16);
					if (resultType.equals("00")) {
						int lsocSum = Integer.parseInt("68", 16) + Integer.parseInt("26", 16) + 4 + 
								Integer.parseInt(year4Hex, 16) + Integer.parseInt(mounth4Hex, 16) + Integer.parseInt(day4Hex, 16);
						String lrcHex = Integer.toHexString(lsocSum);
						String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

						String hole = "68260400" + dateHex + "00" +	lrcHexTem + "16";
						BlutoothClass.writeStringToGatt(hole);
					}
					if (resultType.equals("01")) {
						int lsocSum = Integer.parseInt("68", 16) + Integer.parseInt("26", 16) + 4 + Integer.parseInt(year4Hex, 16)
								+ Integer.parseInt(mounth4Hex, 16) + Integer.parseInt(day4Hex, 16) + 1;
						String lrcHex = Integer.toHexString(lsocSum);
						String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

						String hole = "68260400" + dateHex + "01" + lrcHexTem + "16";
						BlutoothClass.writeStringToGatt(hole);
					}
					if (resultType.equals("02") && completeData.length() >= 88) {// 睡眠
                        // The map is reported through sign as A3, the same code as the per-package
                        // sleep frames.
                        sign = "A3";
						// 36 bytes of map with four 2-bit states per byte, 144 states in all.
						String timeDataHex = completeData.substring(16, 88);

						String timeDataTem[] = new String[36];
						String timeData[] = new String[36];
						String sleep = "";
						String holeTime = "";
						String wakeStr = "";

						for (int i = 0; i < 36; i++) {
							timeDataTem[i] = timeDataHex.substring(i* 2, i * 2 + 2);
							// Each byte is padded to 8 binary digits and read two digits at a time
							// from the left. 0x96 is 10010110, giving deep, shallow, shallow,
							// deep; state 3 is not counted.
							timeData[i] = Integer.toBinaryString(Integer.parseInt(timeDataTem[i], 16));

							int addZero = 8 - timeData[i].length();
							String addZeroString = "";
							for (int m = 0; m < addZero; m++) {
								addZeroString += "0";
							}

							timeData[i] = addZeroString + timeData[i];

							// 每两位表示一个状态：0 清醒，1 浅睡，2 深睡
							for (int n = 0; n < 8; n += 2) {
								int holeState = Integer.parseInt(timeData[i].substring(n, n + 2), 2);
								if (Integer.parseInt(timeData[i].substring(n, n + 2), 2) == 0) {
									wakeStr = wakeStr + "0";
								}
								if (Integer.parseInt(timeData[i].substring(n, n + 2), 2) == 1) {
									sleep = sleep + "1";
								}
								if (Integer.parseInt(timeData[i].substring(n, n + 2), 2) == 2) {
									holeTime = holeTime + "2";
								}
							}
						}

						try {
							// These counts replace the values built up by A3 type 01 frames
							// instead of adding to them. One awake state is taken off when there
							// is any.
							deepSleepTime = holeTime.length();// 深睡眠分钟数
				            shallowSleepTime = sleep.length();// 浅睡眠分钟数
				            wakeTime = wakeStr.length();
				            if(wakeTime > 0){
				            	wakeTime = wakeTime-1;
				            }

                            // Each state stands for one minute, so the total is converted to
                            // seconds.
                            sleepTime = (deepSleepTime + shallowSleepTime + wakeTime) * 60;
						} catch (Exception e) {

						}

						int lsocSum = Integer.parseInt("68", 16) + Integer.parseInt("26", 16) + 4
								+ Integer.parseInt(year4Hex, 16) + Integer.parseInt(mounth4Hex, 16) + Integer.parseInt(day4Hex, 16) + 2;
						
						String lrcHex = Integer.toHexString(lsocSum);
						String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

						String hole = "68260400" + dateHex + "02" + lrcHexTem + "16";
						// When doAnswer is false, this one acknowledgement is skipped and the flag
						// is restored for the next map.
						if(doAnswer)
						{
							BlutoothClass.writeStringToGatt(hole);
						}else{
							doAnswer = true;
						}
						
					}
					// Type 03 echoes the two bytes at 16 to 20 with payload length 6. The checksum
					// includes length 6, type 3 and both bytes.
					if (resultType.equals("03") && completeData.length() >= 20) {
						String frequencyHex = completeData.substring(16, 18);
						String statusHex = completeData.substring(18, 20);

						int lsocSum = Integer.parseInt("68", 16) + Integer.parseInt("26", 16) + 6 + Integer.parseInt(year4Hex, 16) +
								 Integer.parseInt(mounth4Hex, 16) + Integer.parseInt(day4Hex, 16) + 3 + Integer.parseInt(frequencyHex, 16) + 
								 Integer.parseInt(statusHex, 16);
						String lrcHex = Integer.toHexString(lsocSum);
						String lrcHexTem = lrcHex.substring(lrcHex.length() - 2, lrcHex.length());

						String hole = "68260600" + dateHex + "03" + frequencyHex + statusHex + lrcHexTem + "16";
						BlutoothClass.writeStringToGatt(hole);
					}
				}
			}
			
			// C9 is recognised from this piece alone, whether or not a frame completed; nothing
			// else is decoded for it.
			if(KZM.equals("C9")){
				sign = "C9";
			}
		}
	}

	/**
	 * Formats epoch seconds into the shared getTime field. The date is shifted back by Shanghai's
	 * raw offset minus GMT's, 8 hours, and formatted in the device's default zone. On a device set
	 * to UTC+8 the text therefore equals the seconds read as UTC wall time, matching the local
	 * seconds proofingTime sends. The println output is the unshifted form.
	 */
	@SuppressLint("SimpleDateFormat") 
	public static void getDate(long end_time) {
		Date date = new Date(end_time * 1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = sdf.format(date);
		System.out.println(time);

		date = changeTimeZone(date, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getTimeZone("GMT"));

		getTime = sdf.format(date);

	}

	/**
	 * Moves the instant by the raw offset difference between the two zones, ignoring daylight
	 * saving. A null date gives null.
	 */
	public static Date changeTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
		Date dateTmp = null;
		if (date != null) {
			int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
			dateTmp = new Date(date.getTime() - timeOffset);

		}
		return dateTmp;
	}

	/**
	 * Result slot for getDate; callers must read it right after the call.
	 */
	private static String getTime;
	/**
	 * Filled from an 89 reminder frame by sh_get.
	 */
	public static int no, style;
	public static String time = "", repeat = "", ttype = "";

	// 转成GB2312编码的十六进制字符串
	public static String toGBKHex(String s) {
		String str = "";
		try {
			byte[] b = s.getBytes("GB2312");
			for (int i = 0; i < b.length; i++) {
				// Masking with 0xff turns negative bytes into 0 to 255, so each byte gives two hex
				// digits, and a non-ASCII GB2312 character takes two bytes. If the charset is
				// unsupported, the text built so far is returned.
				String ht = Integer.toHexString(b[i] & 0xff);
				if (ht.length() == 1) {
					ht = "0" + ht;
				}
				str = str + ht;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Reverse of toGBKHex: decodes hex text into bytes, then into GB2312 text. Null or empty input
	 * returns null, and an odd final digit is ignored.
	 */
	private static String hexStringToBytes(String hexString) {
		String ss = "";
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		// Upper-casing lets lowercase digits a to f match the table in charToByte.
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// The high digit is shifted left 4 and ORed with the low digit, so 4 and 1 give 0x41.
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}

		try {
			ss = new String(d, "GB2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ss;
	}

	/**
	 * Returns the digit's value from its position in the uppercase table; a character outside the
	 * table gives -1.
	 */
	private static byte charToByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
}
