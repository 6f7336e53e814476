package com.pridarix.customer.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversion between date texts and time stamps in milliseconds (as text, as the server sends
 * and takes them).
 */
public class DateUtil {

	/** The time stamp (ms) of date read with format, or "" when it does not parse. */
	public static String date2TimeStamp(String date, String format) {
		try {
			// The result depends on the device's default time zone, which the formatter uses.
			return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** The time stamp (ms) written with format, or "" when it is no number. */
	public static String timeStamp2Date(String timeStamp, String format) {
		// The server may send the text "null"; it is treated like an empty stamp.
		if (TextUtils.isEmpty(timeStamp) || "null".equals(timeStamp)) {
			return "";
		}
		try {
			// The stamp must be in milliseconds; a stamp in seconds formats as a time close to the
			// epoch.
			return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(timeStamp.trim())));
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/** Like timeStamp2Date, to the minute ("yyyy-MM-dd HH:mm") when format is null. */
	public static String timeStamp2DateToM(String timeStamp, String format) {
		return timeStamp2Date(timeStamp, format == null ? "yyyy-MM-dd HH:mm" : format);
	}
}
