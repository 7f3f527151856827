/*
 * Models each outcome of an FDS authorization as one sealed type, so a when expression over it
 * must cover all six cases; Success keeps the booking reference, details and request, while each
 * failure carries only its own fields.
 */
package com.quavalor.booking.payment.fdsauthorize

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest

sealed class FdsAuthorizationResult {
    data class Success(
        val bookingReference: String,
        val details: AuthorizeDetails,
        val request: BaseBookingPaymentFdsAuthorizeRequest
    ) : FdsAuthorizationResult()

    data class Accept3dsRequiredFailure(
        val orderInfo: String,
        val htmlContent: String
    ) : FdsAuthorizationResult()

    /**
     * Has the same fields as Accept3dsRequiredFailure, so only the type tells the two apart.
     */
    data class Challenge3dsRequiredFailure(
        val orderInfo: String,
        val htmlContent: String
    ) : FdsAuthorizationResult()

    data class SessionTimeoutFailure(
        val errorCode: String
    ) : FdsAuthorizationResult()

    data class ChallengeCardFailure(
        val orderInfo: String
    ) : FdsAuthorizationResult()

    class GenericFailure : FdsAuthorizationResult()
}
