/*
 * Describes one flight segment's route, carrier, fare family, cabin and departure time, all as
 * required non-null strings.
 */
package com.quavalor.msl.booking.payment

data class SegmentDetails(val originCountryCode: String, val originAirportCode: String, val destinationAirportCode: String,
                          val fareFamilyCode: String, val airlineCode: String, val cabinClassCode: String, val departureDateTime: String)
