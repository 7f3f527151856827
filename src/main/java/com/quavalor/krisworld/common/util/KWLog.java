/*
 * Static helpers that write info, debug and error messages under the one TAG.
 */
package com.quavalor.krisworld.common.util;

import android.util.Log;

/**
 * Log of the KrisWorld screens, under one tag.
 */
public final class KWLog {

    private static final String TAG = "KrisWorld";

    private KWLog() {
    }

    public static void i(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
