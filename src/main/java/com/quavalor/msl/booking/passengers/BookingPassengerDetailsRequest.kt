/*
 * Request body for passenger details: the session plus the passenger list. Optional contact,
 * frequent flyer and infant blocks are nested types; contact and frequent flyer entries are
 * nullable per passenger.
 */
package com.quavalor.msl.booking.passengers

import com.quavalor.msl.common.CslSession

/**
 * Sends the passengers entered for the booking, in entry order.
 */
data class BookingPassengerDetailsRequest(
    val cslSession: CslSession,
    val passengers: List<Passenger>
) {
    /**
     * isGbMinor marks a minor departing from the UK; isInfantOnSeat is always sent false.
     */
    data class Passenger(
        val type: String,
        val title: String,
        val firstName: String?,
        val lastName: String,
        val dateOfBirth: String?,
        val frequentFlyerInfo: FrequentFlyerInfo?,
        val emailAddress: String,
        val receivePromotions: Boolean,
        val gender: String?,
        val contactDetails: ContactDetails?,
        val isLeadPassenger: Boolean,
        val infantDetails: InfantDetails?,
        val isInfantOnSeat: Boolean,
        val isGbMinor: Boolean
    )

    /**
     * Every phone field is nullable, and the whole block may be null on Passenger.
     */
    data class ContactDetails(
        val type: String?,
        val countryCode: String?,
        val areaCode: String?,
        val phoneNumber: String?
    )

    /**
     * Both the airline code and the membership number may be null.
     */
    data class FrequentFlyerInfo(
        val airlineCode: String?,
        val membershipNumber: String?
    )

    /**
     * Details of an accompanying infant. Every field is nullable, and Passenger's infantDetails
     * may itself be null.
     */
    data class InfantDetails(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val dateOfBirth: String?,
        val gender: String?
    )
}
