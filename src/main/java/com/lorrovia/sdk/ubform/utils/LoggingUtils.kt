/*
 * Sends the SDK's internal errors to Logcat at error level, all under one tag.
 */
package com.lorrovia.sdk.ubform.utils

import android.util.Log

/**
 * The form SDK's log.
 */
object LoggingUtils {

    private const val TAG = "UbForm"

    @JvmStatic
    fun logErrorInternal(message: String) {
        Log.e(TAG, message)
    }
}
