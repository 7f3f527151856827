/*
 * Reloads the booking's check-in segments when the travel document screen asks for the summary or
 * handles back, saves them in the shared session and opens the summary. Both triggers share one
 * request path, built from the session's booking reference and last name. Failures become either a
 * service message or a generic error. setView must come before any trigger, because every callback
 * reaches into the view, and onViewPaused disposes any requests still pending.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckInTravelDocumentPresenter implements CheckInTravelDocumentContract.Presenter {
    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInService checkInService;
    private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by setView; read by the spinner, success and error callbacks.
     */
    private CheckInTravelDocumentContract.View view;

    @Inject
    public CheckInTravelDocumentPresenter(
            CheckInSessionProvider checkInSessionProvider,
            CheckInService checkInService,
            CheckInSegmentRequestFactory checkInSegmentRequestFactory,
            CompositeDisposable compositeDisposable) {
        this.checkInSessionProvider = checkInSessionProvider;
        this.checkInService = checkInService;
        this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(CheckInTravelDocumentContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewPaused() {
        // clear disposes pending requests but keeps the composite usable, so requests started
        // after resuming are still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void onViewCheckInSummaryClicked() {
        loadUpdateCheckInSegments();
    }

    @Override
    public void onBackButtonPressed() {
        loadUpdateCheckInSegments();
    }

    /**
     * Each call builds the request from the session's current values and subscribes separately.
     */
    private void loadUpdateCheckInSegments() {
        final CheckInSegmentRequest checkInSegmentRequest =
                checkInSegmentRequestFactory.getRequest(
                        checkInSessionProvider.getBookingReference(),
                        checkInSessionProvider.getLastName());

        // The spinner hides on success or error, and also when a pause disposes the request,
        // which skips doOnTerminate.
        Disposable checkInStatus = checkInService.getCheckInSegments(checkInSegmentRequest)
                .doOnSubscribe(action -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .doOnDispose(() -> view.hideLoadingSpinner())
                .subscribe(checkInSegmentResponse -> {
                            // Both values are stored before navigation, so the session is up to
                            // date by the time showCheckInSummary runs.
                            checkInSessionProvider.saveSegments(checkInSegmentResponse.getSegments());
                            checkInSessionProvider.saveSouthAfricaTc(checkInSegmentResponse.isSouthAfricaTc());

                            view.showCheckInSummary();
                        },
                        this::handleError);
        // Tracking the subscription here is what lets onViewPaused cancel it.
        compositeDisposable.add(checkInStatus);
    }

    /**
     * An MslException carries a model whose title and message go into the dialog. Any other
     * throwable gets the generic error.
     */
    private void handleError(Throwable error) {
        if (error instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) error).getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
