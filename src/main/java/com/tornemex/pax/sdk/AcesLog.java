/*
 * Writes SDK log lines under one tag, each prefixed with the source class's simple name. Debug and
 * info depend on the verbose flag of the shared instance, while warn and error always print.
 */
package com.tornemex.pax.sdk;

import android.util.Log;

/**
 * SDK log. Debug and info lines are written only when the application set up the SDK as verbose.
 */
class AcesLog {

    private static final String TAG = "APX";

    /**
     * Not final and false by default, so debug and info stay silent until something sets this flag
     * on the instance in use.
     */
    boolean verbose;

    static final class Singleton extends AcesLog {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }

    final void debug(final Class<?> source, final String format, final Object... args) {
        if (verbose) {
            // With no arguments the format is printed as is, so a message with a literal % sign,
            // such as "50% done", never goes through String.format.
            Log.d(TAG, source.getSimpleName() + ": " + (args.length == 0 ? format : String.format(format, args)));
        }
    }

    final void info(final Class<?> source, final String message) {
        if (verbose) {
            Log.i(TAG, source.getSimpleName() + ": " + message);
        }
    }

    final void warn(final Class<?> source, final String message) {
        Log.w(TAG, source.getSimpleName() + ": " + message);
    }

    final void error(final Class<?> source, final String message) {
        Log.e(TAG, source.getSimpleName() + ": " + message);
    }
}
