/*
 * Supplies FlightModelConverterV2 to Dagger from providers of DateFormatter and
 * FlightNumberFormatter. create() wraps the two providers, and each get() call resolves both
 * through provideInstance and constructs a new converter. newFlightModelConverterV2 takes
 * formatters that are already built. Whether converters share their formatters depends only on the
 * providers given.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightModelConverterV2_Factory implements Factory<FlightModelConverterV2> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  public FlightModelConverterV2_Factory(Provider<DateFormatter> dateFormatterProvider, Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
  }

  @Override
  public FlightModelConverterV2 get() {
    // Uses the same static path as external callers, so both build identical converters.
    return provideInstance(dateFormatterProvider, flightNumberFormatterProvider);
  }

  public static FlightModelConverterV2 provideInstance(Provider<DateFormatter> dateFormatterProvider, Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    // Resolves the date formatter first and the flight number formatter second, in the order the
    // converter's constructor expects.
    return new FlightModelConverterV2(dateFormatterProvider.get(), flightNumberFormatterProvider.get());
  }

  public static FlightModelConverterV2_Factory create(Provider<DateFormatter> dateFormatterProvider, Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    return new FlightModelConverterV2_Factory(dateFormatterProvider, flightNumberFormatterProvider);
  }

  public static FlightModelConverterV2 newFlightModelConverterV2(DateFormatter dateFormatter, FlightNumberFormatter flightNumberFormatter) {
    return new FlightModelConverterV2(dateFormatter, flightNumberFormatter);
  }
}
