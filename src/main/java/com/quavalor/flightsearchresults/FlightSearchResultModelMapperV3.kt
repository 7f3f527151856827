/*
 * Translates the v3 search response objects into the app's own result models. It uses one private
 * convert extension per response type, and each builds its model from the matching getters and
 * maps its child lists. mapFrom walks from segments down through fare families, recommendations,
 * flights, flight segments and legs. mapFromFlexibleDatesResponse builds the calendar instead.
 * Neither entry point keeps state, so one injected instance can map any number of responses.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3
import javax.inject.Inject

/**
 * Maps a search response into the app's trip segments, or its calendar into the flexible-dates
 * model. The response currency goes on every segment; a fare family's minimum fare is the
 * cheapest adult fare of its recommendations, null when it has none.
 */
class FlightSearchResultModelMapperV3 @Inject constructor() {

    fun mapFrom(response: FlightSearchResponseV3): FlightSearchResult {
        // Converted once and passed down, so every segment shares one Currency instance instead of
        // converting per segment.
        val currency = response.getCurrency().convert()
        // map keeps list order, so segments appear in response order. The session is handed on as
        // it came.
        return FlightSearchResult(response.getTripSegments().map { it.convert(currency) }, response.getCslSession())
    }

    fun mapFromFlexibleDatesResponse(response: FlightSearchResponseV3): FlightSearchCalenderResult {
        val segment = response.getFlexibleDatesTripSegment()
        // This path does not go through mapFrom, so the currency is converted again here. Flexible
        // dates keep their response order.
        return FlightSearchCalenderResult(FlexibleDatesTripSegment(
                originAirportCode = segment.getOriginAirportCode(),
                destinationAirportCode = segment.getDestinationAirportCode(),
                flexibleDates = segment.getFlexibleDates().map { it.convert() },
                currency = response.getCurrency().convert()))
    }

    private fun FlightSearchResponseV3.Currency.convert() = Currency(code, precision)

    /**
     * Each row keeps its return date and maps its columns. Each column copies the departure date,
     * price, not-available flag and lowest price exactly as given.
     */
    private fun FlightSearchResponseV3.FlexibleDate.convert() =
            FlexibleDate(getReturnDate(), getColumns().map {
                Column(it.getDepartureDate(), it.getPrice(), it.getNotAvailable(), it.getLowestPrice())
            })

    private fun FlightSearchResponseV3.TripSegment.convert(currency: Currency) = TripSegment(
            origin = getOrigin().convert(),
            destination = getDestination().convert(),
            currency = currency,
            fareFamilies = getFareFamilies().map { it.convert() },
            availableFlights = getAvailableFlights().map { it.convert() })

    private fun FlightSearchResponseV3.Airport.convert() =
            TripSegment.Airport(getAirportCode(), getCityName(), getCountryCode())

    private fun FlightSearchResponseV3.FareFamily.convert(): TripSegment.FareFamily {
        // The allowed flights are converted first, so the minimum fare is taken from the app
        // models already built.
        val allowed = allowedFlights.map { it.convert() }
        // Flattens the recommendations of every allowed flight and takes the lowest adult fare.
        // For example, flights with fares 420 and 380, and a third with 510, give 380. An empty
        // list makes minOrNull return null.
        val minimumFare = allowed.flatMap { it.recommendations }.map { it.getAdultFare() }.minOrNull()
        return TripSegment.FareFamily(fareFamilyCode, fareFamilyName, cabinClassCode, allowed, minimumFare)
    }

    private fun FlightSearchResponseV3.AllowedFlight.convert() =
            TripSegment.AllowedFlight(flightId, recommendations.map { it.convert() })

    /**
     * Each of the recommendation's segments becomes a CabinClassSegment pairing its cabin class
     * code with its selling class code, in response order.
     */
    private fun FlightSearchResponseV3.Recommendation.convert() = TripSegment.Recommendation(
            getRecommendationId(), getSellingClass(), getAdultFare(), getShowRemainingSeats(),
            getRemainingSeats(), getCreditCardSurcharge(), isMixedCabin(),
            getSegments().map { TripSegment.CabinClassSegment(it.getCabinClassCode(), it.getSellingClassCode()) })

    private fun FlightSearchResponseV3.Flight.convert() = TripSegment.Flight(
            getFlightId(), getDepartureDateTime(), getArrivalDateTime(), getFlightDuration(),
            getFlightSegments().map { it.convert() })

    /**
     * Both airlines are built inline, and only the marketing airline carries the flight number.
     */
    private fun FlightSearchResponseV3.FlightSegment.convert() = TripSegment.FlightSegment(
            TripSegment.OperatingAirline(getOperatingAirline().getAirlineCode(), getOperatingAirline().getAirlineName()),
            TripSegment.MarketingAirline(getMarketingAirline().getAirlineCode(), getMarketingAirline().getAirlineName(),
                    getMarketingAirline().getFlightNumber()),
            getAircraftName(), getSegmentDuration(), getFlightLegs().map { it.convert() })

    /**
     * A leg also carries its layover duration. Its airports go through the FlightLegAirport
     * conversion below, which keeps terminal and airport name, not the Airport one used for
     * segment endpoints.
     */
    private fun FlightSearchResponseV3.FlightLeg.convert() = TripSegment.FlightLeg(
            getDepartureDateTime(), getArrivalDateTime(), getLayoverDuration(),
            getOrigin().convert(), getDestionation().convert())

    private fun FlightSearchResponseV3.FlightLegAirport.convert() = TripSegment.FlightLegAirport(
            getAirportCode(), getAirportTerminal(), getAirportName(), getCityName(), getCountryCode())
}
