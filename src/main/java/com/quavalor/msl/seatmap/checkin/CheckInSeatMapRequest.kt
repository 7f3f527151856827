package com.quavalor.msl.seatmap.checkin

/**
 * flightIds are those of the checked-in passengers; departureDateTime is yyyy-MM-dd'T'HH:mm.
 */
data class CheckInSeatMapRequest(val kfNumber: String?,
                                 val flightIds: List<String>,
                                 val airlineCode: String,
                                 val flightNumber: String,
                                 val origin: String,
                                 val destination: String,
                                 val departureDateTime: String,
                                 val cabinClass: String)
