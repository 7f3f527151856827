/*
 * Turns the flights of a trip segment that are not in an allowed id list into not-available view
 * models. Each model is assembled from the injected stop, date-time and plane-info factories, with
 * the cabin class resolved from the segment's fare families and a fixed zero price.
 */
package com.quavalor.booking.showflights

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearchresults.TripSegment

import java.math.BigDecimal

import javax.inject.Inject

class FlightNotAvailableViewModelsFactory @Inject constructor(
    private val stopInfoViewModelFactory: FlightStopInfoViewModelFactory,
    private val dateTimeViewModelFactory: FlightDateTimeViewModelFactory,
    private val flightPlaneInfoViewModelFactory: FlightPlaneInfoViewModelFactory
) {

    fun create(tripSegment: TripSegment, fareFamilyCode: String, allowedFlightIds: List<Int>): List<FlightViewModelV2> {
        // Any flight whose id is in allowedFlightIds is dropped, so an empty list keeps every
        // flight; stop info is built from the legs of all segments flattened into one list.
        return tripSegment.getAvailableFlights().filter { !allowedFlightIds.contains(it.getFlightId()) }.map { flight ->
            FlightViewModelV2(
                flight.getFlightId(),
                null,
                stopInfoViewModelFactory.create(flight.getFlightSegments().flatMap { it.getFlightLegs() }),
                flight.getFlightDuration(),
                dateTimeViewModelFactory.create(flight.getDepartureDateTime()),
                dateTimeViewModelFactory.create(flight.getArrivalDateTime()),
                flightPlaneInfoViewModelFactory.create(
                        flight.getFlightSegments(),
                        getCabinClass(tripSegment.getFareFamilies(), fareFamilyCode)
                ),
                FlightViewModelV2.PriceInfo("", "SGD", BigDecimal.ZERO, 2),
                false,
                "",
                null,
                null,
                false,
                -1,
                true
            )
        }
    }

    private fun getCabinClass(fareFamilies: List<TripSegment.FareFamily>, fareFamilyCode: String): String {
        var cabinClass = ""
        // The loop does not stop at a match, so with duplicate codes the last matching family
        // wins; with no match the empty string is returned.
        fareFamilies.forEach {
            if (it.fareFamilyCode == fareFamilyCode)
                cabinClass = it.cabinClassCode
        }
        return cabinClass
    }
}
