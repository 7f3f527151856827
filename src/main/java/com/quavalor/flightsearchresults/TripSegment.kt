/*
 * Models one direction of a flight search result as a tree of immutable data classes. A
 * TripSegment holds its endpoints, currency, fare families and flights. Each fare family lists
 * allowed flights by integer id with their priced recommendations, and each flight breaks down
 * into segments and then legs. Most fields are private and nullable, and a public getter replaces
 * a missing value with an empty string, empty list, zero, false, -1 or a default-constructed
 * object. Fare families and flights are joined only through that flight id.
 */
package com.quavalor.flightsearchresults

import com.quavalor.flights.support.FareFamilyCode
import java.math.BigDecimal

data class TripSegment(
    private val origin: Airport?,
    private val destination: Airport?,
    private val currency: Currency?,
    private val fareFamilies: List<FareFamily>?,
    private val availableFlights: List<Flight>?
) {

    /**
     * A missing origin yields an Airport whose strings are all empty, so an absent endpoint looks
     * the same as one sent with blank fields.
     */
    fun getOrigin(): Airport = origin ?: Airport()

    fun getDestination(): Airport = destination ?: Airport()

    /**
     * Falls back to Currency's no-argument constructor rather than returning null.
     */
    fun getCurrency(): Currency = currency ?: Currency()

    fun getFareFamilies(): List<FareFamily> = fareFamilies ?: emptyList()

    fun getAvailableFlights(): List<Flight> = availableFlights ?: emptyList()

    data class Airport(
        private val airportCode: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {

        // Supplies the all-empty Airport that TripSegment's origin and destination getters return
        // as their fallback.
        constructor() : this("", "", "")

        fun getAirportCode(): String = airportCode ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    data class FareFamily(
        @get:FareFamilyCode val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String,
        val allowedFlights: List<AllowedFlight>,
        val minimumFare: BigDecimal?
    ) {

        /**
         * The default gives minimumFare as zero although the property accepts null, so a zero
         * minimum may come from this constructor rather than from a real fare.
         */
        constructor() : this("", "", "", emptyList(), BigDecimal.ZERO)
    }

    data class AllowedFlight(
        val flightId: Int,
        val recommendations: List<Recommendation>
    ) {

        /**
         * Uses -1 for "no flight", the same value Flight.getFlightId returns for a missing id, so
         * a default AllowedFlight matches any Flight whose id is absent.
         */
        constructor() : this(-1, emptyList())
    }

    data class Flight(
        private val flightId: Int?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val flightDuration: Int?,
        private val flightSegments: List<FlightSegment>?
    ) {

        fun getFlightId(): Int = flightId ?: -1

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        /**
         * A missing duration reads as 0, which cannot be told apart from a real zero duration.
         */
        fun getFlightDuration(): Int = flightDuration ?: 0

        fun getFlightSegments(): List<FlightSegment> = flightSegments ?: emptyList()
    }

    data class FlightSegment(
        private val operatingAirline: OperatingAirline?,
        private val marketingAirline: MarketingAirline?,
        private val aircraftName: String?,
        private val segmentDuration: Int?,
        private val flightLegs: List<FlightLeg>?
    ) {

        /**
         * Missing airlines become objects with empty code and name, and for the marketing airline
         * an empty flight number too.
         */
        fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()

        fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()

        fun getAircraftName(): String = aircraftName ?: ""

        fun getSegmentDuration(): Int = segmentDuration ?: 0

        fun getFlightLegs(): List<FlightLeg> = flightLegs ?: emptyList()
    }

    data class OperatingAirline(
        private val airlineCode: String?,
        private val airlineName: String?
    ) {

        constructor() : this("", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""
    }

    data class MarketingAirline(
        private val airlineCode: String?,
        private val airlineName: String?,
        private val flightNumber: String?
    ) {

        constructor() : this("", "", "")

        fun getAirlineCode(): String = airlineCode ?: ""

        fun getAirlineName(): String = airlineName ?: ""

        fun getFlightNumber(): String = flightNumber ?: ""
    }

    data class FlightLeg(
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val layoverDuration: Int?,
        private val origin: FlightLegAirport?,
        private val destination: FlightLegAirport?
    ) {

        fun getDepartureDateTime(): String = departureDateTime ?: ""

        fun getArrivalDateTime(): String = arrivalDateTime ?: ""

        /**
         * A missing layover is reported as 0.
         */
        fun getLayoverDuration(): Int = layoverDuration ?: 0

        /**
         * Missing leg airports become a FlightLegAirport whose five strings are all empty.
         */
        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()

        fun getDestination(): FlightLegAirport = destination ?: FlightLegAirport()
    }

    data class FlightLegAirport(
        private val airportCode: String?,
        private val airportTerminal: String?,
        private val airportName: String?,
        private val cityName: String?,
        private val countryCode: String?
    ) {

        constructor() : this("", "", "", "", "")

        fun getAirportCode(): String = airportCode ?: ""

        fun getAirportTerminal(): String = airportTerminal ?: ""

        fun getAirportName(): String = airportName ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    data class Recommendation(
        private val recommendationId: Int?,
        private val sellingClass: String?,
        private val adultFare: BigDecimal?,
        private val showRemainingSeats: Boolean?,
        private val remainingSeats: Int?,
        private val creditCardSurcharge: BigDecimal?,
        private val isMixedCabin: Boolean?,
        private val segments: List<CabinClassSegment>?
    ) {

        fun getRecommendationId(): Int = recommendationId ?: -1

        fun getSellingClass(): String = sellingClass ?: ""

        /**
         * A missing adult fare reads as zero.
         */
        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

        /**
         * Unlike the fare, the surcharge has no default, so callers must handle null separately
         * from an explicit zero.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

        fun getRemainingSeats(): Int = remainingSeats ?: 0

        /**
         * Each missing field falls back on its own, so a recommendation with no data reports false
         * here and 0 remaining seats.
         */
        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false

        fun isMixedCabin(): Boolean = isMixedCabin ?: false

        fun getSegments(): List<CabinClassSegment> = segments ?: emptyList()
    }

    data class CabinClassSegment(
        private val cabinClassCode: String?,
        private val sellingClassCode: String?
    ) {

        /**
         * Both codes fall back to empty strings when absent.
         */
        fun getCabinClassCode(): String = cabinClassCode ?: ""

        fun getSellingClassCode(): String = sellingClassCode ?: ""
    }
}
