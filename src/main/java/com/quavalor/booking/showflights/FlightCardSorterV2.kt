/*
 * Returns a new list of flight view models ordered by the sort key passed in, leaving the input
 * list unchanged. getSortedFlights picks one of four private sorters; each builds a chained
 * comparator where later keys only break ties left by earlier ones. The keys come from duration,
 * price, and departure and arrival times. The times are compared as the strings the injected
 * DateFormatter returns for them.
 */
package com.quavalor.booking.showflights

import com.quavalor.baseui.DateFormatter
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import javax.inject.Inject

class FlightCardSorterV2 @Inject
constructor(private val dateFormatter: DateFormatter) {

    // Keys must match exactly, including case; any other string, including an empty one, throws
    // instead of returning the input unsorted.
    fun getSortedFlights(flightViewModels: List<FlightViewModelV2>, filter: String): List<FlightViewModelV2> =
            when (filter) {
                "PRICE" -> getSortedFlightsByPrice(flightViewModels)
                "ARRIVAL_TIME" -> getSortedFlightByArrivalTime(flightViewModels)
                "DEPARTURE_TIME" -> getSortedFlightsByDepartureTime(flightViewModels)
                "TOTAL_DURATION" -> getSortedFlightsByDuration(flightViewModels)
                else -> throw RuntimeException("No comparator for selected filter")
            }

    // sortedWith is stable, so flights equal on all four keys keep their input order.
    private fun getSortedFlightsByDepartureTime(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        val sortedFlights = flightViewModels.sortedWith(
                compareBy<FlightViewModelV2>(
                        { dateFormatter.formatDateTime(it.departureDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") },
                        { it.duration },
                        { it.priceInfo.price },
                        { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") }))
        return sortedFlights
    }

    // Ties on duration fall back to departure, then price, then arrival, so two 2h flights are
    // ordered by which departs first.
    private fun getSortedFlightsByDuration(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {

        val sortedFlights = flightViewModels.sortedWith(
                compareBy<FlightViewModelV2>(
                        { it.duration },
                        { dateFormatter.formatDateTime(it.departureDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") },
                        { it.priceInfo.price },
                        { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") }))
        return sortedFlights
    }

    // For example, an unavailable flight at price 100 still sorts after an available one at 200,
    // because availability is compared before price.
    private fun getSortedFlightsByPrice(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        // Available flights come first, since false sorts before true
        val sortedFlights = flightViewModels.sortedWith(
                compareBy<FlightViewModelV2>(
                        { it.isNotAvailableFlight },
                        { it.priceInfo.price },
                        { dateFormatter.formatDateTime(it.departureDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") },
                        { it.duration },
                        { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") }))
        return sortedFlights
    }

    // Arrival ties are broken by departure, then duration, then price.
    private fun getSortedFlightByArrivalTime(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        val sortedFlights = flightViewModels.sortedWith(
                compareBy<FlightViewModelV2>(
                        { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") },
                        { dateFormatter.formatDateTime(it.departureDateTime.isoDate, "yyyy-MM-dd'T'HH:mm:ss") },
                        { it.duration },
                        { it.priceInfo.price }))
        return sortedFlights
    }
}
