/*
 * Immutable holder for one airport end of a flight leg: code, city name, airport name and
 * terminal, set once in the constructor. FlightDetailsLegViewHolder shows the name, terminal and
 * city as text and passes only the code to the stops widget.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

public class FlightDetailsLegAirportViewModel {
    private final String airportCode;
    private final String cityName;
    private final String airportName;
    private final String airportTerminal;

    public FlightDetailsLegAirportViewModel(String airportCode, String cityName, String airportName, String airportTerminal) {
        this.airportCode = airportCode;
        this.cityName = cityName;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportTerminal() {
        return airportTerminal;
    }
}
