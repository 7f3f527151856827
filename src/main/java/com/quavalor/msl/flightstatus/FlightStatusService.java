/*
 * Retrofit interface for the flight status endpoints. The two POST paths, flightstatus/number and
 * flightstatus/route, are each declared twice. With the v2 Accept header the calls return
 * FlightStatusResponse; with the v1 header they return the route or confirm-city response types.
 * Java picks among the same-named overloads by the type of the request body passed in.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequest;
import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityResponse;
import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FlightStatusService {

    @POST("flightstatus/number")
    @Headers("Accept:application/vnd.msl.v2+json")
    Observable<FlightStatusResponse> getFlightStatusByFlightNumber(@Body FlightStatusFlightNumberRequest flightStatusFlightNumberRequest);

    @POST("flightstatus/route")
    @Headers("Accept:application/vnd.msl.v2+json")
    Observable<FlightStatusResponse> getFlightStatusByRoute(@Body FlightStatusRouteRequest flightStatusRouteRequest);

    /**
     * Same path as the method above. Only the Accept media type and the body and response types
     * differ, so the request class passed in decides which version is asked for.
     */
    @POST("flightstatus/route")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<FlightStatusRouteResponse> getFlightStatusByRoute(@Body com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequest flightStatusRouteRequestV1);

    @POST("flightstatus/number")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<FlightStatusConfirmCityResponse> getFlightStatusByFlightNumber(@Body FlightStatusConfirmCityRequest flightStatusConfirmCityRequest);
}
