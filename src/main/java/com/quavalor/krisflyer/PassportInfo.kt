package com.quavalor.krisflyer

/**
 * Passport details as the profile keeps them; empty strings when the backend gave none.
 */
data class PassportInfo(
    val passportNumber: String,
    val issuedCountry: String,
    val expiryDate: String
)
