package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns airports into picker rows, in the order given.
 */
public class AirportPickerViewModelFactory {

    @Inject
    public AirportPickerViewModelFactory() {
    }

    public List<AirportPickerListViewModel> generateViewModels(List<Airport> airports) {
        List<AirportPickerListViewModel> viewModels = new ArrayList<>(airports.size());
        for (Airport airport : airports) {
            viewModels.add(new AirportPickerAirportViewModel(airport));
        }
        return viewModels;
    }

    /**
     * A header row starts each run of cities with the same first letter (e.g. Amsterdam, Athens,
     * Bangkok gives A, Amsterdam, Athens, B, Bangkok), so the airports should come sorted by city.
     */
    public List<AirportPickerListViewModel> generateViewModelsWithHeaders(List<Airport> airports) {
        List<AirportPickerListViewModel> viewModels = new ArrayList<>(airports.size());
        String header = null;
        for (Airport airport : airports) {
            String cityName = airport.getCityName();
            String letter = cityName == null || cityName.isEmpty() ? "" : cityName.substring(0, 1).toUpperCase();
            if (!letter.equals(header)) {
                header = letter;
                viewModels.add(new AirportPickerHeaderViewModel(letter));
            }
            viewModels.add(new AirportPickerAirportViewModel(airport));
        }
        return viewModels;
    }
}
