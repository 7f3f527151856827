/*
 * A Parcelable bundle of flight search inputs, so it can be passed between Android components.
 */
package com.quavalor.flightsearch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * Departure date, nullable return date and flexible-dates flag are vars, so a received instance
 * can be changed in place.
 */
@Parcelize
data class FlightSearchParams(
    val tripType: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    var departureDate: LocalDate,
    var returnDate: LocalDate?,
    val cabinClass: String,
    var showFlexibleDates: Boolean,
    val passengerCount: PassengerCountModel
) : Parcelable
