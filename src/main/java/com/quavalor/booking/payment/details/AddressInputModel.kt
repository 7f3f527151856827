/*
 * Holds billing address input whose fields may be null.
 */
package com.quavalor.booking.payment.details

data class AddressInputModel(
        private val line1: String?,
        private val line2: String?,
        private val city: String?,
        private val state: String?,
        private val countryCode: String?,
        private val postalCode: String?
) {
    /**
     * Each getter maps a null field to an empty string, so callers never see null; the raw fields
     * stay private.
     */
    fun getLine1() = line1
            ?: ""

    fun getLine2() = line2
            ?: ""

    fun getCity() = city
            ?: ""

    fun getState() = state
            ?: ""

    fun getCountryCode() = countryCode
            ?: ""

    fun getPostalCode() = postalCode
            ?: ""
}
