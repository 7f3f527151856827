package com.quavalor.msl.payment

import com.quavalor.msl.payment.details.PaymentDetailsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

/**
 * The member's stored cards. The call carries the token in the OAUTH_HEADER_MARKER header.
 */
interface PaymentService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("payment/details")
    fun getDetails(@Header("OAUTH_HEADER_MARKER") oauthToken: String): Observable<PaymentDetailsResponse>
}
