/*
 * Carries one flight's route, departure, cabin and fare family, with a count and a BigDecimal fare
 * amount for adults, children and infants.
 */
package com.quavalor.msl.booking.payment

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so two instances are equal only when they are the same
 * object.
 */
class NewFlightDetails(
        val originAirportCode: String,
        val originCountryCode: String,
        val departureDateTime: String,
        val destinationAirportCode: String,
        val cabinClassCode: String,
        val fareFamilyCode: String,
        val adultCount: Int,
        val adultFareAmount: BigDecimal,
        val childCount: Int,
        val childFareAmount: BigDecimal,
        val infantCount: Int,
        val infantFareAmount: BigDecimal)
