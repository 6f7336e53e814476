package com.pridarix.customer.util;

/**
 * Number conversion of server values that may be text, numbers or null.
 */
public class ConvertUtil {

	public static float convertToFloat(Object value, float defaultValue) {
		if (value instanceof Number) {
			return ((Number) value).floatValue();
		}
		if (value != null) {
			try {
				return Float.parseFloat(value.toString().trim());
			} catch (NumberFormatException e) {
				// not a number: the default
			}
		}
		return defaultValue;
	}

	public static int convertToInt(Object value, int defaultValue) {
		if (value instanceof Number) {
			// A fractional number is cut toward zero, e.g. 3.9 gives 3.
			return ((Number) value).intValue();
		}
		if (value != null) {
			try {
				// Text is not cut: "3.9" fails parseInt and gives the default.
				return Integer.parseInt(value.toString().trim());
			} catch (NumberFormatException e) {
				// not a number: the default
			}
		}
		return defaultValue;
	}
}
