/*
 * One chosen flight's fare family and selling class, with its endpoints given as airport and
 * country codes.
 */
package com.quavalor.msl.fareconditions.full

import com.quavalor.flights.support.FareFamilyCode

data class FlightDetail(
    @get:FareFamilyCode val fareFamilyCode: String,
    val sellingClass: String,
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String
)
