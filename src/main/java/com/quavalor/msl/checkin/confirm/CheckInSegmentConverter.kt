/*
 * Maps each FlightSegment field by field into the confirm Segment model, copying origin,
 * destination, airline, times and passengers. The output list has the same length and order as the
 * input.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.segment.FlightSegment

class CheckInSegmentConverter {
    fun convertToSegments(flightSegments: List<FlightSegment>): List<Segment> {
        return flightSegments.map { segment ->
            Segment(
                    origin = SegmentOrigin(segment.origin.airportCode, segment.origin.airportTerminal),
                    destination = SegmentDestination(segment.destination.airportCode, segment.destination.airportTerminal),
                    operatingAirline = SegmentOperatingAirline(segment.operatingAirline.airlineCode, segment.operatingAirline.flightNumber),
                    departureDateTime = segment.departureDateTime,
                    arrivalDateTime = segment.arrivalDateTime,
                    passengers = segment.passengers!!.map { passenger ->
                        SegmentPassenger(passenger.passengerId, passenger.flightId, passenger.title, passenger.bookingFirstName,
                                passenger.bookingLastName, passenger.gender, passenger.passengerType)
                    }
            )
        }
    }
}
