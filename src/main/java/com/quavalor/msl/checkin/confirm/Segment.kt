/*
 * Models a segment of a confirm request. Every field accepts null, but every getter returns a
 * non-null value: a blank object, an empty string or an empty list.
 */
package com.quavalor.msl.checkin.confirm

/**
 * The fields are private, so callers read them through the getters below. For example, a null
 * departureDateTime reads back as an empty string.
 */
data class Segment(private val origin: SegmentOrigin?,
                   private val destination: SegmentDestination?,
                   private val operatingAirline: SegmentOperatingAirline?,
                   private val departureDateTime: String?,
                   private val arrivalDateTime: String?,
                   private val passengers: List<SegmentPassenger>?) {

    fun getOrigin(): SegmentOrigin =
            origin ?: SegmentOrigin()

    fun getDestination(): SegmentDestination =
            destination ?: SegmentDestination()

    fun getOperatingAirline(): SegmentOperatingAirline =
            operatingAirline ?: SegmentOperatingAirline()

    fun getDepartureDateTime(): String =
            departureDateTime ?: ""

    fun getArrivalDateTime(): String =
            arrivalDateTime ?: ""

    fun getPassengers(): List<SegmentPassenger> =
            passengers ?: emptyList()
}
