package com.pridarix.customer.util;

import java.security.MessageDigest;

/**
 * MD5 of passwords and verify codes as the server stores them.
 */
public class MD5Util {

	/** The MD5 digest of the UTF-8 bytes of text, as 32 lower-case hex digits. */
	public static String md5Encode(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder(32);
		for (byte b : digest) {
			// & 0xff reads the byte as unsigned, 0 to 255.
			int v = b & 0xff;
			// toHexString drops leading zeros, so 0x0a needs the added '0' to give "0a" and keep
			// 32 digits.
			if (v < 16) {
				sb.append('0');
			}
			sb.append(Integer.toHexString(v));
		}
		return sb.toString();
	}
}
