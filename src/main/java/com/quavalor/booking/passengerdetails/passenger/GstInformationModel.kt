package com.quavalor.booking.passengerdetails.passenger

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * GST (Indian goods and services tax) details of an adult passenger's business, as entered in the
 * GST widget.
 */
@Parcelize
data class GstInformationModel(
    val registrationNumber: String?,
    val businessName: String?,
    val businessEmail: String?,
    val countryCode: String?,
    val areaCode: String?,
    val phoneNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val cityTown: String?,
    val stateProvince: String?,
    val postalCode: String?
) : Parcelable
