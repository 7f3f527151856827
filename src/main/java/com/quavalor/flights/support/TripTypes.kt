/*
 * Single-letter string codes for the return, one-way and multi trip types.
 */
package com.quavalor.flights.support

object TripTypes {
    const val RETURN = "R"
    const val ONE_WAY = "O"
    const val MULTI = "M"
}
