/*
 * Builds a SeatStatusRequest from selected seat data, a session and a last name. mapFrom copies
 * the booking reference, rebuilds the session from its id and page ticket, and converts each
 * segment, which in turn reduces each passenger to an id and a seat number.
 */
package com.quavalor.booking.review.seatmap

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.seatmap.status.SeatStatusRequest
import com.quavalor.seatmap.SeatSelectedData

import javax.inject.Inject

class SeatStatusRequestMapper @Inject constructor() {

    fun mapFrom(seatSelectedData: SeatSelectedData, cslSession: CslSession,
                lastName: String): SeatStatusRequest {
        return SeatStatusRequest(
            bookingReference = seatSelectedData.bookingReference,
            cslSession = convert(cslSession),
            segments = seatSelectedData.segments
                .filter { it.seatDetail != null }
                .map { convert(it) },
            lastName = lastName
        )
    }

    fun convert(cslSession: CslSession) = CslSession(
        sessionId = cslSession.sessionId,
        pageTicket = cslSession.pageTicket
    )

    fun convert(segment: SeatSelectedData.Segment): SeatStatusRequest.Segment {
        return SeatStatusRequest.Segment(
            segmentId = segment.segmentId,
            passengers = segment.seatDetail!!.passengers.map { convert(it) }
        )
    }

    fun convert(passenger: SeatSelectedData.Passenger): SeatStatusRequest.Passenger {
        return SeatStatusRequest.Passenger(
            passengerId = passenger.passengerId,
            seatNumber = passenger.seatNumber
        )
    }
}
