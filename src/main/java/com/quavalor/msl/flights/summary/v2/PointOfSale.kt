/*
 * Holds the origin and destination airport and country codes that make up a trip's point of sale.
 */
package com.quavalor.msl.flights.summary.v2

data class PointOfSale(
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String
)
