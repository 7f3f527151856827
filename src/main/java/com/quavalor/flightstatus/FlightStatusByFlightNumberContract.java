/*
 * Defines the two sides of the flight status search by flight number. The presenter receives its
 * view through setView, starts a lookup on onSearchClicked and drops pending work on
 * onViewDetachedFromWindow. The view shows or hides loading, shows errors, and opens either a city
 * selection for several flights or the details of one flight.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public interface FlightStatusByFlightNumberContract {

    interface View {
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void launchFlightStatusSelectCity(String direction, String departureDate, List<Flight> flights, String sessionDate);
        void launchFlightStatusFlightDetails(Flight flight, String sessionDate);
        void showMslError(String errorTitle, String errorMessage);
        void showGenericError();
    }

    interface Presenter {
        void setView(FlightStatusByFlightNumberContract.View view);
        void onSearchClicked(String airlineCode, String flightNumber, String scheduledDepartureDate, String screenDateFormat);
        void onViewDetachedFromWindow();
    }
}
