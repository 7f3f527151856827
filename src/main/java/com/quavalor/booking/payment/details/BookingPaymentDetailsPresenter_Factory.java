/*
 * Builds BookingPaymentDetailsPresenter objects for Dagger from twenty-seven Providers, one for
 * each constructor argument of the presenter. The factory stores the Providers when it is created
 * and resolves them only when get() runs, so each get() asks every Provider for a value and passes
 * the results, in a fixed order, to the presenter constructor. Static helpers do the same
 * construction without a factory instance: provideInstance takes the Providers, create wraps them
 * in a new factory, and newBookingPaymentDetailsPresenter takes values that are already resolved.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import com.iovation.mobile.android.FraudForceManager;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.payment.PaymentProviderV2;
import com.quavalor.booking.payment.details.surcharge.BookingCardSurchargeProvider;
import com.quavalor.booking.payment.details.surcharge.BookingSurchargeCardNumberValidationProvider;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger's Factory type is itself a javax.inject.Provider, so this object can be passed to any
 * component code that expects a Provider of the presenter and used as one.
 */
public final class BookingPaymentDetailsPresenter_Factory implements Factory<BookingPaymentDetailsPresenter> {
  /**
   * Each Provider field is held unresolved and nothing is fetched from it until get() is called,
   * so creating the factory creates none of the presenter's dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FraudForceManager> fraudForceManagerProvider;

  private final Provider<PaymentMethodFinder> paymentMethodFinderProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider;

  private final Provider<SavedCardDropDownViewModelFactory> savedCardDropDownViewModelFactoryProvider;

  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider;

  private final Provider<FareConditionsService> fareConditionsServiceProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<BookingCardSurchargeProvider> bookingCardSurchargeProvider;

  private final Provider<PaymentProviderV2> paymentProviderV2Provider;

  private final Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider;

  private final Provider<PaymentSurchargeManager> paymentSurchargeManagerProvider;

  private final Provider<BookingSurchargeCardNumberValidationProvider> bookingSurchargeCardNumberValidationProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FareViewModelProvider> fareViewModelProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<GetPnrCountDownTimerV2> getPnrCountDownTimerV2Provider;

  private final Provider<CardSupportValidator> cardSupportValidatorProvider;

  private final Provider<CardSupportErrorDisplayHelper> cardSupportErrorDisplayHelperProvider;

  private final Provider<ExpiryDateValidator> expiryDateValidatorProvider;

  /**
   * The CompositeDisposable arrives through a Provider like the other dependencies. Whether two
   * presenters share one instance depends on how that Provider is bound, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The constructor only stores references and does no null checks. A null Provider shows up later
   * as a NullPointerException, when get() dereferences it.
   */
  public BookingPaymentDetailsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FraudForceManager> fraudForceManagerProvider,
      Provider<PaymentMethodFinder> paymentMethodFinderProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider,
      Provider<SavedCardDropDownViewModelFactory> savedCardDropDownViewModelFactoryProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingCardSurchargeProvider> bookingCardSurchargeProvider,
      Provider<PaymentProviderV2> paymentProviderV2Provider,
      Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider,
      Provider<PaymentSurchargeManager> paymentSurchargeManagerProvider,
      Provider<BookingSurchargeCardNumberValidationProvider> bookingSurchargeCardNumberValidationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<GetPnrCountDownTimerV2> getPnrCountDownTimerV2Provider,
      Provider<CardSupportValidator> cardSupportValidatorProvider,
      Provider<CardSupportErrorDisplayHelper> cardSupportErrorDisplayHelperProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Each field keeps the Provider passed in the parameter of the same name. The assignments do
    // not depend on each other, so their order has no effect.
    this.contextProvider = contextProvider;
    this.fraudForceManagerProvider = fraudForceManagerProvider;
    this.paymentMethodFinderProvider = paymentMethodFinderProvider;
    this.countryProvider = countryProvider;
    this.countryViewModelFactoryProvider = countryViewModelFactoryProvider;
    this.savedCardDropDownViewModelFactoryProvider = savedCardDropDownViewModelFactoryProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareConditionsRequestFactoryProvider = fareConditionsRequestFactoryProvider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingCardSurchargeProvider = bookingCardSurchargeProvider;
    this.paymentProviderV2Provider = paymentProviderV2Provider;
    this.paymentCardTitleFormatterProvider = paymentCardTitleFormatterProvider;
    this.paymentSurchargeManagerProvider = paymentSurchargeManagerProvider;
    this.bookingSurchargeCardNumberValidationProvider = bookingSurchargeCardNumberValidationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareViewModelProvider = fareViewModelProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.getPnrCountDownTimerV2Provider = getPnrCountDownTimerV2Provider;
    this.cardSupportValidatorProvider = cardSupportValidatorProvider;
    this.cardSupportErrorDisplayHelperProvider = cardSupportErrorDisplayHelperProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Every call builds a new presenter because this class caches nothing. Repeated get() calls
   * return distinct presenter objects, but the dependencies inside them may be the same objects if
   * their Providers return shared instances.
   */
  @Override
  public BookingPaymentDetailsPresenter get() {
    // Delegates to the static provideInstance with the stored Providers, so the instance path and
    // the static path build the presenter the same way.
    return provideInstance(contextProvider, fraudForceManagerProvider, paymentMethodFinderProvider, countryProvider, countryViewModelFactoryProvider, savedCardDropDownViewModelFactoryProvider, formValidatorObservableBuilderProvider, bookingSessionProvider, fareConditionsRequestFactoryProvider, fareConditionsServiceProvider, formValidatorObservableMapBuilderProvider, krisFlyerProvider, bookingServiceProvider, bookingCardSurchargeProvider, paymentProviderV2Provider, paymentCardTitleFormatterProvider, paymentSurchargeManagerProvider, bookingSurchargeCardNumberValidationProvider, dateFormatterProvider, fareViewModelProvider, bookingFeatureFlagProvider, seatSelectedAmountFactoryProvider, getPnrCountDownTimerV2Provider, cardSupportValidatorProvider, cardSupportErrorDisplayHelperProvider, expiryDateValidatorProvider, disposablesProvider);
  }

  /**
   * Resolves the Providers and constructs the presenter in one step. Java evaluates constructor
   * arguments left to right, so the Providers are called in the listed order, starting with the
   * Context. If one of them throws, the later ones are never called and no presenter is created.
   */
  public static BookingPaymentDetailsPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<FraudForceManager> fraudForceManagerProvider,
      Provider<PaymentMethodFinder> paymentMethodFinderProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider,
      Provider<SavedCardDropDownViewModelFactory> savedCardDropDownViewModelFactoryProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingCardSurchargeProvider> bookingCardSurchargeProvider,
      Provider<PaymentProviderV2> paymentProviderV2Provider,
      Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider,
      Provider<PaymentSurchargeManager> paymentSurchargeManagerProvider,
      Provider<BookingSurchargeCardNumberValidationProvider> bookingSurchargeCardNumberValidationProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<GetPnrCountDownTimerV2> getPnrCountDownTimerV2Provider,
      Provider<CardSupportValidator> cardSupportValidatorProvider,
      Provider<CardSupportErrorDisplayHelper> cardSupportErrorDisplayHelperProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Argument position matters here: the k-th value must match the k-th constructor parameter of
    // BookingPaymentDetailsPresenter. Adding, removing or reordering a dependency there needs the
    // same change in this call, in get(), in create, in the constructor above and in
    // newBookingPaymentDetailsPresenter.
    return new BookingPaymentDetailsPresenter(contextProvider.get(), fraudForceManagerProvider.get(), paymentMethodFinderProvider.get(), countryProvider.get(), countryViewModelFactoryProvider.get(), savedCardDropDownViewModelFactoryProvider.get(), formValidatorObservableBuilderProvider.get(), bookingSessionProvider.get(), fareConditionsRequestFactoryProvider.get(), fareConditionsServiceProvider.get(), formValidatorObservableMapBuilderProvider.get(), krisFlyerProvider.get(), bookingServiceProvider.get(), bookingCardSurchargeProvider.get(), paymentProviderV2Provider.get(), paymentCardTitleFormatterProvider.get(), paymentSurchargeManagerProvider.get(), bookingSurchargeCardNumberValidationProvider.get(), dateFormatterProvider.get(), fareViewModelProvider.get(), bookingFeatureFlagProvider.get(), seatSelectedAmountFactoryProvider.get(), getPnrCountDownTimerV2Provider.get(), cardSupportValidatorProvider.get(), cardSupportErrorDisplayHelperProvider.get(), expiryDateValidatorProvider.get(), disposablesProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same twenty-seven Providers in the same
   * order and returns a factory that has not yet resolved any of them.
   */
  public static BookingPaymentDetailsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FraudForceManager> fraudForceManagerProvider,
      Provider<PaymentMethodFinder> paymentMethodFinderProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider,
      Provider<SavedCardDropDownViewModelFactory> savedCardDropDownViewModelFactoryProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingCardSurchargeProvider> bookingCardSurchargeProvider,
      Provider<PaymentProviderV2> paymentProviderV2Provider,
      Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider,
      Provider<PaymentSurchargeManager> paymentSurchargeManagerProvider,
      Provider<BookingSurchargeCardNumberValidationProvider> bookingSurchargeCardNumberValidationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<GetPnrCountDownTimerV2> getPnrCountDownTimerV2Provider,
      Provider<CardSupportValidator> cardSupportValidatorProvider,
      Provider<CardSupportErrorDisplayHelper> cardSupportErrorDisplayHelperProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // No Provider is called here; resolution waits until get() is called on the returned factory.
    return new BookingPaymentDetailsPresenter_Factory(contextProvider, fraudForceManagerProvider, paymentMethodFinderProvider, countryProvider, countryViewModelFactoryProvider, savedCardDropDownViewModelFactoryProvider, formValidatorObservableBuilderProvider, bookingSessionProvider, fareConditionsRequestFactoryProvider, fareConditionsServiceProvider, formValidatorObservableMapBuilderProvider, krisFlyerProvider, bookingServiceProvider, bookingCardSurchargeProvider, paymentProviderV2Provider, paymentCardTitleFormatterProvider, paymentSurchargeManagerProvider, bookingSurchargeCardNumberValidationProvider, dateFormatterProvider, fareViewModelProvider, bookingFeatureFlagProvider, seatSelectedAmountFactoryProvider, getPnrCountDownTimerV2Provider, cardSupportValidatorProvider, cardSupportErrorDisplayHelperProvider, expiryDateValidatorProvider, disposablesProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, skipping the Providers entirely. A
   * caller that already holds every dependency can use this to construct the presenter directly.
   */
  public static BookingPaymentDetailsPresenter newBookingPaymentDetailsPresenter(Context context,
      FraudForceManager fraudForceManager, PaymentMethodFinder paymentMethodFinder,
      SaaCountryProvider country, CountryDropdownViewModelFactory countryViewModelFactory,
      SavedCardDropDownViewModelFactory savedCardDropDownViewModelFactory,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilder, BookingSessionProvider bookingSession,
      FullFareConditionsRequestFactory fareConditionsRequestFactory,
      FareConditionsService fareConditionsService,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilder,
      KrisFlyerProvider krisFlyer, BookingService bookingService,
      BookingCardSurchargeProvider bookingCardSurcharge, PaymentProviderV2 paymentProviderV2,
      PaymentCardTitleFormatter paymentCardTitleFormatter,
      PaymentSurchargeManager paymentSurchargeManager,
      BookingSurchargeCardNumberValidationProvider bookingSurchargeCardNumberValidation,
      DateFormatter dateFormatter, FareViewModelProvider fareViewModel,
      BookingFeatureFlag bookingFeatureFlag, SeatSelectedAmountFactory seatSelectedAmountFactory,
      GetPnrCountDownTimerV2 getPnrCountDownTimerV2, CardSupportValidator cardSupportValidator,
      CardSupportErrorDisplayHelper cardSupportErrorDisplayHelper,
      ExpiryDateValidator expiryDateValidator, CompositeDisposable disposables) {
    // Uses the same argument order as provideInstance, so any change to the presenter's
    // constructor has to be mirrored here as well.
    return new BookingPaymentDetailsPresenter(context, fraudForceManager, paymentMethodFinder, country, countryViewModelFactory, savedCardDropDownViewModelFactory, formValidatorObservableBuilder, bookingSession, fareConditionsRequestFactory, fareConditionsService, formValidatorObservableMapBuilder, krisFlyer, bookingService, bookingCardSurcharge, paymentProviderV2, paymentCardTitleFormatter, paymentSurchargeManager, bookingSurchargeCardNumberValidation, dateFormatter, fareViewModel, bookingFeatureFlag, seatSelectedAmountFactory, getPnrCountDownTimerV2, cardSupportValidator, cardSupportErrorDisplayHelper, expiryDateValidator, disposables);
  }
}
