/*
 * Holds a pnr and AuthorizeDetails, both required non-null and exposed directly.
 */
package com.quavalor.msl.booking.fdspayment.fdsauthorize

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails

data class BookingPaymentFdsAuthorizeResponse(
    val pnr: String,
    val details: AuthorizeDetails
)
