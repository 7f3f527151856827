/*
 * Persists the review-prompt state in a named SharedPreferences instance as two day counts and one
 * flag; reads return defaults when a key is absent.
 */
package com.quavalor.common

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class InAppReviewSharedPrefs @Inject constructor(@param:Named("InAppReviewSharedPrefs") private val sharedPrefs: SharedPreferences) {

    /**
     * These strings are the stored key names; changing one orphans values already saved under it.
     */
    private val LAST_RATED_TIME = "last_rated_time"
    private val LAST_LATER_TIME = "last_later_time"
    private val IS_DO_NOT_ASK_AGAIN = "lis_do_not_ask_again"

    /**
     * Count of epoch days; 0 when never set.
     */
    var lastRatedTime: Long
        get() = sharedPrefs.getLong(LAST_RATED_TIME, 0)
        set(timeInDays) = sharedPrefs.edit().putLong(LAST_RATED_TIME, timeInDays).apply()

    /**
     * JvmName keeps the JVM accessors as getIsDoNotAskAgain and setIsDoNotAskAgain instead of the
     * default isDoNotAskAgain pair.
     */
    @get:JvmName("getIsDoNotAskAgain")
    @set:JvmName("setIsDoNotAskAgain")
    var isDoNotAskAgain: Boolean
        get() = sharedPrefs.getBoolean(IS_DO_NOT_ASK_AGAIN, false)
        set(value) = sharedPrefs.edit().putBoolean(IS_DO_NOT_ASK_AGAIN, value).apply()

    /**
     * Defaults to -1 when never set, unlike lastRatedTime.
     */
    var lastLaterTime: Long
        get() = sharedPrefs.getLong(LAST_LATER_TIME, -1)
        set(timeInDays) = sharedPrefs.edit().putLong(LAST_LATER_TIME, timeInDays).apply()

    /**
     * Removes every key in this preferences file, so all three properties fall back to their
     * defaults.
     */
    fun clear() {
        sharedPrefs.edit().clear().apply()
    }
}
