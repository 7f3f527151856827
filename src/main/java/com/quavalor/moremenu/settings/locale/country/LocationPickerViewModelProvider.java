/*
 * Builds the countries offered by the location picker. It takes the origin airports of one fixed
 * category, keeps one airport per country code, pairs each with the first SaaLocale of the same
 * country code, drops countries with no matching locale, and emits all of them as a single list
 * sorted by the locale's country name.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.saa.locale.SaaLocaleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class LocationPickerViewModelProvider {

    private final SaaLocaleProvider saaLocaleProvider;
    private final AirportProvider airportProvider;

    @Inject
    LocationPickerViewModelProvider(SaaLocaleProvider saaLocaleProvider, AirportProvider airportProvider) {
        this.saaLocaleProvider = saaLocaleProvider;
        this.airportProvider = airportProvider;
    }

    Observable<List<LocationViewModel>> getLocationViewModel() {
        // toSortedList emits only after the airport source completes, so a source that never
        // completes yields no list; distinct keeps the first airport seen for each country code.
        return airportProvider.getOriginAirportsByCategory("BO")
                .flatMapIterable(airports -> airports)
                .distinct(Airport::getCountryCode)
                .flatMap(this::getLocationViewModelByCountryCode)
                .filter(locationViewModel -> locationViewModel.getSaaLocale() != null)
                .toSortedList((left, right) -> sortLocationViewModel(left, right))
                .toObservable();
    }

    /**
     * A country missing from getLocaleList still yields a model, with a null locale, which the
     * filter in getLocationViewModel then discards.
     */
    private ObservableSource<LocationViewModel> getLocationViewModelByCountryCode(Airport airport) {
        for (SaaLocale saaLocale : saaLocaleProvider.getLocaleList()) {
            if (saaLocale.getCountryCode().equals(airport.getCountryCode())) {
                return Observable.just((new LocationViewModel(saaLocale, airport.getCountryName())));
            }
        }
        return Observable.just(new LocationViewModel(null, airport.getCountryName()));
    }

    private int sortLocationViewModel(LocationViewModel left, LocationViewModel right) {
        // getSaaLocale is never null here, because the null filter runs before toSortedList.
        return left.getSaaLocale().getCountryName().compareTo(right.getSaaLocale().getCountryName());
    }
}
