/*
 * Parcelable price record per traveller type, holding fare and total amounts as BigDecimal
 * alongside a list of Tax entries.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CostBreakdown(
    val travellerType: String,
    val gbMinor: Boolean,
    val fareAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val taxList: List<Tax>
) : Parcelable
