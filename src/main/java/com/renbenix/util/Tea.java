package com.renbenix.util;

import java.io.UnsupportedEncodingException;

/**
 * TEA (Tiny Encryption Algorithm, 64-bit blocks, 128-bit key, 32 rounds) for the ICE server
 * credentials the SDK keeps in memory and in preferences. Text is UTF-8, padded to whole blocks
 * (PKCS#5 style) and returned as upper-case hex, so even an empty string encrypts to 16 hex
 * digits. Both methods pass null through.
 */
public class Tea {
    /**
     * The TEA schedule constant. decrypt starts sum at DELTA * ROUNDS, which wraps in int
     * arithmetic to the same value as 32 additions here.
     */
    private static final int DELTA = 0x9E3779B9;
    private static final int ROUNDS = 32;
    /**
     * encrypt and decrypt must share this key. Changing it makes values already stored in
     * preferences unreadable, and decrypt then returns null for them.
     */
    private static final int[] KEY = {0x3A6F1C27, 0x5B2E9D44, 0x71C08E13, 0x2D94B6F8};

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        byte[] data;
        try {
            data = plain.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        // pad is always 1 to 8, so there is always at least one pad byte. For example, 5 bytes get
        // 3 bytes of value 3, and 8 bytes get a whole extra block of 8s, 16 bytes in all.
        int pad = 8 - data.length % 8;
        byte[] buf = new byte[data.length + pad];
        System.arraycopy(data, 0, buf, 0, data.length);
        for (int i = data.length; i < buf.length; i++) {
            buf[i] = (byte) pad;
        }
        for (int off = 0; off < buf.length; off += 8) {
            // Blocks are read big-endian, matching writeInt. Both must change together.
            int v0 = readInt(buf, off);
            int v1 = readInt(buf, off + 4);
            int sum = 0;
            // The additions wrap on overflow by design. >>> shifts in zeros, where >> would
            // sign-extend and give other output.
            for (int r = 0; r < ROUNDS; r++) {
                sum += DELTA;
                v0 += ((v1 << 4) + KEY[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + KEY[1]);
                v1 += ((v0 << 4) + KEY[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + KEY[3]);
            }
            writeInt(buf, off, v0);
            writeInt(buf, off + 4, v1);
        }
        return HexUtil.parseByte2HexStr(buf);
    }

    /**
     * Returns null when the text is not the hex of whole blocks or its padding is wrong, so plain
     * text handed in by mistake is not turned into garbage.
     */
    public static String decrypt(String cipher) {
        if (cipher == null) {
            return null;
        }
        byte[] buf = HexUtil.parseHexStr2Byte(cipher);
        // Rejects odd, empty or non-hex text, and lengths that are not whole 8-byte blocks.
        if (buf == null || buf.length == 0 || buf.length % 8 != 0) {
            return null;
        }
        for (int off = 0; off < buf.length; off += 8) {
            int v0 = readInt(buf, off);
            int v1 = readInt(buf, off + 4);
            int sum = DELTA * ROUNDS;
            for (int r = 0; r < ROUNDS; r++) {
                // The steps run in reverse: v1 before v0, and sum is lowered after each round.
                v1 -= ((v0 << 4) + KEY[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + KEY[3]);
                v0 -= ((v1 << 4) + KEY[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + KEY[1]);
                sum -= DELTA;
            }
            writeInt(buf, off, v0);
            writeInt(buf, off + 4, v1);
        }
        // The byte is signed, so values above 127 come out negative and fail the check below.
        int pad = buf[buf.length - 1];
        if (pad < 1 || pad > 8) {
            return null;
        }
        // Every pad byte must equal pad. For example, a block ending in 03 03 03 passes, and 02 03
        // 03 fails.
        for (int i = buf.length - pad; i < buf.length; i++) {
            if (buf[i] != pad) {
                return null;
            }
        }
        try {
            // Malformed UTF-8 becomes replacement characters here, not an exception.
            return new String(buf, 0, buf.length - pad, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    private static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
