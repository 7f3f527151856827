/*
 * Runs a flight search for the loading screen and routes the outcome to the view. onViewResumed
 * starts either a flexible-dates request or a regular search, and keeps each subscription in a
 * shared disposable container that onViewPaused clears. A successful response opens a new flight
 * search scope and stores the session, passenger count and results in that scope's cache. It then
 * tells the view which screen to open; failures and unexpected result types end in view.showError.
 * setView must be called before onViewResumed because every callback goes through the view.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchInput;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.flightsearchresults.FlightSearchResultV2;
import com.quavalor.flightsearchresults.ResultType;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FlightSearchLoadingPresenter implements FlightSearchLoadingContract.Presenter {

    private final FlightsService flightsService;
    private final FlexibleDatesRequestFactory flexibleDatesRequestFactory;
    private final FlightSearchResultProvider flightSearchResultProvider;
    private final FlightSearchInputFactory flightSearchInputFactory;
    private final FlightSearchScopeManager scopeManager;
    private final RecentFlightSearchStore recentFlightSearchStore;
    private final RecentFlightSearchFactory recentFlightSearchFactory;
    private final FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper;
    private final BookingFeatureFlag bookingFeatureFlag;
    /**
     * Holds the active search subscription so a pause can cancel it.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Set through setView and null until then; every result callback dereferences it.
     */
    private FlightSearchLoadingContract.View view;

    @Inject
    public FlightSearchLoadingPresenter(FlightsService flightsService,
            FlexibleDatesRequestFactory flexibleDatesRequestFactory,
            FlightSearchResultProvider flightSearchResultProvider,
            FlightSearchInputFactory flightSearchInputFactory,
            FlightSearchScopeManager scopeManager,
            RecentFlightSearchStore recentFlightSearchStore,
            RecentFlightSearchFactory recentFlightSearchFactory,
            FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper,
            BookingFeatureFlag bookingFeatureFlag,
            CompositeDisposable compositeDisposable) {
        this.flightsService = flightsService;
        this.flexibleDatesRequestFactory = flexibleDatesRequestFactory;
        this.scopeManager = scopeManager;
        this.flightSearchResultProvider = flightSearchResultProvider;
        this.flightSearchInputFactory = flightSearchInputFactory;
        this.recentFlightSearchStore = recentFlightSearchStore;
        this.recentFlightSearchFactory = recentFlightSearchFactory;
        this.flexibleDatesTripSegmentModelMapper = flexibleDatesTripSegmentModelMapper;
        this.bookingFeatureFlag = bookingFeatureFlag;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FlightSearchLoadingContract.View view) {
        this.view = view;
    }

    /**
     * Each call adds a new subscription, so calling it twice without a pause in between leaves two
     * searches running.
     */
    @Override
    public void onViewResumed(FlightSearchParams flightSearchParams, boolean isFareDealFlow) {

        // Flexible dates take a separate request path; the fare-deal flag only affects the regular
        // search path.
        if (flightSearchParams.getShowFlexibleDates()) {
            Disposable disposable =
                    getFlexibleDatesObservable(flexibleDatesRequestFactory.generate(flightSearchParams))
                            .subscribe(flexibleDatesResponse -> {
                                        handleFlexibleDateResponse(flightSearchParams.getTripType(),
                                                flightSearchParams.getPassengerCount(),
                                                flexibleDatesResponse);
                                    },
                                    throwable -> {
                                        // Errors only signal the view; the search is not retried.
                                        view.showError();
                                    });
            compositeDisposable.add(disposable);

        } else {
            // getInput throws IllegalArgumentException for a trip type other than "O" or "R". That
            // exception leaves this method directly instead of reaching showError.
            FlightSearchInput input = flightSearchInputFactory.getInput(flightSearchParams);

            Disposable disposable = flightSearchResultProvider.provideV2(input)
                    .subscribe(flightSearchResult -> {
                                handleFlightSearchResultV2(flightSearchParams,
                                        flightSearchResult,
                                        isFareDealFlow);
                            },
                            throwable -> {
                                view.showError();
                            });

            compositeDisposable.add(disposable);
        }

    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // onViewResumed can add a new one.
        compositeDisposable.clear();
    }

    /**
     * The scope component is created before its cache is fetched; both result handlers keep this
     * order.
     */
    private void handleFlightSearchResultV2(FlightSearchParams flightSearchParams,
            FlightSearchResultV2 flightSearchResultV2,
            boolean isFareDealFlow) {
        scopeManager.createFlightSearchComponent();
        FlightSearchResultCache flightSearchResultCache = scopeManager.scopeCache();

        flightSearchResultCache.savePassengerCount(flightSearchParams.getPassengerCount());
        flightSearchResultCache.saveSession(flightSearchResultV2.getCslSession());

        // The recent search is recorded before the result type is checked, so it is saved even
        // when the view ends up showing an error.
        recentFlightSearchStore.updateRecentFlightSearch(
                recentFlightSearchFactory.create(flightSearchParams));

        // Example: a CALENDER_RESULT outside the fare-deal flow opens flexible dates. The same
        // result with isFareDealFlow true fails the first test, is not FLIGHT_RESULT, and falls
        // through to showError.
        if (!isFareDealFlow && flightSearchResultV2.getResultType()
                .equals(ResultType.CALENDER_RESULT)) {
            FlexibleDatesTripSegment flexibleDatesTripSegment =
                    flightSearchResultV2.getFlexibleDateTripSegment();
            // The segments and their currency are cached before the view is told to proceed.
            flightSearchResultCache.saveFlexibleDatesTripSegments(flexibleDatesTripSegment);
            flightSearchResultCache.saveFlexibleDatesCurrency(flexibleDatesTripSegment.getCurrency());
            this.view.proceedToFlexibleDates(flightSearchParams.getTripType());

        } else if (flightSearchResultV2.getResultType().equals(ResultType.FLIGHT_RESULT)) {
            // Only the trip segments are cached here; no flexible-date data is stored for a flight
            // result.
            flightSearchResultCache.saveSearchResult(flightSearchResultV2.getTripSegments());
            this.view.proceed(flightSearchParams.getTripType());

        } else {
            this.view.showError();
        }
    }

    /**
     * Mirrors the cache steps of the regular path after mapping the response to a trip segment. It
     * does not update recent searches and always proceeds to flexible dates.
     */
    private void handleFlexibleDateResponse(
            String tripType,
            PassengerCountModel passengerCountModel,
            FlexibleDatesResponse flexibleDatesResponse) {
        scopeManager.createFlightSearchComponent();
        FlightSearchResultCache flightSearchResultCache = scopeManager.scopeCache();
        FlexibleDatesTripSegment flexibleDatesTripSegment =
                flexibleDatesTripSegmentModelMapper.mapFrom(flexibleDatesResponse);

        flightSearchResultCache.savePassengerCount(passengerCountModel);
        flightSearchResultCache.saveSession(flexibleDatesResponse.getCslSession());
        flightSearchResultCache.saveFlexibleDatesCurrency(flexibleDatesTripSegment.getCurrency());
        flightSearchResultCache.saveFlexibleDatesTripSegments(flexibleDatesTripSegment);

        this.view.proceedToFlexibleDates(tripType);
    }

    /**
     * The booking feature flag selects which version of the flexible-dates endpoint is called;
     * both return the same response type.
     */
    private Observable<FlexibleDatesResponse> getFlexibleDatesObservable(FlexibleDatesRequest request) {
        if (bookingFeatureFlag.enableMP2Services()) {
            return flightsService.getFlexibleDatesV2(request);

        } else {
            return flightsService.getFlexibleDates(request);
        }
    }
}
