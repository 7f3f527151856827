/*
 * Loads a segment's boarding passes, asks for the Google Wallet save response of one pass and
 * reports each outcome to the view. setView, setBookingRef, setSegmentIndex and setPassengers only
 * store values, and reloadBoardingPass reads them later, so they must be called first. When
 * online, the factory builds a request from bookingRef and passengers, and TripProvider fetches it
 * for segmentIndex while a spinner shows. When offline, TripProvider returns the stored passes for
 * bookingRef and segmentIndex without a spinner. Every subscription goes into the one
 * CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassProvider;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.mytrips.details.CheckInBoardingPassRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.trip.details.TripProvider;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reloads the passes of one booking segment: from the server when connected (TripProvider also
 * stores them for offline use), else the stored copy. Builds the Google Wallet save link of a pass.
 */
public class CheckInViewBoardingPassPresenter implements CheckInViewBoardingPassContract.Presenter {

    /**
     * The server error code for a pass of another operating airline, compared with the MSL
     * exception's code in handleBoardingPassError.
     */
    private static final String OPERATING_AIRLINE_ERROR = "MBP_OPR_AL_ERR";

    private final TripProvider tripProvider;
    private final CheckInBoardingPassRequestFactory boardingPassRequestFactory;
    private final CheckInViewBoardingPassProvider viewBoardingPassProvider;
    private final CompositeDisposable compositeDisposable;

    /**
     * Null until setView is called, and every callback uses it without a check, so setView must
     * come before any load.
     */
    private CheckInViewBoardingPassContract.View view;
    private String bookingRef;
    private int segmentIndex;
    private List<Passenger> passengers;

    @Inject
    public CheckInViewBoardingPassPresenter(TripProvider tripProvider,
                                            CheckInBoardingPassRequestFactory boardingPassRequestFactory,
                                            CheckInViewBoardingPassProvider viewBoardingPassProvider,
                                            CompositeDisposable compositeDisposable) {
        this.tripProvider = tripProvider;
        this.boardingPassRequestFactory = boardingPassRequestFactory;
        this.viewBoardingPassProvider = viewBoardingPassProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(CheckInViewBoardingPassContract.View view) {
        this.view = view;
    }

    @Override
    public void setBookingRef(String ref) {
        this.bookingRef = ref;
    }

    @Override
    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    @Override
    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    @Override
    public void reloadBoardingPass(boolean isConnected) {
        if (!isConnected) {
            // Offline, the stored passes stand in; with none stored the screen keeps what it shows.
            compositeDisposable.add(tripProvider.getBoardingPassesOffline(bookingRef, segmentIndex)
                    .subscribe(boardingPasses -> {
                        // Offline, an error goes straight to showBoardingPassError, without the
                        // MSL error sorting that the online path uses.
                        if (boardingPasses != null && !boardingPasses.isEmpty()) {
                            view.showBoardingPass(boardingPasses);
                        }
                    }, error -> view.showBoardingPassError()));
            return;
        }

        // Built at call time from the current bookingRef and passengers, so later setter calls
        // affect only later reloads.
        CheckInBoardingPassRequest request = boardingPassRequestFactory.getRequest(bookingRef, passengers);
        // The spinner shows when the subscription starts and hides when the source ends, with
        // either success or error.
        compositeDisposable.add(tripProvider.getBoardingPasses(request, segmentIndex)
                .doOnSubscribe(s -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(boardingPasses -> {
                    // Online, an empty or null result counts as an error, while offline the same
                    // result leaves the screen unchanged.
                    if (boardingPasses != null && !boardingPasses.isEmpty()) {
                        view.showBoardingPass(boardingPasses);
                    } else {
                        view.showBoardingPassError();
                    }
                }, this::handleBoardingPassError));
    }

    @Override
    public void getGoogleWalletResponse(BoardingPass boardingPass) {
        compositeDisposable.add(viewBoardingPassProvider.getMobileBoardingPassForGoogleWallet(boardingPass)
                .doOnSubscribe(s -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(response -> {
                    // Only a non-empty JWT goes to saveToGoogleWallet. A null or empty one shows
                    // the same error as a failed call.
                    if (response.getJwtToken() != null && !response.getJwtToken().isEmpty()) {
                        view.saveToGoogleWallet(response);
                    } else {
                        view.showError();
                    }
                }, error -> view.showError()));
    }

    @Override
    public void onViewPaused() {
        // clear disposes every pending subscription, so no callback reaches a paused view, and the
        // container stays usable for the next load. After dispose, anything added later would be
        // disposed at once.
        compositeDisposable.clear();
    }

    /**
     * A pass of another operating airline gets its own message; other MSL errors show the
     * server's text and anything else the generic error.
     */
    private void handleBoardingPassError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            // The constant comes first, so a null code falls to the else branch instead of
            // throwing.
            if (OPERATING_AIRLINE_ERROR.equals(exceptionModel.getCode())) {
                view.showBoardingPassOperationAirlinesError();
            } else {
                view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
            }
        } else {
            view.showGenericError();
        }
    }
}
