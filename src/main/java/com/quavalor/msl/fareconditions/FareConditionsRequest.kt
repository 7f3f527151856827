package com.quavalor.msl.fareconditions

/**
 * Asks for the conditions of each fare family offered on one origin-destination pair.
 */
data class FareConditionsRequest(
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String,
    val fareFamilies: List<FareFamily>
)
