/*
 * Result of a seat map request: SeatMapData on success, or a generic or an unavailable failure.
 */
package com.quavalor.booking.review.seatmap

import com.quavalor.seatmap.SeatMapData

sealed class SeatMapResult {
    data class Success(val seatMapData: SeatMapData) : SeatMapResult()
    class GenericFailure : SeatMapResult()
    class UnavailableFailure : SeatMapResult()
}
