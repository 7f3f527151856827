/*
 * Holds an airport's code, terminal and city name, either given directly or copied field by field
 * from a FlightSegmentAirport.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirport

/**
 * The fields are public and have no getters that supply defaults, so readers get null rather than
 * an empty string.
 */
data class Airport(
    val airportCode: String?,
    val airportTerminal: String?,
    val cityName: String?
) {
    constructor(airport: FlightSegmentAirport) : this(
        airportCode = airport.airportCode,
        airportTerminal = airport.airportTerminal,
        cityName = airport.cityName
    )
}
