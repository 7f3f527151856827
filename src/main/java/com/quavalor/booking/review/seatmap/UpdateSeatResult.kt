/*
 * Seat update outcome: updated seat data with an error-popup flag, a generic failure, or a session
 * timeout with its code.
 */
package com.quavalor.booking.review.seatmap

import com.quavalor.seatmap.SeatSelectedData

sealed class UpdateSeatResult {
    data class Success(val seatSelectedData: SeatSelectedData, val showErrorPopup: Boolean) : UpdateSeatResult()
    class GenericFailure : UpdateSeatResult()
    class SessionTimeoutFailure(val errorCode: String): UpdateSeatResult()
}
