/*
 * Supplies FlightDepartureArrivalDateFormatter instances to Dagger, resolving the DateFormatter
 * dependency through a Provider when an instance is created.
 */
package com.quavalor.booking;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDepartureArrivalDateFormatter_Factory implements Factory<FlightDepartureArrivalDateFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightDepartureArrivalDateFormatter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightDepartureArrivalDateFormatter get() {
    // Every get() builds a new formatter around whatever DateFormatter the provider returns at
    // that moment; any scoping belongs to the provider, not to this factory.
    return provideInstance(dateFormatterProvider);
  }

  public static FlightDepartureArrivalDateFormatter provideInstance(Provider<DateFormatter> dateFormatterProvider) {
    return new FlightDepartureArrivalDateFormatter(dateFormatterProvider.get());
  }

  /**
   * Used to wire the factory into a component; it only stores the provider and resolves nothing
   * until get() is called.
   */
  public static FlightDepartureArrivalDateFormatter_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new FlightDepartureArrivalDateFormatter_Factory(dateFormatterProvider);
  }

  public static FlightDepartureArrivalDateFormatter newFlightDepartureArrivalDateFormatter(
      DateFormatter dateFormatter) {
    return new FlightDepartureArrivalDateFormatter(dateFormatter);
  }
}
