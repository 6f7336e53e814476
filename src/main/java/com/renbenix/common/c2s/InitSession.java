package com.renbenix.common.c2s;

/**
 * Session set-up request (/app/init): the client's AES key and iv, each wrapped in an RSA block, and
 * the encryption type (1).
 */
public class InitSession {
    /**
     * 1 is the only type the class comment names. The key and iv must be encrypted to match it.
     */
    int encrypt_type;
    String iv;
    String key;

    public void setEncrypt_type(int encrypt_type) {
        this.encrypt_type = encrypt_type;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
