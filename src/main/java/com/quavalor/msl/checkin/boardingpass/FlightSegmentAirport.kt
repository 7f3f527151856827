/*
 * Airport of a flight segment; @Parcelize generates the Parcelable code from the four nullable
 * constructor properties.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirport (val airportCode: String?,
                                 val airportName: String?,
                                 val airportTerminal: String?,
                                 val cityName: String?): Parcelable
