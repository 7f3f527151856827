/*
 * Authorizes a Google Pay payment by building a booking request from the wallet data, sending it
 * through the booking payment service, and turning the reply into a GooglePayAuthorizeResult.
 * Errors from the service are not passed on; they become failure results.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.authorize.googlepay.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.authorize.googlepay.BookingAuthorizeGooglePayResponse
import com.quavalor.network.MslException

import io.reactivex.Observable

import javax.inject.Inject

class GooglePayAuthorizeProvider @Inject constructor(
    private val authorizeGooglePayAuthorizeRequestFactory: GooglePayAuthorizeRequestFactory,
    private val bookingService: BookingPaymentService) {

    fun authorize(googlePayDataResponse: GooglePayDataResponse): Observable<GooglePayAuthorizeResult> {
        val authorizeRequest = authorizeGooglePayAuthorizeRequestFactory.getRequest(googlePayDataResponse)
        // Success takes pnr and details from the response, but passengers and total fare from the
        // request that was sent.
        return bookingService.authorizeGooglePay(authorizeRequest)
                .map { response -> getAuthorizeGooglePayResult(response, authorizeRequest) }
                .onErrorReturn { error ->
                    when (getErrorCode(error)) {
                        "SESSION_TIMEOUT_FAILURE" -> GooglePayAuthorizeResult.SessionTimeoutFailure(getCslErrorCode(error))
                        else -> GooglePayAuthorizeResult.GenericFailure()
                    }
                }
    }

    private fun getAuthorizeGooglePayResult(response: BookingAuthorizeGooglePayResponse, authorizeRequest: BookingAuthorizeGooglePayRequest): GooglePayAuthorizeResult =
            GooglePayAuthorizeResult.Success(
                    response.pnr,
                    response.details,
                    authorizeRequest.passengers,
                    authorizeRequest.totalFare)

    private fun getErrorCode(throwable: Throwable) = if (throwable is MslException) throwable.exceptionModel.getCode() else null

    /**
     * From authorize this is reached only after getErrorCode matched, so the throwable is already
     * an MslException there.
     */
    private fun getCslErrorCode(throwable: Throwable) = if( throwable is MslException) throwable.exceptionModel.cslErrorCode else ""
}
