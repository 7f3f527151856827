/*
 * Supplies CheckInCancelViewModelFactory objects to Dagger from four providers, one per
 * constructor argument. get() forwards the stored providers to provideInstance, which calls get()
 * on each in argument order and passes the results to the constructor. Each call therefore builds
 * a new factory with whatever instances the providers hand out at that moment. create wraps the
 * providers into this Factory, while newCheckInCancelViewModelFactory builds directly from ready
 * instances with no providers involved.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInCancelViewModelFactory_Factory
    implements Factory<CheckInCancelViewModelFactory> {
  /**
   * The providers themselves are kept rather than their values, so resolution is delayed until
   * get() and repeated on every call.
   */
  private final Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FlightSegmentPassengerHelper> flightSegmentPassengerHelperProvider;

  private final Provider<CheckInPassengerNameHelper> checkInPassengerNameHelperProvider;

  public CheckInCancelViewModelFactory_Factory(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> flightSegmentPassengerHelperProvider,
      Provider<CheckInPassengerNameHelper> checkInPassengerNameHelperProvider) {
    this.segmentOdInfoFormatterProvider = segmentOdInfoFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.flightSegmentPassengerHelperProvider = flightSegmentPassengerHelperProvider;
    this.checkInPassengerNameHelperProvider = checkInPassengerNameHelperProvider;
  }

  @Override
  public CheckInCancelViewModelFactory get() {
    return provideInstance(
        segmentOdInfoFormatterProvider,
        cabinClassCodeConverterProvider,
        flightSegmentPassengerHelperProvider,
        checkInPassengerNameHelperProvider);
  }

  /**
   * Argument order must match the CheckInCancelViewModelFactory constructor: formatter, cabin
   * class converter, passenger helper, then name helper. All four types differ, so a swap fails to
   * compile.
   */
  public static CheckInCancelViewModelFactory provideInstance(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> flightSegmentPassengerHelperProvider,
      Provider<CheckInPassengerNameHelper> checkInPassengerNameHelperProvider) {
    return new CheckInCancelViewModelFactory(
        segmentOdInfoFormatterProvider.get(),
        cabinClassCodeConverterProvider.get(),
        flightSegmentPassengerHelperProvider.get(),
        checkInPassengerNameHelperProvider.get());
  }

  /**
   * Returns a new wrapper on each call, because this factory holds providers and so has no single
   * shared instance.
   */
  public static CheckInCancelViewModelFactory_Factory create(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FlightSegmentPassengerHelper> flightSegmentPassengerHelperProvider,
      Provider<CheckInPassengerNameHelper> checkInPassengerNameHelperProvider) {
    return new CheckInCancelViewModelFactory_Factory(
        segmentOdInfoFormatterProvider,
        cabinClassCodeConverterProvider,
        flightSegmentPassengerHelperProvider,
        checkInPassengerNameHelperProvider);
  }

  /**
   * For callers that already hold the four dependencies and need no provider lookup.
   */
  public static CheckInCancelViewModelFactory newCheckInCancelViewModelFactory(
      SegmentOdInfoFormatter segmentOdInfoFormatter,
      CabinClassCodeConverter cabinClassCodeConverter,
      FlightSegmentPassengerHelper flightSegmentPassengerHelper,
      CheckInPassengerNameHelper checkInPassengerNameHelper) {
    return new CheckInCancelViewModelFactory(
        segmentOdInfoFormatter,
        cabinClassCodeConverter,
        flightSegmentPassengerHelper,
        checkInPassengerNameHelper);
  }
}
