package com.quavalor.msl.booking.authorize.googlepay

/**
 * Response for google pay authorize in msl.
 */
data class BookingAuthorizeGooglePayResponse(
    val pnr: String,
    val details: AuthorizeDetails
)
