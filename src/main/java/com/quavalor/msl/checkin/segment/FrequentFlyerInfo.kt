/*
 * Airline code and membership number of a segment passenger, parcelled inside
 * FlightSegmentPassenger; both nullable.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(val airlineCode: String?,
                             val membershipNumber: String?) : Parcelable
