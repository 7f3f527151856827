/*
 * Events a flight-selection fragment reports to its host: its creation, a chosen flight and a
 * change of sort order.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

public interface FlightSelectionCallback {
  void onViewCreated();

  void onFlightSelected(FlightViewModelV2 flight);

  void onSortedFilter(String sorting);
}
