/*
 * Reloads the booking's check-in segments when the user leaves the confirmation screen, and stores
 * them in the session before the summary opens. onViewCheckInSummaryClicked builds a request from
 * the session's booking reference and last name, then subscribes to the service with spinner
 * hooks. On success it saves the segments and the isSouthAfricaTc flag, then tells the view to
 * launch the summary; on failure it calls handleError. Each subscription goes into a
 * CompositeDisposable that onViewPaused clears. setView must be called before any click, because
 * the callbacks use the view.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckInCancelConfirmPresenter implements CheckInCancelConfirmContract.Presenter {
    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInService checkInService;
    private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by setView and never cleared here, so it keeps pointing at the last view attached.
     */
    private CheckInCancelConfirmContract.View view;

    @Inject
    public CheckInCancelConfirmPresenter(CheckInSessionProvider checkInSessionProvider,
                                         CheckInService checkInService,
                                         CheckInSegmentRequestFactory checkInSegmentRequestFactory, CompositeDisposable compositeDisposable) {
        this.checkInSessionProvider = checkInSessionProvider;
        this.checkInService = checkInService;
        this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(CheckInCancelConfirmContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCheckInSummaryClicked() {
        // The request is built at click time, so it uses the booking reference and last name held
        // in the session at that moment.
        CheckInSegmentRequest request = checkInSegmentRequestFactory.getRequest(
                checkInSessionProvider.getBookingReference(),
                checkInSessionProvider.getLastName());

        // No scheduler is set here, so the callbacks run on whatever thread the service's stream
        // emits on. Every click adds a new subscription, so two clicks make two requests.
        Disposable disposable = checkInService.getCheckInSegments(request)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .doOnDispose(() -> view.hideLoadingSpinner())
                .subscribe(
                        response -> {
                            // The session is updated before the launch, so the summary screen
                            // opens after the new segments have been saved.
                            checkInSessionProvider.saveSegments(response.getSegments());
                            checkInSessionProvider.saveSouthAfricaTc(response.isSouthAfricaTc());
                            view.launchCheckInSummaryActivity();
                        },
                        e -> handleError(e));

        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable, so later clicks can add to it again.
        compositeDisposable.clear();
    }

    private void handleError(Throwable throwable) {
        // An MslException has its model's title and message shown unchanged; any other throwable
        // gets the generic error dialog.
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            MslExceptionModel exceptionModel = mslException.getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
