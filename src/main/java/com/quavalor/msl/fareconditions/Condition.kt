package com.quavalor.msl.fareconditions

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One condition of a fare family, e.g. type "CANCELLATION" with value "Fee applies".
 */
@Parcelize
data class Condition(
    val type: String,
    val value: String
) : Parcelable
