/*
 * A Retrofit interface of POST endpoints for flexible dates, flight search and trip summary, each
 * returning an RxJava Observable of the parsed body. Several methods share one path and differ
 * only in the Accept header, which asks the server for a versioned media type. The caller picks
 * the version by picking the method.
 */
package com.quavalor.msl.flights

import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2
import com.quavalor.msl.flights.search.v2.FlightSearchResponseV2
import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3
import com.quavalor.msl.flights.summary.TripSummaryResponse
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FlightsService {

    /**
     * Versions 1 and 2 of flexible dates send and receive the same Kotlin types, so only the
     * header differs.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("flights/flexible-dates")
    fun getFlexibleDates(@Body flexibleDatesRequest: FlexibleDatesRequest): Observable<FlexibleDatesResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("flights/flexible-dates")
    fun getFlexibleDatesV2(@Body flexibleDatesRequest: FlexibleDatesRequest): Observable<FlexibleDatesResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("flights/search")
    fun getFlightsV2(@Body flightSearchRequestV2: FlightSearchRequestV2): Observable<FlightSearchResponseV2>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("flights/search")
    fun getFlightsV3(@Body flightSearchRequestV2: FlightSearchRequestV2): Observable<FlightSearchResponseV3>

    /**
     * Version 4 reuses the version 2 request class and the version 3 response class.
     */
    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("flights/search")
    fun getFlightsV4(@Body flightSearchRequestV2: FlightSearchRequestV2): Observable<FlightSearchResponseV3>

    /**
     * Both summary versions share one request type and one response type.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("flights/summary")
    fun getSummaryV2(@Body request: TripSummaryRequestV2): Observable<TripSummaryResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("flights/summary")
    fun getSummaryV3(@Body request: TripSummaryRequestV2): Observable<TripSummaryResponse>
}
