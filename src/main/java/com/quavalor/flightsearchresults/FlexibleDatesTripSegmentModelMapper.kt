/*
 * Converts a FlexibleDatesResponse into the FlexibleDatesTripSegment model tree through overloaded
 * convert functions, one for each level: the segment, its currency, each flexible date and each
 * column. mapFrom is the only public entry point. It takes the trip segment and the currency from
 * the top level of the response, so the currency ends up on the segment model.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse

import javax.inject.Inject

class FlexibleDatesTripSegmentModelMapper @Inject constructor() {

    fun mapFrom(flexibleDatesResponse: FlexibleDatesResponse): FlexibleDatesTripSegment =
            convert(flexibleDatesResponse.tripSegment, flexibleDatesResponse.currency)

    private fun convert(tripSegment: FlexibleDatesResponse.TripSegment, currency: FlexibleDatesResponse.Currency): FlexibleDatesTripSegment =
            FlexibleDatesTripSegment(
                    originAirportCode = tripSegment.originAirportCode,
                    destinationAirportCode = tripSegment.destinationAirportCode,
                    currency = convert(currency),
                    flexibleDates = tripSegment.flexibleDates.map { convert(it) }
            )

    private fun convert(currency: FlexibleDatesResponse.Currency): Currency =
            Currency(
                    currencyCode = currency.code,
                    precision = currency.precision
            )

    private fun convert(flexibleDate: FlexibleDatesResponse.FlexibleDate): FlexibleDate =
            FlexibleDate(
                    returnDate = flexibleDate.returnDate,
                    columns = flexibleDate.columns.map { convert(it) }
            )

    private fun convert(column: FlexibleDatesResponse.Column): Column =
            Column(
                    departureDate = column.departureDate,
                    price = column.price,
                    notAvailable = column.notAvailable,
                    lowestPrice = column.lowestPrice
            )

}
