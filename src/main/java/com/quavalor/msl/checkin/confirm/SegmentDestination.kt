/*
 * Holds a destination airport code and terminal; the getters turn null into an empty string, and
 * the no-argument constructor sets both to empty strings.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentDestination(private val airportCode: String?, private val airportTerminal: String?) {
    @Suppress("Detekt.EmptyFunctionBlock")
    constructor() : this("", "")

    fun getAirportCode(): String =
            airportCode ?: ""

    fun getAirportTerminal(): String =
            airportTerminal ?: ""
}
