/*
 * Retrofit interface for the trips backend in which every method returns an RxJava Observable.
 * Most methods send the OAuth token in the OAUTH_HEADER_MARKER header, while cleanTrips and
 * getBaggageDetails send only a request body. deleteTrip and cleanTrips return a bare
 * Response<Void>, so only the HTTP status and headers come back, with no parsed body.
 */
package com.quavalor.msl.mytrips;

import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequest;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsResponse;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanRequest;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequest;
import com.quavalor.msl.mytrips.details.MyTripDetailsResponse;
import com.quavalor.msl.mytrips.triplisting.MyTripsListingResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyTripsService {

    @GET("trips/upcoming")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<MyTripsListingResponse> getMyTrips(@Header("OAUTH_HEADER_MARKER") String oauthToken);

    @POST("trips/add")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<MyTripsAddTripResponse> addTrip(@Header("OAUTH_HEADER_MARKER") String oauthToken, @Body MyTripsAddTripRequest tripRequest);

    /**
     * Deletion is sent as a POST with the request in the body, not as an HTTP DELETE.
     */
    @POST("trips/delete")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<Response<Void>> deleteTrip(@Header("OAUTH_HEADER_MARKER") String oauthToken, @Body MyTripsDeleteTripRequest tripRequest);

    @POST("trips/clean")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<Response<Void>> cleanTrips(@Body TripsCleanRequest request);

    @POST("trips/baggagedetails")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<BaggageDetailsResponse> getBaggageDetails(@Body BaggageDetailsRequest request);

    /**
     * Unlike the other calls, this one asks for version 5 of the media type. It identifies the
     * booking by reference and last name, both sent as query parameters rather than in a body.
     */
    @GET("trips/details")
    @Headers("Accept:application/vnd.msl.v5+json")
    Observable<MyTripDetailsResponse> getTripDetail(@Header("OAUTH_HEADER_MARKER") String oauthToken,
                                                    @Query("bookingReference") String bookingReference,
                                                    @Query("lastName") String lastName
    );

}
