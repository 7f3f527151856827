/*
 * Holds one flight segment as parcelable data: carrier code, flight number and its legs.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SegmentModel(val carrierCode: String,
                        val flightNumber: String,
                        val legs: List<LegModel>) : Parcelable
