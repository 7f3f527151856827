/*
 * Drives the trip summary screen from the booking session and two asynchronous calls. On resume it
 * pushes the fare banner to the view, then the list: rows built from the view's flights and fare
 * conditions, plus an add-passenger row. Clicks trigger one of three things: a profile fetch that
 * chooses the passenger-details route, a full fare-conditions request, or a direct jump to the
 * cost breakdown. Both asynchronous calls show a spinner while running, and their subscriptions
 * share one CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.booking.tripsummary;

import android.support.annotation.NonNull;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.passengerdetails.LeadPassengerTransformer;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModelFactoryV2;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.KrisFlyerProfileResult;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;
import com.quavalor.msl.fareconditions.full.FullFareConditionsResponse;
import com.quavalor.msl.flights.summary.FareCondition;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TripSummaryPresenterV2 implements TripSummaryContractV2.Presenter {

    /**
     * In this class the session provider supplies passenger count, fare detail, flights and the
     * session object needed for the fare-condition request.
     */
    private final BookingSessionProvider bookingSessionProvider;
    private final KrisFlyerProvider krisFlyerProvider;
    private final FareViewModelTransformer fareViewModelTransformer;
    private final TripSummaryListViewModelFactoryV2 tripSummaryListViewModelFactoryV2;
    private final LeadPassengerTransformer leadPassengerTransformer;
    private final FareConditionsService fareConditionsService;
    private final FullFareConditionsRequestFactory fullFareConditionsRequestFactory;
    /**
     * Holds the in-flight profile and fare-condition subscriptions, so one pause cancels them
     * together.
     */
    private final CompositeDisposable disposables;

    /**
     * Set by setView and never cleared here, so the presenter keeps a reference to the last view
     * it was given.
     */
    private TripSummaryContractV2.View view;

    @Inject
    public TripSummaryPresenterV2(BookingSessionProvider bookingSessionProvider,
                                  KrisFlyerProvider krisFlyerProvider,
                                  FareViewModelTransformer fareViewModelTransformer,
                                  TripSummaryListViewModelFactoryV2 tripSummaryListViewModelFactoryV2,
                                  LeadPassengerTransformer leadPassengerTransformer,
                                  FareConditionsService fareConditionsService,
                                  FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
                                  CompositeDisposable disposables) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.krisFlyerProvider = krisFlyerProvider;
        this.fareViewModelTransformer = fareViewModelTransformer;
        this.tripSummaryListViewModelFactoryV2 = tripSummaryListViewModelFactoryV2;
        this.leadPassengerTransformer = leadPassengerTransformer;
        this.fareConditionsService = fareConditionsService;
        this.fullFareConditionsRequestFactory = fullFareConditionsRequestFactory;
        this.disposables = disposables;
    }

    @Override
    public void setView(TripSummaryContractV2.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(final List<FlightViewModelV2> selectedFlights, final List<FareCondition> fareConditions) {
        view.updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());
        view.showTripSummary(getTripSummaryListViewModels(selectedFlights, fareConditions));
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for the next click after a resume.
        disposables.clear();
    }

    @Override
    public void onAddPassengerButtonClicked(List<FlightViewModelV2> selectedFlights) {
        // doOnEvent hides the spinner on success or error before the result reaches the
        // subscriber, so the spinner is already gone when navigation starts or the error dialog
        // opens.
        Disposable disposable = krisFlyerProvider.getProfile()
                .doOnSubscribe((disposable1) -> view.showLoadingSpinner())
                .doOnEvent((profileResult, throwable) -> view.hideLoadingSpinner())
                .subscribe(this::handleProfileResult,
                        error -> view.showError(error.getMessage()));
        disposables.add(disposable);
    }

    @Override
    public void onFullFareConditionsClicked() {
        // The request is built from the session's flights and session object, not from the flights
        // the view passed on resume.
        List<FlightModel> flightModels = bookingSessionProvider.getFlights();
        CslSession cslSession = bookingSessionProvider.getCslSession();
        FullFareConditionsRequest fullFareConditionsRequest = fullFareConditionsRequestFactory.getRequest(flightModels, cslSession);

        // doFinally hides the spinner on success, error or disposal.
        Disposable disposable = fareConditionsService.getFullFareConditions(fullFareConditionsRequest)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe((FullFareConditionsResponse response) ->
                                view.proceedToFullFareConditions(response.getFullFareConditions()),
                        (Throwable throwable) -> view.showGenericError());
        // Kept so that onViewPaused can cancel the request. On success the response's condition
        // list goes straight to the next screen; any error shows the generic dialog.
        disposables.add(disposable);
    }

    @Override
    public void onTotalFareClicked() {
        // No network call here: fare detail and passenger counts are read straight from the
        // session.
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        PassengerCountModel passengerCountModel = bookingSessionProvider.getPassengerCount();
        view.proceedToCostBreakdown(fareDetailModel, passengerCountModel);
    }

    private void handleProfileResult(KrisFlyerProfileResult profileResult) {
        // When signed in, the profile becomes the lead passenger model passed along; otherwise
        // passenger details opens without one.
        if (profileResult.isLoggedIn()) {
            KrisFlyerProfile profile = profileResult.getKrisFlyerProfile();
            AdultPassengerModel leadPassengerInfo = leadPassengerTransformer.transform(profile);
            view.proceedToPassengerDetails(leadPassengerInfo);
        } else {
            view.proceedToPassengerDetails();
        }
    }

    @NonNull
    private List<TripSummaryListViewModel> getTripSummaryListViewModels(List<FlightViewModelV2> selectedFlights,
                                                                        List<FareCondition> fareConditions) {
        // The factory must return a mutable list, because the add-passenger row is appended to it.
        // The append places that row last, after whatever rows the factory produced.
        List<TripSummaryListViewModel> viewModels = tripSummaryListViewModelFactoryV2.create(selectedFlights, fareConditions);
        viewModels.add(new AddPassengerDetailsViewModel(bookingSessionProvider.getPassengerCount()));
        return viewModels;
    }

    private FareViewModel getFareViewModel() {
        // Converts the session's fare detail for the banner. onTotalFareClicked sends the same
        // detail unconverted to the cost breakdown.
        FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
        return fareViewModelTransformer.transform(fareDetail);
    }
}
