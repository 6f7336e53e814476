package com.renbenix.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Turns the screen on when a message arrives on a terminal.
 */
public class WakeLockMgr {
    private static final long DEFAULT_ON_MILLIS = 10 * 1000;
    private static WakeLockMgr inst = null;
    private final PowerManager.WakeLock wakeLock;

    /**
     * Screen wake locks are deprecated, but they are what turns the screen on.
     */
    @SuppressWarnings("deprecation")
    private WakeLockMgr(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "qmsdk:showScreen");
        // Without reference counting, repeated acquires do not stack, and the timeout alone ends
        // the lock.
        wakeLock.setReferenceCounted(false);
    }

    public static synchronized WakeLockMgr getInst(Context context) {
        if (inst == null) {
            inst = new WakeLockMgr(context);
        }
        return inst;
    }

    /**
     * Wakes the screen and keeps it on for the given milliseconds; 0 or less keeps it on for 10
     * seconds. A new call restarts the time.
     */
    public void showScreen(int millis) {
        // The int is widened to long. The timed acquire releases itself, so no release call is
        // needed.
        wakeLock.acquire(millis > 0 ? millis : DEFAULT_ON_MILLIS);
    }
}
