package com.renbenix.common.c2s;

/**
 * Envelope of every server reply: retCode (1 success, 3 not logged in, 4 no such user, ...) and the
 * data, an AES block to decrypt with the session key.
 */
public class Result {
    int retCode;
    /**
     * This is encrypted text, not JSON. Decrypt it with the session key before handing it to
     * JsonUtils.jsonToBean.
     */
    String data;

    /**
     * Only 1 means success. Check it before reading data.
     */
    public int getRetCode() {
        return retCode;
    }

    public String getData() {
        return data;
    }
}
