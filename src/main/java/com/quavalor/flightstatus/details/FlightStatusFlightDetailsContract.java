/*
 * Pairs the details screen with its presenter: setView registers the view, onViewCreated passes
 * the intent data, and showFlightDetailsList returns the rows to display.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusFlightDetailsContract {

  public interface View {
    void showFlightDetailsList(List<FlightStatusFlightDetailsViewModel> viewModelList);
  }

  public interface Presenter {
    void setView(View view);

    void onViewCreated(Flight flight, String lastUpdatedTime, boolean isOriginalItinerary);
  }
}
