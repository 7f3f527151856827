/*
 * Declares five POST calls for Retrofit, each sending its argument as the request body and
 * returning an RxJava Observable. The Accept header sets a media-type version for each endpoint,
 * so changing one version affects only that call.
 */
package com.quavalor.msl.seatmap

import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest
import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest
import com.quavalor.msl.seatmap.status.SeatStatusRequest
import com.quavalor.msl.seatmap.status.SeatStatusResponse
import com.quavalor.msl.seatmap.update.UpdateSeatRequest
import com.quavalor.msl.seatmap.update.UpdateSeatResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MslSeatMapService {

    @POST("check-in/seat/getseat")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getCheckInSeatMap(@Body request: CheckInSeatMapRequest): Observable<SeatMapResponse>

    /**
     * Returns the raw Response with no body, so callers judge success from the status code alone.
     */
    @POST("check-in/seat/updateseat")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun updateCheckInSeat(@Body request: CheckInUpdateSeatRequest): Observable<Response<Void>>

    /**
     * Returns the same SeatMapResponse type as getCheckInSeatMap but asks for version 2 of the
     * media type.
     */
    @POST("seats/details")
    @Headers("Accept:application/vnd.msl.v2+json")
    fun getSeatMap(@Body mslSeatMapRequest: MslSeatMapRequest): Observable<SeatMapResponse>

    @POST("seats/update")
    @Headers("Accept:application/vnd.msl.v3+json")
    fun updateSeatDetail(@Body updateSeatRequest: UpdateSeatRequest): Observable<UpdateSeatResponse>

    @POST("seats/status")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getSeatStatus(@Body seatStatusRequest: SeatStatusRequest): Observable<SeatStatusResponse>
}
