/*
 * Defines the contract between the payment-details screen and its presenter. `View` lists what the
 * presenter can make the screen show or do, and `Presenter` lists the screen events and setup
 * calls it must handle. Both extend the base booking-payment contract, and several base methods
 * are declared again here without changing their signatures. Form state reaches the presenter as
 * RxJava `Observable` streams rather than plain values, so the presenter can combine field
 * validity itself. Neither interface holds state; the implementations decide call order.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;
import android.support.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract;
import com.quavalor.krisflyer.Address;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public class BookingPaymentDetailsContract extends BaseBookingPaymentDetailsContract {

    /**
     * Implemented by the activity; any method added here must be implemented there.
     */
    public interface View extends
        BaseBookingPaymentDetailsContract.View {
        /**
         * Re-declared from the base view with the same signature; this adds no behaviour, only
         * visibility in this contract.
         */
        @Override
        void hideLoadingSpinner();

        @Override
        void showLoadingSpinner();

        void setDefaultPayWithAnotherCard();

        void prepopulateAddress(Address address);

        void setupBillingCountryCodeDropdown(List<DropdownViewModel<String>> viewModels);

        void showCountryPicker(List<SaaCountry> countryViewModels);

        void proceedToBookingSummary();

        void showOtpPage(String url);

        void show3dsAuthorizeTimeout();

        void show3dsFailurePopup();

        /**
         * `totalSurcharge` may be null, for example when no card surcharge applies, so
         * implementations must handle a missing amount.
         */
        void proceedToCostBreakdown(List<TravellingPassenger> passengers,
                                    FareDetailModel fareDetail,
                                    @Nullable BigDecimal totalSurcharge,
                                    SeatSelectedData seatSelectedData);

        /**
         * Receives the validation result so the screen can pick the failing field to scroll to.
         */
        void scrollToErrorField(FormValidatorObservableMapBuilder.ValidationResult validationResult);

        void showTimeoutTicketingFailure();

        void showExpiryDateErrorMessage();

        void hideExpiryDateErrorMessage();

        @Override
        void showError(String errorMessage);

        void showPaymentError();

        void showTicketingFailure();

        void setupCardInformationDropdown(List<DropdownViewModel<String>> viewModels);

        /**
         * Fills the saved-card display with already formatted text, so formatting belongs to the
         * presenter.
         */
        void showPaymentDetail(DropdownViewModel<String> selectedCard, String paymentNameText, String passNumberText, String cardExpiryText);

        void showChallengeWarning(String errorMessage);

        void enablePayNowButton();

        void disablePayNowButton();

        void showCardSelection();

        void hideCardSelection();

        void resetCardInformation();

        void enableCardInput();

        /**
         * The uplift amount arrives as a preformatted `String`, while the fare total stays a
         * `BigDecimal`.
         */
        void showCcsfInfo(String upliftAmount, BigDecimal fareTotal);

        void hideCcsfInfo();

        void showUnsupportedCardNumberMessage();

        void hideUnsupportedCardNumberMessage();

        void showUnsupportedSavedCardMessage();

        void hideUnsupportedSavedCardMessage();

        void proceedToPayment();

        @Override
        void showError();

        void hideCvvError();

        @Override
        void showSessionTimeoutErrorPopUp(String message);
    }

    /**
     * Implemented by the presenter that the activity receives through injection.
     */
    public interface Presenter extends
            BaseBookingPaymentDetailsContract.Presenter
    {
        /**
         * Gives the presenter its view; calls that reach the view presumably need this first, so
         * it should come before other presenter calls.
         */
        void setView(BookingPaymentDetailsContract.View view);

        /**
         * `savedCards` is required, but `address` and `surchargeDetails` may be null, so
         * prepopulation and surcharge display must allow for them being absent.
         */
        void onViewCreate(List<TokenPaymentDetail> savedCards,
                          @Nullable Address address,
                          @Nullable SurchargeDetails surchargeDetails);

        void onViewPaused();

        void onViewResumed();

        void onCountryRegionClicked();

        void onTotalFareClicked();

        /**
         * Has the same shape as `onPayNowClicked` but is a separate entry point, so each path can
         * be handled differently.
         */
        void onChallengeCardPayNowClicked(List<String> passengerIds, CreditCardInputModel creditCardInputModel, String paymentValue);

        void onPayNowClicked(List<String> passengerIds,
                             CreditCardInputModel creditCardInputModel,
                             String value);

        /**
         * Gets the chosen card's id together with the full list, so the presenter can look up the
         * matching `TokenPaymentDetail` itself.
         */
        void onSavedCardSelected(String cardId, List<TokenPaymentDetail> savedCards);

        /**
         * Takes `md` together with the same passenger and card input used for paying, so
         * validation can resume the payment.
         */
        void threedsValidate(String md, List<String> passengerIds, CreditCardInputModel creditCardInputModel);

        /**
         * Thirteen positional streams, mostly `Observable<Boolean>`, so swapping two arguments
         * still compiles but checks the wrong fields; keep the order matching the field order
         * here. The selected card is the one `String` stream.
         */
        void onPayNowButtonClicked(Observable<Boolean> nameValidObservable,
                                   Observable<Boolean> cardNumberValidObservable,
                                   Observable<Boolean> expiryDateObservable,
                                   Observable<String> selectedCardObservable,
                                   Observable<Boolean> cvvObservable,
                                   Observable<Boolean> addressLine1ValidObservable,
                                   Observable<Boolean> addressLine2ValidObservable,
                                   Observable<Boolean> countryFieldValidObservable,
                                   Observable<Boolean> cityFieldValidObservable,
                                   Observable<Boolean> stateFieldValidObservable,
                                   Observable<Boolean> postalCodeFieldValidObservable,
                                   Observable<Boolean> confirmCheckboxValidObservable,
                                   Observable<Boolean> cardInformationValidObservable);

        /**
         * Takes the same kind of positional streams as `onPayNowButtonClicked`, but the last one
         * is named as card type rather than card information.
         */
        void setupFormValidation(Observable<Boolean> nameValidObservable,
                                 Observable<Boolean> cardNumberValidObservable,
                                 Observable<Boolean> expiryDateValidObservable,
                                 Observable<String> savedCardObservable,
                                 Observable<Boolean> cvvValidObservable,
                                 Observable<Boolean> addressLine1ValidObservable,
                                 Observable<Boolean> addressLine2ValidObservable,
                                 Observable<Boolean> countryValidObservable,
                                 Observable<Boolean> cityValidObservable,
                                 Observable<Boolean> stateValidObservable,
                                 Observable<Boolean> postalCodeValidObservable,
                                 Observable<Boolean> confirmCheckboxValid,
                                 Observable<Boolean> cardTypeObservable);

        void setupSavedCard(Context context, List<TokenPaymentDetail> savedCards);

        void setupBillingCountry();

        /**
         * The card number arrives as raw `CharSequence` text, with a separate stream for whether
         * the card type is valid.
         */
        void setupCardSurcharge(Observable<Boolean> cardTypeValidObservable,
                                Observable<CharSequence> cardNumberObservable);

        /**
         * Combines typed-card validity with saved-card state and the saved card's number, so both
         * entry paths can be checked against the supported card types.
         */
        void setupSupportedCardValidation(Observable<Boolean> cardTypeValidObservable,
                                          Observable<Boolean> savedCardObservable,
                                          Observable<String> savedCardNumberObservable);
    }
}
