/*
 * Base for the flight status responses, holding the flight list read from the JSON key flights.
 * The list stays null if nothing fills it.
 */
package com.quavalor.msl.flightstatus.route.V1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightStatusBaseResponse implements Serializable{

    @SerializedName("flights")
    private List<Flight> flightList;

    public List<Flight> getFlightList() {
        return flightList;
    }
}
