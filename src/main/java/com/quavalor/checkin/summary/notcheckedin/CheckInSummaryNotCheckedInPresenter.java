/*
 * Drives the not-checked-in summary screen, building its list from the check-in session and
 * turning user actions into view updates or a confirm request. On each resume, and after a
 * passenger update, it reads the session's segments and message pages, asks the list factory for
 * view models, and shows them; with no passenger left to check in it shows an empty state instead.
 * Check-box changes run through the passenger helper rules before one refresh. Proceed sends the
 * checked flights to the confirm provider and tracks the subscription in a shared
 * CompositeDisposable, which pause clears. setView must be called before any other callback, since
 * each one uses the view.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.support.annotation.NonNull;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.passengerdetails.FlightSegmentExtractor;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerCountHelper;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerDataHelper;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInCheckedFlightExtractor;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListCheckPassengerHelper;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewModelValidator;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInListViewModelFactory;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengersViewModel;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.odmessages.OdMessagesPage;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryNotCheckedInPresenter implements CheckInSummaryNotCheckedInContract.Presenter {

    private final CheckInConfirmSegmentProvider confirmSegmentProvider;
    private final CheckInCheckedFlightExtractor checkedFlightExtractor;
    private final CheckInSummaryNotCheckedInListViewModelFactory factory;
    private final FlightSegmentExtractor flightSegmentExtractor;
    private final CheckInSessionProvider checkInSessionProvider;
    private final CheckInSegmentPassengerCountHelper passengerHelper;
    /**
     * Holds the confirm subscriptions started by proceed; onViewPaused clears it so no result
     * reaches a paused view.
     */
    private final CompositeDisposable compositeDisposable;
    private final CheckInSegmentListCheckPassengerHelper checkPassengerHelper;
    private final CheckInSegmentPassengerDataHelper passengerDataHelper;
    private final CheckInSegmentListViewModelValidator checkInSegmentListViewModelValidator;
    private final CheckInFeatureFlag checkInFeatureFlag;

    /**
     * Error codes matched in handleError. Final fields set from string literals are constant
     * variables in Java, which is what lets them serve as switch case labels.
     */
    private final String CFIMAUNZVISA = "CFIMAUNZVISA";
    private final String CFIMESTA = "CFIMESTA";
    private final String CFIMGENERIC2 = "CFIMGENERIC2";

    /**
     * Set only through setView and never null-checked, so every callback below expects it to be
     * set first.
     */
    private CheckInSummaryNotCheckedInContract.View view;

    @Inject
    public CheckInSummaryNotCheckedInPresenter(CheckInConfirmSegmentProvider confirmSegmentProvider,
                                               CheckInCheckedFlightExtractor checkedFlightExtractor,
                                               CheckInSummaryNotCheckedInListViewModelFactory factory,
                                               FlightSegmentExtractor flightSegmentExtractor,
                                               CheckInSessionProvider checkInSessionProvider,
                                               CheckInSegmentPassengerCountHelper passengerHelper,
                                               CompositeDisposable compositeDisposable,
                                               CheckInSegmentListCheckPassengerHelper checkPassengerHelper,
                                               CheckInSegmentPassengerDataHelper passengerDataHelper,
                                               CheckInSegmentListViewModelValidator checkInSegmentListViewModelValidator,
                                               CheckInFeatureFlag checkInFeatureFlag) {
        this.confirmSegmentProvider = confirmSegmentProvider;
        this.checkedFlightExtractor = checkedFlightExtractor;
        this.factory = factory;
        this.flightSegmentExtractor = flightSegmentExtractor;
        this.checkInSessionProvider = checkInSessionProvider;
        this.passengerHelper = passengerHelper;
        this.compositeDisposable = compositeDisposable;
        this.checkPassengerHelper = checkPassengerHelper;
        this.passengerDataHelper = passengerDataHelper;
        this.checkInSegmentListViewModelValidator = checkInSegmentListViewModelValidator;
        this.checkInFeatureFlag = checkInFeatureFlag;
    }

    @Override public void setView(CheckInSummaryNotCheckedInContract.View view) {
        this.view = view;
    }

    /**
     * Rebuilds the whole list from the session each time, so changes made on other screens show up
     * on return.
     */
    @Override public void onViewResumed() {
        updateViewWithSegments();
    }

    @Override public void onViewPaused() {
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // proceed can still add to it. A confirm still in flight at pause delivers neither
        // proceed() nor handleError; doFinally still hides the spinner on disposal.
        compositeDisposable.clear();
    }

    /**
     * All four helper rules always run, because each one is its own statement rather than part of
     * a short-circuit chain. A single true result is enough to refresh. Checking a passenger
     * always refreshes, after hiding the passenger error. Unchecking refreshes only if a helper
     * changed something. The list is shown once at the end rather than after each rule.
     */
    @Override
    public void onPassengerCheckChanged(List<CheckInListViewModel> viewModels, int position, int group, boolean isChecked) {

        boolean shouldRefresh = checkPassengerHelper.checkPassengerEarlierSegments(viewModels, group, isChecked);

        if (checkPassengerHelper.checkPassengerForNextWithoutStopOverSegments(viewModels, group, isChecked)) {
            shouldRefresh = true;
        }

        if (checkPassengerHelper.uncheckPassengerLaterSegments(viewModels, group, isChecked)) {
            shouldRefresh = true;
        }

        if (checkPassengerHelper.uncheckPassengerForEarlierWithoutStopOverSegments(viewModels, group, isChecked)) {
            shouldRefresh = true;
        }

        if (isChecked) {
            factory.hidePassengerError(viewModels);
            shouldRefresh = true;
        }

        if (shouldRefresh) {
            view.showSegments(viewModels);
        }
    }

    @Override
    public void onConfirmationCheckChanged(List<CheckInListViewModel> viewModels, boolean isChecked) {
        // Only checking clears the confirmation error and refreshes; unchecking leaves the list as
        // it is.
        if (isChecked) {
            factory.hideConfirmationError(viewModels);
            view.showSegments(viewModels);
        }
    }

    @Override
    public void onProceedButtonClicked(List<CheckInListViewModel> viewModels) {
        // The session segments are read once and used both to map the checked rows to flight ids
        // and as the confirm payload.
        List<FlightSegment> flightSegments = checkInSessionProvider.getSegments();
        List<String> checkedFlights = checkedFlightExtractor.extractFlightIds(viewModels, flightSegments);
        String bookingReference = checkInSessionProvider.getBookingReference();

        // The flag selects the request. confirmV2 sends only flights and booking reference.
        // confirm also sends the passenger details gathered from the checked rows.
        if (checkInFeatureFlag.enableUpdatePaxDetailsInAllSegments()) {
            // The spinner shows on subscribe. doFinally hides it on success, error and disposal,
            // and proceed() is called only on success.
            Disposable disposable = confirmSegmentProvider.confirmV2(checkedFlights, flightSegments, bookingReference)
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(response -> view.proceed(), this::handleError);

            compositeDisposable.add(disposable);
        } else {
            Disposable disposable = confirmSegmentProvider.confirm(checkedFlights, flightSegments, bookingReference, getFilledPassengerData(viewModels))
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(response -> view.proceed(), this::handleError);

            compositeDisposable.add(disposable);
        }
    }

    /**
     * Looks up the tapped row's segment in the current session segments and hands it to the
     * passenger editor with the passenger id.
     */
    @Override public void onPassengerViewEditClick(String segmentId, String passengerId) {
        FlightSegment segment = flightSegmentExtractor.getSegment(segmentId, checkInSessionProvider.getSegments());
        view.proceedToPassenger(passengerId, segment);
    }

    /**
     * Reloads from the session so the edited passenger details show in the list.
     */
    @Override public void onPassengerUpdateSuccessful() {
        updateViewWithSegments();
    }

    @Override public boolean isValidForCheckIn(List<CheckInListViewModel> viewModels) {
        return checkInSegmentListViewModelValidator.isValid(viewModels);
    }

    /**
     * Returns the index of the first row that shows a check-in error, so the view can scroll to
     * it. Only select-passengers and confirmation rows are tested, and other rows are passed over.
     * For example, with rows [header, select-passengers without error, confirmation with error]
     * the loop returns 2. With no such row it returns -1.
     */
    @Override
    public int getFirstErrorPosition(List<CheckInListViewModel> viewModels) {
        for (int i = 0; i < viewModels.size(); i++) {
            if (viewModels.get(i) instanceof CheckInSelectPassengersViewModel) {
                if (((CheckInSelectPassengersViewModel) viewModels.get(i)).isShouldShowCheckInError()) {
                    return i;
                }
            } else if (viewModels.get(i) instanceof CheckInConfirmationViewModel) {
                if (((CheckInConfirmationViewModel) viewModels.get(i)).shouldShowCheckInError()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Collects the details of the checked passengers from the session segments, for the confirm
     * call that is not behind the flag.
     */
    @NonNull private List<CheckInConfirmPassengerDetails> getFilledPassengerData(List<CheckInListViewModel> viewModels) {
        return passengerDataHelper.getCheckedPassengerDetailsData(checkInSessionProvider.getSegments(), viewModels);
    }

    /**
     * When the session holds no pages, or none is named ICE_NOTCHECKEDINTAB, odMessages stays null
     * and is passed to the factory as null.
     */
    private void updateViewWithSegments() {
        List<FlightSegment> flightSegments = checkInSessionProvider.getSegments();

        List<OdMessagesPage> odMessagesPages = checkInSessionProvider.getPages();
        OdMessagesPage odpage = null;

        List odMessages = null;

        if (odMessagesPages != null) {
            // The loop does not break on a match, so if several pages carry the name, the last one
            // wins.
            for (OdMessagesPage odMessagesPage : odMessagesPages) {
                if (odMessagesPage.getPage()
                                  .equals("ICE_NOTCHECKEDINTAB")) {
                    odpage = odMessagesPage;
                }
            }
        }
        if (odpage != null) {
            odMessages = odpage.getMessages();
        }

        // A count of zero means everyone on every segment is already checked in, so the empty
        // state replaces the list.
        int notCheckedInPassengerCount = passengerHelper.getNotCheckedInPassengerCount(flightSegments);
        if (notCheckedInPassengerCount > 0) {
            view.showSegments(factory.generateViewModels(flightSegments, odMessages, checkInSessionProvider.getSouthAfricaTc()));
        } else {
            view.showNoPassenger();
        }

    }

    /**
     * MslException failures are routed by their model's code. The three known codes each open a
     * dedicated screen. Any other code shows the server's own title and message. A throwable of
     * any other type gets the generic error.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {

            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();

            String identifiedCode = exceptionModel.getCode();
            switch (identifiedCode) {
                case CFIMAUNZVISA:
                    view.showTravelDocument();
                    break;
                case CFIMESTA:
                    view.showEstaError();
                    break;
                case CFIMGENERIC2:
                    view.showPartialCheckInError();
                    break;
                default:
                    view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
            }
        } else {
            view.showGenericError();
        }
    }

}
