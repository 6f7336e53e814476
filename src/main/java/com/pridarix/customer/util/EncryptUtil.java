package com.pridarix.customer.util;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON that the health, work-order and service-card requests send as their "json"
 * parameter. The server decrypts it with the same cipher and key:
 * <ul>
 * <li>AES-128 in CBC mode with PKCS#5 padding ("AES/CBC/PKCS5Padding");</li>
 * <li>key = the 16 UTF-8 bytes of {@link #KEY}, IV = the 16 UTF-8 bytes of {@link #IV};</li>
 * <li>plain text in UTF-8; the cipher text is sent as upper-case hex, which stays intact in a
 * query string or form body without URL encoding.</li>
 * </ul>
 */
public class EncryptUtil {

	/**
	 * Must stay 16 ASCII characters, because 16 bytes select AES-128; any change must also be made
	 * on the server.
	 */
	public static final String KEY = "yyqCustomerKey16";
	/**
	 * CBC needs an IV of exactly one 16-byte block; this must also match the server.
	 */
	public static final String IV = "yyqCustomerIv016";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String EnAES(String plain) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"),
				new IvParameterSpec(IV.getBytes(UTF_8)));
		// Padding always adds bytes up to a full 16-byte block, e.g. 20 bytes of plain text give
		// 32 bytes, or 64 hex characters.
		byte[] encrypted = cipher.doFinal(plain.getBytes(UTF_8));
		char[] out = new char[encrypted.length * 2];
		for (int i = 0; i < encrypted.length; i++) {
			// High nibble first. The & 0x0f drops the sign bits that shifting a negative byte
			// brings in.
			out[i * 2] = HEX[(encrypted[i] >> 4) & 0x0f];
			out[i * 2 + 1] = HEX[encrypted[i] & 0x0f];
		}
		return new String(out);
	}
}
