// Stand-in for Crashlytics: no crash-report service here, so the breadcrumbs go to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void setUserName(String name) {
        Log.d(TAG, "user " + name);
    }
}
