/*
 * Fetches the flight segments for a booking. The request factory turns a booking reference and
 * surname into a request. The check-in service returns an Observable of the response, and each
 * emitted response is mapped to its list of segments.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.checkin.segment.FlightSegment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentProvider {
    private final CheckInService service;
    private final CheckInSegmentRequestFactory factory;

    @Inject
    public CheckInSegmentProvider(CheckInService service, CheckInSegmentRequestFactory factory) {
        this.service = service;
        this.factory = factory;
    }

    /**
     * The request is built right away when this method is called. The mapping to segments runs
     * only as the service Observable emits. Error signals pass through map unchanged to the
     * subscriber.
     */
    public Observable<List<FlightSegment>> getSegments(String bookingRef, String surname) {
        CheckInSegmentRequest request = factory.getRequest(bookingRef, surname);
        return service.getCheckInSegments(request).map(CheckInSegmentResponse::getSegments);
    }
}
