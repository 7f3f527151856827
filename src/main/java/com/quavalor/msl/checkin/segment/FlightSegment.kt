package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One flight of a booking as check-in sees it, with its passengers. Parcelable because the
 * passenger details screen receives it in its Intent. passengers is a var: the summary replaces
 * it with the checked-in or not-checked-in subset.
 */
@Parcelize
data class FlightSegment(val origin: FlightSegmentAirport,
                         val destination: FlightSegmentAirport,
                         val operatingAirline: FlightSegmentAirline,
                         val marketingAirline: FlightSegmentAirline?,
                         val departureDateTime: String?,
                         val arrivalDateTime: String?,
                         val cabinClassCode: String?,
                         val stopOver: Boolean?,
                         var passengers: List<FlightSegmentPassenger>?) : Parcelable
