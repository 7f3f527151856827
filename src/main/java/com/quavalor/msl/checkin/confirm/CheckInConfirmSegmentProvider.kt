/*
 * Turns confirm inputs into a request through the factory and passes it to CheckInService,
 * returning the service's Observable unchanged. confirm sends passenger details in the first
 * request type, while confirmV2 leaves them out and calls the service's second confirm method.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.CheckInService
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails
import com.quavalor.msl.checkin.segment.FlightSegment

import io.reactivex.Observable

import javax.inject.Inject

class CheckInConfirmSegmentProvider @Inject constructor(private val confirmRequestFactory: CheckInConfirmRequestFactory,
                                                        private val service: CheckInService) {
    fun confirm(flightIds: List<String>,
                flightSegments: List<FlightSegment>,
                bookingRef: String,
                passengerDetails: List<CheckInConfirmPassengerDetails>): Observable<CheckInConfirmResponse> {
        // The request is built right away, before anything subscribes, so a conversion failure
        // throws from confirm instead of arriving as an Observable error.
        val request = confirmRequestFactory.getRequest(bookingRef, flightIds, flightSegments, passengerDetails)

        return service.confirm(request)
    }

    fun confirmV2(flightIds: List<String>,
                  flightSegments: List<FlightSegment>,
                  bookingRef: String): Observable<CheckInConfirmResponse> {
        val request = confirmRequestFactory.getRequestV2(bookingRef, flightIds, flightSegments)

        return service.confirmV2(request)
    }
}
