package com.quavalor.msl.krisflyer.profile

/**
 * Each nullable field is read back as an empty string instead of null.
 */
data class PassportInfo(private val passportNumber: String? = "",
                        private val issuedCountry: String? = "",
                        private val expiryDate: String? = "") {

    fun getPassportNumber(): String = passportNumber.orEmpty()

    fun getIssuedCountry(): String = issuedCountry.orEmpty()

    fun getExpiryDate(): String = expiryDate.orEmpty()
}
