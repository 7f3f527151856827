/*
 * Holds an airport code and terminal that may be null; its getters return an empty string in place
 * of null.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentOrigin(
    private val airportCode: String?,
    private val airportTerminal: String?
) {

    constructor() : this(
        airportCode = "",
        airportTerminal = ""
    )

    fun getAirportCode(): String = airportCode ?: ""

    fun getAirportTerminal(): String = airportTerminal ?: ""

}
