package com.example.tz_blutooth.ble;

/**
 * Converts between the bytes of a GATT value and the hex text the parsers work on.
 */
public class DataUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two characters per byte, no separators: {0x68, 0xA1} gives "68A1".
     */
    public static String getStringByBytes(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The & 0x0F drops the sign bits: 0xA1 is -95 as a byte, (b >> 4) & 0x0F gives 10, so
            // 'A'.
            hex.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return hex.toString();
    }

    /**
     * Hex text of either case to bytes, two characters per byte. Commands built with
     * Integer.toHexString can have an odd length; the last single character then makes the last
     * byte on its own ("8300015" gives 83 00 01 05).
     */
    public static byte[] getBytesByString(String hex) {
        int len = hex.length();
        // Rounds up for an odd length: 7 characters give 4 bytes.
        byte[] bytes = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            // A non-hex character throws NumberFormatException.
            bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, Math.min(i + 2, len)), 16);
        }
        return bytes;
    }
}
