/*
 * Pairs a screen View with a Presenter: the presenter takes the search inputs and answers either
 * by enabling the search button or by handing the view a query string.
 */
package com.quavalor.parallel.flightschedule;

import org.threeten.bp.LocalDate;

public class FlightScheduleContract {

    public interface View {
        void toggleSearchButton(boolean value);

        /**
         * Receives the query string that was built from the search parameters.
         */
        void proceed(String params);
    }

    public interface Presenter {
        void setView(View view);

        void onSearchClicked(FlightScheduleParams params);

        void onSearchUpdated(String originCityName, String destinationCityName, LocalDate departureDate, LocalDate returnDate);
    }
}
