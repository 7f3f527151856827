/*
 * Refetches the booking's check-in segments when the user asks for the summary or presses back,
 * stores them in the shared check-in session and then opens the summary. Both entry points run the
 * same request, built from the session's booking reference and last name. setView must be called
 * before either one, since the spinner and result callbacks dereference the view. Pausing disposes
 * pending requests so that no callback reaches a paused view.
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

public class CheckInPartialErrorPresenter implements CheckInPartialErrorContract.Presenter {

    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInService checkInService;
    private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by setView and read by every subscription callback.
     */
    private CheckInPartialErrorContract.View view;

    @Inject
    public CheckInPartialErrorPresenter(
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
    public void setView(CheckInPartialErrorContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCheckInSummaryClicked() {
        loadUpdateCheckInSegments();
    }

    @Override
    public void onBackButtonPressed() {
        loadUpdateCheckInSegments();
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, disposes the current requests but still accepts new ones, so
        // clicks after resuming keep working.
        compositeDisposable.clear();
    }

    /**
     * Each call starts an independent request, so tapping twice while one is pending adds a second
     * subscription to the composite.
     */
    private void loadUpdateCheckInSegments() {
        final CheckInSegmentRequest checkInSegmentRequest =
            checkInSegmentRequestFactory.getRequest(
                checkInSessionProvider.getBookingReference(),
                checkInSessionProvider.getLastName());

        // The spinner shows on subscribe and hides on success, error, or when onViewPaused
        // disposes the request.
        Disposable checkInStatus = checkInService.getCheckInSegments(checkInSegmentRequest)
            .doOnSubscribe(action -> view.showLoadingSpinner())
            .doFinally(() -> view.hideLoadingSpinner())
            .subscribe(checkInSegmentResponse -> {
                    // Segments and the South Africa flag are saved before showCheckInSummary is
                    // called, so the session holds them by the time the summary is opened.
                    checkInSessionProvider.saveSegments(checkInSegmentResponse.getSegments());
                    checkInSessionProvider.saveSouthAfricaTc(checkInSegmentResponse.isSouthAfricaTc());

                    view.showCheckInSummary();
                },
                this::handleError);
        compositeDisposable.add(checkInStatus);
    }

    /**
     * An MslException supplies its own title and message for the dialog. Any other throwable falls
     * back to the generic error.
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
