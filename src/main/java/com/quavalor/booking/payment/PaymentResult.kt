/*
 * Closed set of payment outcomes for exhaustive matching with `when`. Success carries the booking
 * result, and TimeoutFailureV2 keeps the authorize request together with its details. The
 * challenge and 3DS-required failures carry order info, and the two 3DS-required cases add HTML
 * content.
 */
package com.quavalor.booking.payment

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest
import com.quavalor.msl.booking.payment.TotalFare

sealed class PaymentResult {
    data class Success(
        val bookingReference: String,
        val totalFare: TotalFare,
        val isCcvRequired: Boolean,
        val isIssueEmdSuccess: Boolean,
    ) : PaymentResult()

    /**
     * Keeps the whole authorize request object rather than an identifier, and data-class equality
     * compares both fields.
     */
    data class TimeoutFailureV2(
        val authorizeRequest: BaseBookingPaymentFdsAuthorizeRequest,
        val details: AuthorizeDetails,
    ) : PaymentResult()

    /**
     * Failures without a payload are plain classes, so `==` between two separate instances is
     * always false.
     */
    class PnrTimeoutFailure : PaymentResult()

    class GenericFailure : PaymentResult()

    class TicketingFailure : PaymentResult()

    data class ChallengeCardFailure(
        val orderInfo: String,
    ) : PaymentResult()

    data class SessionTimeoutFailure(
        val errorCode: String,
    ) : PaymentResult()

    data class Accept3dsRequiredFailure(
        val orderInfo: String,
        val htmlContent: String,
    ) : PaymentResult()

    data class Challenge3dsRequiredFailure(
        val orderInfo: String,
        val htmlContent: String,
    ) : PaymentResult()

    class Timeout3dsFailure : PaymentResult()

    class Validate3dsFailure : PaymentResult()
}
