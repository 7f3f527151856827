/*
 * Request body for the version 2 passenger update, built from nested types that mirror the
 * check-in segment data. Airport and Airline each have a secondary constructor that copies fields
 * from FlightSegmentAirport and FlightSegmentAirline, so segment data converts directly into the
 * request shape.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirline
import com.quavalor.msl.checkin.segment.FlightSegmentAirport
import com.quavalor.msl.checkin.segment.UsApis

/**
 * Version 2 update: the edited passengers once, and every segment of the booking with its
 * passengers.
 */
data class CheckInUpdatePassengersRequestV2(val token: String,
                                            val passengers: List<Passenger>,
                                            val flightSegments: List<FlightSegment>) {

    /**
     * Full passenger record. passengerId, flightId, regulatoryDocuments, passengerType,
     * contactDetails and checkedIn are required; the rest may be null.
     */
    data class Passenger(val passengerId: String,
                         val flightId: String,
                         val title: String?,
                         val firstName: String?,
                         val lastName: String?,
                         val gender: String?,
                         val dateOfBirth: String?,
                         val nationality: String?,
                         val regulatoryDocuments: List<RegulatoryDocument>,
                         val passengerType: String,
                         val frequentFlyerInfo: FrequentFlyerInfo?,
                         val contactDetails: ContactDetails,
                         val emergencyContact: EmergencyContact?,
                         val checkedIn: Boolean,
                         val seat: String?,
                         val isEuResident: Boolean?,
                         val usApis: UsApis?)

    /**
     * type and passportSwipe are required; the document number, country, expiry and names may be
     * null.
     */
    data class RegulatoryDocument(val type: String,
                                  val documentNumber: String?,
                                  val issuingCountryCode: String?,
                                  val expiryDate: String?,
                                  val firstName: String?,
                                  val lastName: String?,
                                  val passportSwipe: Boolean)

    /**
     * Used both for a passenger's own contact and inside EmergencyContact; every field is
     * nullable.
     */
    data class ContactDetails(val phoneNumberType: String?,
                              val areaCode: String?,
                              val phoneNumber: String?,
                              val countryCode: String?,
                              val emailAddress: String?)

    /**
     * Name and relation are required, and the contact block nests the same ContactDetails type.
     */
    data class EmergencyContact(val name: String,
                                val relation: String,
                                val contactDetails: ContactDetails)

    /**
     * Both the airline code and the membership number may be null.
     */
    data class FrequentFlyerInfo(val airlineCode: String?,
                                 val membershipNumber: String?)

    /**
     * All fields except passengers are nullable; passengers takes the shorter SegmentPassenger
     * form.
     */
    data class FlightSegment(val origin: Airport?,
                             val destination: Airport?,
                             val operatingAirline: Airline?,
                             val marketingAirline: Airline?,
                             val departureDateTime: String?,
                             val arrivalDateTime: String?,
                             val passengers: List<SegmentPassenger>)

    data class Airport(val airportCode: String?,
                       val airportTerminal: String?,
                       val cityName: String?) {

        // Copies the code, terminal and city name field by field from the segment airport.
        constructor(airport: FlightSegmentAirport) : this(airport.airportCode, airport.airportTerminal, airport.cityName)
    }

    data class Airline(val airlineCode: String?,
                       val flightNumber: String?) {

        /**
         * Copies the airline code and flight number from the segment airline.
         */
        constructor(airline: FlightSegmentAirline) : this(airline.airlineCode, airline.flightNumber)
    }

    /**
     * Unlike Passenger, it carries only identity, name, gender and type, with no documents,
     * contacts, seat or check-in state.
     */
    data class SegmentPassenger(val passengerId: String,
                                val flightId: String,
                                val title: String?,
                                val firstName: String?,
                                val lastName: String?,
                                val gender: String?,
                                val passengerType: String)
}
