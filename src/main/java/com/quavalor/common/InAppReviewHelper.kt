/*
 * Decides whether an in-app review prompt may be shown, from an opt-out flag and the epoch days of
 * the last "later" and "rated" answers held in an InAppReviewStore; the setters record those
 * answers as epoch days for later checks.
 */
package com.quavalor.common

import org.threeten.bp.LocalDate
import javax.inject.Inject

class InAppReviewHelper @Inject constructor(val inAppReviewStore: InAppReviewStore) {

    private val RATE_MAX_MONTHS: Long = 4
    private val LATER_MAX_MONTHS: Long = 6

    /**
     * An opt-out blocks outright; otherwise a "later" answer blocks for six months and a rating
     * blocks for four. Because isAfter is strict, the prompt is allowed again on the exact day the
     * window ends.
     */
    fun isInAppReviewAllowed(currentDate: LocalDate): Boolean {
        val isDoNotAskAgain = inAppReviewStore.getIsDoNotAskAgain()
        val laterTime = LocalDate.ofEpochDay(inAppReviewStore.lastLaterTime)
        val rateTime = LocalDate.ofEpochDay(inAppReviewStore.lastRatedTime)

        if (isDoNotAskAgain) {
            return false
        }

        // With nothing stored, the store defaults yield days -1 and 0, so both windows lie far in
        // the past and pass.
        if (laterTime.plusMonths(LATER_MAX_MONTHS).isAfter(currentDate)) {
            return false
        }

        return !(rateTime.plusMonths(RATE_MAX_MONTHS).isAfter(currentDate))
    }

    fun setDoNotAskAgain(isDoNotAskAgain: Boolean) {
        inAppReviewStore.setIsDoNotAskAgain(isDoNotAskAgain)
    }

    fun setRateNowTime(rateNowTime: LocalDate) {
        inAppReviewStore.lastRatedTime = rateNowTime.toEpochDay()
    }

    fun setLaterTime(laterTime: LocalDate) {
        inAppReviewStore.lastLaterTime = laterTime.toEpochDay()
    }
}
