package com.renbenix.util;

/**
 * Flags travel as numbers in remote settings (1 on, 0 off) and are kept as booleans locally.
 */
public class NumberUtil {

    /** Any non-zero number counts as on. */
    public static boolean numberToBoolean(int number) {
        return number != 0;
    }

    /**
     * The result is only ever 1 or 0, so a round trip turns 2 into true and then 1.
     */
    public static int booleanToNumber(boolean b) {
        return b ? 1 : 0;
    }
}
