/*
 * Drives the payment-method selection screen: it fills the view with the fare banner, the
 * card-surcharge notice, the accepted card types and Google Pay availability, and it reacts to
 * taps. The booking session is the shared source of passengers, fare, seats and surcharge, and the
 * presenter only reads it. setView must run before any other call, because every handler writes
 * straight to the view. The two asynchronous calls, the stored payment details and the Google Pay
 * check, add their subscriptions to one CompositeDisposable, and onViewPaused cancels both
 * together.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.select.paymenttypes.PaymentCardTypeFactory;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewModel;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelectPaymentPresenter implements SelectPaymentContract.Presenter {

    /**
     * The service-fee page is never opened with this value directly;
     * onCreditCardSurchargeMessageClicked first passes it through languageUrlFormatter.
     */
    public static final String CREDIT_CARD_SERVICE_FEE_URL = "http://www.airline.example/en_UK/us/travel-info/charges-changes/taxes-service-fees/#Credit";

    private final BookingSessionProvider bookingSessionProvider;
    private final FareViewModelProvider fareViewModelProvider;
    private final GroupedTokenPaymentDetailsProvider groupedTokenPaymentDetailsProvider;
    private final GooglePayApi googlePayApi;
    private final GooglePaySupportCardTransformer googlePaySupportCardTransformer;
    private final SeatSelectedAmountFactory seatSelectedAmountFactory;
    private final PaymentCardTypeFactory paymentCardTypeFactory;
    private final CcsfLanguageUrlFormatter languageUrlFormatter;
    /**
     * This is shared by onPaymentDetailsClicked and setupGooglePay. Clearing it in onViewPaused
     * cancels whichever of those requests is still pending.
     */
    private final CompositeDisposable disposables;

    /**
     * The view is null until setView is called. Calling any handler before that throws a
     * NullPointerException.
     */
    private SelectPaymentContract.View view;

    @Inject
    SelectPaymentPresenter(BookingSessionProvider bookingSessionProvider,
            FareViewModelProvider fareViewModelProvider, GroupedTokenPaymentDetailsProvider groupedTokenPaymentDetailsProvider,
            GooglePayApi googlePayApi, GooglePaySupportCardTransformer googlePaySupportCardTransformer,
            SeatSelectedAmountFactory seatSelectedAmountFactory, PaymentCardTypeFactory paymentCardTypeFactory,
            CcsfLanguageUrlFormatter languageUrlFormatter, CompositeDisposable disposables) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.fareViewModelProvider = fareViewModelProvider;
        this.groupedTokenPaymentDetailsProvider = groupedTokenPaymentDetailsProvider;
        this.googlePayApi = googlePayApi;
        this.googlePaySupportCardTransformer = googlePaySupportCardTransformer;
        this.seatSelectedAmountFactory = seatSelectedAmountFactory;
        this.paymentCardTypeFactory = paymentCardTypeFactory;
        this.languageUrlFormatter = languageUrlFormatter;
        this.disposables = disposables;
    }

    @Override
    public void setView(SelectPaymentContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // The banner total comes from getFareViewModel, so it already includes any seat charges
        // and not only the base fare.
        view.updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());

        BigDecimal potentialCreditCardSurcharge = bookingSessionProvider.getPotentialCreditCardSurcharge();
        // A null surcharge means there is no notice to show. Otherwise the amount is shown in the
        // fare's currency, for example "USD" with 12.50.
        if (null == potentialCreditCardSurcharge) {
            view.hideCreditCardSurchargeFee();
        } else {
            String currencyCode = bookingSessionProvider.getFareDetail().getCurrency().getCode();
            view.showCreditCardSurchargeFee(currencyCode, potentialCreditCardSurcharge);
        }
    }

    @Override
    public void onPaymentDetailsClicked() {

        // The surcharge may be null, and it is passed on unchanged to the grouped details request.
        BigDecimal potentialCreditCardSurcharge = bookingSessionProvider.getPotentialCreditCardSurcharge();

        Disposable disposable = groupedTokenPaymentDetailsProvider
                .getGroupedPaymentDetails(potentialCreditCardSurcharge)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(groupedPaymentDetailsResult -> {
                    // A result of any type not checked here matches no branch: the view is not
                    // updated, although the spinner is still hidden.
                    if (groupedPaymentDetailsResult instanceof GroupedTokenPaymentDetailsResult.NotLoggedin) {
                        view.showPaymentDetailsForNotLoggedInUser();
                    } else if (groupedPaymentDetailsResult instanceof GroupedTokenPaymentDetailsResult.NoPaymentMethods) {
                        GroupedTokenPaymentDetailsResult.NoPaymentMethods paymentResult = (GroupedTokenPaymentDetailsResult.NoPaymentMethods) groupedPaymentDetailsResult;
                        // Both no-surcharge cases pass null as the surcharge details. The
                        // NoPaymentMethods case also passes an empty list, so the view still gets
                        // the address.
                        view.showPaymentDetails(Collections.emptyList(), null, paymentResult.getAddress());
                    } else if (groupedPaymentDetailsResult instanceof GroupedTokenPaymentDetailsResult.PaymentMethodsWithoutSurcharge) {
                        GroupedTokenPaymentDetailsResult.PaymentMethodsWithoutSurcharge paymentResult = (GroupedTokenPaymentDetailsResult.PaymentMethodsWithoutSurcharge) groupedPaymentDetailsResult;
                        view.showPaymentDetails(paymentResult.getPaymentDetails(), null, paymentResult.getAddress());
                    } else if (groupedPaymentDetailsResult instanceof GroupedTokenPaymentDetailsResult.PaymentMethodsWithSurcharge) {
                        GroupedTokenPaymentDetailsResult.PaymentMethodsWithSurcharge paymentResult = (GroupedTokenPaymentDetailsResult.PaymentMethodsWithSurcharge) groupedPaymentDetailsResult;
                        view.showPaymentDetails(paymentResult.getPaymentDetails(), paymentResult.getSurchargeDetails(), paymentResult.getAddress());
                    }
                }, throwable -> {
                    // Only the throwable's message reaches the view, and that message may be null.
                    view.showError(throwable.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void onViewPaused() {
        // clear() disposes every pending subscription but leaves the container usable. Later calls
        // to onPaymentDetailsClicked or setupGooglePay can therefore add to it again, while
        // cancelled requests deliver no more callbacks to a paused view.
        disposables.clear();
    }

    @Override
    public void onCreditCardSurchargeMessageClicked() {
        String faqUrlAwareOfLanguage = languageUrlFormatter.formatUrl(CREDIT_CARD_SERVICE_FEE_URL);
        view.proceedToCreditCardSurcharge(faqUrlAwareOfLanguage);
    }

    @Override
    public void onTotalFareClicked() {
        List<TravellingPassenger> passengerList = bookingSessionProvider.getPassengers();
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();

        view.proceedToCostBreakdown(passengerList, fareDetailModel, seatSelectedData);
    }

    @Override
    public void setupPaymentTypes() {
        // setupGooglePay reads the same card-type supports list, so the card list and the Google
        // Pay check agree on which cards are accepted.
        List<PaymentTypeViewModel> viewModelList = paymentCardTypeFactory.generate(bookingSessionProvider.getPaymentCardTypeSupports());
        view.showPaymentCardList(viewModelList);
    }

    @Override
    public void setupGooglePay() {
        // isGooglePayEnabled is read once, when this method is called, and not when the stream is
        // subscribed. A later change to the flag needs another call.
        Disposable disposable = Observable.just(bookingSessionProvider.isGooglePayEnabled())
                .flatMap(enabled -> {
                    if (enabled) {
                        List<String> cardTypes = googlePaySupportCardTransformer.getCardTypesForGooglePay(bookingSessionProvider.getPaymentCardTypeSupports());
                        return googlePayApi.isReadyToPay(cardTypes);
                    } else {
                        return Observable.just(false);
                    }
                })
                .subscribe(isGooglePayPossible -> view.showGooglePayAvailable(isGooglePayPossible)
                        , error -> view.showGooglePayAvailable(false));

        disposables.add(disposable);
    }

    /**
     * Adds the seat total to the fare total and formats the sum with the fare currency's precision
     * and code. For example, a fare of 500.00 plus seats of 40.00 gives 540.00.
     */
    private FareViewModel getFareViewModel() {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();

        BigDecimal fareTotalAmount = fareDetailModel.getTotalAmount();
        BigDecimal seatTotalAmount = seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData);

        // A null seat total, with no seats priced, leaves the fare total unchanged.
        if (null != seatTotalAmount) {
            fareTotalAmount = fareTotalAmount.add(seatTotalAmount);
        }

        return fareViewModelProvider.get(fareTotalAmount
                , fareDetailModel.getCurrency().getPrecision()
                , fareDetailModel.getCurrency().getCode());
    }
}
