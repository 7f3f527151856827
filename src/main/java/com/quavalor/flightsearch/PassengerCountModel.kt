/*
 * Mutable, Parcelable passenger counts for a flight search.
 */
package com.quavalor.flightsearch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PassengerCountModel(
    var adultCount: Int,
    var childCount: Int,
    var infantCount: Int
) : Parcelable {

    /**
     * Sums all three counts, e.g. 2 adults, 1 child, 1 infant gives 4.
     */
    fun getTotalCount(): Int {
        return adultCount + childCount + infantCount
    }
}
