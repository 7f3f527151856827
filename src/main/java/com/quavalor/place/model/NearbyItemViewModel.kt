/*
 * @Parcelize makes these three strings Parcelable, so one item can travel inside a Bundle or
 * Intent.
 */
package com.quavalor.place.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NearbyItemViewModel(
    val placeName: String, val placeDestination: String,
    val imageUrl: String
) : Parcelable
