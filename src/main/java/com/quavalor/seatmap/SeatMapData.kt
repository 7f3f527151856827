package com.quavalor.seatmap

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * The seat map of a booking or of a checked-in segment as the seat selection screens use it: per
 * segment its flight, compartments, seat rows and the passengers to seat. Parcelable because it
 * travels in the seat selection Intent and fragment arguments.
 */
@Parcelize
data class SeatMapData(val bookingReference: String,
                       val segments: List<Segment>) : Parcelable {

    /**
     * passengers is a var: check-in replaces it with the checked-in passengers of the segment.
     */
    @Parcelize
    data class Segment(val compartments: List<Compartment>,
                       val flight: Flight,
                       val rows: List<Row>,
                       var passengers: List<Passenger>) : Parcelable

    /**
     * location: "M" main deck, "U" upper deck.
     */
    @Parcelize
    data class Compartment(val designator: String,
                           val location: String,
                           val startRow: Int,
                           val endRow: Int,
                           val columns: List<Column>) : Parcelable

    @Parcelize
    data class Column(val designator: String,
                      val characteristics: String,
                      val alignment: String) : Parcelable

    /**
     * flightId and departureDateTime are vars: check-in numbers its flights and sets the date.
     */
    @Parcelize
    data class Flight(var flightId: Int,
                      val flightNumber: String,
                      val operatingAirlineCode: String,
                      val operatingAirlineName: String,
                      val marketingAirlineCode: String,
                      val marketingAirlineName: String,
                      val sellingClass: String,
                      val cabinClass: String,
                      val cabinDescription: String,
                      val origin: Airport,
                      val destination: Airport,
                      val equipment: Equipment,
                      val cabinAmenities: CabinAmenities?,
                      var departureDateTime: String? = null) : Parcelable

    @Parcelize
    data class Airport(val airportCode: String,
                       val airportName: String,
                       val cityName: String,
                       val airportTerminal: String) : Parcelable

    @Parcelize
    data class Equipment(val acv: String,
                         val aircraft: String,
                         val cabinCapacity: Int,
                         val wingStartRow: Int,
                         val wingEndRow: Int) : Parcelable

    @Parcelize
    data class CabinAmenities(val power: String?,
                              val screen: String?,
                              val bed: String?,
                              val seat: String?) : Parcelable

    @Parcelize
    data class Row(val facilities: List<Facility>,
                   val number: Int,
                   val seats: List<Seat>) : Parcelable

    /**
     * location: "L", "C" or "R" block of the row; type: "L"/"D" lavatory, "G" galley, "E" exit,
     * "S" space, anything else a named facility.
     */
    @Parcelize
    data class Facility(val location: String?,
                        val column: String?,
                        val type: String) : Parcelable

    @Parcelize
    data class Seat(val alignment: String,
                    val characteristics: String,
                    val column: String,
                    val occupied: Boolean,
                    val zone: String) : Parcelable

    /**
     * checkInFlightId is the check-in flight id of the passenger ("" in booking).
     */
    @Parcelize
    data class Passenger(val passengerId: Int,
                         val checkInFlightId: String = "",
                         val firstName: String?,
                         val lastName: String,
                         val title: String,
                         val infant: Infant?,
                         val seatSelected: SeatSelected?,
                         val seatPriceLegend: List<SeatPriceLegend>?) : Parcelable

    @Parcelize
    data class Infant(val passengerId: Int,
                      val firstName: String,
                      val lastName: String,
                      val title: String) : Parcelable

    /**
     * seatNumber is null for a checked-in passenger who has no seat yet.
     */
    @Parcelize
    data class SeatSelected(val seatNumber: String?,
                            val chargeable: Boolean,
                            val complimentary: Boolean,
                            val zone: String,
                            val bassinet: Boolean) : Parcelable

    /**
     * The price of a seat of one zone ("S" standard, "P" preferred, "F" forward) for a passenger.
     */
    @Parcelize
    data class SeatPriceLegend(val zone: String,
                               val currency: String,
                               val amount: BigDecimal) : Parcelable
}
