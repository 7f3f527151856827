/*
 * Holds flexible-dates results for one origin–destination pair, as return-date rows plus a
 * currency. Its getters fall back to empty values or a default Currency when a field is null.
 */
package com.quavalor.flightsearchresults

data class FlexibleDatesTripSegment(private val originAirportCode: String?,
                                    private val destinationAirportCode: String?,
                                    private val flexibleDates: List<FlexibleDate>?,
                                    private val currency: Currency?) {

    /**
     * Builds the same empty state that the getters fall back to.
     */
    constructor() : this("", "", emptyList(), Currency())

    fun getOriginAirportCode() = originAirportCode ?: ""
    fun getDestinationAirportCode() = destinationAirportCode ?: ""
    fun getFlexibleDates() = flexibleDates ?: emptyList<FlexibleDate>()
    fun getCurrency() = currency ?: Currency()
}
