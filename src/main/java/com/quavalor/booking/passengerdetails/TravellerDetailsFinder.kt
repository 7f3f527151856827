/*
 * Matches a travelling passenger to its entry in the passenger details response by traveller ID.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.booking.TravellingPassenger
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse
import javax.inject.Inject

class TravellerDetailsFinder @Inject constructor() {

    fun getTravellerDetailByTravellerId(
        responseTravellingPassengers: List<BookingPassengerDetailsResponse.TravellerDetail>,
        travellingPassenger: TravellingPassenger
    ): BookingPassengerDetailsResponse.TravellerDetail? {
        // The first match wins if IDs repeat, and null is returned for an empty list or when
        // nothing matches.
        return responseTravellingPassengers.firstOrNull { it.getTravellerID() == travellingPassenger.travellerID }
    }

}
