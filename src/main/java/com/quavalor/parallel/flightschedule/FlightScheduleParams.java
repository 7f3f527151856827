/*
 * Immutable value object carrying one search: origin and destination airport codes, a trip type
 * label and the two dates. The fragment fills it at search time, and FlightScheduleParamFactory
 * reads every getter to build the query string. Nothing here checks that values are non-null or
 * that the return date follows the departure date.
 */
package com.quavalor.parallel.flightschedule;

import org.threeten.bp.LocalDate;

public class FlightScheduleParams {
    private final String boardingPoint;
    private final String destinationPoint;
    private final String tripType;
    private final LocalDate departureDate;
    private final LocalDate returnDate;

    public FlightScheduleParams(String boardingPoint, String destinationPoint, String tripType, LocalDate departureDate, LocalDate returnDate) {
        this.boardingPoint = boardingPoint;
        this.destinationPoint = destinationPoint;
        this.tripType = tripType;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getDestinationPoint() {
        return destinationPoint;
    }

    public String getTripType() {
        return tripType;
    }

    public LocalDate getDepartureDate() {
        return departureDate;
    }

    public LocalDate getReturnDate() {
        return returnDate;
    }
}
