/*
 * Model for one leg card in the flight-details list. It holds the origin and destination airports
 * and the departure and arrival date-times, all fixed at construction.
 * FlightDetailsLegViewHolder.bindView reads all four getters.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewTypeV2;

public class FlightDetailsLegViewModel extends FlightDetailsListViewModelV2 {
    private final FlightDetailsLegAirportViewModel originAirport;
    private final FlightDetailsLegDateTimeViewModel departureDateTime;
    private final FlightDetailsLegAirportViewModel destinationAirport;
    private final FlightDetailsLegDateTimeViewModel arrivalDateTime;

    /**
     * No argument is checked for null. bindView dereferences all four, so a null here shows up
     * later as a NullPointerException when the card is bound.
     */
    public FlightDetailsLegViewModel(FlightDetailsLegAirportViewModel originAirport, FlightDetailsLegDateTimeViewModel departureDateTime, FlightDetailsLegAirportViewModel destinationAirport, FlightDetailsLegDateTimeViewModel arrivalDateTime) {
        this.originAirport = originAirport;
        this.departureDateTime = departureDateTime;
        this.destinationAirport = destinationAirport;
        this.arrivalDateTime = arrivalDateTime;
    }

    /**
     * Returns LEG_CARD, so code that holds this only as a FlightDetailsListViewModelV2 can tell it
     * apart from the SEGMENT_INFO rows that FlightDetailsSegmentViewModel reports.
     */
    @Override
    public int getType() {
        return FlightDetailsListViewTypeV2.LEG_CARD;
    }

    public FlightDetailsLegAirportViewModel getOriginAirport() {
        return originAirport;
    }

    public FlightDetailsLegDateTimeViewModel getDepartureDateTime() {
        return departureDateTime;
    }

    public FlightDetailsLegAirportViewModel getDestinationAirport() {
        return destinationAirport;
    }

    public FlightDetailsLegDateTimeViewModel getArrivalDateTime() {
        return arrivalDateTime;
    }
}
