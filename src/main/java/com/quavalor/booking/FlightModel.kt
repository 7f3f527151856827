package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

/**
 * One chosen flight of the trip, flattened from its flight card: the end points, the chosen fare
 * family and cabin, and every segment with its legs.
 */
@Parcelize
data class FlightModel(val flightId: Int,
                       val departureCityName: String,
                       val departureAirportCode: String,
                       val departureTime: LocalDateTime,
                       val arrivalCityName: String,
                       val arrivalAirportCode: String,
                       val arrivalTime: LocalDateTime,
                       val fareFamilyCode: String,
                       val cabinClassCode: String,
                       val flightNumber: String,
                       val sellingClass: String,
                       val segments: List<SegmentModel>) : Parcelable
