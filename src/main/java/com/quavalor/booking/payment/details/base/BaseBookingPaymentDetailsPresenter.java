/*
 * Answers payment-details taps by fetching content and reporting back to the attached view. Full
 * fare conditions come from the fare-conditions service, using a request built from the session's
 * flights and CSL session, with a spinner shown around the call. Five other links each fetch the
 * booking terms anew and pass one field of the response to the view, while restricted items needs
 * no fetch. Each subscription goes into the shared CompositeDisposable, which subclasses can reach
 * along with the session provider.
 */
package com.quavalor.booking.payment.details.base;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseBookingPaymentDetailsPresenter implements BaseBookingPaymentDetailsContract.Presenter {

    protected final BookingSessionProvider bookingSessionProvider;
    /**
     * Collects every subscription started here, so that one dispose on this container cancels all
     * that are still running.
     */
    protected final CompositeDisposable disposables;
    private final FullFareConditionsRequestFactory fareConditionsRequestFactory;
    private final FareConditionsService fareConditionsService;
    private final BookingService bookingService;
    /**
     * Set through setView; every click method calls it without a null check, so it must be
     * attached first.
     */
    private BaseBookingPaymentDetailsContract.View view;

    public BaseBookingPaymentDetailsPresenter(BookingSessionProvider bookingSessionProvider,
                                              FullFareConditionsRequestFactory fareConditionsRequestFactory,
                                              FareConditionsService fareConditionsService,
                                              BookingService bookingService,
                                              CompositeDisposable disposables) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.fareConditionsRequestFactory = fareConditionsRequestFactory;
        this.fareConditionsService = fareConditionsService;
        this.bookingService = bookingService;
        this.disposables = disposables;
    }

    @Override
    public void setView(BaseBookingPaymentDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void onFullFareConditionsClicked() {
        List<FlightModel> flights = bookingSessionProvider.getFlights();
        CslSession cslSession = bookingSessionProvider.getCslSession();
        FullFareConditionsRequest request = fareConditionsRequestFactory.getRequest(flights, cslSession);

        // The spinner shows on subscribe and hides when the call ends, whether with a result or an
        // error; a failure shows the generic error dialog.
        Disposable disposable = fareConditionsService.getFullFareConditions(request)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(response -> view.proceedToFullFareConditions(response.getFullFareConditions()),
                        error -> view.showError());

        disposables.add(disposable);
    }

    @Override
    public void onConditionsCarriageClicked() {
        // No spinner is shown here, and a failure passes the throwable's own message to the view
        // rather than using the generic dialog.
        Disposable disposable = bookingService.terms()
                .subscribe(response -> view.showConditionsCarriage(response.getConditionsCarriage()),
                        error -> view.showError(error.getMessage()));

        disposables.add(disposable);
    }

    @Override
    public void onConditionsOnlineBookingClicked() {
        Disposable disposable = bookingService.terms()
                .subscribe(response -> view.showConditionsOnlineBooking(response.getConditionsOnlineBooking()),
                        error -> view.showError(error.getMessage()));

        disposables.add(disposable);
    }

    @Override
    public void onPrivacyPolicyClicked() {
        Disposable disposable = bookingService.terms()
                .subscribe(response -> view.showPrivacyPolicy(response.getPrivacyPolicy()),
                        error -> view.showError(error.getMessage()));

        disposables.add(disposable);
    }

    /**
     * Needs no server data, so the view opens the restricted-items screen at once.
     */
    @Override
    public void onRestrictedItemsClicked() {
        view.showRestrictedItems();
    }

    @Override
    public void onSeatTermsAndConditionsClicked() {
        // Seat terms come from the response's seat-selection field.
        Disposable disposable = bookingService.terms()
                .subscribe(response -> view.showSeatTermsAndConditions(response.getSeatSelection()),
                        error -> view.showError(error.getMessage()));

        disposables.add(disposable);
    }

    @Override
    public void onAdditionalBaggageClicked() {
        Disposable disposable = bookingService.terms()
                .subscribe(response -> view.showAdditionalBaggage(response.getAdditionalBaggage()),
                        error -> view.showError(error.getMessage()));

        disposables.add(disposable);
    }

    /**
     * Not part of the Presenter contract; it passes the counts and fare straight through to the
     * view's banner.
     */
    public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        view.updateTopBanner(passengerCountModel, fareViewModel);
    }

}
