/*
 * Builds the rows the picker adapter shows from plain airports, either in their given order or
 * sorted by city under letter headers.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns airports into picker rows, in the order given.
 */
public class AirportPickerViewModelFactory {

    @Inject
    public AirportPickerViewModelFactory() {
    }

    /**
     * Produces one airport row per airport, with no headers. An empty list gives an empty result,
     * and a null list throws.
     */
    public List<AirportPickerListViewModel> generateViewModels(List<Airport> airports) {
        List<AirportPickerListViewModel> viewModels = new ArrayList<>(airports.size());
        for (Airport airport : airports) {
            viewModels.add(new AirportPickerAirportViewModel(airport));
        }
        return viewModels;
    }

    /**
     * The airports sorted by city, a header row before each first letter (e.g. Athens, Bangkok,
     * Amsterdam gives A, Amsterdam, Athens, B, Bangkok).
     */
    public List<AirportPickerListViewModel> generateViewModelsWithHeaders(List<Airport> airports) {
        List<Airport> sorted = new ArrayList<>(airports);
        // Sorts a copy, so the caller's list keeps its order. A null city name is compared as the
        // text "null".
        Collections.sort(sorted, (left, right) -> String.valueOf(left.getCityName()).compareToIgnoreCase(String.valueOf(right.getCityName())));
        List<AirportPickerListViewModel> viewModels = new ArrayList<>(sorted.size());
        // Starts as null, which no computed letter equals, so the first airport always gets a
        // header.
        String header = null;
        for (Airport airport : sorted) {
            String cityName = airport.getCityName();
            // First letters are upper-cased, so "amsterdam" and "Athens" share one "A" header. A
            // missing or empty city gets the header "".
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
