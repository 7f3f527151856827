/*
 * Wraps the airport list from the airports endpoint; AirportProvider unwraps and caches it.
 */
package com.quavalor.msl.airport

data class AirportResponse(val airports: List<Airport>)
