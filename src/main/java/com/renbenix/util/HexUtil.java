package com.renbenix.util;

/**
 * Hex text for the binary blocks that CipherUtil builds.
 */
public class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two digits per byte. */
    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            // The mask drops sign extension. 0xA5 is -91, -91 >> 4 is -6, and -6 & 0x0f is 10,
            // which gives 'A'.
            sb.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Either case is read. Returns null for empty text, an odd length or a non-hex digit.
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        // Null also returns null.
        if (hexStr == null || hexStr.length() < 1 || hexStr.length() % 2 != 0) {
            return null;
        }
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hexStr.charAt(i * 2), 16);
            int low = Character.digit(hexStr.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // "A5" gives 165, which the cast stores as the byte -91.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
