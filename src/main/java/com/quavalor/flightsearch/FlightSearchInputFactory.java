/*
 * Builds the search-results input from the user's search parameters. It picks a one-way or return
 * input by trip type code and copies the passenger counts into the results module's own passenger
 * model.
 */
package com.quavalor.flightsearch;

import com.quavalor.flightsearchresults.FlightSearchInput;

import javax.inject.Inject;

public class FlightSearchInputFactory {

    @Inject
    public FlightSearchInputFactory() {
    }

    /**
     * Throws IllegalArgumentException for any trip type other than "O" or "R". For example, "R"
     * yields a Return input that also carries the return date.
     */
    public FlightSearchInput getInput(FlightSearchParams flightSearchParams) {
        switch (flightSearchParams.getTripType()) {
            case "O":
                return new FlightSearchInput.OneWay(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate());

            case "R":
                return new FlightSearchInput.Return(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate(),
                        flightSearchParams.getReturnDate());

            default:
                throw new IllegalArgumentException("Trip type must be one of O and R");
        }
    }

    /**
     * Copies the adult, child and infant counts field by field into the results module's passenger
     * type.
     */
    private FlightSearchInput.PassengerCountModel passengerModel(PassengerCountModel passengerCountModel) {
        return new FlightSearchInput.PassengerCountModel(passengerCountModel.getAdultCount(),
                passengerCountModel.getChildCount(),
                passengerCountModel.getInfantCount());
    }
}
