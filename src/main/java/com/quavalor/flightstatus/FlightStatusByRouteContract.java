/*
 * Defines the two sides of the route search screen. The presenter receives its view, a search and
 * a detach signal. The view shows or hides a spinner, shows errors, and opens either the details
 * screen for one flight or the flight chooser with the full list.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public interface FlightStatusByRouteContract {

    interface Presenter {
        void setView(View view);

        void onSearchClicked(String originAirportcode, String destinationAirportCode, String direction, String date);

        void onViewDetachedFromWindow();
    }

    interface View {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showGenericError();

        void showMslError(String title, String message);

        void launchFlightStatusFlightDetails(Flight flight, String currentDateTime);

        void launchFlightStatusSelectFlight(String originCityName, String destinationCityName, String direction,
                String travelDate, List<Flight> flights, String currentDateTime);
    }
}
