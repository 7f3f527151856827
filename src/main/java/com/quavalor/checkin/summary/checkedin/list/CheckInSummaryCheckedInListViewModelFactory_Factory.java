/*
 * Dagger-style factory that builds CheckInSummaryCheckedInListViewModelFactory from seven
 * providers, one per constructor dependency. create() only stores the providers, and nothing is
 * resolved until get() is called. Every get() asks each provider again and builds a new factory,
 * so whether dependencies are shared depends on the providers passed in. provideInstance takes
 * providers directly, and newCheckInSummaryCheckedInListViewModelFactory skips providers and takes
 * ready instances.
 */
package com.quavalor.checkin.summary.checkedin.list;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSummaryCheckedInListViewModelFactory_Factory
    implements Factory<CheckInSummaryCheckedInListViewModelFactory> {
  /**
   * Held as providers, not instances, so the dependency graph is not touched until get().
   */
  private final Provider<SegmentOdInfoFormatter> headerFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FlightSegmentPassengerHelper> passengerHelperProvider;

  private final Provider<CheckInPassengerNameHelper> passengerNameHelperProvider;

  private final Provider<AdditionalInfoHelper> additionalInfoHelperProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  /**
   * Only assigns fields and calls no provider, so a provider that would fail is not noticed until
   * get().
   */
  public CheckInSummaryCheckedInListViewModelFactory_Factory(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider,
      Provider<AdditionalInfoHelper> additionalInfoHelperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    this.headerFormatterProvider = headerFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.passengerHelperProvider = passengerHelperProvider;
    this.passengerNameHelperProvider = passengerNameHelperProvider;
    this.additionalInfoHelperProvider = additionalInfoHelperProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.countryConverterProvider = countryConverterProvider;
  }

  /**
   * Each call builds a fresh factory, so repeated get() calls return distinct objects.
   */
  @Override
  public CheckInSummaryCheckedInListViewModelFactory get() {
    return provideInstance(
        headerFormatterProvider,
        cabinClassCodeConverterProvider,
        passengerHelperProvider,
        passengerNameHelperProvider,
        additionalInfoHelperProvider,
        checkInFeatureFlagProvider,
        countryConverterProvider);
  }

  /**
   * Calls each provider's get() exactly once, in constructor-parameter order. All seven slot types
   * differ, so swapping two arguments would fail to compile rather than bind the wrong dependency.
   */
  public static CheckInSummaryCheckedInListViewModelFactory provideInstance(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider,
      Provider<AdditionalInfoHelper> additionalInfoHelperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    // A provider that returns null is passed through unchecked, and the constructor stores it as
    // is.
    return new CheckInSummaryCheckedInListViewModelFactory(
        headerFormatterProvider.get(),
        cabinClassCodeConverterProvider.get(),
        passengerHelperProvider.get(),
        passengerNameHelperProvider.get(),
        additionalInfoHelperProvider.get(),
        checkInFeatureFlagProvider.get(),
        countryConverterProvider.get());
  }

  /**
   * Same as the constructor; the returned factory has not yet resolved anything.
   */
  public static CheckInSummaryCheckedInListViewModelFactory_Factory create(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider,
      Provider<AdditionalInfoHelper> additionalInfoHelperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    return new CheckInSummaryCheckedInListViewModelFactory_Factory(
        headerFormatterProvider,
        cabinClassCodeConverterProvider,
        passengerHelperProvider,
        passengerNameHelperProvider,
        additionalInfoHelperProvider,
        checkInFeatureFlagProvider,
        countryConverterProvider);
  }

  /**
   * Bypasses providers entirely and passes the seven instances straight to the constructor, in the
   * same order.
   */
  public static CheckInSummaryCheckedInListViewModelFactory newCheckInSummaryCheckedInListViewModelFactory(
      SegmentOdInfoFormatter headerFormatter,
      CabinClassCodeConverter cabinClassCodeConverter,
      FlightSegmentPassengerHelper passengerHelper,
      CheckInPassengerNameHelper passengerNameHelper,
      AdditionalInfoHelper additionalInfoHelper,
      CheckInFeatureFlag checkInFeatureFlag,
      SaaCountryConverter countryConverter) {
    return new CheckInSummaryCheckedInListViewModelFactory(
        headerFormatter,
        cabinClassCodeConverter,
        passengerHelper,
        passengerNameHelper,
        additionalInfoHelper,
        checkInFeatureFlag,
        countryConverter);
  }
}
