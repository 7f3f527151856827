/*
 * Holds a flight search result as an immutable tree of data classes, all nested in the response
 * class. Most classes keep nullable private constructor fields and expose them only through
 * getters. Those getters swap null for an empty string, -1, 0, false, BigDecimal.ZERO, an empty
 * list or a default object. A caller can therefore walk from trip segments to fare families,
 * allowed flights, recommendations and cabin-class segments, or from flights to segments and legs,
 * without null checks. A separate flexible-dates branch holds rows of price columns per return
 * date, and no getter depends on call order.
 */
package com.quavalor.msl.flights.search.v3

import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * Equality and hashCode use the raw fields, so a response with a null tripType is not equal to one
 * with "", even though both getters return "".
 */
data class FlightSearchResponseV3(
        private val tripType: String?,
        private val cslSession: CslSession?,
        private val currency: Currency?,
        private val resultType: String?,
        private val tripSegments: List<TripSegment>?,
        private val flexibleDatesTripSegment: FlexibleDatesTripSegment?
) {
    fun getTripType(): String = tripType ?: ""

    /**
     * A new CslSession() is built on each call when the session is missing, so changes made to the
     * returned object are not kept in this response.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getCurrency(): Currency = currency ?: Currency()

    fun getResultType(): String = resultType ?: ""

    fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

    fun getFlexibleDatesTripSegment(): FlexibleDatesTripSegment =
            flexibleDatesTripSegment ?: FlexibleDatesTripSegment()

    /**
     * TripSegment has no no-arg constructor, so every argument must be passed, though each may be
     * null.
     */
    data class TripSegment(
            private val origin: Airport?,
            private val destination: Airport?,
            private val fareFamilies: List<FareFamily>?,
            private val availableFlights: List<Flight>?
    ) {
        fun getOrigin(): Airport = origin ?: Airport()

        fun getDestination(): Airport = destination ?: Airport()

        fun getFareFamilies(): List<FareFamily> = fareFamilies ?: emptyList()

        fun getAvailableFlights(): List<Flight> = availableFlights ?: emptyList()
    }

    data class Airport(
            private val airportCode: String?,
            private val cityName: String?,
            private val countryCode: String?
    ) {
        /**
         * Airport(null, null, null) and Airport() read the same through the getters but are not
         * equal, because the data class compares the stored fields.
         */
        constructor() : this("", "", "")

        fun getAirportCode(): String = airportCode ?: ""

        fun getCityName(): String = cityName ?: ""

        fun getCountryCode(): String = countryCode ?: ""
    }

    /**
     * Unlike the null-tolerant classes, FareFamily takes non-null public values, so a null field
     * cannot be stored here. The no-arg constructor fills in empty strings and an empty
     * allowedFlights list.
     */
    data class FareFamily(
            @get:FareFamilyCode
            val fareFamilyCode: String,
            val fareFamilyName: String,
            val cabinClassCode: String,
            val allowedFlights: List<AllowedFlight>
    ) {
        constructor() : this("", "", "", emptyList())
    }

    data class AllowedFlight(
            val flightId: Int,
            val recommendations: List<Recommendation>
    ) {
        /**
         * The -1 flightId matches what Flight.getFlightId returns when its id is absent, so a
         * default AllowedFlight and a Flight with no id both report -1.
         */
        constructor() : this(-1, emptyList())
    }

    data class Recommendation(
            private val recommendationId: Int?,
            private val sellingClass: String?,
            private val adultFare: BigDecimal?,
            private val creditCardSurcharge: BigDecimal?,
            private val remainingSeats: Int?,
            private val showRemainingSeats: Boolean?,
            private val isMixedCabin: Boolean?,
            private val segments: List<CabinClassSegment>?
    ) {
        /**
         * -1 stands in for an absent id, so a stored -1 cannot be told apart from null through
         * this getter.
         */
        fun getRecommendationId(): Int = recommendationId ?: -1

        fun getSellingClass(): String = sellingClass ?: ""

        /**
         * A missing fare reads as zero, so a sum over recommendations counts such entries as zero
         * rather than skipping them.
         */
        fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

        /**
         * This getter passes null through instead of substituting a default, so callers must
         * handle a missing surcharge themselves.
         */
        fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

        /**
         * A missing seat count reads as 0 and a missing display flag as false, so a recommendation
         * with neither field reports 0 seats and says not to show them.
         */
        fun getRemainingSeats(): Int = remainingSeats ?: 0

        fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false

        fun isMixedCabin(): Boolean = isMixedCabin ?: false

        fun getSegments(): List<CabinClassSegment> = segments ?: emptyList()
    }

    data class CabinClassSegment(
            private val cabinClassCode: String?,
            private val sellingClassCode: String?
    ) {
        fun getCabinClassCode(): String = cabinClassCode ?: ""

        fun getSellingClassCode(): String = sellingClassCode ?: ""
    }

    /**
     * Code and precision are public non-null properties with no fallback getters, so only the
     * no-arg constructor supplies defaults.
     */
    data class Currency(
            val code: String,
            val precision: Int
    ) {
        /**
         * The default has an empty code and precision 2, so an absent currency still reports two
         * decimal places.
         */
        constructor() : this("", 2)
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
         * A missing duration reads as 0, the same value as a stored zero.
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
         * Each call for a missing airline builds a new OperatingAirline with a blank code and
         * name.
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

        fun getLayoverDuration(): Int = layoverDuration ?: 0

        fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()

        /**
         * Returns the leg's destination, or an all-blank FlightLegAirport when it is absent.
         */
        fun getDestionation(): FlightLegAirport = destination ?: FlightLegAirport()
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

    data class FlexibleDatesTripSegment(
            private val originAirportCode: String?,
            private val destinationAirportCode: String?,
            private val flexibleDates: List<FlexibleDate>?
    ) {
        /**
         * This all-blank segment, with no dates, is what getFlexibleDatesTripSegment returns when
         * the response has no flexible-dates branch.
         */
        constructor() : this("", "", emptyList())

        fun getOriginAirportCode(): String = originAirportCode ?: ""

        fun getDestinationAirportCode(): String = destinationAirportCode ?: ""

        fun getFlexibleDates(): List<FlexibleDate> = flexibleDates ?: emptyList()
    }

    /**
     * Pairs a return date with a list of columns, each of which carries its own departure date and
     * price.
     */
    data class FlexibleDate(
            private val returnDate: String?,
            private val columns: List<Column>?
    ) {
        fun getReturnDate(): String = returnDate ?: ""

        fun getColumns(): List<Column> = columns ?: emptyList()
    }

    data class Column(
            private val departureDate: String?,
            private val price: BigDecimal?,
            private val notAvailable: Boolean?,
            private val lowestPrice: Boolean?
    ) {
        fun getDepartureDate(): String = departureDate ?: ""

        /**
         * A missing price reads as zero, and notAvailable and lowestPrice default to false. A
         * column with no data therefore looks available at price 0.
         */
        fun getPrice(): BigDecimal = price ?: BigDecimal.ZERO

        fun getNotAvailable(): Boolean = notAvailable ?: false

        fun getLowestPrice(): Boolean = lowestPrice ?: false
    }
}
