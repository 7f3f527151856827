/*
 * Immutable value holding a five-part postal address with value equality.
 */
package com.quavalor.msl.booking.payment

data class Address(
        val addressLine1: String,
        val addressLine2: String,
        val city: String,
        val state: String,
        val postalCode: String
)
