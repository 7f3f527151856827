/*
 * Outcome of a Google Pay authorization: a generic failure, a session timeout carrying the backend
 * error code, or success with PNR, authorize details, passengers and total fare.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.msl.booking.authorize.googlepay.AuthorizeDetails
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.TotalFare

sealed class GooglePayAuthorizeResult {
    class GenericFailure : GooglePayAuthorizeResult()
    data class SessionTimeoutFailure(val errorCode: String) : GooglePayAuthorizeResult()
    data class Success(val pnr: String, val details: AuthorizeDetails, val passengers: List<Passenger>, val totalFare: TotalFare) : GooglePayAuthorizeResult()
}
