/*
 * Supplies CheckInSummaryNotCheckedInListViewModelFactory instances through Dagger's Factory
 * interface, using five Providers, one per constructor argument. get hands the stored providers to
 * provideInstance, which calls each provider's get once and passes the results to the constructor,
 * so each call to get builds a new factory. create wraps a set of providers in a new instance of
 * this class. The last static method builds the factory directly from ready-made collaborators.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.checkin.summary.notcheckedin.PassengerDetailCompletionValidator;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSummaryNotCheckedInListViewModelFactory_Factory
    implements Factory<CheckInSummaryNotCheckedInListViewModelFactory> {
  /**
   * Provider order across fields and methods follows the constructor's parameter order: formatter,
   * cabin class converter, passenger helper, completion validator, name helper.
   */
  private final Provider<SegmentOdInfoFormatter> headerFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FlightSegmentPassengerHelper> passengerHelperProvider;

  /**
   * This provider supplies the PassengerDetailCompletionValidator passed as the fourth constructor
   * argument, which becomes the factory's completionValidator.
   */
  private final Provider<PassengerDetailCompletionValidator> profileStatusHelperProvider;

  private final Provider<CheckInPassengerNameHelper> passengerNameHelperProvider;

  public CheckInSummaryNotCheckedInListViewModelFactory_Factory(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<PassengerDetailCompletionValidator> profileStatusHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider) {
    this.headerFormatterProvider = headerFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.passengerHelperProvider = passengerHelperProvider;
    this.profileStatusHelperProvider = profileStatusHelperProvider;
    this.passengerNameHelperProvider = passengerNameHelperProvider;
  }

  /**
   * Builds a new factory on every call; nothing is cached here, so any sharing depends on what the
   * providers return.
   */
  @Override
  public CheckInSummaryNotCheckedInListViewModelFactory get() {
    return provideInstance(
        headerFormatterProvider,
        cabinClassCodeConverterProvider,
        passengerHelperProvider,
        profileStatusHelperProvider,
        passengerNameHelperProvider);
  }

  /**
   * Resolves all five providers in argument order at call time, so a provider that fails stops
   * construction before the constructor runs.
   */
  public static CheckInSummaryNotCheckedInListViewModelFactory provideInstance(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<PassengerDetailCompletionValidator> profileStatusHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider) {
    return new CheckInSummaryNotCheckedInListViewModelFactory(
        headerFormatterProvider.get(),
        cabinClassCodeConverterProvider.get(),
        passengerHelperProvider.get(),
        profileStatusHelperProvider.get(),
        passengerNameHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static CheckInSummaryNotCheckedInListViewModelFactory_Factory create(
      Provider<SegmentOdInfoFormatter> headerFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> passengerHelperProvider,
      Provider<PassengerDetailCompletionValidator> profileStatusHelperProvider,
      Provider<CheckInPassengerNameHelper> passengerNameHelperProvider) {
    return new CheckInSummaryNotCheckedInListViewModelFactory_Factory(
        headerFormatterProvider,
        cabinClassCodeConverterProvider,
        passengerHelperProvider,
        profileStatusHelperProvider,
        passengerNameHelperProvider);
  }

  /**
   * Skips providers entirely and passes the given instances straight to the constructor.
   */
  public static CheckInSummaryNotCheckedInListViewModelFactory newCheckInSummaryNotCheckedInListViewModelFactory(
      SegmentOdInfoFormatter headerFormatter,
      CabinClassCodeConverter cabinClassCodeConverter,
      FlightSegmentPassengerHelper passengerHelper,
      PassengerDetailCompletionValidator completionValidator,
      CheckInPassengerNameHelper passengerNameHelper) {
    return new CheckInSummaryNotCheckedInListViewModelFactory(
        headerFormatter,
        cabinClassCodeConverter,
        passengerHelper,
        completionValidator,
        passengerNameHelper);
  }
}
