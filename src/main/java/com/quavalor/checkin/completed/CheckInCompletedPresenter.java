/*
 * Drives the completed screen. Both the summary click and the back press fetch the booking's
 * check-in segments, using the booking reference and last name held in the session. On success it
 * saves the segments and the South Africa flag to the session and tells the view to proceed. On
 * failure it shows the server's title and message for an MslException, or a generic error
 * otherwise. Requests are held in a CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.checkin.completed;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckInCompletedPresenter implements CheckInCompletedContract.Presenter {

    /**
     * Null until setView is called, and every callback below dereferences it, so setView must come
     * before any request.
     */
    private CheckInCompletedContract.View view;

    private final CheckInService service;
    private final CheckInSegmentRequestFactory requestFactory;
    private final CheckInSessionProvider checkInSessionProvider;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public CheckInCompletedPresenter(CheckInService service,
                                     CheckInSegmentRequestFactory requestFactory,
                                     CheckInSessionProvider checkInSessionProvider,
                                     CompositeDisposable compositeDisposable) {
        this.service = service;
        this.requestFactory = requestFactory;
        this.checkInSessionProvider = checkInSessionProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(CheckInCompletedContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCheckInSummaryClicked() {
        fetchCheckInSegments();
    }

    @Override
    public void onBackButtonPressed() {
        fetchCheckInSegments();
    }

    private void fetchCheckInSegments() {
        String bookingReference = checkInSessionProvider.getBookingReference();
        String lastName = checkInSessionProvider.getLastName();
        CheckInSegmentRequest request = requestFactory.getRequest(bookingReference, lastName);
        // The spinner shows on subscribe; doOnTerminate hides it before the success or error
        // callback runs, on either path, and doOnDispose hides it when the request is cancelled.
        Disposable disposable = service.getCheckInSegments(request)
                .doOnSubscribe(disposables -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .doOnDispose(() -> view.hideLoadingSpinner())
                .subscribe(this::handleCheckInSegmentResponse, this::handleError);
        // Tracking the request lets onViewPaused cancel it, which also hides the spinner through
        // doOnDispose.
        compositeDisposable.add(disposable);
    }

    private void handleCheckInSegmentResponse(CheckInSegmentResponse response) {
        checkInSessionProvider.saveSegments(response.getSegments());
        // Both saves happen before proceed, so the session holds the new segments by the time the
        // screen finishes.
        checkInSessionProvider.saveSouthAfricaTc(response.isSouthAfricaTc());
        view.proceed();
    }

    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            // Only an MslException carries a model with a title and message to show.
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

    @Override
    public void onViewPaused() {
        // clear disposes the pending requests but, unlike dispose, leaves the composite open so
        // that later fetches can still be added.
        compositeDisposable.clear();
    }
}
