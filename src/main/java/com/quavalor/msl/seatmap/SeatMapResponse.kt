/*
 * Read-only Kotlin data classes that hold one seat map as a tree. SeatMapResponse holds segments,
 * and each Segments holds its flight, compartments, rows and passengers, which in turn hold
 * columns, seats, facilities, airports, equipment and seat choices. All nested types live inside
 * SeatMapResponse, so outside code names them as SeatMapResponse.Row, SeatMapResponse.Seat and so
 * on. There is no logic or validation here; being data classes, two maps with equal values compare
 * equal and can be copied with changed fields.
 */
package com.quavalor.msl.seatmap

import java.math.BigDecimal

/**
 * Seat map of a booking (seats/details) or of a checked-in segment (check-in/seat/getseat): per
 * segment its flight, cabin compartments, seat rows and the passengers to seat.
 */
data class SeatMapResponse(val bookingReference: String,
                           val segments: List<Segments>) {

    /**
     * One flight leg. Rows and compartments are separate lists, and nothing here ties a row to the
     * compartment whose startRow..endRow contains its number.
     */
    data class Segments(val compartments: List<Compartment>,
                        val flight: Flight,
                        val rows: List<Row>,
                        val passengers: List<Passenger>)

    /**
     * location: "M" main deck, "U" upper deck.
     */
    data class Compartment(val designator: String,
                           val location: String,
                           val startRow: Int,
                           val endRow: Int,
                           val columns: List<Column>)

    data class Column(val designator: String,
                      val characteristics: String,
                      val alignment: String)

    /**
     * cabinAmenities is the only nullable member, so readers must handle a flight without
     * amenities; origin, destination and equipment are always present.
     */
    data class Flight(val flightId: Int,
                      val flightNumber: String,
                      val operatingAirlingCode: String,
                      val operatingAirlineName: String,
                      val marketingAirlineCode: String,
                      val marketingAirlineName: String,
                      val sellingClass: String,
                      val cabinClass: String,
                      val cabinDescription: String,
                      val origin: Airport,
                      val destination: Airport,
                      val equipment: Equipment,
                      val cabinAmenities: CabinAmenities?)

    data class Airport(val airportCode: String,
                       val airportName: String,
                       val cityName: String,
                       val airportTerminal: String)

    data class Equipment(val acv: String,
                         val aircraft: String,
                         val cabinCapacity: Int,
                         val wingStartRow: Int,
                         val wingEndRow: Int)

    data class CabinAmenities(val power: String,
                              val screen: String,
                              val bed: String,
                              val seat: String)

    /**
     * A seat carries only its column; the row it sits in is known only from the Row whose seats
     * list contains it.
     */
    data class Row(val facilities: List<Facility>,
                   val number: Int,
                   val seats: List<Seat>)

    data class Facility(val location: String,
                        val column: String,
                        val type: String)

    data class Seat(val alignment: String,
                    val characteristics: String,
                    val column: String,
                    val occupied: Boolean,
                    val zone: String)

    /**
     * infant, seatSelected and seatPriceLegend may each be null, and a null seatPriceLegend is not
     * the same as an empty list, so readers must check both cases.
     */
    data class Passenger(val passengerId: Int,
                         val firstName: String,
                         val lastName: String,
                         val title: String,
                         val infant: Infant?,
                         val seatSelected: SeatSelected?,
                         val seatPriceLegend: List<SeatPriceLegend>?)

    data class Infant(val passengerId: Int,
                      val firstName: String,
                      val lastName: String,
                      val title: String)

    data class SeatSelected(val seatNumber: String,
                            val chargeable: Boolean,
                            val complimentary: Boolean,
                            val zone: String,
                            val bassinet: Boolean)

    /**
     * The price of a seat of one zone for this passenger.
     */
    data class SeatPriceLegend(val zone: String,
                               val currency: String,
                               val amount: BigDecimal)
}
