/*
 * Origin or destination of a segment: airport code, terminal and city name, each nullable,
 * parcelled with FlightSegment.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirport(val airportCode: String?,
                                val airportTerminal: String?,
                                val cityName: String?) : Parcelable
