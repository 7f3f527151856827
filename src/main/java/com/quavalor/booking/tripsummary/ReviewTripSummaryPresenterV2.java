/*
 * Drives the trip summary screen. On resume it turns the given flights and fare conditions into
 * list view models and hands them to the view. On a fare conditions link click it builds a request
 * from the booking session's flights and session, fetches the full conditions, and passes them on
 * or shows a generic error. Each fetch is added to a shared CompositeDisposable that onViewPaused
 * clears. setView must come before onViewResumed or onFullFareConditionsClicked, because both call
 * the view.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModelFactoryV2;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;
import com.quavalor.msl.flights.summary.FareCondition;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ReviewTripSummaryPresenterV2 implements ReviewTripSummaryContractV2.Presenter {

    private final TripSummaryListViewModelFactoryV2 viewModelFactory;
    private final BookingSessionProvider bookingSessionProvider;
    private final FareConditionsService fareConditionsService;
    private final FullFareConditionsRequestFactory fullFareConditionsRequestFactory;
    /**
     * Holds fetches in progress. clear disposes them but leaves the container usable, so a fetch
     * started after a pause is still tracked.
     */
    private final CompositeDisposable disposables;
    /**
     * Set by setView and never reset in this class, so the presenter keeps a reference to the last
     * view it was given.
     */
    private ReviewTripSummaryContractV2.View view;

    @Inject public ReviewTripSummaryPresenterV2(TripSummaryListViewModelFactoryV2 viewModelFactory,
                                         BookingSessionProvider bookingSessionProvider,
                                         FareConditionsService fareConditionsService,
                                         FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
        CompositeDisposable disposables) {
        this.viewModelFactory = viewModelFactory;
        this.bookingSessionProvider = bookingSessionProvider;
        this.fareConditionsService = fareConditionsService;
        this.fullFareConditionsRequestFactory = fullFareConditionsRequestFactory;
        this.disposables = disposables;
    }

    @Override public void setView(ReviewTripSummaryContractV2.View view) {
        this.view = view;
    }

    @Override public void onViewResumed(List<FlightViewModelV2> flights, List<FareCondition> fareConditions) {
        // Built synchronously from the given lists, with no spinner or error handling.
        List<TripSummaryListViewModel> viewModels = viewModelFactory.create(flights, fareConditions);
        view.showTripSummary(viewModels);
    }

    @Override public void onFullFareConditionsClicked() {
        // The request uses the booking session's flights, not the list passed to onViewResumed.
        List<FlightModel> flights = bookingSessionProvider.getFlights();
        CslSession cslSession = bookingSessionProvider.getCslSession();
        FullFareConditionsRequest fullFareConditionsRequest = fullFareConditionsRequestFactory.getRequest(flights, cslSession);

        // The spinner shows on subscribe and hides once the stream succeeds, fails or is disposed. Any error
        // maps to the generic error dialog.
        Disposable disposable = fareConditionsService.getFullFareConditions(fullFareConditionsRequest)
                    .doOnSubscribe(subscription -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(fullFareConditionsResponse -> view.proceedToFullFareConditions(fullFareConditionsResponse.getFullFareConditions()),
                        throwable -> view.showGenericError());

        // Tracking the subscription lets onViewPaused cancel it, and the cancel also hides the
        // spinner through doFinally.
        disposables.add(disposable);
    }

    @Override public void onViewPaused() {
        disposables.clear();
    }
}
