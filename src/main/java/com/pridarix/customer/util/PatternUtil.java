package com.pridarix.customer.util;

import java.util.regex.Pattern;

/**
 * Format checks of the user's input.
 */
public class PatternUtil {

	/** Mainland mobile number: 11 digits starting with 1 and 3-9. */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	/** Identity card number: 15 digits, or 17 digits and a check digit or X. */
	private static final Pattern ID_NUMBER = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
	/** Pay password: 6 digits. */
	private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");
	/** Login password: 6 to 18 characters without blanks (as registration allows). */
	private static final Pattern LOGIN_PASSWORD = Pattern.compile("^\\S{6,18}$");

	public static boolean isPhoneNumber(String text) {
		// Null is rejected here and in the other checks instead of throwing.
		return text != null && PHONE.matcher(text).matches();
	}

	public static boolean isIdNumber(String text) {
		// A lower-case x is accepted as the check digit too; the check digit itself is not
		// computed.
		return text != null && ID_NUMBER.matcher(text).matches();
	}

	public static boolean isPayPassword(String text) {
		return text != null && PAY_PASSWORD.matcher(text).matches();
	}

	public static boolean isLoginPassword(String text) {
		// \S excludes every kind of whitespace, so a password containing a space fails.
		return text != null && LOGIN_PASSWORD.matcher(text).matches();
	}
}
