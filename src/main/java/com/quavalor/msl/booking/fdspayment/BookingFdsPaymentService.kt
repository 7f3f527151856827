/*
 * Declares the Retrofit endpoints for booking payment authorization, each posting its request as
 * the body and returning an RxJava Observable of the typed response. The calls come in three
 * pairs, each split into a card and a token variant: a plain authorize, a 3ds
 * validate-and-authorize, and an fds authorize. Nothing here enforces an order between them.
 */
package com.quavalor.msl.booking.fdspayment

import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeCardRequestV2
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeResponseV2
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeTokenRequestV2
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthorizeResponse
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeCardRequest
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeResponse
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeTokenRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookingFdsPaymentService {

    /**
     * Only the two authorize calls ask for the v2 media type, matching their V2 request and
     * response classes. The other four ask for v1.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/authorize/card")
    fun authorizeCardV2(@Body request: BookingAuthorizeCardRequestV2): Observable<BookingAuthorizeResponseV2>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/authorize/token")
    fun authorizeTokenV2(@Body request: BookingAuthorizeTokenRequestV2): Observable<BookingAuthorizeResponseV2>

    /**
     * The card and token variants share Validate3dsAuthorizeResponse, so code that handles the
     * result need not know which variant was sent.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/3dsValidateAuthorize/card")
    fun validate3dsAuthorizeForCard(@Body request3ds: Validate3dsAuthorizeCardRequest)
            : Observable<Validate3dsAuthorizeResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/3dsValidateAuthorize/token")
    fun validate3dsAuthorizeForToken(@Body request3ds: Validate3dsAuthorizeTokenRequest)
            : Observable<Validate3dsAuthorizeResponse>

    /**
     * The paths are relative, so they resolve against the base URL of whichever Retrofit instance
     * creates this interface. The request is sent only when the Observable is subscribed to.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/fdsauthorize/card")
    fun fdsAuthorizeForCard(@Body request: BookingPaymentFdsAuthoriseCardRequest)
            : Observable<BookingPaymentFdsAuthorizeResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/fdsauthorize/token")
    fun fdsAuthorizeForToken(@Body request: BookingPaymentFdsAuthoriseTokenRequest)
            : Observable<BookingPaymentFdsAuthorizeResponse>
}
