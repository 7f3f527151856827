/*
 * Operating or marketing airline of a segment, parcelled with its FlightSegment; both fields
 * nullable.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirline(val airlineCode: String?,
                                val flightNumber: String?) : Parcelable
