package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One leg of a segment. The origin comes city, country, airport and the destination country,
 * airport, city, in the order FlightModelConverterV2 passes them.
 */
@Parcelize
data class LegModel(val departureCityName: String,
                    val departureCountryCode: String,
                    val departureAirportCode: String,
                    val arrivalCountryCode: String,
                    val arrivalAirportCode: String,
                    val arrivalCityName: String) : Parcelable
