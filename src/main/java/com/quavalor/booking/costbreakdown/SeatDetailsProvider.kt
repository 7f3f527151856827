/*
 * Finds a segment in the booking session's flights whose route matches a pair of airport codes. It
 * returns both city names and that flight's departure time.
 */
package com.quavalor.booking.costbreakdown

import com.quavalor.booking.BookingSessionProvider
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class SeatDetailsProvider @Inject constructor(internal var bookingSessionProvider: BookingSessionProvider) {
    fun findInfoByAirportCode(
        originAirportCode: String,
        destinationAirportCode: String
    ): Triple<String, String, LocalDateTime>? {
        // Segments are checked in order, so the first match wins if several segments share the
        // route.
        bookingSessionProvider.flights?.forEach { flight ->
            flight.segments.forEach { segment ->
                val originLegModel = segment.legs[0]
                // The first leg's departure and the last leg's arrival are the ends of a segment
                // with several legs.
                val destinationLegModel = segment.legs[segment.legs.size - 1]
                if (originAirportCode == originLegModel.departureAirportCode &&
                    destinationAirportCode == destinationLegModel.arrivalAirportCode
                ) {
                    // Because forEach is inline, this return exits the whole function and not just
                    // the lambda.
                    return Triple(originLegModel.departureCityName, destinationLegModel.arrivalCityName, flight.departureTime)
                }
            }
        }
        // Reached when flights is null or when no segment matches both codes.
        return null
    }
}
