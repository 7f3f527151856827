/*
 * Parcelable operating carrier and flight number; its fields are var, so they can change after the
 * object is created.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperatingAirline(var airlineCode: String?,
                            var airlineName: String?,
                            var flightNumber: String?): Parcelable
