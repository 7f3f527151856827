/*
 * Creates PassengerDetailsInfantPresenter instances from fourteen providers, one for each
 * constructor argument, in the same order as the constructor. The instance method get resolves
 * every provider at the moment it is called and builds a new presenter each time. Whether the
 * dependencies are shared between presenters depends on how each provider is bound. The static
 * create method wraps a set of providers in a factory. The static
 * newPassengerDetailsInfantPresenter method takes ready-made dependencies and skips the providers
 * entirely.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import com.quavalor.baseui.DateProvider;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.common.NameFormatter;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the dependency graph can ask this class for a presenter whenever
 * one is needed.
 */
public final class PassengerDetailsInfantPresenter_Factory implements Factory<PassengerDetailsInfantPresenter> {
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<NameFormatter> nameFormatterProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  /**
   * Supplies the FormValidator that the presenter passes only to its base class.
   */
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<TitleViewModelFactory> titleViewModelFactoryProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider;

  /**
   * Each presenter gets whatever CompositeDisposable this provider returns. A provider that
   * returns a shared instance would make presenters share one set of subscriptions.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<NomineePassengerHelper> nomineePassengerHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public PassengerDetailsInfantPresenter_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<NameFormatter> nameFormatterProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.nameFormatterProvider = nameFormatterProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.titleViewModelFactoryProvider = titleViewModelFactoryProvider;
    this.dateProvider = dateProvider;
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
    this.countryProvider = countryProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.nomineePassengerHelperProvider = nomineePassengerHelperProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a freshly
   * constructed presenter.
   */
  @Override
  public PassengerDetailsInfantPresenter get() {
    return provideInstance(krisFlyerProvider, nameFormatterProvider, bookingSessionProvider, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, formValidatorProvider, titleViewModelFactoryProvider, dateProvider, passengerEdgeCasesHelperProvider, countryProvider, krisFlyerFeatureFlagProvider, travellingPassengerSelectedModelProvider, disposablesProvider, nomineePassengerHelperProvider);
  }

  /**
   * Calls get on every provider in constructor order, then passes the results positionally. Adding
   * or reordering a presenter constructor parameter means updating this method, the fields, the
   * constructor, create and newPassengerDetailsInfantPresenter together.
   */
  public static PassengerDetailsInfantPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider, Provider<NameFormatter> nameFormatterProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider) {
    // Calling get on a provider may create a dependency or return an existing one; that behavior
    // is not decided here.
    return new PassengerDetailsInfantPresenter(krisFlyerProvider.get(), nameFormatterProvider.get(), bookingSessionProvider.get(), formValidatorObservableBuilderProvider.get(), formValidatorObservableMapBuilderProvider.get(), formValidatorProvider.get(), titleViewModelFactoryProvider.get(), dateProvider.get(), passengerEdgeCasesHelperProvider.get(), countryProvider.get(), krisFlyerFeatureFlagProvider.get(), travellingPassengerSelectedModelProvider.get(), disposablesProvider.get(), nomineePassengerHelperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static PassengerDetailsInfantPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider, Provider<NameFormatter> nameFormatterProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<TitleViewModelFactory> titleViewModelFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TravellingPassengerSelectedModelProvider> travellingPassengerSelectedModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NomineePassengerHelper> nomineePassengerHelperProvider) {
    return new PassengerDetailsInfantPresenter_Factory(krisFlyerProvider, nameFormatterProvider, bookingSessionProvider, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, formValidatorProvider, titleViewModelFactoryProvider, dateProvider, passengerEdgeCasesHelperProvider, countryProvider, krisFlyerFeatureFlagProvider, travellingPassengerSelectedModelProvider, disposablesProvider, nomineePassengerHelperProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, for example when the caller
   * already holds the instances. The argument order matches the presenter constructor.
   */
  public static PassengerDetailsInfantPresenter newPassengerDetailsInfantPresenter(
      KrisFlyerProvider krisFlyerProvider, NameFormatter nameFormatter,
      BookingSessionProvider bookingSessionProvider,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      FormValidator formValidator, TitleViewModelFactory titleViewModelFactory,
      DateProvider dateProvider, PassengerEdgeCasesHelper passengerEdgeCasesHelper,
      SaaCountryProvider countryProvider, KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
      CompositeDisposable disposables, NomineePassengerHelper nomineePassengerHelper) {
    return new PassengerDetailsInfantPresenter(krisFlyerProvider, nameFormatter, bookingSessionProvider, formValidatorObservableBuilderProvider, formValidatorObservableMapBuilderProvider, formValidator, titleViewModelFactory, dateProvider, passengerEdgeCasesHelper, countryProvider, krisFlyerFeatureFlag, travellingPassengerSelectedModelProvider, disposables, nomineePassengerHelper);
  }
}
