/*
 * Sends the Google Pay confirm-PNR call and turns its outcome into a GooglePayConfirmPnrResult.
 * The factory builds the request, the service response is mapped to Success, and any error from
 * the call or the mapping becomes a failure value. Subscribers therefore get a result instead of
 * an error signal.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse
import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

class GooglePayConfirmPnrProvider @Inject constructor(
    private val bookingService: BookingPaymentService,
    private val bookingConfirmPnrGooglePayRequestFactory: BookingConfirmPnrGooglePayRequestFactory
) {
    fun confirmPnr(
        segmentIdList: List<String>,
        googlePayDataResponse: GooglePayDataResponse,
        googlePayAuthorizeResult: GooglePayAuthorizeResult.Success
    ): Observable<GooglePayConfirmPnrResult> {
        // The request is built right away when confirmPnr runs, not on subscription, so an
        // exception from the factory reaches the caller directly and is not caught by
        // onErrorReturn.
        val confirmPnrGooglePayRequest = bookingConfirmPnrGooglePayRequestFactory
            .generateRequest(segmentIdList, googlePayDataResponse, googlePayAuthorizeResult)

        return bookingService
            .confirmPnrGooglePay(confirmPnrGooglePayRequest)
            .map { handleConfirmPnrResponse(it) }
            .onErrorReturn {
                // getErrorCode gives null for anything but an MslException, and null matches no
                // branch, so such errors end as GenericFailure.
                when (getErrorCode(it)) {
                    "SESSION_TIMEOUT_FAILURE" -> {
                        // Here the error code came from an MslException, so getCslErrorCode takes
                        // its CSL error code rather than the empty fallback.
                        GooglePayConfirmPnrResult.SessionTimeoutFailure(getCslErrorCode(it))
                    }
                    // gateway timeout
                    "504" -> {
                        GooglePayConfirmPnrResult.TimeoutFailure()
                    }
                    "TICKETING_FAILURE" -> {
                        GooglePayConfirmPnrResult.TicketingFailure()
                    }
                    else -> {
                        GooglePayConfirmPnrResult.GenericFailure()
                    }
                }
            }
    }

    /**
     * Copies the confirmed PNR, issuer, CCV flag and fare unchanged into Success.
     */
    private fun handleConfirmPnrResponse(confirmPnrResponse: BookingConfirmPnrResponse): GooglePayConfirmPnrResult {
        return GooglePayConfirmPnrResult.Success(
            bookingReference = confirmPnrResponse.pnr,
            issuer = confirmPnrResponse.issuer,
            isCcvRequired = confirmPnrResponse.isCcvRequired,
            totalFare = confirmPnrResponse.totalFare
        )
    }

    private fun getErrorCode(throwable: Throwable): String? {
        return (throwable as? MslException)?.exceptionModel?.getCode()
    }

    private fun getCslErrorCode(throwable: Throwable): String {
        return if (throwable is MslException) throwable.exceptionModel.cslErrorCode else ""
    }
}
