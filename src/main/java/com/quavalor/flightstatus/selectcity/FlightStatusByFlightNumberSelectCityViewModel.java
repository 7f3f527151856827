/*
 * Base for every select-city row model; each subclass reports its row layout as an annotated int.
 */
package com.quavalor.flightstatus.selectcity;

abstract class FlightStatusByFlightNumberSelectCityViewModel {
    abstract public @FlightStatusByFlightNumberSelectCityViewType int getViewType();
}
