/*
 * Turns selected seat data and a session into an UpdateSeatRequest, keeping only the segments that
 * carry new seat detail. Each segment keeps its airports and id, and gets its new seats converted
 * passenger by passenger. Its old seats are cut down to the passengers whose ids also appear in
 * the new detail. The convert overloads call one another from segment down to passenger.
 */
package com.quavalor.booking.review.seatmap

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.seatmap.update.UpdateSeatRequest
import com.quavalor.seatmap.SeatSelectedData

import javax.inject.Inject

class UpdateSeatRequestFactoryMapper @Inject constructor() {

    fun mapFrom(seatSelectedData: SeatSelectedData, cslSession: CslSession)
            : UpdateSeatRequest {
        return UpdateSeatRequest(
            bookingReference = seatSelectedData.bookingReference,
            cslSession = convert(cslSession),
            segments = seatSelectedData.segments
                .filter { it.seatDetail != null }
                .map { convert(it) }
        )
    }

    fun convert(cslSession: CslSession) = CslSession(
        sessionId = cslSession.sessionId,
        pageTicket = cslSession.pageTicket
    )

    fun convert(segment: SeatSelectedData.Segment): UpdateSeatRequest.Segment {
        return UpdateSeatRequest.Segment(
            originAirportCode = segment.originAirportCode,
            destinationAirportCode = segment.destinationAirportCode,
            segmentId = segment.segmentId,
            seatDetail = segment.seatDetail?.let { convert(it) },
            oldSeatDetail = segment.oldSeatDetail?.let {
                // The assertion holds when this is reached from mapFrom, which drops segments
                // whose seatDetail is null; a direct call with old detail but no new detail
                // throws.
                getOldSeatDataOnlyForUpdatedSeats(it, segment.seatDetail!!)
            }
        )
    }

    fun convert(seatDetail: SeatSelectedData.SeatDetail)
            : UpdateSeatRequest.SeatDetail? {
        // An empty passenger list maps to null, so a segment whose new detail has no passengers is
        // sent without seatDetail.
        return if (seatDetail.passengers.isNotEmpty()) {
            UpdateSeatRequest.SeatDetail(
                passengers = seatDetail.passengers.map { convert(it) }
            )
        } else {
            null
        }
    }

    private fun getOldSeatDataOnlyForUpdatedSeats(
        oldSeatDetail: SeatSelectedData.SeatDetail,
        newSeatDetail: SeatSelectedData.SeatDetail): UpdateSeatRequest.SeatDetail {

        val changedPassengers = mutableListOf<UpdateSeatRequest.Passenger>()
        // The nested loop keeps each old passenger whose id also appears in the new detail, once
        // per match. For example, old passengers A and B with new passenger B yield only B's old
        // seat, and an id listed twice in the new detail adds the old entry twice.
        oldSeatDetail.passengers.forEach { oldPassenger ->
            newSeatDetail.passengers.forEach { newPassenger ->
                if (newPassenger.passengerId == oldPassenger.passengerId) {
                    changedPassengers.add(convert(oldPassenger))
                }
            }
        }

        return UpdateSeatRequest.SeatDetail(passengers = changedPassengers.toList())
    }

    fun convert(passenger: SeatSelectedData.Passenger): UpdateSeatRequest.Passenger {
        return UpdateSeatRequest.Passenger(
            passengerId = passenger.passengerId,
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            title = passenger.title,
            seatNumber = passenger.seatNumber,
            isPreferredSeat = passenger.isPreferredSeat,
            isBassinetSeat = passenger.isBassinetSeat,
            isStandardSeat = passenger.isStandardSeat,
            isForwardSeat = passenger.isForwardSeat,
            amount = passenger.amount
        )
    }
}
