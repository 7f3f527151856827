package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * US APIS data. visaCitizenShip is "CITIZEN", "PR", "VISITING", "TRANSIT" or "NONE"; a permanent
 * resident has prCardDetails, a visitor visitingAddressDetails.
 */
@Parcelize
data class UsApis(val countryOfResidence: String?,
                  val visaCitizenShip: String?,
                  val redressNumber: String?,
                  val knownTravellerNumber: String?,
                  val visitingAddressDetails: UsApisAddressInfo?,
                  val prCardDetails: PrCardDetails?) : Parcelable
