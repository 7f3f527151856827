/*
 * Holds passport fields in private nullable properties and exposes each one as a non-null string,
 * giving an empty string when the value is null.
 */
package com.quavalor.msl.krisflyer.profile

import com.google.gson.annotations.SerializedName

data class PassportInfo(@SerializedName("passportNumber") private val passportNumberValue: String? = "",
                        @SerializedName("issuedCountry") private val issuedCountryValue: String? = "",
                        @SerializedName("expiryDate") private val expiryDateValue: String? = "") {

    val passportNumber: String get() = passportNumberValue.orEmpty()

    val issuedCountry: String get() = issuedCountryValue.orEmpty()

    val expiryDate: String get() = expiryDateValue.orEmpty()
}
