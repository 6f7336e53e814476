package com.renbenix.util;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding for CipherUtil's blocks: data is encrypted with the receiver's
 * public key and the hash with the sender's private key. Keys are base64 text (X.509 public,
 * PKCS#8 private); line breaks in the text are ignored. Every method returns null instead of
 * throwing, so a bad key makes the whole block null.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Returns null for text that is not base64 of an X.509 RSA public key.
     */
    public static PublicKey getPublicKey(String key) {
        try {
            byte[] encoded = Base64.decode(key, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (Exception e) {
            return null;
        }
    }

    public static PrivateKey getPrivateKey(String key) {
        try {
            byte[] encoded = Base64.decode(key, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With PKCS#1 v1.5 padding, data can be at most the key size minus 11 bytes. A 2048-bit key
     * takes 245 bytes, and longer data returns null. A 16-byte AES key fits.
     */
    public static byte[] encrypt(Key key, byte[] data) {
        return doFinal(Cipher.ENCRYPT_MODE, key, data);
    }

    /**
     * Decrypting with the sender's public key recovers a hash that the sender's private key
     * encrypted.
     */
    public static byte[] decrypt(Key key, byte[] data) {
        return doFinal(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] doFinal(int mode, Key key, byte[] data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            // A new Cipher each call, because Cipher instances are not thread-safe.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
