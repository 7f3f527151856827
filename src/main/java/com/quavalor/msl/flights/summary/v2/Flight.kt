/*
 * Identifies one flight by id, with its fare family code and selling class.
 */
package com.quavalor.msl.flights.summary.v2

import com.quavalor.flights.support.FareFamilyCode

data class Flight(
    val flightId: Int,
    @get:FareFamilyCode val fareFamilyCode: String,
    val sellingClass: String
)
