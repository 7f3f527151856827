package com.quavalor.flightsearchresults

/**
 * The calendar a search answers with when no flight list is given: prices per date pair.
 */
data class FlightSearchCalenderResult(val flexibleDatesTripSegment: FlexibleDatesTripSegment)
