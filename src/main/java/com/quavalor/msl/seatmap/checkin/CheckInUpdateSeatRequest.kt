/*
 * Request body that changes seats on one checked-in segment: the outer class names the segment,
 * route and airline, and each PaxSeatAssociation ties one flight id to its new seat.
 */
package com.quavalor.msl.seatmap.checkin

/**
 * The changed seats of one checked-in segment.
 */
data class CheckInUpdateSeatRequest(val paxSeatAssociations: List<PaxSeatAssociation>,
                                    val segmentId: String,
                                    val destination: String,
                                    val origin: String,
                                    val departureDateTime: String,
                                    val airlineCode: String) {

    /**
     * One passenger's new seat; the flags and seatCharacteristic travel as given, and nothing here
     * checks them against seatNumber.
     */
    data class PaxSeatAssociation(val flightId: String,
                                  val seatNumber: String,
                                  val isPreferredSeat: Boolean,
                                  val isBassinetSeat: Boolean,
                                  val seatCharacteristic: String)
}
