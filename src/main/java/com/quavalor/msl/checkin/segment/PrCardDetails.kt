package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A US permanent resident card (or the other documents of PrCardType).
 */
@Parcelize
data class PrCardDetails(val type: String?,
                         val documentNumber: String?,
                         val issuingCountryCode: String?,
                         val expiryDate: String?) : Parcelable
