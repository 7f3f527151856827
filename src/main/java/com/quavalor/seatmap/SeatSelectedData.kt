package com.quavalor.seatmap

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * The seats chosen on the seat map, per segment: seatDetail holds the new choices, oldSeatDetail
 * the seats the passengers held before. Returned by the seat selection screen as its result.
 */
@Parcelize
data class SeatSelectedData(val bookingReference: String,
                            val segments: List<Segment>) : Parcelable {

    /**
     * segmentId is the seat map's flight id. updateStatus is true once the segment's seats went
     * through an update (or when only held seats are present).
     */
    @Parcelize
    data class Segment(val originAirportCode: String,
                       val destinationAirportCode: String,
                       val segmentId: Int,
                       val departureDateTime: String?,
                       val updateStatus: Boolean,
                       val seatDetail: SeatDetail?,
                       val oldSeatDetail: SeatDetail?) : Parcelable

    @Parcelize
    data class SeatDetail(val passengers: List<Passenger>) : Parcelable

    /**
     * confirmStatus: the seat is confirmed (held seats, or seats the status call confirmed).
     */
    @Parcelize
    data class Passenger(val passengerId: Int,
                         val checkInFlightId: String,
                         val firstName: String?,
                         val lastName: String,
                         val title: String,
                         val seatNumber: String,
                         val amount: BigDecimal,
                         val currency: String,
                         val confirmStatus: Boolean,
                         val isBassinetSeat: Boolean,
                         val isPreferredSeat: Boolean,
                         val isStandardSeat: Boolean,
                         val isForwardSeat: Boolean) : Parcelable
}
