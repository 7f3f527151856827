/*
 * Sends passenger detail updates to the check-in service. Each method first turns the form data,
 * keyed by passenger id, into a request through CheckInUpdatePassengerRequestFactory, then hands
 * that request to CheckInService and returns its Observable of the Retrofit response without
 * subscribing to it.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.segment.FlightSegment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckInUpdatePassengerProvider {

    private final CheckInService service;
    private final CheckInUpdatePassengerRequestFactory factory;

    @Inject
    public CheckInUpdatePassengerProvider(CheckInService service, CheckInUpdatePassengerRequestFactory checkInUpdatePassengerRequestFactory) {
        this.service = service;
        this.factory = checkInUpdatePassengerRequestFactory;
    }

    /**
     * Single-segment update; the request body is built immediately when this is called, before
     * anything subscribes.
     */
    public Observable<Response<Void>> updatePassengers(String token, Map<String, PassengerFormData> passengersById, FlightSegment flightSegment) {
        CheckInUpdatePassengersRequest request = factory.getRequest(token, passengersById, flightSegment);
        return service.updatePassengers(request);
    }

    /**
     * Multi-segment update; passengers are looked up on the first segment of the list only, while
     * every segment is described in the request.
     */
    public Observable<Response<Void>> updatePassengersV2(String token, Map<String, PassengerFormData> passengersById, List<FlightSegment> flightSegment) {
        CheckInUpdatePassengersRequestV2 request = factory.getRequestV2(token, passengersById, flightSegment);
        return service.updatePassengersV2(request);
    }
}
