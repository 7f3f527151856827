/*
 * Pairs the screen interface with its presenter: the presenter receives the view, then the route
 * inputs, and answers with showFlightList.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusByRouteSelectFlightContract {
    public interface View {
        void showFlightList(List<FlightStatusByRouteSelectFlightViewModel> viewModels);
    }

    public interface Presenter {
        void setView(View view);

        /**
         * Parameters arrive in the order the activity reads its extras: origin, destination,
         * direction, travel date, flights.
         */
        void onViewCreated(String origin,
                           String destination,
                           String direction,
                           String travelDate,
                           List<Flight> flightList);
    }
}
