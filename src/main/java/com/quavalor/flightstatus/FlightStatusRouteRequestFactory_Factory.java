/*
 * Lets Dagger construct FlightStatusRouteRequestFactory, taking a DateFormatter from its provider
 * each time one is requested. create() wraps a provider, and get() and provideInstance build a new
 * factory on each call. newFlightStatusRouteRequestFactory skips the provider when a formatter is
 * already at hand.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusRouteRequestFactory_Factory implements Factory<FlightStatusRouteRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightStatusRouteRequestFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightStatusRouteRequestFactory get() {
    return provideInstance(dateFormatterProvider);
  }

  public static FlightStatusRouteRequestFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    // The provider is queried here, not in the constructor, so each instance gets whatever the
    // provider returns at that moment.
    return new FlightStatusRouteRequestFactory(dateFormatterProvider.get());
  }

  public static FlightStatusRouteRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightStatusRouteRequestFactory_Factory(dateFormatterProvider);
  }

  public static FlightStatusRouteRequestFactory newFlightStatusRouteRequestFactory(
      DateFormatter dateFormatter) {
    return new FlightStatusRouteRequestFactory(dateFormatter);
  }
}
