/*
 * Parcelable record pairing a condition type with its value, flagged for partner-airline and
 * mixed-fare cases.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Condition(
    val type: String,
    val value: String,
    val isPartnerAirline: Boolean,
    val isMixedFare: Boolean,
) : Parcelable
