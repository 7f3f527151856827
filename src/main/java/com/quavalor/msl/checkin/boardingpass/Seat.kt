/*
 * Parcelable seat selection with deck info; either value may be null.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Seat(val seatDeckInfo: String?,
                val seatSelected: String?): Parcelable
