package com.quavalor.msl.fareconditions.full

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * key names the condition (e.g. "FARE_FAMILY", whose value is a fare family code).
 */
@Parcelize
data class Condition(
    val key: String,
    val value: String,
    val description: String?
) : Parcelable
