/*
 * Card separator row with no data; only its SEPARATOR type drives the adapter.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsCardSeparatorViewModel extends FlightStatusFlightDetailsViewModel {

  @Override
  public int getType() {
    return FlightStatusFlightDetailsViewType.SEPARATOR;
  }
}
