package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Boarding time, group, gate and seat printed on a boarding pass. Every field is nullable.
 */
@Parcelize
data class BoardingDetails(val boardingTime: String?,
                           val boardingGroup: Int?,
                           val boardingGate: String?,
                           val seat: Seat?,
                           val isTsaPrecheck: Boolean?) : Parcelable
