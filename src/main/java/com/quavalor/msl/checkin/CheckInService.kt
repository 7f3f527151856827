/*
 * Declares the check-in HTTP endpoints as a Retrofit interface. Each endpoint sends a JSON body by
 * POST or PUT and returns an RxJava Observable. Paths are relative to the Retrofit base URL. The
 * Accept header selects a versioned media type, so one path can serve two request shapes.
 */
package com.quavalor.msl.checkin

import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassResponse
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletRequest
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse
import com.quavalor.msl.checkin.cancel.CheckInCancelRequest
import com.quavalor.msl.checkin.confirm.CheckInConfirmRequest
import com.quavalor.msl.checkin.confirm.CheckInConfirmRequestV2
import com.quavalor.msl.checkin.confirm.CheckInConfirmResponse
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface CheckInService {

    /**
     * Shares its path with updatePassengers below. Only the Accept version (v2 against v1) and the
     * request type differ, so the header tells the server which contract the body follows.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @PUT("check-in/passengers")
    fun updatePassengersV2(@Body request: CheckInUpdatePassengersRequestV2): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json")
    @PUT("check-in/passengers")
    fun updatePassengers(@Body request: CheckInUpdatePassengersRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("check-in/segments")
    fun getCheckInSegments(@Body body: CheckInSegmentRequest): Observable<CheckInSegmentResponse>

    /**
     * Confirm v5 and v4 share the path and the response type and differ only in the request body
     * class. The caller chooses the version by calling confirmV2 or confirm.
     */
    @Headers("Accept:application/vnd.msl.v5+json")
    @POST("check-in/confirm")
    fun confirmV2(@Body request: CheckInConfirmRequestV2): Observable<CheckInConfirmResponse>

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("check-in/confirm")
    fun confirm(@Body request: CheckInConfirmRequest): Observable<CheckInConfirmResponse>

    /**
     * Response<Void> carries no parsed body. The caller reads the status code from the Response
     * itself, so a non-success status arrives as a value rather than a parsed object.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("check-in/cancel")
    fun cancel(@Body request: CheckInCancelRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("check-in/mobile-boarding-pass")
    fun generateMobileBoardingPass(@Body request: CheckInBoardingPassRequest): Observable<CheckInBoardingPassResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("check-in/mobile-boarding-pass-for-google-wallet")
    fun generateMobileBoardingPassForGoogleWallet(@Body request: CheckInViewBoardingPassForGoogleWalletRequest): Observable<CheckInViewBoardingPassForGoogleWalletResponse>

}
