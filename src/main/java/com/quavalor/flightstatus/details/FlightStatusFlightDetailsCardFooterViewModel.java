/*
 * Card footer row with no data; only its CARD_FOOTER type drives the adapter.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsCardFooterViewModel extends FlightStatusFlightDetailsViewModel {

  @Override
  public int getType() {
    return FlightStatusFlightDetailsViewType.CARD_FOOTER;
  }
}
