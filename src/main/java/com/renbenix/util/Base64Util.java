package com.renbenix.util;

import android.util.Base64;

/**
 * Base64 text of key material, on one line.
 */
public class Base64Util {

    /**
     * NO_WRAP keeps the text on one line, so it can sit in a JSON string without line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
