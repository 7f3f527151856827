/*
 * Runs Google Pay checkout as an RxJava chain and turns each step's outcome into a
 * GooglePayResult. payWithGooglePay first authorizes the payment data and confirms the PNR for the
 * given segments only after authorization succeeds. getPnr fetches a PNR directly with no
 * authorization step. Each failure that a provider reports as a result type becomes a matching
 * GooglePayResult variant, and any unmatched outcome becomes GenericFailure. Errors that a
 * provider emits as stream errors pass through flatMap unchanged.
 */
package com.quavalor.booking.payment

import com.quavalor.booking.payment.getpnr.GetPnrProvider
import com.quavalor.booking.payment.getpnr.GetPnrResult
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeProvider
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrProvider
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrResult
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.payment.TotalFare
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

class GooglePayProvider @Inject constructor(
    private val googlePayAuthorizeProvider: GooglePayAuthorizeProvider,
    private val googlePayConfirmPnrProvider: GooglePayConfirmPnrProvider,
    private val getPnrProvider: GetPnrProvider
) {

  /**
   * Confirmation cannot start before authorization ends, because confirmPnr takes the authorize
   * Success result itself.
   */
  fun payWithGooglePay(segmentIdList: List<String>, googlePayDataResponse: GooglePayDataResponse): Observable<GooglePayResult> {
    // flatMap runs handleAuthorizeResult for every authorize emission.
    return googlePayAuthorizeProvider.authorize(googlePayDataResponse).flatMap { authorizeResult ->
      handleAuthorizeResult(segmentIdList, googlePayDataResponse, authorizeResult)
    }
  }

  fun getPnr(issuer: String, totalFare: TotalFare): Observable<GooglePayResult> {
    // Each GetPnrResult emitted is mapped to exactly one GooglePayResult.
    return getPnrProvider.getPnr(issuer, totalFare).flatMap {
      pnrResult -> handleGetPnrResult(pnrResult)
    }
  }

  private fun handleGetPnrResult(pnrResult: GetPnrResult): Observable<GooglePayResult> {
    // On success, amount, currency code and precision are copied into a new TotalFare whose first
    // argument is BigDecimal.ZERO and whose list is empty; both boolean flags are false.
    return if(pnrResult is GetPnrResult.Success) {
      Observable.just(GooglePayResult.Success(
          pnrResult.pnr,
          TotalFare(
              BigDecimal.ZERO,
              emptyList(),
              pnrResult.totalFare.amount,
              pnrResult.totalFare.currencyCode,
              pnrResult.totalFare.precision),
          false,
          false
      ))
    } else if(pnrResult is GetPnrResult.TimeoutFailure) {
      // Kept apart from ConfirmPnrTimeoutFailure so callers can tell which step timed out.
      Observable.just(GooglePayResult.PnrTimeoutFailure())
    } else {
      // Any other GetPnrResult falls through to here.
      Observable.just(GooglePayResult.GenericFailure())
    }
  }

  private fun handleAuthorizeResult(
      segmentIdList: List<String>,
      googlePayDataResponse: GooglePayDataResponse,
      authorizeResult: GooglePayAuthorizeResult
  ): Observable<GooglePayResult> {
    return if (authorizeResult is GooglePayAuthorizeResult.Success) {
      // The smart cast keeps authorizeResult typed as Success inside this lambda, and the timeout
      // branch relies on that.
      googlePayConfirmPnrProvider.confirmPnr(segmentIdList, googlePayDataResponse, authorizeResult).flatMap { confirmPnrResult ->
        if (confirmPnrResult is GooglePayConfirmPnrResult.Success) {
          // isCcvRequired comes from the confirm result, while the last flag is always false on
          // this path.
          Observable.just(
              GooglePayResult.Success(
                  confirmPnrResult.bookingReference,
                  TotalFare(
                      BigDecimal.ZERO,
                      emptyList(),
                      confirmPnrResult.totalFare.amount,
                      confirmPnrResult.totalFare.currencyCode,
                      confirmPnrResult.totalFare.precision
                  ),
                  confirmPnrResult.isCcvRequired,
                  false
              )
          )
        } else if (confirmPnrResult is GooglePayConfirmPnrResult.TimeoutFailure) {
          // Card type and total fare are taken from the authorization result, not from the confirm
          // result.
          Observable.just(GooglePayResult.ConfirmPnrTimeoutFailure(
              authorizeResult.details.cardType,
              authorizeResult.totalFare
            )
          )
        } else if (confirmPnrResult is GooglePayConfirmPnrResult.TicketingFailure) {
          Observable.just(GooglePayResult.TicketingFailure())
        } else if (confirmPnrResult is GooglePayConfirmPnrResult.SessionTimeoutFailure) {
          // The session error code is passed through unchanged.
          Observable.just(GooglePayResult.SessionTimeoutFailure(confirmPnrResult.errorCode))
        } else {
          Observable.just(GooglePayResult.GenericFailure())
        }
      }
    } else if(authorizeResult is GooglePayAuthorizeResult.SessionTimeoutFailure) {
      // A session timeout during authorization returns before confirmPnr is ever called.
      Observable.just(GooglePayResult.SessionTimeoutFailure(authorizeResult.errorCode))
    } else {
      // Any other authorization outcome also skips confirmation.
      Observable.just(GooglePayResult.GenericFailure())
    }
  }
}
