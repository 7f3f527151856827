package com.quavalor.googlepay

/**
 * What the booking needs from a Google Pay payment: the encrypted card token, the cardholder and
 * the billing address.
 */
data class GooglePayDataResponse(
    val encryptedPaymentData: String,
    val nameOnCard: String,
    val billingAddress: BillingAddress
) {
    data class BillingAddress(
        val address1: String,
        val address2: String,
        val countryCode: String,
        val locality: String,
        val administrativeArea: String,
        val postalCode: String
    )
}
