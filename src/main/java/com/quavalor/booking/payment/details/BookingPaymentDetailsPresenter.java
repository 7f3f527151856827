/*
 * Drives the booking payment details screen: it fills the form from a saved card or opens blank
 * card entry, turns field validity streams into Pay Now button state, looks up card surcharges,
 * starts payment, authorize and 3DS calls, and routes each PaymentResult to the view. The
 * isCreditCardPrefilled subject is the shared switch that decides, on every payment call, whether
 * the token path with selectedPaymentDetail or the raw card path is used. After a TimeoutFailureV2
 * the presenter polls for the booking reference, up to MAX_COUNT_FOR_GET_PNR_CALL attempts, either
 * at once or through the countdown timer's callback. setView must run before any other call,
 * because every method uses view without a null check. onViewPaused disposes all subscriptions and
 * cancels that timer.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;
import android.support.annotation.Nullable;

import com.iovation.mobile.android.FraudForceManager;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.PaymentProviderV2;
import com.quavalor.booking.payment.PaymentResult;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.surcharge.BookingCardSurchargeProvider;
import com.quavalor.booking.payment.details.surcharge.BookingSurchargeCardNumberValidationProvider;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeResult;
import com.quavalor.booking.payment.details.surcharge.SurchargeCardNumberResult;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.Address;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the timer callback so the countdown timer can hand a pending authorize request back
 * to onTimerFinishedV2, which polls for the PNR again.
 */
public class BookingPaymentDetailsPresenter extends BaseBookingPaymentDetailsPresenter implements BookingPaymentDetailsContract.Presenter,
		GetPnrCountDownTimerV2.OnTimerFinishedCallbackV2 {
	/**
	 * Pattern the saved card's expiry is shown in; the same formatted string is then passed to
	 * expiryDateValidator.
	 */
	public static final String EXPIRY_DATE_VIEW_FORMAT = "MM/yy";
	/**
	 * Pattern of the expiry value as it comes on a TokenPaymentDetail, before dateFormatter
	 * converts it to the view pattern.
	 */
	private static final String EXPIRY_DATE_INPUT_FORMAT = "yyyy-MM";

	private final Context context;
	/**
	 * Kept as the screen-specific contract type; the base class gets the same instance through
	 * super.setView.
	 */
	private BookingPaymentDetailsContract.View view;
	/**
	 * Assigned only in showPaymentDetail; the token payment, authorize and 3DS calls send it, and
	 * getCurrentSurcharge reads its CCSF flag.
	 */
	private TokenPaymentDetail selectedPaymentDetail;
	private final FraudForceManager fraudForceManager;
	private final PaymentMethodFinder paymentMethodFinder;
	private final SaaCountryProvider countryProvider;
	private final CountryDropdownViewModelFactory countryViewModelFactory;
	private final SavedCardDropDownViewModelFactory savedCardDropDownViewModelFactory;
	private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
	private final FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider;
	private final ExpiryDateValidator expiryDateValidator;
	private final KrisFlyerProvider krisFlyerProvider;
	private final BookingCardSurchargeProvider bookingCardSurchargeProvider;
	private final PaymentProviderV2 paymentProviderV2;
	private final PaymentCardTitleFormatter paymentCardTitleFormatter;
	private final PaymentSurchargeManager paymentSurchargeManager;
	private final BookingSurchargeCardNumberValidationProvider bookingSurchargeCardNumberValidationProvider;
	private final DateFormatter dateFormatter;
	private final FareViewModelProvider fareViewModelProvider;
	private final BookingFeatureFlag bookingFeatureFlag;
	private final SeatSelectedAmountFactory seatSelectedAmountFactory;
	private final GetPnrCountDownTimerV2 getPnrCountDownTimerV2;
	private final CardSupportValidator cardSupportValidator;
	private final CardSupportErrorDisplayHelper cardSupportErrorDisplayHelper;

	/**
	 * True while a saved card (token) is in use and false for manual card entry; starts false. Its
	 * current value selects the token or card variant of each payment call, and it is also passed
	 * as a stream to the form validators and the surcharge card number provider.
	 */
	private BehaviorSubject<Boolean> isCreditCardPrefilled = BehaviorSubject.createDefault(false);
	/**
	 * Upper bound on PNR lookups after one TimeoutFailureV2; checked with == right after each
	 * lookup result.
	 */
	private final int MAX_COUNT_FOR_GET_PNR_CALL = 3;
	/**
	 * Reset to 0 when a TimeoutFailureV2 arrives and incremented before every PNR lookup,
	 * including those the timer starts.
	 */
	private int totalCountForGetPnrCall = 0;

	@Inject
	BookingPaymentDetailsPresenter(Context context,
								   FraudForceManager fraudForceManager,
								   PaymentMethodFinder paymentMethodFinder,
								   SaaCountryProvider countryProvider,
								   CountryDropdownViewModelFactory countryViewModelFactory,
								   SavedCardDropDownViewModelFactory savedCardDropDownViewModelFactory,
								   FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
								   BookingSessionProvider bookingSessionProvider,
								   FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
								   FareConditionsService fareConditionsService,
								   FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
								   KrisFlyerProvider krisFlyerProvider,
								   BookingService bookingService,
								   BookingCardSurchargeProvider bookingCardSurchargeProvider,
								   PaymentProviderV2 paymentProviderV2,
								   PaymentCardTitleFormatter paymentCardTitleFormatter,
								   PaymentSurchargeManager paymentSurchargeManager,
								   BookingSurchargeCardNumberValidationProvider bookingSurchargeCardNumberValidationProvider,
								   DateFormatter dateFormatter,
								   FareViewModelProvider fareViewModelProvider,
								   BookingFeatureFlag bookingFeatureFlag,
								   SeatSelectedAmountFactory seatSelectedAmountFactory,
								   GetPnrCountDownTimerV2 getPnrCountDownTimerV2,
								   CardSupportValidator cardSupportValidator,
								   CardSupportErrorDisplayHelper cardSupportErrorDisplayHelper,
								   ExpiryDateValidator expiryDateValidator,
								   CompositeDisposable disposable) {

		// disposables and bookingSessionProvider, used throughout this class, come from the base
		// class through these arguments.
		super(bookingSessionProvider, fullFareConditionsRequestFactory, fareConditionsService, bookingService, disposable);
		this.context = context;
		this.fraudForceManager = fraudForceManager;
		this.paymentMethodFinder = paymentMethodFinder;
		this.countryProvider = countryProvider;
		this.countryViewModelFactory = countryViewModelFactory;
		this.savedCardDropDownViewModelFactory = savedCardDropDownViewModelFactory;
		this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
		this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
		this.expiryDateValidator = expiryDateValidator;
		this.krisFlyerProvider = krisFlyerProvider;
		this.bookingCardSurchargeProvider = bookingCardSurchargeProvider;
		this.paymentProviderV2 = paymentProviderV2;
		this.paymentCardTitleFormatter = paymentCardTitleFormatter;
		this.paymentSurchargeManager = paymentSurchargeManager;
		this.bookingSurchargeCardNumberValidationProvider = bookingSurchargeCardNumberValidationProvider;
		this.dateFormatter = dateFormatter;
		this.fareViewModelProvider = fareViewModelProvider;
		this.bookingFeatureFlag = bookingFeatureFlag;
		this.seatSelectedAmountFactory = seatSelectedAmountFactory;
		this.getPnrCountDownTimerV2 = getPnrCountDownTimerV2;
		this.cardSupportValidator = cardSupportValidator;
		this.cardSupportErrorDisplayHelper = cardSupportErrorDisplayHelper;
		// Registration happens once here, so the timer always calls back into this presenter
		// instance.
		this.getPnrCountDownTimerV2.setOnTimerFinishedCallback(this);
	}

	@Override
	public void setView(BookingPaymentDetailsContract.View view) {
		super.setView(view);
		this.view = view;
	}

	@Override
	public void onViewCreate(List<TokenPaymentDetail> paymentMethods, @Nullable Address address, @Nullable SurchargeDetails currentSurcharge) {
		if (address != null) {
			view.prepopulateAddress(address);
		}
		if (currentSurcharge != null) {
			paymentSurchargeManager.setPrefilledCardSurcharge(currentSurcharge.getAmount());
			paymentSurchargeManager.setCurrency(currentSurcharge.getCurrency());
		}
		// A null or empty list counts as no saved cards and opens manual entry.
		if (hasPaymentMethods(paymentMethods)) {
			setupWithPaymentMethods(paymentMethods);
		} else {
			setupWithNoPaymentMethods();
		}
		// Reads the device fingerprint on each view creation and stores it in the booking session.
		fetchDeviceFingerprint();
	}

	@Override
	public void onViewResumed() {
		// Only a false login state gets past the filter, so card selection is hidden for guests; a
		// logged-in state leaves the view unchanged. The subscription is removed on pause and made
		// again on each resume.
		Disposable subscribe = krisFlyerProvider.isLoggedIn()
				.filter(loggedIn -> !loggedIn)
				.subscribe(loggedIn -> view.hideCardSelection());
		disposables.add(subscribe);
	}

	@Override
	public void onViewPaused() {
		// clear disposes every current subscription but keeps the container usable, so later
		// subscriptions can still be added. Cancelling the timer stops a pending PNR retry from
		// firing while the screen is paused.
		disposables.clear();
		getPnrCountDownTimerV2.cancelTimer();
	}

	@Override
	public void setupBillingCountry() {
		// Converts the country list into dropdown entries for the billing country field.
		List<SaaCountry> saaCountries = countryProvider.getCountries();
		List<DropdownViewModel<String>> countryViewModels = countryViewModelFactory.getCountryViewModels(saaCountries);
		view.setupBillingCountryCodeDropdown(countryViewModels);
	}

	@Override
	public void setupFormValidation(
			Observable<Boolean> isSavedCardSelectedObservable,
			Observable<Boolean> isNameOnCardValidObservable,
			Observable<Boolean> isCardNumberValidObservable,
			Observable<String> cardNumberObservable,
			Observable<Boolean> isExpiryDateValidObservable,
			Observable<Boolean> isCvvValidObservable,
			Observable<Boolean> isAddressLine1ValidObservable,
			Observable<Boolean> isAddressLine2ValidObservable,
			Observable<Boolean> isCityValidObservable,
			Observable<Boolean> isStateValidObservable,
			Observable<Boolean> isPostalCodeValidObservable,
			Observable<Boolean> isCountryValidObservable,
			Observable<Boolean> isCheckboxPassed) {

		// Emits only for non-empty card numbers, so the combined card number check below has no
		// value until a number has been typed.
		Observable<Boolean> issuerSupportedObservable = isIssuerSupported(cardNumberObservable);

		// Each emission of the combined validator gives the current validity of all fields. Card
		// number validity (format and issuer support together) is paired with
		// isCreditCardPrefilled so the builder can treat it by the saved-card state.
		Disposable subscribe = formValidatorObservableBuilderProvider.get()
				.withValid(isSavedCardSelectedObservable)
				.withValid(isNameOnCardValidObservable)
				.withValid(isAddressLine1ValidObservable)
				.withValid(isAddressLine2ValidObservable)
				.withValid(isCityValidObservable)
				.withValid(isStateValidObservable)
				.withValid(isCountryValidObservable)
				.withValidIfNotPrefilled(onCardNumberValid(isCardNumberValidObservable, issuerSupportedObservable), isCreditCardPrefilled)
				.withValid(isExpiryDateValidObservable)
				.withValid(isCvvValidObservable)
				.withValid(isPostalCodeValidObservable)
				.isChecked(isCheckboxPassed)
				.build()
				.doOnNext(isAllValid -> {
					// Runs on every change of any input stream, so the button follows the form
					// state live.
					if (isAllValid) {
						view.enablePayNowButton();
					} else {
						view.disablePayNowButton();
					}
				})
				.subscribe();
		disposables.add(subscribe);
	}

	@Override
	public void setupSupportedCardValidation(
			Observable<Boolean> isCardNumberLengthValidObservable,
			Observable<Boolean> isCardNumberValidObservable,
			Observable<String> cardNumberObservable ) {

		Observable<Boolean> issuerSupportedObservable = isIssuerSupported(cardNumberObservable);
		// The helper combines length, format and issuer support into a display status. Only the
		// two constants shown change the view; any other status leaves the message as it is.
		Disposable subscribe = cardSupportErrorDisplayHelper.getStatus(
				isCardNumberLengthValidObservable,
				isCardNumberValidObservable,
				issuerSupportedObservable
		).doOnNext(displayStatus -> {
					if (displayStatus == CardSupportErrorDisplayHelper.HIDE_ERROR_MESSAGE) {
						view.hideUnsupportedCardNumberMessage();
					} else if (displayStatus == CardSupportErrorDisplayHelper.SHOW_ERROR_MESSAGE) {
						view.showUnsupportedCardNumberMessage();
					}
				}
		).subscribe();
		disposables.add(subscribe);
	}

	@Override
	public void onPayNowButtonClicked(
			Observable<Boolean> isSavedCardSelect,
			Observable<Boolean> isNameOnCardValidObservable,
			Observable<Boolean> isCardNumberValidObservable,
			Observable<String> cardNumberObservable,
			Observable<Boolean> isExpiryDateValidObservable,
			Observable<Boolean> isCvvValidObservable,
			Observable<Boolean> isAddressLine1ValidObservable,
			Observable<Boolean> isAddressLine2ValidObservable,
			Observable<Boolean> isCityValidObservable,
			Observable<Boolean> isStateValidObservable,
			Observable<Boolean> isPostalCodeValidObservable,
			Observable<Boolean> isCountryValidObservable,
			Observable<Boolean> isCheckboxPassed) {

		Observable<Boolean> issuerSupportedObservable = isIssuerSupported(cardNumberObservable);

		// Same checks as setupFormValidation but keyed by field name, so failures can be located.
		// take(1) evaluates a single snapshot per click and then ends the subscription.
		Disposable subscribe = formValidatorObservableMapBuilderProvider.get()
				.withValid("savedCardNumber", isSavedCardSelect)
				.withValid("name", isNameOnCardValidObservable)
				.withValidIfNotSelected("cardNumber", onCardNumberValid(isCardNumberValidObservable, issuerSupportedObservable), isCreditCardPrefilled)
				.withValid("expiryDate", isExpiryDateValidObservable)
				.withValid("cvv", isCvvValidObservable)
				.withValid("addressLine1", isAddressLine1ValidObservable)
				.withValid("addressLine2", isAddressLine2ValidObservable)
				.withValid("city", isCityValidObservable)
				.withValid("state", isStateValidObservable)
				.withValid("country", isCountryValidObservable)
				.withValid("postalCode", isPostalCodeValidObservable)
				.isChecked("confirmCheckbox", isCheckboxPassed)
				.buildMap()
				.take(1)
				.subscribe(failedFields -> {
					// An empty failure list means every field passed; otherwise the view scrolls
					// to the first reported field.
					if (failedFields.isEmpty()) {
						view.proceedToPayment();
					} else {
						view.scrollToErrorField(failedFields.get(0));
					}
				});
		disposables.add(subscribe);
	}

	@Override
	public void onPayNowClicked(List<String> fdsChannel, CreditCardInputModel creditCardInputModel, String maskedCardNumber) {
		// The subject's value at click time picks the call: a saved card goes through payWithToken
		// with selectedPaymentDetail, manual entry through payWithCard. Both send the current
		// surcharge and the session's seat selection.
		Observable<PaymentResult> paymentProcess =
				isCreditCardPrefilled.getValue()
						? paymentProviderV2.payWithToken(fdsChannel, creditCardInputModel, selectedPaymentDetail, getCurrentSurcharge(), bookingSessionProvider.getSeatSelectedData())
						: paymentProviderV2.payWithCard(fdsChannel, creditCardInputModel, getCurrentSurcharge(), bookingSessionProvider.getSeatSelectedData());
		handlePayResult(paymentProcess);
	}

	@Override
	public void onChallengeCardPayNowClicked(List<String> fdsChannel, CreditCardInputModel creditCardInputModel, String iovationDeviceId) {
		// Follows the same token/card split as onPayNowClicked, but calls the authorize endpoints
		// with the given device id.
		Observable<PaymentResult> paymentProcess =
				isCreditCardPrefilled.getValue()
						? paymentProviderV2.authorizeToken(fdsChannel, creditCardInputModel, selectedPaymentDetail, getCurrentSurcharge(), iovationDeviceId, bookingSessionProvider.getSeatSelectedData())
						: paymentProviderV2.authorizeCard(fdsChannel, creditCardInputModel, getCurrentSurcharge(), iovationDeviceId, bookingSessionProvider.getSeatSelectedData());
		handlePayResult(paymentProcess);
	}

	@Override
	public void setupSavedCard(Context context, List<TokenPaymentDetail> paymentMethods) {
		List<DropdownViewModel<String>> savedCardViewModel = savedCardDropDownViewModelFactory.getSavedCardViewModel(context, paymentMethods);
		view.setupCardInformationDropdown(savedCardViewModel);
	}

	@Override
	public void onSavedCardSelected(String token, List<TokenPaymentDetail> paymentMethods) {
		// Token "0" is treated as the manual entry choice: the flag goes to false, card fields are
		// cleared and enabled, and saved-card errors are hidden.
		if ("0".equals(token)) {
			isCreditCardPrefilled.onNext(false);
			view.resetCardInformation();
			view.enableCardInput();
			view.hideCvvError();
			view.hideUnsupportedSavedCardMessage();

		} else {
			// The flag is set before the lookup, so it stays true even when no card matches the
			// token and nothing is shown.
			isCreditCardPrefilled.onNext(true);
			TokenPaymentDetail paymentDetail = paymentMethodFinder.findByToken(paymentMethods, token);
			if (paymentDetail != null) {
				showPaymentDetail(paymentDetail);
				showCcsfWithTopBanner();
			}
		}
	}

	@Override
	public void onTotalFareClicked() {
		List<TravellingPassenger> passengers = bookingSessionProvider.getPassengers();
		FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
		SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
		// The surcharge passed on depends on the saved-card flag and the selected card, the same
		// way the top banner total is built.
		BigDecimal currentSurcharge = getCurrentSurcharge();

		view.proceedToCostBreakdown(passengers, fareDetailModel, currentSurcharge, seatSelectedData);
	}

	@Override
	public void setupCardSurcharge(Observable<Boolean> isCardNumberLengthValid, Observable<CharSequence> cardNumberObservable) {
		// With no potential surcharge (null or ZERO) no subscription is made and no surcharge
		// lookup ever runs for this screen.
		BigDecimal potentialCreditCardSurcharge = bookingSessionProvider.getPotentialCreditCardSurcharge();
		if (potentialCreditCardSurcharge == null || potentialCreditCardSurcharge.equals(BigDecimal.ZERO)) {
			return;
		}

		Disposable subscribe = bookingSurchargeCardNumberValidationProvider
				.getCardNumberResult(isCreditCardPrefilled, isCardNumberLengthValid, cardNumberObservable)
				.subscribe(cardNumberResult -> {
					// A usable card number triggers a surcharge lookup. NoCardNumber drops any
					// new-card surcharge and refreshes the banner. Other result types are ignored.
					if (cardNumberResult instanceof SurchargeCardNumberResult.SurchargeCardNumber) {
						fetchCardSurcharge(((SurchargeCardNumberResult.SurchargeCardNumber) cardNumberResult).getCardNumber());
					} else if (cardNumberResult instanceof SurchargeCardNumberResult.NoCardNumber) {
						paymentSurchargeManager.setNewCardSurcharge(null);
						showCcsfWithTopBanner();
					}
				});
		disposables.add(subscribe);
	}

	@Override
	public void threedsValidate(String orderInfo, List<String> fdsChannel, CreditCardInputModel creditCardInputModel) {
		// Uses the same token/card split as the payment calls; orderInfo comes from the 3DS
		// challenge step.
		Observable<PaymentResult> validate3dsProcess =
				isCreditCardPrefilled.getValue()
						? paymentProviderV2.validate3dsAuthorizeForToken(orderInfo, fdsChannel, getCurrentSurcharge(), selectedPaymentDetail, creditCardInputModel, bookingSessionProvider.getSeatSelectedData())
						: paymentProviderV2.validate3dsAuthorizeForCard(orderInfo, fdsChannel, getCurrentSurcharge(), creditCardInputModel, bookingSessionProvider.getSeatSelectedData());
		handlePayResult(validate3dsProcess);
	}

	@Override
	public void onCountryRegionClicked() {
		List<SaaCountry> allCountries = countryProvider.getCountries();
		// A null country list becomes an empty picker rather than a failure.
		if (allCountries == null) {
			allCountries = Collections.emptyList();
		}
		// The view gets its own ArrayList, so changes it makes do not touch the provider's list.
		List<SaaCountry> saaCountries = new ArrayList<>(allCountries);
		view.showCountryPicker(saaCountries);
	}

	private void fetchCardSurcharge(String cardNumber) {
		// The spinner shows when the lookup starts and hides when it completes or fails.
		Disposable subscribe = bookingCardSurchargeProvider.getCardSurcharge(cardNumber)
				.doOnSubscribe(disposable -> view.showLoadingSpinner())
				.doOnTerminate(() -> view.hideLoadingSpinner())
				.subscribe(cardSurchargeResult -> {
					// Only a Surcharge result stores an amount and currency; any other result
					// clears the new-card surcharge. Either way the banner is refreshed.
					if (cardSurchargeResult instanceof CardSurchargeResult.Surcharge) {
						CreditCardSurcharge creditCardSurcharge = ((CardSurchargeResult.Surcharge) cardSurchargeResult).getCreditCardSurcharge();

						paymentSurchargeManager.setNewCardSurcharge(creditCardSurcharge.getAmount());
						paymentSurchargeManager.setCurrency(creditCardSurcharge.getCurrencyCode());
					} else {
						paymentSurchargeManager.setNewCardSurcharge(null);
					}

					showCcsfWithTopBanner();
				});
		disposables.add(subscribe);
	}

	private boolean hasPaymentMethods(List<TokenPaymentDetail> paymentMethods) {
		return paymentMethods != null && paymentMethods.size() > 0;
	}

	private void setupWithNoPaymentMethods() {
		// The flag is forced to false so payment calls take the card path. This also runs as a
		// fallback from setupWithPaymentMethods when the default saved card is not supported.
		isCreditCardPrefilled.onNext(false);
		view.setDefaultPayWithAnotherCard();
		view.enableCardInput();

		updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());
	}

	private void setupWithPaymentMethods(List<TokenPaymentDetail> paymentMethods) {
		// The flag is set true before the default card is checked. The unsupported branch calls
		// setupWithNoPaymentMethods, which sets it back to false.
		isCreditCardPrefilled.onNext(true);
		view.showCardSelection();

		TokenPaymentDetail paymentDetail = paymentMethodFinder.findDefault(paymentMethods);
		if (isSavedCardSupport(paymentDetail)) {
			showPaymentDetail(paymentDetail);
			showCcsfWithTopBanner();
		} else {
			setupWithNoPaymentMethods();
		}
	}

	private void showPaymentDetail(TokenPaymentDetail paymentDetail) {
		// Stored first so that the token payment paths and the surcharge calculation use this card
		// from now on.
		selectedPaymentDetail = paymentDetail;

		String cardText = paymentCardTitleFormatter.formatCard(paymentDetail.getMaskedCardNumber(), paymentDetail.getIssuer(), paymentDetail.isDefaultPayment());
		String maskedCardNumber = paymentCardTitleFormatter.formatMaskedCardNumber(paymentDetail.getMaskedCardNumber());
		// Converts the expiry from EXPIRY_DATE_INPUT_FORMAT to EXPIRY_DATE_VIEW_FORMAT; the
		// validator then checks this formatted string, not the raw value.
		String cardExpiryDate = dateFormatter.formatYearMonth(paymentDetail.getExpiryDate(), EXPIRY_DATE_INPUT_FORMAT, EXPIRY_DATE_VIEW_FORMAT);
		// The token is the dropdown key, matching what onSavedCardSelected receives later.
		DropdownViewModel<String> dropdownViewModel = new DropdownViewModel<>(paymentDetail.getToken(), cardText);

		view.showPaymentDetail(dropdownViewModel, paymentDetail.getNameOnCard(), maskedCardNumber, cardExpiryDate);
		if (!expiryDateValidator.validate(cardExpiryDate)) {
			view.showExpiryDateErrorMessage();
		} else {
			view.hideExpiryDateErrorMessage();
		}

		// Shows or hides the unsupported-card message on every selection, so switching from an
		// unsupported card to a supported one clears it.
		if (isSavedCardSupport(paymentDetail)) {
			view.hideUnsupportedSavedCardMessage();
		} else {
			view.showUnsupportedSavedCardMessage();
		}
	}

	private void showCcsfWithTopBanner() {
		// The top banner is refreshed whether or not a surcharge exists, so the total always
		// follows the latest surcharge state.
		BigDecimal currentSurcharge = getCurrentSurcharge();
		if (currentSurcharge != null) {
			view.showCcsfInfo(paymentSurchargeManager.getCurrency(), currentSurcharge);
			updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());
		} else {
			view.hideCcsfInfo();
			updateTopBanner(bookingSessionProvider.getPassengerCount(), getFareViewModel());
		}
	}

	private FareViewModel getFareViewModel() {
		FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
		SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
		BigDecimal currentSurcharge = getCurrentSurcharge();

		// Total is fare, plus surcharge when present, plus seat price when present. Example: fare
		// 500.00, surcharge 7.50 and seats 30.00 give 537.50; with a null surcharge and null seat
		// price it stays 500.00.
		BigDecimal totalAmount = fareDetailModel.getTotalAmount();
		BigDecimal totalSeatPrice = seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData);
		if (currentSurcharge != null) {
			totalAmount = fareDetailModel.getTotalAmount().add(currentSurcharge);
		}
		if (totalSeatPrice != null) {
			totalAmount = totalAmount.add(totalSeatPrice);
		}

		// Precision and currency code come from the fare's currency; the surcharge currency held
		// by paymentSurchargeManager is not used here.
		return fareViewModelProvider.get(
				totalAmount,
				fareDetailModel.getCurrency().getPrecision(),
				fareDetailModel.getCurrency().getCode());
	}

	private void handlePayResult(Observable<PaymentResult> paymentProcess) {
		// The spinner shows at subscription and hides when the stream ends. A stream error shows
		// the generic payment error. Result types not listed below cause no view change.
		Disposable subscribe = paymentProcess
				.doOnSubscribe(disposable -> view.showLoadingSpinner())
				.doOnTerminate(() -> view.hideLoadingSpinner())
				.subscribe(paymentResult -> {
					if (paymentResult instanceof PaymentResult.Success) {
						PaymentResult.Success confirmSuccess = (PaymentResult.Success) paymentResult;
						handlePaySuccess(confirmSuccess);
					} else if (paymentResult instanceof PaymentResult.TicketingFailure) {
						view.showTicketingFailure();
					} else if (paymentResult instanceof PaymentResult.GenericFailure) {
						view.showPaymentError();
					} else if (paymentResult instanceof PaymentResult.ChallengeCardFailure) {
						PaymentResult.ChallengeCardFailure challengeCardFailure = (PaymentResult.ChallengeCardFailure) paymentResult;
						// A challenge card result passes its order info to the view, which later
						// comes back through onChallengeCardPayNowClicked.
						view.showChallengeWarning(challengeCardFailure.getOrderInfo());
					}
					else if (paymentResult instanceof PaymentResult.TimeoutFailureV2) {
						// The spinner is shown again for the PNR polling that follows. The counter
						// restarts so each timeout gets its own set of attempts.
						view.showLoadingSpinner();
						PaymentResult.TimeoutFailureV2 result = (PaymentResult.TimeoutFailureV2) paymentResult;
						totalCountForGetPnrCall = 0;
						// Only the card request type takes the card branch; every other request is
						// cast to the token type.
						if (result.getAuthorizeRequest() instanceof  BaseBookingPaymentFdsAuthorizeRequestForCard) {
							handleTimeoutForConfirmPnrForCardV2((BaseBookingPaymentFdsAuthorizeRequestForCard) result.getAuthorizeRequest(), result.getDetails());
						} else {
							handleTimeoutForConfirmPnrForTokenV2((BaseBookingPaymentFdsAuthorizeRequestForToken) result.getAuthorizeRequest(), result.getDetails());
						}
					} else if (paymentResult instanceof PaymentResult.SessionTimeoutFailure) {
						PaymentResult.SessionTimeoutFailure sessionTimeoutFailure = (PaymentResult.SessionTimeoutFailure) paymentResult;
						view.showSessionTimeoutErrorPopUp(sessionTimeoutFailure.getErrorCode());
					} else if (paymentResult instanceof PaymentResult.Accept3dsRequiredFailure) {
						PaymentResult.Accept3dsRequiredFailure accept3dsRequiredFailure = (PaymentResult.Accept3dsRequiredFailure) paymentResult;
						// Order info is saved to the session before the OTP page opens, so the 3DS
						// step can use it.
						bookingSessionProvider.saveOrderInfo(accept3dsRequiredFailure.getOrderInfo());
						view.showOtpPage(accept3dsRequiredFailure.getHtmlContent());
					} else if (paymentResult instanceof PaymentResult.Challenge3dsRequiredFailure) {
						PaymentResult.Challenge3dsRequiredFailure challenge3dsRequiredFailure = (PaymentResult.Challenge3dsRequiredFailure) paymentResult;
						bookingSessionProvider.saveOrderInfo(challenge3dsRequiredFailure.getOrderInfo());
						view.showOtpPage(challenge3dsRequiredFailure.getHtmlContent());
					} else if (paymentResult instanceof PaymentResult.Timeout3dsFailure) {
						view.show3dsAuthorizeTimeout();
					} else if (paymentResult instanceof PaymentResult.Validate3dsFailure) {
						view.show3dsFailurePopup();
					}
				}, throwable -> {
					view.showPaymentError();
				});
		disposables.add(subscribe);
	}

	private void handleTimeoutForConfirmPnrForCardV2(BaseBookingPaymentFdsAuthorizeRequestForCard baseBookingPaymentFdsAuthorizeRequest, AuthorizeDetails authorizeDetails) {
		// Incremented before the call, so the first result is checked with a count of 1. Success
		// hides the spinner and finishes the booking. Any other result stops once the count
		// reaches the limit. Below the limit, PnrTimeoutFailure retries at once and any other
		// failure waits for the countdown timer, whose callback reenters here. Example: attempt 1
		// ends in a non-PNR failure, so the timer starts; attempt 2 ends in a PNR timeout, so it
		// retries at once; attempt 3 fails, and the count of 3 shows the timeout ticketing
		// failure.
		totalCountForGetPnrCall++;
		Disposable subscribe = paymentProviderV2.getPnrForCard(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails, bookingSessionProvider.getSeatSelectedData())
				.subscribe(paymentResult -> {
					if (paymentResult instanceof PaymentResult.Success) {
						PaymentResult.Success confirmSuccess = (PaymentResult.Success) paymentResult;
						view.hideLoadingSpinner();
						handlePaySuccess(confirmSuccess);
					} else {
						// The limit check comes before both retry branches, so the third failure
						// never starts a fourth lookup.
						if (totalCountForGetPnrCall == MAX_COUNT_FOR_GET_PNR_CALL) {
							view.hideLoadingSpinner();
							view.showTimeoutTicketingFailure();
						}else if (paymentResult instanceof PaymentResult.PnrTimeoutFailure) {
							handleTimeoutForConfirmPnrForCardV2(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
						} else {
							getPnrCountDownTimerV2.startTimer(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
						}
					}
				}, throwable -> {
					view.hideLoadingSpinner();
					view.showTimeoutTicketingFailure();
				});
		disposables.add(subscribe);
	}

	private void handleTimeoutForConfirmPnrForTokenV2(BaseBookingPaymentFdsAuthorizeRequestForToken baseBookingPaymentFdsAuthorizeRequest, AuthorizeDetails authorizeDetails) {
		// Works like the card variant, with the same counter and limit, but looks up the PNR
		// through the token request.
		totalCountForGetPnrCall++;
		Disposable subscribe = paymentProviderV2.getPnrForToken(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails, bookingSessionProvider.getSeatSelectedData())
				.subscribe(paymentResult -> {
					if (paymentResult instanceof PaymentResult.Success) {
						PaymentResult.Success confirmSuccess = (PaymentResult.Success) paymentResult;
						view.hideLoadingSpinner();
						handlePaySuccess(confirmSuccess);
					} else {
						if (totalCountForGetPnrCall == MAX_COUNT_FOR_GET_PNR_CALL) {
							view.hideLoadingSpinner();
							view.showTimeoutTicketingFailure();
						}else if (paymentResult instanceof PaymentResult.PnrTimeoutFailure) {
							handleTimeoutForConfirmPnrForTokenV2(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
						} else {
							getPnrCountDownTimerV2.startTimer(baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
						}
					}
				}, throwable -> {
					view.hideLoadingSpinner();
					view.showTimeoutTicketingFailure();
				});
		disposables.add(subscribe);
	}

	private void handlePaySuccess(PaymentResult.Success confirmSuccess) {
		// The booking reference, fare and flags are saved to the session before navigation, so the
		// summary screen can read them from there.
		bookingSessionProvider.savePnrNumber(confirmSuccess.getBookingReference());
		bookingSessionProvider.saveTotalFare(confirmSuccess.getTotalFare());
		bookingSessionProvider.saveCcvRequired(confirmSuccess.isCcvRequired());
		bookingSessionProvider.saveIssueEmdSuccess(confirmSuccess.isIssueEmdSuccess());
		view.proceedToBookingSummary();
	}

	private BigDecimal getCurrentSurcharge() {
		// Without a selected saved card the CCSF flag is false. paymentSurchargeManager chooses
		// between prefilled and new-card surcharge using the saved-card flag and this CCSF flag.
		boolean ccsfApplicable = selectedPaymentDetail != null
				? selectedPaymentDetail.isCcsfApplicable()
				: false;

		return paymentSurchargeManager.getCurrentSurcharge(isCreditCardPrefilled.getValue(), ccsfApplicable);
	}

	@Override
	public void onTimerFinishedV2(BaseBookingPaymentFdsAuthorizeRequest baseBookingPaymentFdsAuthorizeRequest, AuthorizeDetails authorizeDetails) {
		if (baseBookingPaymentFdsAuthorizeRequest instanceof BaseBookingPaymentFdsAuthorizeRequestForCard) {
			handleTimeoutForConfirmPnrForCardV2((BaseBookingPaymentFdsAuthorizeRequestForCard) baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
		} else if (baseBookingPaymentFdsAuthorizeRequest instanceof BaseBookingPaymentFdsAuthorizeRequestForToken) {
			handleTimeoutForConfirmPnrForTokenV2((BaseBookingPaymentFdsAuthorizeRequestForToken) baseBookingPaymentFdsAuthorizeRequest, authorizeDetails);
		}
	}

	private boolean isSavedCardSupport(TokenPaymentDetail tokenPaymentDetail) {
		// When the localization feature flag is off, every saved card counts as supported.
		// Otherwise the card's issuer is checked against the session's supported card types.
		return !bookingFeatureFlag.enablePaymentLocalization() || cardSupportValidator.isSupport(tokenPaymentDetail.getIssuer(),
				bookingSessionProvider.getPaymentCardTypeSupports());
	}

	private Observable<Boolean> isIssuerSupported(Observable<String> cardNumberFiveDigitObserver) {
		// Empty strings are dropped. Each non-empty value is checked against the session's
		// supported card types at the moment it arrives.
		return cardNumberFiveDigitObserver
				.filter(ccNumber -> !ccNumber.equals(""))
				.map(ccNumber -> cardSupportValidator.isSupport(ccNumber, bookingSessionProvider.getPaymentCardTypeSupports()));
	}


	private Observable<Boolean> onCardNumberValid(Observable<Boolean> isCardNumberValidObservable, Observable<Boolean> issuerSupportedObservable) {
		// combineLatest emits only after both streams have a value, then again on each change of
		// either. It gives true only when the number is valid and the issuer is supported.
		return Observable.combineLatest(isCardNumberValidObservable, issuerSupportedObservable, (cardNumberValid, issuerSupported) -> cardNumberValid && issuerSupported);
	}

	private void fetchDeviceFingerprint() {
		// FraudForceManager builds the blackbox from the application context; the string is stored
		// in the booking session as is.
		String blackbox = fraudForceManager.getBlackbox(context);
		bookingSessionProvider.saveDeviceFingerprint(blackbox);
	}
}
