/*
 * Immutable postal address, made Parcelable by the code that @Parcelize generates.
 */
package com.quavalor.krisflyer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Address(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val countryCode: String,
    val postalCode: String
) : Parcelable
