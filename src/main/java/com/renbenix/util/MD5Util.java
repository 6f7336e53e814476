package com.renbenix.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for the integrity hash inside CipherUtil's blocks.
 */
public class MD5Util {

    /** The 16-byte digest, or null for null input. */
    public static byte[] MD5(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
