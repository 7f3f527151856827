/*
 * Wraps every remote service and the settings store that the place screen needs behind one object,
 * returning RxJava streams. Each network call is subscribed on the I/O scheduler and observed on
 * the main scheduler from SchedulerConfiguration, so subscribers such as PlacePresenter receive
 * results on the main scheduler. getPreferencesStore is the one method that sets no schedulers.
 * The class also builds the image recognition request body and picks which geocode query to run
 * from the recognition hints.
 */
package com.quavalor.place.main;

import android.support.annotation.NonNull;

import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.msl.airport.AirportResponse;
import com.quavalor.msl.airport.AirportService;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.place.model.EventResponse;
import com.quavalor.place.model.Feature;
import com.quavalor.place.model.GeocodeResponse;
import com.quavalor.place.model.Image;
import com.quavalor.place.model.ImageRecognitionRequest;
import com.quavalor.place.model.ImageRecognitionResponse;
import com.quavalor.place.model.NearbyResponse;
import com.quavalor.place.model.RegionResponse;
import com.quavalor.place.model.Request;
import com.quavalor.place.model.Source;
import com.quavalor.place.service.GeocodeService;
import com.quavalor.place.service.ImageRecognitionService;
import com.quavalor.place.service.SmartvelService;
import com.quavalor.support.preferences.Preferences;
import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.translator.assistant.model.TranslatorRequest;
import com.quavalor.translator.assistant.model.TranslatorResponse;
import com.quavalor.translator.assistant.service.TranslateService;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Provider to API for presenter.
 */
public class PlaceProvider {

    private ImageRecognitionService imageRecognitionService;
    private GeocodeService geocodeService;
    private TranslateService translateService;
    private SmartvelService smartvelService;
    private SettingsPreferencesStore settingsPreferencesStore;
    private FareDealsService fareDealsService;
    private SchedulerConfiguration schedulerConfiguration;
    private AirportService airportService;

    @Inject
    public PlaceProvider(ImageRecognitionService imageRecognitionService,
                         GeocodeService geocodeService,
                         TranslateService translateService,
                         SmartvelService smartvelService,
                         SettingsPreferencesStore settingsPreferencesStore,
                         FareDealsService fareDealsService,
                         SchedulerConfiguration schedulerConfiguration,
                         AirportService airportService) {

        this.imageRecognitionService = imageRecognitionService;
        this.geocodeService = geocodeService;
        this.translateService = translateService;
        this.smartvelService = smartvelService;
        this.settingsPreferencesStore = settingsPreferencesStore;
        this.fareDealsService = fareDealsService;
        this.schedulerConfiguration = schedulerConfiguration;
        this.airportService = airportService;
    }

    /**
     * The request is built as soon as this method is called, before anyone subscribes.
     */
    Observable<ImageRecognitionResponse> recognition(String imageBytes, String imageUri) {
        ImageRecognitionRequest request = getRecognitionRequest(imageBytes, imageUri);

        return imageRecognitionService.recognition(request)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    /**
     * Prefers the landmark, then the lat-lng string, then the web result, skipping a hint that is
     * null or empty; when the first two are both skipped, the web result is sent as an address
     * whatever its value.
     */
    Observable<GeocodeResponse> getGeocode(String landmark, String latlong, String webResult) {
        if (landmark != null && !landmark.isEmpty()) {
            return geocodeService.getAddressDetailByAddress(landmark)
                    .subscribeOn(schedulerConfiguration.ioScheduler())
                    .observeOn(schedulerConfiguration.mainScheduler());
        } else if (latlong != null && !latlong.isEmpty()) {
            return geocodeService.getAddressDetailByLatLng(latlong)
                    .subscribeOn(schedulerConfiguration.ioScheduler())
                    .observeOn(schedulerConfiguration.mainScheduler());
        } else {
            return geocodeService.getAddressDetailByAddress(webResult)
                    .subscribeOn(schedulerConfiguration.ioScheduler())
                    .observeOn(schedulerConfiguration.mainScheduler());
        }
    }

    /**
     * Wraps the text and both language arguments in one TranslatorRequest; the presenter passes
     * its whole comma-separated city list as a single text.
     */
    Observable<TranslatorResponse> translate(String text, String from, String to) {
        return translateService.translate(new TranslatorRequest(text, from, to, "text"))
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    /**
     * Fetches every region in one call; PlacePresenter then picks the matching one by city.
     */
    Observable<RegionResponse> getRegion() {
        return smartvelService.getRegions()
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    /**
     * The category is forwarded unchanged to the airport service.
     */
    Observable<AirportResponse> getAirportService(String category) {
        return airportService.getAirportsByCategory(category)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    Observable<NearbyResponse> getNearby(String id) {
        return smartvelService.getNearby(id)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    Observable<EventResponse> getEvents(String id) {
        // Today's date in yyyy-MM-dd form, computed on each call from the device clock and its
        // default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        return smartvelService.getEvents(id, date)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    /**
     * As PlacePresenter calls it, origin is the airport code from stored preferences and locale
     * comes from the settings provider.
     */
    Observable<FareDealsResponse> getFareDeals(String origin, String locale) {
        return fareDealsService.getFareDeals(origin, locale)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler());
    }

    /**
     * Unwraps the stored preferences by casting the result to PreferencesResult.Success; any other
     * result fails the Single with a ClassCastException, which the presenter turns into the
     * fare-deal error.
     */
    Single<Preferences> getPreferencesStore() {
        return settingsPreferencesStore
                .getPreferencesStoreResult()
                .map(preferencesResult -> ((PreferencesResult.Success) preferencesResult).getPreferences());
    }

    @NonNull
    ImageRecognitionRequest getRecognitionRequest(String imageBytes, String imageUri) {
        List<Request> requestList = new ArrayList<>();
        List<Feature> featureList = new ArrayList<>();
        featureList.add(new Feature("LANDMARK_DETECTION", 1));
        featureList.add(new Feature("WEB_DETECTION", 2));
        featureList.add(new Feature("SAFE_SEARCH_DETECTION", 1));
        Image image;
        if (imageBytes != null) {
            image = new Image(imageBytes, null);
        } else {
            Source source = new Source(imageUri);
            image = new Image("", source);
        }
        requestList.add(new Request(image, featureList));
        return new ImageRecognitionRequest(requestList);
    }
}
