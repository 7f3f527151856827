package com.quavalor.krisworld.thales.common.util.helper;

import android.util.Log;

/**
 * Log of the Thales screens, under one tag.
 */
public final class TLog {

    private static final String TAG = "Thales";

    private TLog() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void wtf(String message) {
        // Reports on the debug level: these are traces, not failures.
        Log.d(TAG, String.valueOf(message));
    }
}
