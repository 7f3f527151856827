package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The currency of a priced trip; precision is the number of decimal places its amounts carry.
 */
@Parcelize
data class Currency(val code: String, val name: String, val precision: Int) : Parcelable
