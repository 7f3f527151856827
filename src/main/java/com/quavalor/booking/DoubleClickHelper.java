/*
 * Rejects repeat clicks within one second, using a single static timestamp shared by every caller.
 */
package com.quavalor.booking;

import android.os.SystemClock;

public class DoubleClickHelper {
    private static long mLastClickTime;

    private DoubleClickHelper() {
    }

    public static boolean isDoubleClicked() {
        // A rejected click leaves the timestamp unchanged. For clicks at t, t+600 ms and t+1100
        // ms, the second is rejected and the third accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }
}
