/*
 * A phone contact with type, country code, area code and number, all nullable and Parcelable
 * through @Parcelize.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactDetails(val type: String?,
                          val countryCode: String?,
                          val areaCode: String?,
                          val phoneNumber: String?) : Parcelable
