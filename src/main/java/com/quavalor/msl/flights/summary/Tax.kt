/*
 * A single tax line: description, code and amount, held as a BigDecimal so decimal amounts stay
 * exact.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tax(
    val description: String,
    val code: String,
    val amount: BigDecimal
) : Parcelable
