/*
 * Implements InAppReviewStore by passing each read and write straight to InAppReviewSharedPrefs,
 * adding no caching or conversion of its own.
 */
package com.quavalor.common

import javax.inject.Inject

class InAppReviewStoreImpl @Inject constructor(private val inAppReviewSharedPrefs: InAppReviewSharedPrefs) :
        InAppReviewStore {

    /**
     * Values are epoch days, as written by InAppReviewHelper through toEpochDay.
     */
    override var lastRatedTime: Long
        get() = inAppReviewSharedPrefs.lastRatedTime
        set(timeInDays) {
            inAppReviewSharedPrefs.lastRatedTime = timeInDays;
        }

    /**
     * Reads through the accessor renamed with JvmName in InAppReviewSharedPrefs.
     */
    override fun getIsDoNotAskAgain(): Boolean = inAppReviewSharedPrefs.isDoNotAskAgain

    override fun setIsDoNotAskAgain(isDoNotAskAgain: Boolean) {
        inAppReviewSharedPrefs.isDoNotAskAgain = isDoNotAskAgain;
    }

    override var lastLaterTime: Long
        get() = inAppReviewSharedPrefs.lastLaterTime
        set(timeInDays) {
            inAppReviewSharedPrefs.lastLaterTime = timeInDays;
        }

    /**
     * Wipes the whole preferences file, not only these three keys.
     */
    override fun clear() {
        inAppReviewSharedPrefs.clear();
    }

}
