/*
 * Holds an airline code and flight number that may be null; its getters return an empty string in
 * place of null.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentOperatingAirline(
    private val airlineCode: String?,
    private val flightNumber: String?
) {

    constructor() : this(
        airlineCode = "",
        flightNumber = ""
    )

    fun getAirlineCode(): String = airlineCode ?: ""

    fun getFlightNumber(): String = flightNumber ?: ""

}
