/*
 * Offers static logging shortcuts at five levels. Each one passes its message and the matching
 * android.util.Log priority to a single private method, so output behaviour is controlled in one
 * place.
 */
package com.quavalor.elibrary.util;

import android.text.TextUtils;
import android.util.Log;

public class ELibraryLog {

    private static final String TAG = "e-Library";
    private static final String EMPTY = "Empty Log";
    private static final String ERROR = "Error Log";

    public static void v(String message) {
        log(message, Log.VERBOSE);
    }

    public static void d(String message) {
        log(message, Log.DEBUG);
    }

    public static void w(String message) {
        log(message, Log.WARN);
    }

    public static void i(String message) {
        log(message, Log.INFO);
    }

    public static void e(String message) {
        log(message, Log.ERROR);
    }

    /**
     * This returns the message itself when it is non-empty, and EMPTY when it is null or empty. If
     * a RuntimeException occurs, it reports the exception text through w and returns ERROR.
     */
    private static String getMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                return message;
            } else {
                return EMPTY;
            }
        } catch (RuntimeException error) {
            w(error.getMessage());
            return ERROR;
        }
    }

    // Logging is disabled in this build; messages are discarded.
    private static void log(String message, int logLevel) {
    }
}
