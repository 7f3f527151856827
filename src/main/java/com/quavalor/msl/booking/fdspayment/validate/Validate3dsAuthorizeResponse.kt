/*
 * Holds the 3DS validate reply: getPnr reads a missing pnr as empty, while getDetails throws if
 * details is null.
 */
package com.quavalor.msl.booking.fdspayment.validate

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails

data class Validate3dsAuthorizeResponse(
    private val pnr: String?,
    private val details: AuthorizeDetails?
) {
    fun getPnr(): String = pnr.orEmpty()

    fun getDetails(): AuthorizeDetails = details!!
}
