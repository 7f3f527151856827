/*
 * Models a payment authorization outcome: success keeps the booking reference, details and sent
 * request; three failure kinds follow.
 */
package com.quavalor.booking.payment.authorize

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest

sealed class AuthorizationResultV2 {

    data class Success(
            val bookingReference: String,
            val details: AuthorizeDetails,
            val request: BaseBookingPaymentFdsAuthorizeRequest
    ) : AuthorizationResultV2()

    /**
     * Plain classes, so two instances never compare equal; match these failures by type.
     */
    class GenericFailure : AuthorizationResultV2()

    class TimeoutFailure : AuthorizationResultV2()

    data class SessionTimeoutFailure(val errorCode: String) : AuthorizationResultV2()

}
