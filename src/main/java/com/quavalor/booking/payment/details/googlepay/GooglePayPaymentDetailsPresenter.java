/*
 * Drives Google Pay checkout for a booking. On a button tap it checks Play services, then asks
 * GooglePayApi for a payment sheet. The sheet is given the supported card types, the fare total
 * plus any selected seat price, the currency code, and the first leg's departure country. The
 * returned PaymentData is transformed and sent through GooglePayProvider.payWithGooglePay, and
 * each GooglePayResult type is mapped to a view call. A ConfirmPnrTimeoutFailure starts a getPnr
 * retry loop, counted in totalCountForGetPnrCall and spaced out by
 * GetPnrCountDownTimerForGooglePay, whose callback re-enters the loop. All subscriptions go into
 * the inherited disposables, which onViewPaused clears together with cancelling the timer.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.GooglePayProvider;
import com.quavalor.booking.payment.GooglePayResult;
import com.quavalor.booking.payment.details.GetPnrCountDownTimerForGooglePay;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.select.GooglePaySupportCardTransformer;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.googlepay.GooglePayDataResponse;
import com.quavalor.googlepay.GooglePayDataTransformer;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class GooglePayPaymentDetailsPresenter extends BaseBookingPaymentDetailsPresenter
        implements GooglePayPaymentDetailsContract.Presenter, GetPnrCountDownTimerForGooglePay.OnGooglePayTimerFinishedCallback {

    private final FareViewModelProvider fareViewModelProvider;
    private final SeatSelectedAmountFactory seatSelectedAmountFactory;

    private final GooglePayApi googlePayApi;
    private final GooglePayProvider googlePayProvider;
    private final GooglePayDataTransformer googlePaymentDataTransformer;
    /**
     * Its finish callback is this presenter, registered in the constructor, so each timer expiry
     * triggers another getPnr attempt.
     */
    private final GetPnrCountDownTimerForGooglePay getPnrCountDownTimerForGooglePay;
    private final GooglePaySupportCardTransformer googlePaySupportCardTransformer;

    /**
     * Attempt ceiling for the getPnr loop; the check uses equality against the running count.
     */
    private final int MAX_COUNT_FOR_GET_PNR_CALL = 3;

    private GooglePayPaymentDetailsContract.View view;
    /**
     * Counts getPnr attempts in the current loop. It is set to zero on ConfirmPnrTimeoutFailure
     * and increased at the start of each attempt, including attempts started by the timer.
     */
    private int totalCountForGetPnrCall = 0;

    @Inject
    public GooglePayPaymentDetailsPresenter(BookingSessionProvider bookingSessionProvider,
                                            FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
                                            FareViewModelProvider fareViewModelProvider,
                                            SeatSelectedAmountFactory seatSelectedAmountFactory,
                                            FareConditionsService fareConditionsService,
                                            BookingService bookingService,
                                            GooglePayApi googlePayApi,
                                            GooglePayProvider googlePayProvider,
                                            GooglePayDataTransformer googlePayDataTransformer,
                                            GetPnrCountDownTimerForGooglePay getPnrCountDownTimerForGooglePay,
                                            CompositeDisposable compositeDisposable,
                                            GooglePaySupportCardTransformer googlePaySupportCardTransformer
    ) {
        super(bookingSessionProvider, fullFareConditionsRequestFactory, fareConditionsService, bookingService, compositeDisposable);
        this.fareViewModelProvider = fareViewModelProvider;
        this.seatSelectedAmountFactory = seatSelectedAmountFactory;
        this.googlePayApi = googlePayApi;
        this.googlePayProvider = googlePayProvider;
        this.googlePaymentDataTransformer = googlePayDataTransformer;
        this.getPnrCountDownTimerForGooglePay = getPnrCountDownTimerForGooglePay;
        this.googlePaySupportCardTransformer = googlePaySupportCardTransformer;
        // Registered last, after every field is assigned, so a callback can never see a half-built
        // presenter.
        this.getPnrCountDownTimerForGooglePay.setOnTimerFinishedCallback(this);
    }

    @Override
    public void setView(GooglePayPaymentDetailsContract.View view) {
        // The base presenter keeps its own typed reference; this copy gives access to the Google
        // Pay specific view methods.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());
    }

    @Override
    public void onGPayClicked(Activity activity, int googlePayRequestCode) {
        // When Play services are unavailable no sheet is requested and the payment error is shown.
        if (googlePayApi.isGooglePlayServiceAvailable(activity)) {
            FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
            // Requires the first flight to have at least one segment with at least one leg, or the
            // List.get(0) calls throw.
            String departureCountryCode = getDepartureCountryCode(bookingSessionProvider.getFirstFlight());
            List<String> cardTypesForGPay = googlePaySupportCardTransformer.getCardTypesForGooglePay(bookingSessionProvider.getPaymentCardTypeSupports());

            // The amount here includes seat prices, matching the total shown by the top banner in
            // onViewCreated.
            googlePayApi.loadPaymentData(activity,
                    googlePayRequestCode,
                    cardTypesForGPay,
                    getTotalFareAmount(fareDetailModel),
                    fareDetailModel.getCurrency().getCode(),
                    Collections.singletonList(departureCountryCode));
        } else {
            view.showPaymentError();
        }
    }

    @Override
    public void handleGooglePay(List<String> segmentIdList, PaymentData paymentData) {
        // Converts the wallet's PaymentData into the request shape that payWithGooglePay expects.
        GooglePayDataResponse dataRequest = googlePaymentDataTransformer.transform(paymentData);

        // The spinner appears on subscribe and disappears on either completion or error. Any
        // stream error becomes the generic payment error rather than a result type.
        Disposable disposable = googlePayProvider.payWithGooglePay(segmentIdList, dataRequest)
                .doOnSubscribe(subscription -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(this::handleGooglePayResult, error -> view.showPaymentError());
        // Stored so onViewPaused can cancel a payment still in flight.
        disposables.add(disposable);
    }

    @Override
    public void onTimerFinished(String issuer, TotalFare totalFare) {
        handleConfirmPnrTimeoutFailure(issuer, totalFare);
    }

    @Override
    public void onViewPaused() {
        getPnrCountDownTimerForGooglePay.cancelTimer();
        disposables.clear();
    }

    /**
     * Result types outside the five checked branches produce no view call at all.
     */
    private void handleGooglePayResult(GooglePayResult googlePayResult) {
        if (googlePayResult instanceof GooglePayResult.Success) {
            handlePaySuccess((GooglePayResult.Success) googlePayResult);
        } else if (googlePayResult instanceof GooglePayResult.TicketingFailure) {
            view.showTicketingFailure();
        } else if (googlePayResult instanceof GooglePayResult.ConfirmPnrTimeoutFailure) {
            // The spinner is shown again because doOnTerminate hid it when the payment stream
            // finished; the getPnr loop hides it on its own exits.
            view.showLoadingSpinner();
            // Resets the count so every new confirm-timeout starts with a full set of attempts.
            totalCountForGetPnrCall = 0;
            handleConfirmPnrTimeoutFailure(((GooglePayResult.ConfirmPnrTimeoutFailure) googlePayResult).getIssuer(), ((GooglePayResult.ConfirmPnrTimeoutFailure) googlePayResult).getTotalFare());

        } else if (googlePayResult instanceof GooglePayResult.SessionTimeoutFailure) {
            view.showSessionTimeoutErrorPopUp(((GooglePayResult.SessionTimeoutFailure) googlePayResult).getErrorCode());
        } else if (googlePayResult instanceof GooglePayResult.GenericFailure) {
            view.showPaymentError();
        }
    }

    private void handlePaySuccess(GooglePayResult.Success genericResult) {
        bookingSessionProvider.savePnrNumber(genericResult.getBookingReference());
        bookingSessionProvider.saveTotalFare(genericResult.getTotalFare());
        bookingSessionProvider.saveCcvRequired(genericResult.isCcvRequired());
        bookingSessionProvider.saveIssueEmdSuccess(genericResult.isIssueEmdSuccess());
        view.proceedToBookingConfirmation();
    }

    /**
     * Each call counts one attempt. For example: call 1 gets PnrTimeoutFailure and retries at
     * once, call 2 gets PnrTimeoutFailure and retries at once, and call 3 gets anything but
     * Success and shows the timeout failure.
     */
    private void handleConfirmPnrTimeoutFailure(String issuer, TotalFare totalFare) {
        totalCountForGetPnrCall++;
        Disposable disposable = googlePayProvider.getPnr(issuer, totalFare).subscribe(googlePayResult -> {
            // Success is checked before the attempt limit, so a success on the final attempt still
            // confirms the booking.
            if (googlePayResult instanceof GooglePayResult.Success) {
                view.hideLoadingSpinner();
                handlePaySuccess((GooglePayResult.Success) googlePayResult);
            } else if (totalCountForGetPnrCall == MAX_COUNT_FOR_GET_PNR_CALL) {
                view.hideLoadingSpinner();
                view.showTimeoutTicketingFailure();
            } else if (googlePayResult instanceof GooglePayResult.PnrTimeoutFailure) {
                handleConfirmPnrTimeoutFailure(issuer, totalFare);
            } else {
                // Any other non-success result waits for the countdown, and onTimerFinished then
                // makes the next attempt.
                getPnrCountDownTimerForGooglePay.startTimer(issuer, totalFare);
            }
        }, error -> {
            view.hideLoadingSpinner();
            view.showTimeoutTicketingFailure();
        });
        disposables.add(disposable);
    }

    private FareViewModel getFareViewModel() {
        FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
        return fareViewModelProvider.get(getTotalFareAmount(fareDetail), fareDetail.getCurrency().getPrecision(),
                fareDetail.getCurrency().getCode());
    }

    /**
     * Adds the total seat price to the fare when the seat factory returns one. For example, a fare
     * of 200.00 with 30.00 of seats gives 230.00. A null seat price leaves the fare alone.
     */
    private BigDecimal getTotalFareAmount(FareDetailModel fareDetailModel) {
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
        BigDecimal totalFareAmount = fareDetailModel.getTotalAmount();
        BigDecimal totalSeatPrice = seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData);

        return (totalSeatPrice != null) ? totalFareAmount.add(totalSeatPrice) : totalFareAmount;
    }

    /**
     * Takes the departure country from the first leg of the first segment. The Google Pay call
     * wraps it in a one-element list.
     */
    @NotNull
    private String getDepartureCountryCode(FlightModel flightModel) {
        return flightModel.getSegments()
                .get(0)
                .getLegs()
                .get(0)
                .getDepartureCountryCode();
    }
}
