/*
 * Single callback through which the flight number check tells a view whether to enable its style.
 */
package com.quavalor.flightstatus;

public interface FlightNumberStyleCallback {

    void setStyleEnabled(boolean styleEnabled);

}
