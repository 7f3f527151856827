package com.quavalor.msl.odmessages;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Messages the airline shows for the origin-destination pairs of a trip, grouped by the page
 * (check-in tab) they belong on.
 */
public interface OdMessagesService {

    @POST("odmessages")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<OdMessagesResponse> getOdMessages(@Body OdMessagesRequest request);
}
