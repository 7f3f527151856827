/*
 * Card header row with no data; only its CARD_HEADER type drives the adapter.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsCardHeaderViewModel extends FlightStatusFlightDetailsViewModel {
  @Override
  public int getType() {
    return FlightStatusFlightDetailsViewType.CARD_HEADER;
  }
}
