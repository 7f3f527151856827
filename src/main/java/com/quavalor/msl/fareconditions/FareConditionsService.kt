package com.quavalor.msl.fareconditions

import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest
import com.quavalor.msl.fareconditions.full.FullFareConditionsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Fare conditions: the short comparison of one trip's fare families, and the full conditions of
 * the chosen flights.
 */
interface FareConditionsService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("flights/fare-conditions")
    fun getFareConditions(@Body request: FareConditionsRequest): Observable<FareConditionsResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("flights/full-fare-conditions")
    fun getFullFareConditions(@Body request: FullFareConditionsRequest): Observable<FullFareConditionsResponse>
}
