/*
 * Holds the result of a confirm call, which is a single code string.
 */
package com.quavalor.msl.checkin.confirm

data class CheckInConfirmResponse(
        val code: String
)
