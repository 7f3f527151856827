/*
 * Builds PassengerDetailsPresenter instances for Dagger from thirteen providers, one for each
 * constructor argument of the presenter. The constructor and create only store the providers. get
 * forwards them to provideInstance, which asks each provider for a value and passes the values by
 * position to the presenter's constructor. newPassengerDetailsPresenter skips the providers and
 * takes instances a caller already holds. The only state is the thirteen final provider
 * references, and none of them is read until get or provideInstance runs.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.checkin.CheckInSegmentProvider;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.passengerdetails.passportscan.PassportScanDataConverter;
import com.quavalor.common.PassengerDateOfBirthHelper;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PassengerDetailsPresenter_Factory implements Factory<PassengerDetailsPresenter> {
  /**
   * Each provider field is set once in the constructor and never reassigned, and the fields are
   * listed in the same order as the presenter's constructor parameters.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PassengerDateOfBirthHelper> passengerDateOfBirthHelperProvider;

  private final Provider<PassengerFactory> passengerFactoryProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<SaaUsStateCityProvider> stateCityProvider;

  private final Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider;

  private final Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider;

  private final Provider<FlightSegmentPassengerExtractor> flightSegmentPassengerExtractorProvider;

  private final Provider<CheckInSessionProvider> sessionProvider;

  private final Provider<CheckInUpdatePassengerProvider> updatePassengerProvider;

  private final Provider<CheckInSegmentProvider> segmentProvider;

  /**
   * This provider is asked again on every get call, so whether presenters share one
   * CompositeDisposable depends on how the provider is bound.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PassportScanDataConverter> passportScanDataConverterProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependency. A null provider is not checked here and would fail only later, when
   * provideInstance calls get on it.
   */
  public PassengerDetailsPresenter_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDateOfBirthHelper> passengerDateOfBirthHelperProvider,
      Provider<PassengerFactory> passengerFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FlightSegmentPassengerExtractor> flightSegmentPassengerExtractorProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdatePassengerProvider> updatePassengerProvider,
      Provider<CheckInSegmentProvider> segmentProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PassportScanDataConverter> passportScanDataConverterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.passengerDateOfBirthHelperProvider = passengerDateOfBirthHelperProvider;
    this.passengerFactoryProvider = passengerFactoryProvider;
    this.countryProvider = countryProvider;
    this.stateCityProvider = stateCityProvider;
    this.phoneTypeViewModelFactoryProvider = phoneTypeViewModelFactoryProvider;
    this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
    this.flightSegmentPassengerExtractorProvider = flightSegmentPassengerExtractorProvider;
    this.sessionProvider = sessionProvider;
    this.updatePassengerProvider = updatePassengerProvider;
    this.segmentProvider = segmentProvider;
    this.disposablesProvider = disposablesProvider;
    this.passportScanDataConverterProvider = passportScanDataConverterProvider;
  }

  /**
   * Each call produces a new presenter, because provideInstance always ends in a constructor call.
   * The dependencies inside it are whatever the providers return at that moment.
   */
  @Override
  public PassengerDetailsPresenter get() {
    return provideInstance(
        dateFormatterProvider,
        passengerDateOfBirthHelperProvider,
        passengerFactoryProvider,
        countryProvider,
        stateCityProvider,
        phoneTypeViewModelFactoryProvider,
        formValidatorObservableMapBuilderProvider,
        flightSegmentPassengerExtractorProvider,
        sessionProvider,
        updatePassengerProvider,
        segmentProvider,
        disposablesProvider,
        passportScanDataConverterProvider);
  }

  /**
   * Java evaluates the constructor arguments left to right, so the providers are called in
   * parameter order, from dateFormatterProvider to passportScanDataConverterProvider. If one
   * throws, the later providers are never called.
   */
  public static PassengerDetailsPresenter provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDateOfBirthHelper> passengerDateOfBirthHelperProvider,
      Provider<PassengerFactory> passengerFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FlightSegmentPassengerExtractor> flightSegmentPassengerExtractorProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdatePassengerProvider> updatePassengerProvider,
      Provider<CheckInSegmentProvider> segmentProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PassportScanDataConverter> passportScanDataConverterProvider) {
    // Values are matched to the presenter's constructor by position, so this list has to follow
    // the constructor's parameter order.
    return new PassengerDetailsPresenter(
        dateFormatterProvider.get(),
        passengerDateOfBirthHelperProvider.get(),
        passengerFactoryProvider.get(),
        countryProvider.get(),
        stateCityProvider.get(),
        phoneTypeViewModelFactoryProvider.get(),
        formValidatorObservableMapBuilderProvider.get(),
        flightSegmentPassengerExtractorProvider.get(),
        sessionProvider.get(),
        updatePassengerProvider.get(),
        segmentProvider.get(),
        disposablesProvider.get(),
        passportScanDataConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the providers in a new factory. Unlike
   * provideInstance, it calls no provider and leaves every provider call to get.
   */
  public static PassengerDetailsPresenter_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDateOfBirthHelper> passengerDateOfBirthHelperProvider,
      Provider<PassengerFactory> passengerFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<PhoneTypeViewModelFactory> phoneTypeViewModelFactoryProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorObservableMapBuilderProvider,
      Provider<FlightSegmentPassengerExtractor> flightSegmentPassengerExtractorProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdatePassengerProvider> updatePassengerProvider,
      Provider<CheckInSegmentProvider> segmentProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PassportScanDataConverter> passportScanDataConverterProvider) {
    return new PassengerDetailsPresenter_Factory(
        dateFormatterProvider,
        passengerDateOfBirthHelperProvider,
        passengerFactoryProvider,
        countryProvider,
        stateCityProvider,
        phoneTypeViewModelFactoryProvider,
        formValidatorObservableMapBuilderProvider,
        flightSegmentPassengerExtractorProvider,
        sessionProvider,
        updatePassengerProvider,
        segmentProvider,
        disposablesProvider,
        passportScanDataConverterProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, bypassing the providers entirely.
   */
  public static PassengerDetailsPresenter newPassengerDetailsPresenter(
      DateFormatter dateFormatter,
      PassengerDateOfBirthHelper passengerDateOfBirthHelper,
      PassengerFactory passengerFactory,
      SaaCountryProvider countryProvider,
      SaaUsStateCityProvider stateCityProvider,
      PhoneTypeViewModelFactory phoneTypeViewModelFactory,
      FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
      FlightSegmentPassengerExtractor flightSegmentPassengerExtractor,
      CheckInSessionProvider sessionProvider,
      Object updatePassengerProvider,
      CheckInSegmentProvider segmentProvider,
      CompositeDisposable disposables,
      PassportScanDataConverter passportScanDataConverter) {
    // updatePassengerProvider is accepted as Object and cast to CheckInUpdatePassengerProvider in
    // this call, so an argument of another type compiles but throws ClassCastException here. A
    // null passes the cast unchanged.
    return new PassengerDetailsPresenter(
        dateFormatter,
        passengerDateOfBirthHelper,
        passengerFactory,
        countryProvider,
        stateCityProvider,
        phoneTypeViewModelFactory,
        formValidatorObservableMapBuilderProvider,
        flightSegmentPassengerExtractor,
        sessionProvider,
        (CheckInUpdatePassengerProvider) updatePassengerProvider,
        segmentProvider,
        disposables,
        passportScanDataConverter);
  }
}
