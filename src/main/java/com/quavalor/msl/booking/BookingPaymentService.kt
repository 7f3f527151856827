/*
 * Declares the Retrofit calls for confirming a booking's PNR, issuing EMDs, authorizing Google Pay
 * and fetching a PNR. Retrofit turns each method into a POST of its body to a path under the base
 * URL. The Accept header picks a versioned media type, so the paired V2 and V3 methods share one
 * path.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.authorize.googlepay.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.authorize.googlepay.BookingAuthorizeGooglePayResponse
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest
import com.quavalor.msl.booking.confirmpnr.googlepay.BookingConfirmPnrGooglePayRequest
import com.quavalor.msl.booking.getpnr.GetPnrRequest
import com.quavalor.msl.booking.getpnr.GetPnrResponse
import com.quavalor.msl.booking.issueemd.BookingIssueEmdCardRequest
import com.quavalor.msl.booking.issueemd.BookingIssueEmdTokenRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookingPaymentService {

    /**
     * Token and card confirmation each come in v2 and v3 forms that differ only in the Accept
     * header, so the server chooses the reply's version while the Kotlin type stays
     * BookingConfirmPnrResponse.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/confirm/token")
    fun confirmPnrTokenV2(@Body request: BookingConfirmPnrTokenRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("booking/confirm/token")
    fun confirmPnrTokenV3(@Body request: BookingConfirmPnrTokenRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/confirm/card")
    fun confirmPnrCardV2(@Body request: BookingConfirmPnrCardRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("booking/confirm/card")
    fun confirmPnrCardV3(@Body request: BookingConfirmPnrCardRequest): Observable<BookingConfirmPnrResponse>

    /**
     * Google Pay confirmation uses its own path and request type but returns the same response
     * type as token and card confirmation.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/confirm/nativePayment")
    fun confirmPnrGooglePay(@Body request: BookingConfirmPnrGooglePayRequest): Observable<BookingConfirmPnrResponse>

    /**
     * Response<Void> gives the caller only the status and headers, and any body is dropped. A
     * non-2xx status arrives as a Response rather than as an error.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/issueemd/token")
    fun issueEmdForToken(@Body request: BookingIssueEmdTokenRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/issueemd/card")
    fun issueEmdForCard(@Body request: BookingIssueEmdCardRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/authorize/googlePay")
    fun authorizeGooglePay(@Body request: BookingAuthorizeGooglePayRequest): Observable<BookingAuthorizeGooglePayResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/getpnr")
    fun getPnr(@Body request: GetPnrRequest): Observable<GetPnrResponse>
}
