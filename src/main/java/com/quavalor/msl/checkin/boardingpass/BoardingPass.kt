/*
 * Holds one passenger's boarding pass for one flight: identity, route, scheduled and estimated
 * times, cabin, boarding details, booking data and QR content. Every property is nullable, so
 * missing data needs no placeholder values.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoardingPass(
    val passengerId: String?,
    val flightId: String?,
    val qrCodeData: String?,
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val frequentFlyerInfo: String?,
    val origin: FlightSegmentAirport?,
    val destination: FlightSegmentAirport?,
    val operatingAirline: OperatingAirline?,
    val aircraftName: String?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val estimatedDepartureDateTime: String?,
    val estimatedArrivalDateTime: String?,
    val cabinClassCode: String?,
    val boardingDetails: BoardingDetails?,
    val ticketNumber: String?,
    val bookingRef: String?,
    val airlineUse: String?,
    val generatedDateTime: String?,
    val additionalInformation: String?,
    val loungeAccess: String?
) : Parcelable
