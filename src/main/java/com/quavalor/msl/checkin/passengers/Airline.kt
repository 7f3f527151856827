/*
 * Holds an airline code and flight number, either given directly or copied from a
 * FlightSegmentAirline; its getters return an empty string for null.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirline

data class Airline(
    private val airlineCode: String?,
    private val flightNumber: String?
) {
    /**
     * Nulls in the source are kept as they are, and only the getters replace them.
     */
    constructor(airline: FlightSegmentAirline) : this(
        airlineCode = airline.airlineCode,
        flightNumber = airline.flightNumber
    )

    constructor() : this(
        airlineCode = "",
        flightNumber = ""
    )

    fun getAirlineCode(): String = airlineCode ?: ""

    fun getFlightNumber(): String = flightNumber ?: ""
}
