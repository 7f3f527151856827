package com.quavalor.msl.krisflyer.profile

/**
 * addressLine2 is the only field the server may leave out.
 */
data class Address(val addressLine1: String = "",
                   val addressLine2: String? = null,
                   val city: String = "",
                   val state: String = "",
                   val countryCode: String = "",
                   val postalCode: String = "")
