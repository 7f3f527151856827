/*
 * Builds FlightDetailsListViewModelFactoryV2 for the dependency graph from five providers held for
 * this factory's lifetime. get() delegates to provideInstance, which asks each provider for a
 * value in constructor order and constructs a new instance on every call. Any sharing of the
 * formatters therefore depends on how the providers themselves are bound. create wraps providers
 * into a factory, while newFlightDetailsListViewModelFactoryV2 skips providers and calls the
 * constructor with values the caller already has.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.content.Context;

import com.quavalor.booking.FlightDepartureArrivalDateFormatter;
import com.quavalor.booking.FlightStopTypeFormatter;
import com.quavalor.common.DurationFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsListViewModelFactoryV2_Factory
    implements Factory<FlightDetailsListViewModelFactoryV2> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<FlightStopTypeFormatter> flightStopTypeFormatterProvider;

  private final Provider<FlightDepartureArrivalDateFormatter> dateFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FlightDetailsListViewModelFactoryV2_Factory(
      Provider<Context> contextProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FlightStopTypeFormatter> flightStopTypeFormatterProvider,
      Provider<FlightDepartureArrivalDateFormatter> dateFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.flightStopTypeFormatterProvider = flightStopTypeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
  }

  /**
   * Each call yields a distinct FlightDetailsListViewModelFactoryV2. A caller that needs one
   * shared instance has to keep the result itself.
   */
  @Override
  public FlightDetailsListViewModelFactoryV2 get() {
    return provideInstance(
        contextProvider,
        durationFormatterProvider,
        flightStopTypeFormatterProvider,
        dateFormatterProvider,
        cabinClassCodeConverterProvider);
  }

  /**
   * Being static, this can run without a factory instance. The provider get() calls happen in
   * argument order: context, duration formatter, stop-type formatter, date formatter, then
   * cabin-class converter.
   */
  public static FlightDetailsListViewModelFactoryV2 provideInstance(
      Provider<Context> contextProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FlightStopTypeFormatter> flightStopTypeFormatterProvider,
      Provider<FlightDepartureArrivalDateFormatter> dateFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    return new FlightDetailsListViewModelFactoryV2(
        contextProvider.get(),
        durationFormatterProvider.get(),
        flightStopTypeFormatterProvider.get(),
        dateFormatterProvider.get(),
        cabinClassCodeConverterProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with these providers.
   */
  public static FlightDetailsListViewModelFactoryV2_Factory create(
      Provider<Context> contextProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<FlightStopTypeFormatter> flightStopTypeFormatterProvider,
      Provider<FlightDepartureArrivalDateFormatter> dateFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    return new FlightDetailsListViewModelFactoryV2_Factory(
        contextProvider,
        durationFormatterProvider,
        flightStopTypeFormatterProvider,
        dateFormatterProvider,
        cabinClassCodeConverterProvider);
  }

  /**
   * Takes values that are already resolved, so no provider is consulted and exactly the given
   * objects reach the constructor.
   */
  public static FlightDetailsListViewModelFactoryV2 newFlightDetailsListViewModelFactoryV2(
      Context context,
      DurationFormatter durationFormatter,
      FlightStopTypeFormatter flightStopTypeFormatter,
      FlightDepartureArrivalDateFormatter dateFormatter,
      CabinClassCodeConverter cabinClassCodeConverter) {
    return new FlightDetailsListViewModelFactoryV2(
        context,
        durationFormatter,
        flightStopTypeFormatter,
        dateFormatter,
        cabinClassCodeConverter);
  }
}
