/*
 * Groups the data classes that make up payment request bodies: billing address, card or token,
 * fares, flights, passenger counts and passengers. The outer class holds no state and only serves
 * as a namespace for these nested types, which callers import by their nested names.
 */
package com.quavalor.msl.booking.fdspayment

import java.math.BigDecimal

/**
 * The blocks shared by the authorize, FDS authorize and 3DS validate requests, card and token alike.
 */
class BookingPaymentFdsAuthorizeRequestSupportModel {

    /**
     * Every address field is nullable.
     */
    data class BillingAddress(
            val addressLine1: String?,
            val addressLine2: String?,
            val city: String?,
            val country: String?,
            val postalCode: String?,
            val state: String?)

    /**
     * Only cardNumber and expiryDate are required; cvv, issuer and nameOnCard may be null.
     */
    data class CardDetails(
            val cardNumber: String,
            val cvv: String?,
            val expiryDate: String,
            val issuer: String?,
            val nameOnCard: String?)

    /**
     * A stored card: the token stands where CardDetails has the card number.
     */
    data class CardDetailsForToken(
            val token: String,
            val cvv: String?,
            val expiryDate: String,
            val issuer: String?,
            val nameOnCard: String?)

    /**
     * Holds a base fare for each passenger type next to the currency, precision and card fee.
     * seatAmount holds a list of amounts, and totalAmount is the only field here that may be null.
     */
    data class FareDetails(
            val adultBaseFare: BigDecimal,
            val childBaseFare: BigDecimal,
            val infantBaseFare: BigDecimal,
            val currencyCode: String,
            val precision: Int,
            val creditCardFee: BigDecimal,
            val seatAmount: List<BigDecimal>,
            val totalAmount: BigDecimal?)

    /**
     * Every field is nullable, so a flight can be sent with only some of its details.
     */
    data class FlightDetail(
            val arrivalDateTime: String?,
            val cabinClass: String?,
            val departureDateTime: String?,
            val destinationAirportCode: String?,
            val fareFamily: String?,
            val flightNumber: String?,
            val originAirportCode: String?,
            val departureCountryCode: String?)

    /**
     * Counts per passenger type, sent separately from the passengers list.
     */
    data class PassengerCount(
            val adult: Int,
            val child: Int,
            val infant: Int)

    /**
     * type, title, travellerID, lastName, emailAddress and contactDetails are required; firstName
     * and the frequent flyer and passport blocks may be null.
     */
    data class Passenger(
            val isLeadPassenger: Boolean,
            val type: String,
            val title: String,
            val travellerID: String,
            val firstName: String?,
            val lastName: String,
            val emailAddress: String,
            val contactDetails: ContactDetails,
            val frequentFlyerInfo: FrequentFlyerInfo?,
            val passportInfo: PassportInfo?) {

        // Every phone field is nullable.
        data class ContactDetails(
                val areaCode: String?,
                val countryCode: String?,
                val phoneNumber: String?,
                val type: String?)

        // Both the airline code and the membership number may be null.
        data class FrequentFlyerInfo(
                val airlineCode: String?,
                val membershipNumber: String?)

        // Both the issuing country and the document id may be null.
        data class PassportInfo(
                val issuingCountry: String?,
                val documentId: String?)
    }
}
