/*
 * Models a parsed flight-search reply as a tree of nested data classes. The outer response holds
 * trip segments. Each trip segment carries airports, fare families and available flights. Fare
 * families lead to allowed flights, then recommendations, then cabin-class segments. Flights lead
 * to flight segments, then legs, then leg airports. Most types keep nullable private fields behind
 * internal constructors and expose getters that substitute defaults, so callers rarely handle
 * null.
 */
package com.quavalor.msl.flights.search.v2

import com.quavalor.flights.support.FareFamilyCode
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

// Parsed fields stay nullable; the public getters fall back to defaults.
data class FlightSearchResponseV2 internal constructor(
  private val tripType: String?,

  private val cslSession: CslSession?,

  private val currency: Currency?,

  private val tripSegments: List<TripSegment>?
) {

  fun getTripType(): String = tripType.orEmpty()

  /**
   * When cslSession is null, each call constructs a new CslSession, so repeated calls return
   * distinct instances rather than one shared fallback.
   */
  fun getCslSession(): CslSession = cslSession ?: CslSession()

  /**
   * A missing currency yields a fresh Currency with code "" and precision 2; because it is a data
   * class, two such fallbacks still compare equal.
   */
  fun getCurrency(): Currency = currency ?: Currency()

  fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

  data class TripSegment internal constructor(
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

  /**
   * Unlike the internal-constructor types, Airport has a public constructor with "" defaults; an
   * explicit null is still accepted and the getters turn it into "".
   */
  data class Airport(
    private val airportCode: String? = "",

    private val cityName: String? = "",

    private val countryCode: String? = ""
  ) {

    fun getAirportCode(): String = airportCode.orEmpty()

    fun getCityName(): String = cityName.orEmpty()

    fun getCountryCode(): String = countryCode.orEmpty()
  }

  /**
   * Fields here are non-null public vals with constructor defaults, so there is no getter layer to
   * supply fallbacks.
   */
  data class FareFamily(
    @get:FareFamilyCode
    val fareFamilyCode: String = "",

    val fareFamilyName: String = "",

    val cabinClassCode: String = "",

    val allowedFlights: List<AllowedFlight> = emptyList()
  )

  /**
   * The -1 default matches the fallback in Flight.getFlightId, so an absent id on both sides
   * compares equal.
   */
  data class AllowedFlight(
    val flightId: Int = -1,

    val recommendations: List<Recommendation> = emptyList()
  )

  data class Recommendation internal constructor(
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
     * A missing id becomes -1, the same sentinel used for flight ids.
     */
    fun getRecommendationId(): Int = recommendationId ?: -1

    fun getSellingClass(): String = sellingClass.orEmpty()

    fun getAdultFare(): BigDecimal = adultFare ?: BigDecimal.ZERO

    /**
     * Unlike getAdultFare, which falls back to BigDecimal.ZERO, this getter returns null when the
     * field is missing, so callers must handle null themselves.
     */
    fun getCreditCardSurcharge(): BigDecimal? = creditCardSurcharge

    /**
     * An absent seat count reads as 0, and the visibility flag below reads as false.
     */
    fun getRemainingSeats(): Int = remainingSeats ?: 0

    fun getShowRemainingSeats(): Boolean = showRemainingSeats ?: false

    fun isMixedCabin(): Boolean = isMixedCabin ?: false

    fun getSegments(): List<CabinClassSegment> = segments ?: emptyList()
  }

  data class CabinClassSegment internal constructor(
    private val cabinClassCode: String?,

    private val sellingClassCode: String?
  ) {

    fun getCabinClassCode(): String = cabinClassCode.orEmpty()

    fun getSellingClassCode(): String = sellingClassCode.orEmpty()
  }

  /**
   * Precision defaults to 2 when not supplied, and code defaults to "".
   */
  data class Currency(
    val code: String = "",

    val precision: Int = 2
  )

  data class Flight internal constructor(
    private val flightId: Int?,

    private val departureDateTime: String?,

    private val arrivalDateTime: String?,

    private val flightDuration: Int?,

    private val flightSegments: List<FlightSegment>?
  ) {

    fun getFlightId(): Int = flightId ?: -1

    fun getDepartureDateTime(): String = departureDateTime.orEmpty()

    fun getArrivalDateTime(): String = arrivalDateTime.orEmpty()

    /**
     * A missing duration reads as 0, the same fallback used for segment and layover durations.
     */
    fun getFlightDuration(): Int = flightDuration ?: 0

    fun getFlightSegments(): List<FlightSegment> = flightSegments ?: emptyList()
  }

  data class FlightSegment internal constructor(
    private val operatingAirline: OperatingAirline?,

    private val marketingAirline: MarketingAirline?,

    private val aircraftName: String?,

    private val segmentDuration: Int?,

    private val flightLegs: List<FlightLeg>?
  ) {

    fun getOperatingAirline(): OperatingAirline = operatingAirline ?: OperatingAirline()

    fun getMarketingAirline(): MarketingAirline = marketingAirline ?: MarketingAirline()

    fun getAircraftName(): String = aircraftName.orEmpty()

    fun getSegmentDuration(): Int = segmentDuration ?: 0

    fun getFlightLegs(): List<FlightLeg> = flightLegs ?: emptyList()
  }

  data class OperatingAirline(
    private val airlineCode: String? = "",

    private val airlineName: String? = ""
  ) {

    fun getAirlineCode(): String = airlineCode.orEmpty()

    /**
     * An explicit null name yields ":" rather than "", while the code still yields "". For
     * example, OperatingAirline(null, null) gives code "" and name ":", but OperatingAirline()
     * gives "" for both.
     */
    fun getAirlineName(): String = airlineName ?: ":"
  }

  data class MarketingAirline(
    private val airlineCode: String? = "",

    private val airlineName: String? = "",

    private val flightNumber: String? = ""
  ) {

    fun getAirlineCode(): String = airlineCode.orEmpty()

    /**
     * Follows the same rule as OperatingAirline: a null name reads as ":", and a null code or
     * flight number reads as "".
     */
    fun getAirlineName(): String = airlineName ?: ":"

    fun getFlightNumber(): String = flightNumber.orEmpty()
  }

  data class FlightLeg internal constructor(
    private val departureDateTime: String?,

    private val arrivalDateTime: String?,

    private val layoverDuration: Int?,

    private val origin: FlightLegAirport?,

    private val destination: FlightLegAirport?
  ) {

    fun getDepartureDateTime(): String = departureDateTime.orEmpty()

    fun getArrivalDateTime(): String = arrivalDateTime.orEmpty()

    fun getLayoverDuration(): Int = layoverDuration ?: 0

    fun getOrigin(): FlightLegAirport = origin ?: FlightLegAirport()

    /**
     * A missing destination returns a new FlightLegAirport whose five getters all return "".
     */
    fun getDestionation(): FlightLegAirport = destination ?: FlightLegAirport()
  }

  data class FlightLegAirport(
    private val airportCode: String? = "",

    private val airportTerminal: String? = "",

    private val airportName: String? = "",

    private val cityName: String? = "",

    private val countryCode: String? = ""
  ) {

    fun getAirportCode(): String = airportCode.orEmpty()

    fun getAirportTerminal(): String = airportTerminal.orEmpty()

    fun getAirportName(): String = airportName.orEmpty()

    fun getCityName(): String = cityName.orEmpty()

    fun getCountryCode(): String = countryCode.orEmpty()
  }

}
