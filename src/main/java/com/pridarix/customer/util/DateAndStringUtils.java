package com.pridarix.customer.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts in the long form "yyyy-MM-dd HH:mm:ss".
 */
public class DateAndStringUtils {

	private static final String LONG_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/** The date of a long-form text, or null when it does not parse. */
	public static Date strToDateLong(String text) {
		// A new formatter on each call, because SimpleDateFormat is not thread-safe. Parsing with
		// a ParsePosition returns null instead of throwing and ignores text after the seconds.
		return new SimpleDateFormat(LONG_FORMAT, Locale.CHINA).parse(text, new ParsePosition(0));
	}

	/** The long-form text of date ("" for null). */
	public static String dateToStrLong(Date date) {
		return date == null ? "" : new SimpleDateFormat(LONG_FORMAT, Locale.CHINA).format(date);
	}
}
