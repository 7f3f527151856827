/*
 * MVP contract of the OD picker: the presenter takes its settings through setters and is told of
 * resume, pause, search text changes and city taps. In return the view receives whole row lists,
 * error text, or a request to open a city's office details with that city's categories and name.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.odpicker.list.OdPickerListViewModel;

import java.util.ArrayList;
import java.util.List;

public interface OdPickerContract {

    interface View {

        void updateList(List<OdPickerListViewModel> viewModels);

        void showError(String message);

        void proceedToCityOffice(ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategories, String cityName);
    }

    interface Presenter {

        void setView(View view);

        void setLocale(String locale);

        void setOriginAirportCode(String originAirportCode);

        void setPickerType(String pickerType);

        void setOdType(String odType);

        void setAirportList(List<Airport> airportList);

        void onViewResumed(String query);

        void onSearchKeywordChanged(String query);

        void onCityClicked(String cityCode);

        void onViewPaused();
    }
}
