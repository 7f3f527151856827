package com.quavalor.msl.fareconditions.full

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The full conditions of one flight, shown one page per flight.
 */
@Parcelize
data class FullFareCondition(
    val originAirportCode: String,
    val originCityName: String,
    val destinationAirportCode: String,
    val destinationCityName: String,
    val conditions: List<Condition>
) : Parcelable
