/*
 * Builds a flight status request for a flight number, turning a direction word into a one-letter
 * flight type code that is passed on with the other arguments unchanged.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest;

import javax.inject.Inject;

public class FlightStatusFlightNumberRequestFactory {
    static final String DIRECTION_ARRIVING = "ARRIVING";
    public static final String FLIGHT_TYPE_ARRIVING = "A";
    public static final String FLIGHT_TYPE_DEPARTING = "D";
    @Inject
    public FlightStatusFlightNumberRequestFactory (){

    }
    public FlightStatusFlightNumberRequest getRequest(String airlineCode, String flightNumber, String direction,String date){
        // Only the exact string ARRIVING gives A; any other value, for example DEPARTING or
        // arriving, gives D, and a null direction throws NullPointerException.
        String flightTypeCode = direction.equals(DIRECTION_ARRIVING ) ? FLIGHT_TYPE_ARRIVING: FLIGHT_TYPE_DEPARTING;
        return new FlightStatusFlightNumberRequest(airlineCode ,flightNumber ,flightTypeCode,date);
    }
}
