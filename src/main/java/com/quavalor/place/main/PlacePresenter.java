/*
 * Drives a chain of network lookups that turns a photo into a place screen. The image is
 * recognised, and its landmark, coordinates or web result are geocoded. The city names are then
 * translated to English and matched against an airport list, and the matched city fans out into
 * region, nearby, event and fare-deal lookups. Each step starts the next from its success
 * callback, each failure path ends in a specific view error call, and the country, translated
 * cities and matched fare-deal city are kept in fields between steps. setView must be called
 * before recognition, since every callback reports to the view, and onViewPause cancels all
 * tracked subscriptions.
 */
package com.quavalor.place.main;

import android.support.annotation.NonNull;

import com.quavalor.faredeals.Destination;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.place.model.EventItemViewModel;
import com.quavalor.place.model.EventResponse;
import com.quavalor.place.model.EventResult;
import com.quavalor.place.model.NearbyItemViewModel;
import com.quavalor.place.model.NearbyResponse;
import com.quavalor.place.model.NearbyResult;
import com.quavalor.place.model.RegionResult;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter to get filteredFareDealsList of the city in Place response from image recognition response.
 * <p>
 * List of sequences of the presenter to handle response from API
 * 1. getImageRecognitionResponse
 * 2. getCityDetailFromGeocode
 * 3. translateCityToEnglish
 * 4. getCityFromAirportService
 * 5. getRegionResponse
 * 6. getEventResponse
 * 7. get Fare Deals
 */
public class PlacePresenter implements PlaceContract.Presenter {

    private PlaceProvider provider;
    /**
     * Collects the subscriptions started by recognition and the lookup methods so onViewPause can
     * cancel them together.
     */
    private CompositeDisposable compositeDisposable;
    private PlaceContract.View view;
    private CompareProvider compareProvider;
    private SettingsPreferenceProvider settingsPreferenceProvider;
    private FareDealsListViewModelFactory fareDealsListViewModelFactory;
    /**
     * Starts empty so the check in getFareDeal treats "no match yet" as an error. Cleared before
     * each lookup and written on a match.
     */
    private String fareDealCity = "";
    /**
     * Comma-separated English city names from the translate step, read by the airport-matching
     * subscriber once the airport list arrives.
     */
    private String citiesTranslated;
    /**
     * Country from the geocode response, kept until a city match is found so displayAddress can
     * show it.
     */
    private String country;

    @Inject
    public PlacePresenter(PlaceProvider provider,
                          CompositeDisposable compositeDisposable,
                          SettingsPreferenceProvider settingsPreferenceProvider,
                          CompareProvider compareProvider,
                          FareDealsListViewModelFactory fareDealsListViewModelFactory) {
        this.provider = provider;
        this.compareProvider = compareProvider;
        this.compositeDisposable = compositeDisposable;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.fareDealsListViewModelFactory = fareDealsListViewModelFactory;
    }

    @Override
    public void recognition(String imageBytes, String imageUri) {
        // A failed recognition request ends in the same unsafe-search error as a flagged image, so
        // both outcomes reach the view through one method.
        Disposable disposable = provider.recognition(imageBytes, imageUri)
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        imageRecognitionResponse -> {
                            // Only an image that is not flagged continues to geocoding; all three
                            // hints are passed on and PlaceProvider.getGeocode picks which one to
                            // query.
                            if (!imageRecognitionResponse.isUnSafeSearch()) {
                                getGeocode(imageRecognitionResponse.getLandmark(),
                                        imageRecognitionResponse.getLatLng(),
                                        imageRecognitionResponse.getWebResult());
                            } else {
                                view.displayUnSafeSearchError();
                            }
                        },
                        throwable -> view.displayUnSafeSearchError()
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Runs the geocode, translation and airport lookups one after another with concatMap, so each
     * request starts only after the previous one emits; the fields country and citiesTranslated
     * carry the results forward to the final subscriber.
     */
    void getGeocode(String landmark, String latlong, String webResult) {
        Disposable disposable =
                provider.getGeocode(landmark, latlong, webResult)
                        .doOnError(Throwable::printStackTrace)
                        .concatMap(geocodeResponse -> {
                            // Saved here because only the cities, not the whole geocode response,
                            // flow into the next step.
                            country = geocodeResponse.getCountry();
                            return provider.translate(geocodeResponse.getCities(), "", "en");
                        })
                        .doOnError(Throwable::printStackTrace)
                        .concatMap(translatorResponse -> {
                            citiesTranslated = translatorResponse.getTranslateText();
                            return provider.getAirportService("BO");
                        })
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(airportResponse -> {
                                    String cityName = "";
                                    // The pieces are not trimmed: a translation of "Paris, Lyon"
                                    // yields "Paris" and " Lyon", and compareAll decides whether
                                    // such a piece still matches.
                                    String[] cities = citiesTranslated.split(",");
                                    //Compare airport service if both cities are same
                                    for (Airport airport : airportResponse.getAirports()) {
                                        for (String city : cities) {
                                            if (compareProvider.compareAll(airport.getCityName(), city)) {
                                                cityName = airport.getCityName();
                                                // break leaves only this inner loop, so the outer
                                                // loop goes on through the remaining airports and a
                                                // later matching airport replaces cityName.
                                                break;
                                            }
                                        }
                                    }
                                    // An empty name means no airport city matched any translated
                                    // city; the region and fare-deal lookups then never start.
                                    if (!cityName.isEmpty()) {
                                        view.displayAddress(landmark, cityName, country);
                                        // The region and fare-deal lookups start side by side, and
                                        // each reports its own error without affecting the other.
                                        getRegion(cityName);
                                        getOriginAirportCode(cityName);
                                    } else {
                                        view.displayCityDetectError();
                                    }
                                },
                                throwable -> view.displayCityDetectError());
        compositeDisposable.add(disposable);
    }

    /**
     * Finds the first region whose city matches the detected city according to compareAll, and
     * uses its id to load nearby places and events.
     */
    void getRegion(String city) {
        Disposable disposable = provider.getRegion()
                .subscribe(regionResponse -> {
                            String regionId = "";
                            for (RegionResult result : regionResponse.getResults()) {
                                if (compareProvider.compareAll(city, result.getRegionCity())) {
                                    regionId = result.getId();
                                    break;
                                }
                            }
                            // The null check covers a matched result whose id is null; an empty id
                            // likewise counts as no region.
                            if (regionId != null && !regionId.isEmpty()) {
                                // Both lookups use the same region id and run independently of
                                // each other.
                                getNearby(regionId);
                                getEvents(regionId);
                            } else {
                                view.displayRegionError();
                            }
                        },
                        throwable -> view.displayRegionError());
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the nearby list only when at least one result carries a view model; an empty or fully
     * filtered response shows the nearby error, the same as a failed request.
     */
    void getNearby(String id) {
        Disposable disposable =
                provider.getNearby(id)
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(
                                nearbyResponse -> {
                                    List<NearbyItemViewModel> nearbyItemViewModels = convertNearbyResponseToVM(nearbyResponse);
                                    if (nearbyItemViewModels.size() > 0) {
                                        view.displayNearby(nearbyItemViewModels);
                                    } else {
                                        view.displayNearbyError();
                                    }
                                },
                                throwable -> view.displayNearbyError());
        compositeDisposable.add(disposable);
    }

    @NonNull
    List<NearbyItemViewModel> convertNearbyResponseToVM(NearbyResponse nearbyResponse) {
        List<NearbyItemViewModel> nearbyItemViewModels = new ArrayList<>();
        for (NearbyResult result : nearbyResponse.getResults()) {
            if (result.getNearbyItemViewModel() != null) {
                nearbyItemViewModels.add(result.getNearbyItemViewModel());
            }
        }
        return nearbyItemViewModels;
    }

    /**
     * Loads events for the region and the current date that PlaceProvider adds, using the same
     * display rule as getNearby.
     */
    void getEvents(String id) {
        Disposable disposable = provider.getEvents(id)
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        eventResponse -> {
                            List<EventItemViewModel> eventItemViewModels = convertEventResponseToVM(eventResponse);
                            if (eventItemViewModels.size() > 0) {
                                view.displayEvents(eventItemViewModels);
                            } else {
                                view.displayEventError();
                            }
                        },
                        throwable -> view.displayEventError());
        compositeDisposable.add(disposable);
    }

    @NonNull
    List<EventItemViewModel> convertEventResponseToVM(EventResponse eventResponse) {
        List<EventItemViewModel> eventItemViewModels = new ArrayList<>();
        for (EventResult event : eventResponse.getResults()) {
            if (event.getEventItemViewModel() != null) {
                eventItemViewModels.add(event.getEventItemViewModel());
            }
        }
        return eventItemViewModels;
    }

    /**
     * Reads the stored home airport code and city, then asks for fare deals from that airport. The
     * preferences Single gets no schedulers here, while the getFareDeals result is observed on the
     * main scheduler. A failed preferences read shows the fare-deal error.
     */
    private void getOriginAirportCode(String city) {
        provider.getPreferencesStore()
                .subscribe(new ConsumerSingleObserver<>(
                        preferences -> {
                            String airportCode = preferences.getAirportCode();
                            String originCity = preferences.getCity();
                            getFareDeal(city, airportCode, originCity);
                        },
                        throwable -> view.displayFareDealError()
                ));
    }

    /**
     * Matches the detected city against the fare-deal destinations by substring in either
     * direction, then shows only the deals for the matched destination, together with the user's
     * origin city.
     */
    void getFareDeal(String city, String airportCode, String originCity) {
        Disposable disposable = provider.getFareDeals(airportCode, settingsPreferenceProvider.getLocale()).doOnError(Throwable::printStackTrace)
                .subscribe(
                        fareDealsResponse -> {
                            // Reset for each response so a match from an earlier lookup cannot
                            // make this response look matched.
                            fareDealCity = "";
                            //Compare filteredFareDealsList city detect from image with filteredFareDealsList's city
                            for (Destination destination : fareDealsResponse.getDestinations()) {
                                // The substring test runs both ways and is case-sensitive: city
                                // "New York" matches destination "New York City" because the
                                // destination contains it, and city "Frankfurt am Main" matches
                                // destination "Frankfurt". The first matching destination wins.
                                if (destination.getCityName().contains(city) || city.contains(destination.getCityName())) {
                                    fareDealCity = destination.getCityName();
                                    break;
                                }
                            }
                            if (fareDealCity != null && !fareDealCity.isEmpty()) {
                                // The full list is built from the whole response first, then
                                // narrowed to the matched destination's name.
                                List<FareDealsListViewModel> fareDealsListViewModels = fareDealsListViewModelFactory.generateViewModels(fareDealsResponse);
                                List<FareDealsListViewModel> filteredFareDealsList = fareDealsListViewModelFactory.getFilteredFareDealsList(fareDealCity, fareDealsListViewModels);
                                // The filtered list holds fare deal items only (type 1 rows).
                                view.displayFareDeals((List) filteredFareDealsList, originCity);
                            } else {
                                view.displayFareDealError();
                            }
                        },
                        throwable -> view.displayFareDealError());

        compositeDisposable.add(disposable);
    }

    @Override
    public void setView(PlaceContract.View view) {
        // Must be set before recognition is called, because the callbacks use the view without a
        // null check.
        this.view = view;
    }

    @Override
    public void onViewPause() {
        // clear disposes the current subscriptions so their pending results never reach the view,
        // but it leaves the container usable for subscriptions added by a later recognition call.
        compositeDisposable.clear();
    }

}
