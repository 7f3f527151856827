/*
 * Pairs the view and presenter interfaces of this screen. The presenter gets the view through
 * setView, then receives the direction, date and flights in onViewCreated and hands rows back to
 * the view through showCityList.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusByFlightNumberSelectCityContract {
    public interface View {
        void showCityList(List<FlightStatusByFlightNumberSelectCityViewModel> viewModels);
    }

    public interface Presenter {
        void setView(FlightStatusByFlightNumberSelectCityContract.View view);

        void onViewCreated(String flightDirection, String travelDate, List<Flight> flights);
    }
}
