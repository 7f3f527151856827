package com.quavalor.msl.flights.summary

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

/**
 * The priced trip. The no-argument form, zero amounts in the default currency with no breakdown,
 * stands in when a summary response carries no fare details.
 */
@Parcelize
data class FareDetails(
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val fareAmount: BigDecimal = BigDecimal.ZERO,
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val currency: Currency = Currency(),
    val costBreakdown: List<CostBreakdown> = emptyList()
) : Parcelable
