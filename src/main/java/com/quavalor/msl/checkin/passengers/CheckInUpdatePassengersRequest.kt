package com.quavalor.msl.checkin.passengers

/**
 * Version 1 update: the passengers of one segment, with that segment's flight.
 */
data class CheckInUpdatePassengersRequest(val token: String,
                                          val origin: Airport,
                                          val destination: Airport,
                                          val operatingAirline: Airline,
                                          val marketingAirline: Airline?,
                                          val departureDateTime: String?,
                                          val cabinClassCode: String?,
                                          val passengers: List<Passenger>)
