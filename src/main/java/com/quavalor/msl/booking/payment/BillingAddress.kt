/*
 * Billing address value in which only city may be null.
 */
package com.quavalor.msl.booking.payment

data class BillingAddress(val addressLine1: String, val addressLine2: String, val country: String, val city: String?, val state: String, val postalCode: String)
