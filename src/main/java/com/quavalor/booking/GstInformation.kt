package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Indian GST registration a passenger books under.
 */
@Parcelize
data class GstInformation(val registrationNumber: String?,
                          val businessName: String?,
                          val businessEmail: String?,
                          val countryCode: String?,
                          val areaCode: String?,
                          val phoneNumber: String?,
                          val addressLine1: String?,
                          val addressLine2: String?,
                          val cityTown: String?,
                          val stateProvince: String?,
                          val postalCode: String?) : Parcelable
