/*
 * Each method builds a new row list from a copy of its input, so the caller's list is never
 * reordered. The header forms sort that copy case-insensitively by city name, then walk it once
 * and emit a header whenever the first letter differs from the previous row's.
 */
package com.quavalor.odpicker.list;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewModel;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewModel;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns airports or contact-us cities into picker rows. The forms with headers sort by city name
 * and put a header row before each first letter (Athens, Bangkok, Amsterdam gives A, Amsterdam,
 * Athens, B, Bangkok); the others keep the order given.
 */
public class OdPickerViewModelFactory {

    @Inject
    public OdPickerViewModelFactory() {
    }

    public List<OdPickerListViewModel> generateViewModels(List<Airport> airports) {
        List<OdPickerListViewModel> viewModels = new ArrayList<>(airports.size());
        for (Airport airport : airports) {
            viewModels.add(new OdPickerAirportViewModel(airport));
        }
        return viewModels;
    }

    public List<OdPickerListViewModel> generateViewModelsWithHeaders(List<Airport> airports) {
        List<Airport> sorted = new ArrayList<>(airports);
        // String.valueOf turns a null city name into the text "null", so such an airport sorts
        // among the Ns, while firstLetter gives it an empty header.
        Collections.sort(sorted, (left, right) -> String.valueOf(left.getCityName()).compareToIgnoreCase(String.valueOf(right.getCityName())));
        List<OdPickerListViewModel> viewModels = new ArrayList<>(sorted.size());
        // Starts as null, which equals no letter, so the first row always gets a header, even when
        // its letter is empty.
        String header = null;
        for (Airport airport : sorted) {
            String letter = firstLetter(airport.getCityName());
            // Sorting keeps names with the same initial together, so each run of one letter opens
            // with a single header; for example Bangkok after Athens changes A to B and adds a B
            // header.
            if (!letter.equals(header)) {
                header = letter;
                viewModels.add(new OdPickerHeaderViewModel(letter));
            }
            viewModels.add(new OdPickerAirportViewModel(airport));
        }
        return viewModels;
    }

    public List<OdPickerListViewModel> generateContactUsViewModels(List<City> cities) {
        List<OdPickerListViewModel> viewModels = new ArrayList<>(cities.size());
        for (City city : cities) {
            viewModels.add(new OdPickerContactUsViewModel(city));
        }
        return viewModels;
    }

    public List<OdPickerListViewModel> generateContactUsViewModelsWithHeaders(List<City> cities) {
        // The same sort and header walk as the airport form, applied to contact-us cities.
        List<City> sorted = new ArrayList<>(cities);
        Collections.sort(sorted, (left, right) -> String.valueOf(left.getCityName()).compareToIgnoreCase(String.valueOf(right.getCityName())));
        List<OdPickerListViewModel> viewModels = new ArrayList<>(sorted.size());
        String header = null;
        for (City city : sorted) {
            String letter = firstLetter(city.getCityName());
            if (!letter.equals(header)) {
                header = letter;
                viewModels.add(new OdPickerHeaderViewModel(letter));
            }
            viewModels.add(new OdPickerContactUsViewModel(city));
        }
        return viewModels;
    }

    /**
     * Takes the first char and upper-cases it with the default locale, so "bangkok" and "Bangkok"
     * share header B; a null or empty name yields "", which still becomes a header title.
     */
    private String firstLetter(String name) {
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}
