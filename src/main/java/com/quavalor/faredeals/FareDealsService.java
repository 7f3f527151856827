/*
 * Defines two GET endpoints, both sending the same versioned Accept header and both returning
 * RxJava Observables. One lists deals, with the origin airport and locale as query parameters. The
 * other fetches one deal's details, with its id placed in the path.
 */
package com.quavalor.faredeals;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FareDealsService {
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("specialoffers/deals")
    Observable<FareDealsResponse> getFareDeals(@Query("originAirportCode") String originAirportCode, @Query("locale") String locale);

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("specialoffers/deals/{fareDealId}")
    Observable<FareDealsFareDetailsResponse> getFareDealsFareDetails(@Path("fareDealId") int fareDealId);
}
