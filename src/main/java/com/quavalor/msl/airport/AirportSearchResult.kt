package com.quavalor.msl.airport

/**
 * airport is null when isFound is false.
 */
data class AirportSearchResult(val isFound: Boolean, val airport: Airport?)
