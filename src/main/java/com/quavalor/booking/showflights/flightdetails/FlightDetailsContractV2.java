/*
 * Defines the two sides of the flight-details screen: the presenter receives its view, the route
 * and the flight, and the view receives the finished list of rows.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;

import java.util.List;

public class FlightDetailsContractV2 {
    public interface Presenter {
        void setView(View view);

        void onViewCreated(String origin, String destination, FlightViewModelV2 flight);
    }

    public interface View {
        void showFlightDetails(List<FlightDetailsListViewModelV2> viewModels);
    }
}
