/*
 * Turns a seat map network response into the app's SeatMapData model by copying each field into
 * the matching model class. mapFrom is the entry point and hands each segment to the convert
 * overloads, which call one another down the tree: a segment goes to its compartments, flight,
 * rows and passengers, and those go on to columns, airports, equipment, seats and so on. Lists
 * keep their order and size, and nullable parts are mapped only when present, so a null stays
 * null. The mapper holds no state, so one instance can be reused for any number of responses.
 */
package com.quavalor.common.seatmap

import com.quavalor.msl.seatmap.SeatMapResponse
import com.quavalor.seatmap.SeatMapData
import javax.inject.Inject

/**
 * Has no dependencies; the empty injected constructor only lets the injector create it.
 */
class SeatMapModelMapper @Inject constructor() {

    /**
     * The booking reference is copied as is, and every segment goes through convert(segments), so
     * an empty segment list gives a model with no segments.
     */
    fun mapFrom(seatMapResponse: SeatMapResponse) = with(seatMapResponse) {
        SeatMapData(
                bookingReference = bookingReference,
                segments = segments.map { convert(segments = it) }
        )
    }

    /**
     * Each nested call picks its overload through the named argument, which matches the parameter
     * name and type of the target convert.
     */
    fun convert(segments: SeatMapResponse.Segments) = with(segments) {
        SeatMapData.Segment(
                compartments = compartments.map { convert(compartment = it) },
                flight = convert(flight = flight),
                rows = rows.map { convert(row = it) },
                passengers = passengers.map { convert(passenger = it) }
        )
    }

    fun convert(compartment: SeatMapResponse.Compartment) = with(compartment) {
        SeatMapData.Compartment(
                designator = designator,
                location = location,
                startRow = startRow,
                endRow = endRow,
                columns = columns.map { convert(column = it) }
        )
    }

    /**
     * Origin and destination both use the airport overload, and cabinAmenities is converted only
     * when the response has it. The response's operatingAirlingCode feeds operatingAirlineCode.
     */
    fun convert(flight: SeatMapResponse.Flight) = with(flight) {
        SeatMapData.Flight(
                flightId = flightId,
                flightNumber = flightNumber,
                operatingAirlineCode = operatingAirlingCode,
                operatingAirlineName = operatingAirlineName,
                marketingAirlineCode = marketingAirlineCode,
                marketingAirlineName = marketingAirlineName,
                sellingClass = sellingClass,
                cabinClass = cabinClass,
                cabinDescription = cabinDescription,
                origin = convert(airport = origin),
                destination = convert(airport = destination),
                equipment = convert(equipment = equipment),
                cabinAmenities = cabinAmenities?.let { convert(cabinAmenities = it) }
        )
    }

    fun convert(row: SeatMapResponse.Row) = with(row) {
        SeatMapData.Row(
                facilities = facilities.map { convert(facility = it) },
                number = number,
                seats = seats.map { convert(seat = it) }
        )
    }

    /**
     * Infant and seatSelected are converted only when set, and seatPriceLegend is mapped entry by
     * entry only when the list itself is not null; a missing value stays null in the model.
     */
    fun convert(passenger: SeatMapResponse.Passenger) = with(passenger) {
        SeatMapData.Passenger(
                passengerId = passengerId,
                firstName = firstName,
                lastName = lastName,
                title = title,
                infant = infant?.let { convert(infant = it) },
                seatSelected = seatSelected?.let { convert(seatSelected = it) },
                seatPriceLegend = seatPriceLegend?.map { convert(seatPriceLegend = it) }
        )
    }

    fun convert(column: SeatMapResponse.Column) = with(column) {
        SeatMapData.Column(
                designator = designator,
                characteristics = characteristics,
                alignment = alignment
        )
    }

    fun convert(cabinAmenities: SeatMapResponse.CabinAmenities) = with(cabinAmenities) {
        SeatMapData.CabinAmenities(
                power = power,
                screen = screen,
                bed = bed,
                seat = seat
        )
    }

    fun convert(airport: SeatMapResponse.Airport) = with(airport) {
        SeatMapData.Airport(
                airportCode = airportCode,
                airportName = airportName,
                cityName = cityName,
                airportTerminal = airportTerminal
        )
    }

    fun convert(equipment: SeatMapResponse.Equipment) = with(equipment) {
        SeatMapData.Equipment(
                acv = acv,
                aircraft = aircraft,
                cabinCapacity = cabinCapacity,
                wingStartRow = wingStartRow,
                wingEndRow = wingEndRow
        )
    }

    fun convert(facility: SeatMapResponse.Facility) = with(facility) {
        SeatMapData.Facility(
                location = location,
                column = column,
                type = type
        )
    }

    fun convert(seat: SeatMapResponse.Seat) = with(seat) {
        SeatMapData.Seat(
                alignment = alignment,
                characteristics = characteristics,
                column = column,
                occupied = occupied,
                zone = zone
        )
    }

    /**
     * This is the seat the passenger has picked. Unlike Seat, it carries the seat number and the
     * chargeable, complimentary and bassinet flags.
     */
    fun convert(seatSelected: SeatMapResponse.SeatSelected) = with(seatSelected) {
        SeatMapData.SeatSelected(
                seatNumber = seatNumber,
                chargeable = chargeable,
                complimentary = complimentary,
                zone = zone,
                bassinet = bassinet
        )
    }

    fun convert(seatPriceLegend: SeatMapResponse.SeatPriceLegend) = with(seatPriceLegend) {
        SeatMapData.SeatPriceLegend(
                zone = zone,
                currency = currency,
                amount = amount
        )
    }

    fun convert(infant: SeatMapResponse.Infant) = with(infant) {
        SeatMapData.Infant(
                passengerId = passengerId,
                firstName = firstName,
                lastName = lastName,
                title = title
        )
    }
}
