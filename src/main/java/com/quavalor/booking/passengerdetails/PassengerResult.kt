/*
 * Outcomes of a passenger details request: the response, a PNR creation error code, or a failure
 * with no data.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse

sealed class PassengerResult {

    data class Success(val response: BookingPassengerDetailsResponse) : PassengerResult()
    data class PnrCreationFailure(val errorCode: String) : PassengerResult()
    class GenericFailure : PassengerResult()
}
