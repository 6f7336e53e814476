package com.renbenix.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CBC mode with PKCS#5 padding, for the session key the client sends to the server at
 * /app/init. Keys and ivs are random and handled as hex text.
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom random = new SecureRandom();

    /** A new random 128-bit key as 32 hex digits. */
    public static String generateKey() {
        return randomHex(16);
    }

    /** A new random 16-byte iv as 32 hex digits. */
    public static String generateIV() {
        return randomHex(16);
    }

    /** Returns null when key, iv or data are missing or unusable. */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    /** Returns null when the data is not a valid encryption under this key and iv. */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        return doFinal(Cipher.DECRYPT_MODE, data, key, iv);
    }

    /**
     * The key length picks the AES variant: 16 bytes gives AES-128. Any length other than 16, 24
     * or 32 bytes fails here and returns null.
     */
    private static byte[] doFinal(int mode, byte[] data, byte[] key, byte[] iv) {
        // Any null argument makes the result null, and so does a cipher failure such as wrong
        // padding on decrypt.
        if (data == null || key == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * bytes is the length before hex coding, so the text is twice as long.
     */
    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexUtil.parseByte2HexStr(b);
    }
}
