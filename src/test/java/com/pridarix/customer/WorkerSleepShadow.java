package com.pridarix.customer;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Test host: SystemClock.sleep on a worker thread really waits, as on a device. Robolectric only
 * moves its clock on, so the home pages' banner threads (a sleep and a message in an endless loop)
 * would flood the main looper. On the main thread the clock still just moves on.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class WorkerSleepShadow extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        // The main thread must not block, so there the paused clock only moves on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // SystemClock.sleep keeps the interrupt for the caller to see.
            Thread.currentThread().interrupt();
        }
    }
}
