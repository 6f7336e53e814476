/*
 * Works out which device ROM the app is running on by loading checker classes by name and calling
 * a boolean method on each with a Context. detectRomType tries four checkers in a fixed priority
 * order and maps the first that matches to a code from 1 to 4, or 0 if none match; isRomSupported
 * asks a separate checker. Every checker call goes through invokeStaticCheck, and any failure to
 * load or call a checker is logged and counted as false.
 */
package cn.jpush.im.android.image;

import android.content.Context;

import java.lang.reflect.Method;

public final class RomDetector {

    // string table, XOR-decoded once when the class is loaded
    private static final String[] STRINGS;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", ""
        };
        int[] key = {20, 84, 119, 125, 69};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                chars[position] = (char) (key[position % key.length] ^ chars[position]);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    /**
     * The first checker that matches wins, in the order three, four, two, five; for example, if
     * both three and four match, the result is 1. A null context returns 0 without trying any
     * checker.
     */
    public static byte detectRomType(Context context) {
        if (context == null) {
            Logger.error(TAG, STRINGS[4]);
            return 0;
        }

        byte type = 0;
        if (checkRomThree(context)) {
            type = 1;
        } else if (checkRomFour(context)) {
            type = 2;
        } else if (checkRomTwo(context)) {
            type = 3;
        } else if (checkRomFive(context)) {
            type = 4;
        }

        Logger.info(TAG, STRINGS[3] + type);

        return type;
    }

    /**
     * Looks up the method only among the checker class's own declared methods, with a single
     * Context parameter. It creates a new instance with the no-argument constructor and calls the
     * method on it, then unboxes the result to boolean, so a null result throws.
     */
    private static boolean invokeStaticCheck(Class<?> checker, Context context) throws Throwable {
        Method method = checker.getDeclaredMethod(STATIC_CHECK_METHOD_NAME, Context.class);
        return (boolean) method.invoke(checker.newInstance(), context);
    }

    /**
     * Only one checker decides support; a null context gives false before any class is loaded.
     */
    public static boolean isRomSupported(Context context) {
        if (context == null) {
            Logger.error(TAG, STRINGS[4]);
            return false;
        }

        return checkRomOne(context);
    }

    private static boolean checkRomOne(Context context) {
        boolean supported = false;
        // Catching Throwable turns a missing class, a missing method, a failed constructor or a
        // checker error into false.
        try {
            Class<?> checkerRom1 = Class.forName(STRINGS[6]);
            supported = invokeStaticCheck(checkerRom1, context);
        } catch (Throwable throwable) {
            Logger.severe(TAG, throwable.getMessage());
        }

        return supported;
    }

    private static boolean checkRomTwo(Context context) {
        boolean supported = false;
        try {
            Class<?> checkerRom2 = Class.forName(STRINGS[8]);
            supported = invokeStaticCheck(checkerRom2, context);
        } catch (Throwable throwable) {
            Logger.severe(TAG, throwable.getMessage());
        }

        return supported;
    }

    private static boolean checkRomThree(Context context) {
        boolean supported = false;
        try {
            Class<?> checkerRom3 = Class.forName(STRINGS[0]);
            supported = invokeStaticCheck(checkerRom3, context);
        } catch (Throwable throwable) {
            Logger.severe(TAG, throwable.getMessage());
        }

        return supported;
    }

    private static boolean checkRomFour(Context context) {
        boolean supported = false;
        try {
            Class<?> checkerRom4 = Class.forName(STRINGS[7]);
            supported = invokeStaticCheck(checkerRom4, context);
        } catch (Throwable throwable) {
            Logger.severe(TAG, throwable.getMessage());
        }

        return supported;
    }

    private static boolean checkRomFive(Context context) {
        boolean supported = false;
        try {
            Class<?> checkerRom5 = Class.forName(STRINGS[5]);
            supported = invokeStaticCheck(checkerRom5, context);
        } catch (Throwable throwable) {
            Logger.severe(TAG, throwable.getMessage());
        }

        return supported;
    }

    /**
     * Both constants follow the static block, so they read the already-filled STRINGS.
     */
    private static final String TAG = STRINGS[1];
    private static final String STATIC_CHECK_METHOD_NAME = STRINGS[2];

}
