/*
 * Sealed 3DS validation outcome: one success carrying data, or one of three data-free failures,
 * including a separate timeout case.
 */
package com.quavalor.booking.payment.threedsvalidation

import com.quavalor.msl.booking.fdspayment.AuthorizeDetails
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest

sealed class Validate3dsResult {
    /**
     * The only variant with data: the booking reference plus the authorize details and the
     * request.
     */
    data class Success(val bookingReference: String, val details: AuthorizeDetails, val request: BaseBookingPaymentFdsAuthorizeRequest) : Validate3dsResult()
    class Validate3dsFailure : Validate3dsResult()
    class GenericFailure : Validate3dsResult()
    class TimeoutFailure : Validate3dsResult()
}
