/*
 * Loads a trip's details, check-in summary, baggage status and boarding passes through injected
 * providers and passes each result or error to a View set through setView. Each user action builds
 * an RxJava chain, adds its Disposable to one shared CompositeDisposable, and routes success or
 * failure to view methods; most chains show a spinner on subscribe and hide it on terminate.
 * onViewPaused clears that container, which disposes every pending chain so none of their later
 * callbacks run. The view is read inside these callbacks, so setView must be called before the
 * action methods. Errors reach the view through two handlers, one of them specific to boarding
 * passes.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.RefreshHelper;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsViewTripDetailsPresenter implements MyTripsViewTripDetailsContract.Presenter {

    /**
     * Not final: setView replaces it, and every chain callback reads it at the time it fires, not
     * at the time the chain was built.
     */
    private MyTripsViewTripDetailsContract.View view;
    private final MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory;
    private final CheckInBoardingPassRequestFactory boardingPassRequestFactory;
    private final BaggageDetailsRequestFactory baggageDetailsRequestFactory;
    /**
     * Shared by every action method; clear in onViewPaused empties it while keeping it usable, so
     * actions after a later resume can still add to it.
     */
    private final CompositeDisposable compositeDisposable;
    private final TripProvider tripProvider;
    private final MyTripsTripDetailsViewModelFactory viewModelFactory;
    private final RefreshHelper refreshHelper;
    private final DateTimeFormatter dateTimeFormatter;
    private final MyTripsService myTripsService;
    private final CheckInSummaryProvider checkInSummaryProvider;

    @Inject
    public MyTripsViewTripDetailsPresenter(MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory, CheckInBoardingPassRequestFactory boardingPassRequestFactory,
                                           BaggageDetailsRequestFactory baggageDetailsRequestFactory, CompositeDisposable compositeDisposable,
                                           TripProvider tripProvider, MyTripsTripDetailsViewModelFactory viewModelFactory,
                                           RefreshHelper refreshHelper, DateTimeFormatter dateTimeFormatter,
                                           MyTripsService myTripsService, CheckInSummaryProvider checkInSummaryProvider) {

        this.pagerItemViewModelFactory = pagerItemViewModelFactory;
        this.boardingPassRequestFactory = boardingPassRequestFactory;
        this.baggageDetailsRequestFactory = baggageDetailsRequestFactory;
        this.compositeDisposable = compositeDisposable;
        this.tripProvider = tripProvider;
        this.viewModelFactory = viewModelFactory;
        this.refreshHelper = refreshHelper;
        this.dateTimeFormatter = dateTimeFormatter;
        this.myTripsService = myTripsService;
        this.checkInSummaryProvider = checkInSummaryProvider;
    }

    @Override
    public void onViewResumed(boolean isNetworkReachable, String recordLocator, String lastName) {
        // The online fetch runs only when the refresh helper reports a refresh is needed and the
        // network is reachable; in every other case the offline copy is read. For example,
        // refreshNeeded true with no network still takes the offline path.
        Disposable disposable = refreshHelper
                .getTripDetailsRefreshStatus(recordLocator)
                .flatMap(refreshNeeded -> isNetworkReachable && refreshNeeded
                        ? tripProvider.getMyTripDetail(recordLocator, lastName) : tripProvider.getMyTripDetailOffline(recordLocator))
                .doOnSubscribe(s -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(this::handleResponse, this::handleError);


        compositeDisposable.add(disposable);
    }

    /**
     * A null trip details object from either source shows the offline error, while a null view
     * model from the factory shows nothing and leaves the spinner as the only feedback.
     */
    private void handleResponse(TripDetailsWrapper tripDetailsWrapper) {
        if(tripDetailsWrapper.getTripDetails()!=null){
            // Sets the pager's starting page to the first segment that has not arrived.
            int indexOfFlightToShow = getUpcomingSegmentIndex(tripDetailsWrapper.getTripDetails().getSegments());
            MyTripsTripDetailsViewModel viewModel = viewModelFactory.generateViewModel(tripDetailsWrapper);
            if (viewModel != null) {
                // The CCV error is shown in addition to the booking, flight and update-time
                // details below, not instead of them.
                if (viewModel.isCcvError()) {
                    view.showCcvError();
                }

                view.showBookingDetails(viewModel.getBookingReference());
                view.showFlightDetails(pagerItemViewModelFactory.getPagerItems(viewModel), indexOfFlightToShow);
                view.showLastUpdatedTime(viewModel.getLastUpdatedTime());
            }
        }else{
            view.showOfflineErrorMessage();
        }
    }

    /**
     * Counts the leading segments whose status equals "ARRIVED" and stops at the first that does
     * not; a null status counts as not arrived. Statuses ARRIVED, ARRIVED, null give 2; if all
     * three are ARRIVED the count 3 equals the size, which is past the last page, so 0 is
     * returned. An empty list also gives 0.
     */
    private int getUpcomingSegmentIndex(List<Segment> segments) {
        int indexOfFlight = 0;
        for (Segment segment : segments) {
            if (segment.getFlightStatus() != null && segment.getFlightStatus().equals("ARRIVED")) {
                indexOfFlight++;
            } else {
                break;
            }
        }
        return segments.size() != indexOfFlight ? indexOfFlight : 0;
    }

    @Override
    public void setView(MyTripsViewTripDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void setRefreshFlag(String recordLocator) {
        // Marks the record so that the refresh helper consulted in onViewResumed can later report
        // that an online fetch is needed.
        tripProvider.setRefreshFlag(true, recordLocator);
    }

    @Override
    public void onCheckInClicked(String recordLocator, String lastName) {

        // The flag is set before the request starts, so it stays set even if the check-in request
        // fails or is disposed by a pause.
        setRefreshFlag(recordLocator);

        Disposable disposable = checkInSummaryProvider.getCheckInSummaryDetails(recordLocator, lastName)
                .doOnSubscribe(s -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(result -> {
                    // Results are told apart by runtime type; any result that is neither Success
                    // nor CheckInFailure shows the generic error.
                    if (result instanceof CheckInSummaryResult.Success) {
                        CheckInSummaryResult.Success checkInSummaryResultSuccess = (CheckInSummaryResult.Success) result;
                        view.launchCheckIn(checkInSummaryResultSuccess.getCheckInSegmentResponse(), checkInSummaryResultSuccess.getOdMessagesResponse());

                    } else if (result instanceof CheckInSummaryResult.CheckInFailure) {
                        CheckInSummaryResult.CheckInFailure checkInFullStatusResultFailure = (CheckInSummaryResult.CheckInFailure) result;
                        view.showMslError(checkInFullStatusResultFailure.getTitle(), checkInFullStatusResultFailure.getErrorMessage());

                    } else {
                        view.showGenericError();
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onBaggageStatusLinkClicked(boolean isNetworkReachable, List<Passengers> passengers, String segmentDate,
                                           String departureAirport, String arrivalAirport, String flightNumber, String airlineCode) {

        // Bag tags of all passengers are merged into one list; passengers with null or empty tag
        // lists add nothing, so the request can carry an empty list.
        List<String> bagTags = new ArrayList<>();
        for (Passengers eachPassenger : passengers) {
            if (eachPassenger.getBagTags() != null && !eachPassenger.getBagTags().isEmpty()) {
                bagTags.addAll(eachPassenger.getBagTags());
            }
        }

        // The formatter reduces the segment date to its date part before it goes into the request.
        BaggageDetailsRequest baggageRequest = baggageDetailsRequestFactory
                .getRequest(bagTags, dateTimeFormatter.getSegmentDateOnly(segmentDate),
                        departureAirport, arrivalAirport, flightNumber, airlineCode);

        if (isNetworkReachable) {
            // On success the view gets the caller's passenger list and route data together with
            // the response's bag status; failures go to the general error handler.
            Disposable disposable = myTripsService
                    .getBaggageDetails(baggageRequest)
                    .doOnSubscribe(s -> view.showLoadingSpinner())
                    .doOnTerminate(() -> view.hideLoadingSpinner())
                    .subscribe(baggageDetailsResponse -> view.launchBaggageDetails(passengers, baggageDetailsResponse.getBagStatus(),
                            departureAirport, arrivalAirport, flightNumber, airlineCode), this::handleError);

            compositeDisposable.add(disposable);

        } else {
            // When offline, a dedicated baggage error is shown without contacting the service.
            view.showBaggageOfflineError();
        }
    }

    @Override
    public void onBoardingPassClicked(boolean isNetworkReachable, String recordLocator, int selectedSegmentIndex, boolean isFromNotification,
                                      List<Passenger> passengerList) {

        // Stored boarding passes are always read first, whatever the network state; the network
        // flag matters only when none are stored. This local read shows no spinner.
        Disposable disposable = tripProvider.getBoardingPassesOffline(recordLocator, selectedSegmentIndex)
                .subscribe(boardingPasses -> handleOfflineBoardingPass(boardingPasses, isNetworkReachable, recordLocator,
                        selectedSegmentIndex, isFromNotification, passengerList), this::handleBoardingPassException);

        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // Disposes pending requests so that their callbacks do not run after the pause.
        compositeDisposable.clear();
    }

    private void handleOfflineBoardingPass(List<BoardingPass> boardingPasses, boolean isNetworkReachable, String recordLocator,
                                           int selectedSegmentIndex, boolean isFromNotification, List<Passenger> passengerList) {

        // A non-empty stored list is launched directly, and the early return skips the network
        // request entirely.
        if (boardingPasses != null && !boardingPasses.isEmpty()) {
            view.launchBoardingPass(boardingPasses, recordLocator, selectedSegmentIndex, isFromNotification, passengerList);
            return;
        }

        if (isNetworkReachable) {
            // The request holds the record locator and passengers, and the selected segment index
            // is passed to the provider separately.
            CheckInBoardingPassRequest request = boardingPassRequestFactory.getRequest(recordLocator, passengerList);
            Disposable boardingPassDisposable = tripProvider.getBoardingPasses(request, selectedSegmentIndex)
                    .doOnSubscribe(s -> view.showLoadingSpinner())
                    .doOnTerminate(() -> view.hideLoadingSpinner())
                    .subscribe(boardingPassResponse -> {

                        // A null or empty online response shows the boarding pass error instead of
                        // launching an empty screen.
                        if (boardingPassResponse != null && !boardingPassResponse.isEmpty()) {
                            view.launchBoardingPass(boardingPassResponse, recordLocator, selectedSegmentIndex, isFromNotification, passengerList);
                        } else {
                            view.showBoardingPassError();
                        }
                    }, this::handleBoardingPassException);

            compositeDisposable.add(boardingPassDisposable);

        } else {
            // Reached only when nothing is stored and there is no network.
            view.showBoardingPassError();
        }
    }

    /**
     * Code "MBP_OPR_AL_ERR" gets its own view message and other service errors show their title
     * and message. Any other throwable shows the boarding pass error rather than the generic one
     * used by handleError.
     */
    private void handleBoardingPassException(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel MslExceptionModel = ((MslException) throwable).getExceptionModel();
            if ("MBP_OPR_AL_ERR".equals(MslExceptionModel.getCode())) {
                view.showBoardingPassOperationAirlinesError();
            } else {
                view.showMslError(MslExceptionModel.getTitle(), MslExceptionModel.getMessage());
            }
        } else {
            view.showBoardingPassError();
        }
    }

    /**
     * Service exceptions carry a model whose title and message are shown; any other throwable
     * falls back to the generic error.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel MslExceptionModel = ((MslException) throwable).getExceptionModel();
            view.showMslError(MslExceptionModel.getTitle(), MslExceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
