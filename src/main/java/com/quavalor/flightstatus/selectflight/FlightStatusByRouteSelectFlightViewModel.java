/*
 * Base for list rows; each subclass returns its view-type constant.
 */
package com.quavalor.flightstatus.selectflight;

abstract class FlightStatusByRouteSelectFlightViewModel {

    public abstract int getViewType();
}
