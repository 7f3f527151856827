/*
 * Pairs a nullable booking reference with a non-null passenger list.
 */
package com.quavalor.msl.checkin.boardingpass

data class CheckInBoardingPassRequest(
    val bookingRef: String?,
    val passengers: List<Passenger>
)
