/*
 * Turns a FlightSearchParams into a RecentFlightSearch record. Dates become strings via toString,
 * and the nested passengerCount is split into separate adult, child and infant counts.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.database.flightsearch.RecentFlightSearch
import com.quavalor.flightsearch.FlightSearchParams

import javax.inject.Inject

class RecentFlightSearchFactory @Inject constructor() {

    /**
     * The safe call keeps a missing return date as null instead of turning it into a string, so a
     * trip without a return date stores no returnDate.
     */
    fun create(flightSearchParams: FlightSearchParams): RecentFlightSearch =
            RecentFlightSearch(
                    tripType = flightSearchParams.tripType,
                    originAirportCode = flightSearchParams.originAirportCode,
                    destinationAirportCode = flightSearchParams.destinationAirportCode,
                    departureDate = flightSearchParams.departureDate.toString(),
                    returnDate = flightSearchParams.returnDate?.toString(),
                    isShowFlexibleDates = flightSearchParams.showFlexibleDates,
                    adultCount = flightSearchParams.passengerCount.adultCount,
                    childCount = flightSearchParams.passengerCount.childCount,
                    infantCount = flightSearchParams.passengerCount.infantCount,
                    cabinClass = flightSearchParams.cabinClass
            )
}
