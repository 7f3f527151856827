/*
 * Describes a flight search as either one-way or return; both share cabin class and passenger
 * counts, so callers can read those without checking which kind they hold.
 */
package com.quavalor.flightsearchresults

import org.threeten.bp.LocalDate

sealed class FlightSearchInput(
    open val cabinClass: String,
    open val passengerCount: PassengerCountModel
) {
    data class OneWay(
        override val cabinClass: String,
        override val passengerCount: PassengerCountModel,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: LocalDate
    ) : FlightSearchInput(cabinClass, passengerCount)

    data class Return(
        override val cabinClass: String,
        override val passengerCount: PassengerCountModel,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: LocalDate,
        val returnDate: LocalDate
    ) : FlightSearchInput(cabinClass, passengerCount)

    /**
     * The counts are var, so changing one after creation also changes the equals and hashCode of
     * any search input that holds it.
     */
    data class PassengerCountModel(
        var adultCount: Int,
        var childCount: Int,
        var infantCount: Int
    )
}
