package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Where a visitor stays in the United States.
 */
@Parcelize
data class UsApisAddressInfo(val address: String?,
                             val cityName: String?,
                             val countryName: String?,
                             val stateName: String?,
                             val stateCode: String?,
                             val zipCode: String?) : Parcelable
