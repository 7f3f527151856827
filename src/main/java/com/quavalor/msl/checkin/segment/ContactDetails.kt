/*
 * Parcelable phone and email details whose getters never return null, mapping any null field to an
 * empty string.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactDetails(private val countryCode: String? = "",
                          private val areaCode: String? = "",
                          private val phoneNumber: String? = "",
                          private val emailAddress: String? = "",
                          private val phoneNumberType: String? = "M") : Parcelable {
    fun getCountryCode(): String = countryCode ?: ""

    fun getAreaCode(): String = areaCode ?: ""

    fun getPhoneNumber(): String = phoneNumber ?: ""

    fun getEmailAddress(): String = emailAddress ?: ""

    /**
     * The type defaults to "M" when omitted, but an explicit null still reads back as an empty
     * string.
     */
    fun getPhoneNumberType(): String = phoneNumberType ?: ""
}
