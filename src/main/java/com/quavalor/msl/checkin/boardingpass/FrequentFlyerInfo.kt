/*
 * Parcelable frequent flyer details; all three fields are nullable, so readers must handle missing
 * values.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(val airlineCode: String?, val tier: String?, val membershipNumber: String?): Parcelable
