/*
 * Wraps a segment reply whose fields may be null; the getters turn a missing list into an empty
 * one and a missing flag into false.
 */
package com.quavalor.msl.checkin.segment

data class CheckInSegmentResponse(private val southAfricaMinorTC: Boolean?,
                                  private val segments: List<FlightSegment>?) {
    fun getSegments(): List<FlightSegment> {
        return segments ?: listOf()
    }

    fun isSouthAfricaTc(): Boolean {
        return southAfricaMinorTC ?: false
    }
}
