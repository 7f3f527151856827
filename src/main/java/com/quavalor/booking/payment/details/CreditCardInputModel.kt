/*
 * Holds entered card data together with its billing address.
 */
package com.quavalor.booking.payment.details

data class CreditCardInputModel(
        val cardNumber: String,
        val name: String,
        val expiryDate: String,
        val cvv: String,
        val billingAddress: AddressInputModel
)
