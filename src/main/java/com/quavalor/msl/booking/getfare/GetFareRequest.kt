package com.quavalor.msl.booking.getfare

import com.quavalor.msl.common.CslSession

/**
 * Prices the chosen flights for the passengers as entered, one TravellerDetail per passenger.
 */
data class GetFareRequest(
    val cslSession: CslSession,
    val fareType: Int,
    val flightIds: List<Int>,
    val travellerDetails: List<TravellerDetail>
) {
    data class TravellerDetail(
        val type: String,
        val gbMinor: Boolean,
        val travellerID: String,
        val hasInfant: Boolean
    )
}
