package com.quavalor.msl.airport

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One airport of a category list. origin / destination tell whether it may be picked on that side;
 * excludedDestinations holds the airport codes it has no route to.
 */
@Parcelize
data class Airport(
    val airportCode: String,
    val airportName: String,
    val cityName: String,
    val countryName: String,
    val countryCode: String,
    val origin: Boolean,
    val destination: Boolean,
    val excludedDestinations: List<String>
) : Parcelable
