/*
 * Declares Retrofit calls for the fare, passenger, surcharge, payment-type and terms steps of a
 * booking. Most are POSTs of a JSON body. The Accept header picks a versioned media type, so
 * getFare and getFareV2 share one path, as do submitPassengers and submitPassengersV3.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.getfare.GetFareRequest
import com.quavalor.msl.booking.getfare.GetFareResponse
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse
import com.quavalor.msl.booking.payment.BookingSurchargeCardRequest
import com.quavalor.msl.booking.payment.BookingSurchargeCardResponse
import com.quavalor.msl.booking.payment.BookingSurchargeTokenRequest
import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse
import com.quavalor.msl.booking.payment.localization.PaymentTypesResponse
import com.quavalor.msl.booking.terms.BookingTermsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/getFare")
    fun getFare(@Body getFareRequest: GetFareRequest): Observable<GetFareResponse>

    /**
     * Uses the same path and request as getFare and differs only in its v2 Accept header, so one
     * GetFareResponse type has to parse the reply for either version.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/getFare")
    fun getFareV2(@Body getFareRequest: GetFareRequest): Observable<GetFareResponse>

    /**
     * The unversioned name sends v2 here, while submitPassengersV3 is the v3 variant.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/passengers")
    fun submitPassengers(@Body request: BookingPassengerDetailsRequest): Observable<BookingPassengerDetailsResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("booking/passengers")
    fun submitPassengersV3(@Body request: BookingPassengerDetailsRequest): Observable<BookingPassengerDetailsResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/surcharge/token")
    fun tokenSurcharge(@Body request: BookingSurchargeTokenRequest): Observable<BookingSurchargeTokenResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/surcharge/card")
    fun cardSurcharge(@Body request: BookingSurchargeCardRequest): Observable<BookingSurchargeCardResponse>

    /**
     * A GET that appends countryCode as a query parameter, for example ?countryCode=GB, which
     * Retrofit URL-encodes.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("payment/localization/paymenttypes")
    fun getPaymentTypes(@Query("countryCode") countryCode: String): Observable<PaymentTypesResponse>

    /**
     * ACCEPT_LANGUAGE:true goes out as an ordinary request header named ACCEPT_LANGUAGE with the
     * value true, alongside the Accept version.
     */
    @Headers("Accept:application/vnd.msl.v1+json", "ACCEPT_LANGUAGE:true")
    @GET("booking/terms")
    fun terms(): Observable<BookingTermsResponse>
}
