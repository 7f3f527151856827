/*
 * Drives the check-in cancellation screen. On each resume it rebuilds the row models from the
 * session's flight segments and shows them, and it handles check changes and the cancel button
 * from the view. A check change runs the passenger helper's linked-segment rules and the
 * validator, then redraws the list when something changed. A valid cancel turns the checked
 * passengers into a CheckInCancelRequest and sends it through CheckInService. The request's result
 * handlers reach the view through runOnView, which queues their calls while paused and replays
 * them in order on the next resume.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.cancel.list.CheckInCancelListCheckPassengerHelper;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewModel;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewModel;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckInCancelPresenter implements CheckInCancelContract.Presenter {

    /**
     * Set by setView. It must be non-null before onViewResumed or any handler runs, because every
     * path calls it.
     */
    private CheckInCancelContract.View view;

    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInCancelViewModelFactory viewModelFactory;
    private final CheckInCancelViewModelValidator viewModelValidator;
    private final CheckInCancelPassengerViewModelHelper passengerViewModelHelper;
    private final CheckInCancelRequestFactory cancelRequestFactory;
    private final CheckInService service;
    private final CompositeDisposable compositeDisposable;
    private final CheckInCancelListCheckPassengerHelper checkPassengerHelper;
    /**
     * View calls deferred while paused. onViewResumed empties this list and runs them.
     */
    private final List<Runnable> pendingViewActions = new ArrayList<>();
    /**
     * True between onViewPaused and the next onViewResumed. It decides whether runOnView runs an
     * action now or queues it.
     */
    private boolean paused;

    @Inject
    public CheckInCancelPresenter(CheckInSessionProvider checkInSessionProvider,
                                  CheckInCancelViewModelFactory viewModelFactory,
                                  CheckInCancelViewModelValidator viewModelValidator,
                                  CheckInCancelPassengerViewModelHelper passengerViewModelHelper,
                                  CheckInCancelRequestFactory cancelRequestFactory,
                                  CheckInService service,
                                  CompositeDisposable compositeDisposable,
                                  CheckInCancelListCheckPassengerHelper checkPassengerHelper) {
        this.checkInSessionProvider = checkInSessionProvider;
        this.viewModelFactory = viewModelFactory;
        this.viewModelValidator = viewModelValidator;
        this.passengerViewModelHelper = passengerViewModelHelper;
        this.cancelRequestFactory = cancelRequestFactory;
        this.service = service;
        this.compositeDisposable = compositeDisposable;
        this.checkPassengerHelper = checkPassengerHelper;
    }

    @Override
    public void setView(CheckInCancelContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        paused = false;
        List<FlightSegment> segments = checkInSessionProvider.getSegments();
        // A new model list is built from the session on every resume and replaces the list on
        // screen before any queued action runs.
        List<CheckInCancelViewModel> viewModels = viewModelFactory.getViewModels(segments);

        view.showPassengerList(viewModels);

        // The list is copied and cleared before running so that an action calling runOnView again
        // cannot change the list being iterated. Since paused is already false, such a nested
        // action runs at once.
        List<Runnable> actions = new ArrayList<>(pendingViewActions);
        pendingViewActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public void onViewPaused() {
        // A cancel request still in flight keeps running. Its success or error handler does not
        // call the view after pause; those calls wait until the view resumes.
        paused = true;
    }

    /**
     * Runs the action immediately while the view is active. Otherwise it appends the action,
     * keeping arrival order for the replay in onViewResumed.
     */
    private void runOnView(Runnable action) {
        if (paused) {
            pendingViewActions.add(action);
        } else {
            action.run();
        }
    }

    @Override
    public void onCheckChanged(List<CheckInCancelViewModel> viewModels, int position, boolean checked) {
        boolean shouldShowLoading = false;

        if (viewModels.get(position).getType() == CheckInCancelListViewType.PASSENGER) {
            if (checkPassengerHelper.checkPassengerLaterSegments(viewModels, position, checked)) {
                shouldShowLoading = true;
            }

            if (checkPassengerHelper.checkPassengerEarlierSegmentsWithoutStopover(viewModels, position, checked)) {
                shouldShowLoading = true;
            }

            if (checkPassengerHelper.uncheckPassengerEarlierSegments(viewModels, position, checked)) {
                shouldShowLoading = true;
            }

            if (checkPassengerHelper.uncheckPassengerLaterSegmentsWithoutStopover(viewModels, position, checked)) {
                shouldShowLoading = true;
            }
        }

        // Checking any row re-runs the validator, not just a passenger row. The second argument is
        // true only when the changed row is not a passenger row. Checking always forces a redraw,
        // while unchecking redraws only when a helper rule reported a change.
        if (checked) {
            viewModelValidator.isValid(viewModels, viewModels.get(position).getType() != CheckInCancelListViewType.PASSENGER);

            shouldShowLoading = true;
        }

        if (shouldShowLoading) {
            view.showPassengerList(viewModels);
        }
    }

    @Override
    public void onCancelButtonClicked(List<CheckInCancelViewModel> viewModels) {
        // Validation runs with the flag set to true, as it does when a non-passenger row is
        // checked.
        boolean isValid = viewModelValidator.isValid(viewModels, true);

        if (isValid) {
            // The request is built from the checked flight ids, including infants, plus the
            // session's segments and booking reference.
            List<String> flightIds = passengerViewModelHelper.getCheckedPassengerFlightIds(viewModels);
            List<FlightSegment> segments = checkInSessionProvider.getSegments();
            String bookingReference = checkInSessionProvider.getBookingReference();
            CheckInCancelRequest checkInRequest = cancelRequestFactory.getRequest(flightIds, bookingReference, segments);
            // The spinner shows on subscribe and hides on success or error. The disposable is
            // tracked in compositeDisposable; results arriving while paused reach the view on resume.
            Disposable disposable = service.cancel(checkInRequest)
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doOnTerminate(() -> runOnView(() -> view.hideLoadingSpinner()))
                    .subscribe(this::onCheckInSuccess, throwable -> runOnView(() -> handleError(throwable)));

            // The subscription is tracked in compositeDisposable, so clearing that container
            // cancels the call.
            compositeDisposable.add(disposable);

        } else {
            // When validation fails, the list is redrawn and scrolled to the first row flagged
            // with an error, if there is one.
            view.showPassengerList(viewModels);

            int position = getFirstErrorPosition(viewModels);

            if (position > -1) {
                view.scrollTo(position);
            }
        }
    }

    /**
     * Passes the view's proceed call through runOnView, so it waits for resume when the view is
     * paused.
     */
    private void onCheckInSuccess(Response<Void> response) throws Exception {
        runOnView(() -> view.proceed());
    }

    /**
     * Runs only through runOnView. An MslException supplies a title and message from its model,
     * and any other Throwable shows the generic error.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel model = ((MslException) throwable).getExceptionModel();

            view.showMslError(model.getTitle(), model.getMessage());
        } else {
            view.showGenericError();
        }
    }

    /**
     * Scans from the top and returns the index of the first select-passenger or confirmation row
     * whose error flag is set, or -1 if none is. For example, flags on rows 3 and 7 give 3.
     */
    private int getFirstErrorPosition(List<CheckInCancelViewModel> viewModels) {
        for (int i = 0; i < viewModels.size(); i++) {
            if (viewModels.get(i) instanceof CheckInCancelSelectPassengerViewModel) {
                if (((CheckInCancelSelectPassengerViewModel) viewModels.get(i)).isShouldShowCancelCheckInError()) {
                    return i;
                }
            } else if (viewModels.get(i) instanceof CheckInCancelConfirmationViewModel) {
                if (((CheckInCancelConfirmationViewModel) viewModels.get(i)).isShouldShowCancelCheckInError()) {
                    return i;
                }
            }
        }

        return -1;
    }
}
