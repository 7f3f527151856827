package com.quavalor.msl.seatmap.update

import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * oldSeatDetail carries the seats being given up, for the passengers whose seat changes.
 */
data class UpdateSeatRequest(val bookingReference: String,
                             val cslSession: CslSession,
                             val segments: List<Segment>) {

    data class Segment(val originAirportCode: String,
                       val destinationAirportCode: String,
                       val segmentId: Int,
                       val seatDetail: SeatDetail?,
                       val oldSeatDetail: SeatDetail?)

    data class SeatDetail(val passengers: List<Passenger>)

    /**
     * firstName is null for a passenger known by one name only.
     */
    data class Passenger(val passengerId: Int,
                         val firstName: String?,
                         val lastName: String,
                         val title: String,
                         val seatNumber: String,
                         val isPreferredSeat: Boolean,
                         val isBassinetSeat: Boolean,
                         val isStandardSeat: Boolean,
                         val isForwardSeat: Boolean,
                         val amount: BigDecimal?)
}
