package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.List;

/**
 * Contract between the airport picker screen and its presenter. The category ("BO" booking, "FD"
 * fare deals, "ST" flight status, "SC" schedules) selects the airport list on the server.
 */
public interface AirportPickerContract {

    interface View {
        void updateAirports(List<AirportPickerListViewModel> viewModels);

        void showError(String message);
    }

    interface Presenter {
        void setView(View view);

        void setOriginAirportCode(String originAirportCode);

        void setPickerType(String type);

        void setAirportList(List<Airport> airportList);

        void onViewResumed(String category, String keyword);

        void onViewPaused();

        void onSearchKeywordChanged(String category, String keyword);
    }
}
