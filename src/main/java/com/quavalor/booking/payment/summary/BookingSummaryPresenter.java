/*
 * Drives the booking summary screen from the current booking session. When the view is created it
 * pushes the booking reference, any CCV or EMD warnings and the formatted paid amount, then may
 * schedule a review prompt. Tapping through to trips adds the booking to the user's trips before
 * navigating. Both async tasks live in one CompositeDisposable that a pause clears, and the review
 * prompt buttons record the user's choice in the review helper.
 */
package com.quavalor.booking.payment.summary;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.common.InAppReviewHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BookingSummaryPresenter implements BookingSummaryContract.Presenter {

    /**
     * Listing opened when the user picks rate now in the review prompt.
     */
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.quavalor";

    /**
     * Cleared rather than disposed on pause, so it stays usable and accepts new work if the user
     * taps again after resuming.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by setView and never nulled by this class, so it always refers to the last view given.
     */
    private BookingSummaryContract.View view;

    private final BookingSessionProvider bookingSessionProvider;
    private final TripProvider tripProvider;
    private final CurrencyFormatter currencyFormatter;
    private final SchedulerConfiguration schedulerConfiguration;
    private final AppFeatureFlag appFeatureFlag;
    private final InAppReviewHelper inAppReviewHelper;
    private final DateProvider dateProvider;

    @Inject
    public BookingSummaryPresenter(
            BookingSessionProvider bookingSessionProvider,
            TripProvider tripProvider,
            CurrencyFormatter currencyFormatter,
            SchedulerConfiguration schedulerConfiguration,
            AppFeatureFlag appFeatureFlag,
            InAppReviewHelper inAppReviewHelper,
            DateProvider dateProvider) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.tripProvider = tripProvider;
        this.currencyFormatter = currencyFormatter;
        this.schedulerConfiguration = schedulerConfiguration;
        this.appFeatureFlag = appFeatureFlag;
        this.inAppReviewHelper = inAppReviewHelper;
        this.dateProvider = dateProvider;
    }

    @Override
    public void setView(BookingSummaryContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        view.showPnrNumber(bookingSessionProvider.getPnrNumber());
        // Both warning flags are read once, at creation: the CCV banner shows when the session
        // requires it, and the EMD banner when issuing did not succeed.
        if (bookingSessionProvider.isCcvRequired()) {
            view.showCcvWarningMessage();
        }
        if (!bookingSessionProvider.isIssueEmdSuccess()) {
            view.showEmdFailureWarningMessage();
        }
        showPaidAmount();
        setupInAppReviewPopup();
    }

    @Override
    public void onViewPaused() {
        // Cancels the pending review timer and any add-trip call in flight. Nothing restarts the
        // timer, so a prompt cancelled by a pause is shown only if onViewCreated runs again.
        compositeDisposable.clear();
    }

    @Override
    public void onTripDetailsClicked() {
        // The spinner wraps the add-trip call. doFinally hides it on success, error or when a pause
        // disposes the call.
        compositeDisposable.add(
                tripProvider.addMyTrip(
                        bookingSessionProvider.getPnrNumber(),
                        bookingSessionProvider.getLastName())
                        .doOnSubscribe(subscription -> view.showLoadingSpinner())
                        .doFinally(() -> view.hideLoadingSpinner())
                        .subscribe(
                                response -> {
                                    // A response with no booking reference neither navigates nor
                                    // shows an error; only the spinner is hidden.
                                    if (response.getBookingReference() != null) {
                                        // Set before navigating so the flag is already in place
                                        // when the trip list opens.
                                        tripProvider.setForceRefreshFlag(true);
                                        view.proceedToMyTripList();
                                    }
                                },
                                error -> view.showErrorPopup()));
    }

    @Override
    public void onDoNotAskAgainClicked() {
        // The three review handlers only record the choice in the helper, passing today's date for
        // later and rate now; rate now also leaves the app through goToPlayStore.
        inAppReviewHelper.setDoNotAskAgain(true);
    }

    @Override
    public void onLaterClicked() {
        inAppReviewHelper.setLaterTime(dateProvider.today());
    }

    @Override
    public void onRateNowClicked() {
        inAppReviewHelper.setRateNowTime(dateProvider.today());
        view.goToPlayStore(PLAY_STORE_URL);
    }

    private void showPaidAmount() {
        // Amount and precision go to the formatter together, and the currency code is shown
        // unformatted as a separate text; a null total fare throws here.
        TotalFare totalFare = bookingSessionProvider.getTotalFare();
        view.showPaidAmount(
                currencyFormatter.format(totalFare.getAmount(), totalFare.getPrecision()),
                totalFare.getCurrencyCode());
    }

    private void setupInAppReviewPopup() {
        // The timer runs on the io scheduler and the result is moved to the main scheduler because
        // it touches the view. The allowance check runs when the timer fires, not when it starts,
        // so a choice recorded during the delay is taken into account.
        if (appFeatureFlag.enableInAppReview()) {
            // Show the review popup after a 3 second delay
            compositeDisposable.add(
                    Completable.timer(
                            3L,
                            TimeUnit.SECONDS,
                            schedulerConfiguration.ioScheduler())
                            .observeOn(schedulerConfiguration.mainScheduler())
                            .subscribe(() -> {
                                if (inAppReviewHelper.isInAppReviewAllowed(dateProvider.today())) {
                                    view.showInAppReviewPopup();
                                }
                            })
            );
        }
    }
}
