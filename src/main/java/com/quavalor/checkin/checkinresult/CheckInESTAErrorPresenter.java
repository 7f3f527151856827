/*
 * Reloads the booking's check-in segments when the user leaves the ESTA error screen, by the
 * summary button or by back, and opens the summary on success. The request is built from the
 * session's booking reference and last name. The response's segments and South Africa flag are
 * saved into the session before the view moves on. Loads are held in a disposable set that is
 * cleared on pause.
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

public class CheckInESTAErrorPresenter implements CheckInESTAErrorContract.Presenter {

    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInService checkInService;
    private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
    private final CompositeDisposable compositeDisposable;

    /**
     * This field is null until setView runs. Every callback below writes to it, so setView must
     * come before any click or back press.
     */
    private CheckInESTAErrorContract.View view;

    @Inject
    public CheckInESTAErrorPresenter(CheckInSessionProvider checkInSessionProvider,
                                     CheckInService checkInService,
                                     CheckInSegmentRequestFactory checkInSegmentRequestFactory,
                                     CompositeDisposable compositeDisposable) {
        this.checkInSessionProvider = checkInSessionProvider;
        this.checkInService = checkInService;
        this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
        this.compositeDisposable = compositeDisposable;

    }

    @Override
    public void setView(CheckInESTAErrorContract.View view) {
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
        // clear disposes all running loads but keeps the set usable, so a later click can still
        // add a new one.
        compositeDisposable.clear();
    }

    private void loadUpdateCheckInSegments() {
        CheckInSegmentRequest checkInSegmentRequest =
                checkInSegmentRequestFactory.getRequest(checkInSessionProvider.getBookingReference(), checkInSessionProvider.getLastName());

        // The spinner shows on subscribe and is hidden on success, error or dispose, so it does
        // not stay up when the screen pauses mid-load.
        Disposable disposable = checkInService
                .getCheckInSegments(checkInSegmentRequest)
                .doOnSubscribe(d -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .doOnDispose(() -> view.hideLoadingSpinner())
                .subscribe(checkInSegmentResponse -> {
                    checkInSessionProvider.saveSegments(checkInSegmentResponse.getSegments());
                    checkInSessionProvider.saveSouthAfricaTc(checkInSegmentResponse.isSouthAfricaTc());
                    view.showCheckInSummary();
                }, error -> handleError(error));

        compositeDisposable.add(disposable);
    }

    private void handleError(Throwable error) {
        // An MslException shows its own title and message; any other error gets the generic
        // dialog.
        if (error instanceof MslException) {
            MslExceptionModel model = ((MslException) error).getExceptionModel();
            view.showMslError(model.getTitle(), model.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
