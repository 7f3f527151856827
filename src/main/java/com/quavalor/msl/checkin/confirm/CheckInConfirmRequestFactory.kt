/*
 * Builds the two confirm request shapes from raw flight segments. Both methods convert every
 * segment first, then narrow the result with the filter using the flight ids, and differ only in
 * whether passenger details are attached.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails
import com.quavalor.msl.checkin.segment.FlightSegment

class CheckInConfirmRequestFactory(private val segmentConverter: CheckInSegmentConverter,
                                   private val confirmSegmentFilter: ConfirmSegmentFilter) {
    fun getRequest(bookingRef: String,
                   flightIds: List<String>,
                   flightSegments: List<FlightSegment>,
                   passengerDetails: List<CheckInConfirmPassengerDetails>): CheckInConfirmRequest {
        val segments = segmentConverter.convertToSegments(flightSegments)
        // Filtering runs after conversion, so the filter works on Segment objects; the conversion
        // throws if any FlightSegment has null passengers.
        val confirmSegments = confirmSegmentFilter.filterByConfirmedPassengers(flightIds, segments)
        return CheckInConfirmRequest(bookingRef, passengerDetails, confirmSegments)
    }

    /**
     * Runs the same convert-then-filter steps as getRequest, but the result carries no passenger
     * details.
     */
    fun getRequestV2(bookingRef: String,
                     flightIds: List<String>,
                     flightSegments: List<FlightSegment>): CheckInConfirmRequestV2 {
        val segments = segmentConverter.convertToSegments(flightSegments)
        val confirmSegments = confirmSegmentFilter.filterByConfirmedPassengers(flightIds, segments)
        return CheckInConfirmRequestV2(bookingRef, confirmSegments)
    }
}
