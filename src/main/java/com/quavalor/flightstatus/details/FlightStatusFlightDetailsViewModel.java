/*
 * Each row model is Serializable and reports its row kind through getType.
 */
package com.quavalor.flightstatus.details;

import java.io.Serializable;

public abstract class FlightStatusFlightDetailsViewModel implements Serializable {
    @FlightStatusFlightDetailsViewType abstract public int getType();
}
