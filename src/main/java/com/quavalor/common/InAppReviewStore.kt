package com.quavalor.common

/**
 * Storage contract for the review-prompt timestamps and opt-out flag.
 */
interface InAppReviewStore {

    var lastRatedTime: Long

    fun getIsDoNotAskAgain(): Boolean

    fun setIsDoNotAskAgain(isDoNotAskAgain: Boolean)

    var lastLaterTime: Long

    fun clear()
}
