/*
 * Supplies FlightCardSorterV2 to Dagger from a DateFormatter provider. create() wraps the
 * provider, and each get() call resolves it and constructs a new sorter, while
 * newFlightCardSorterV2 takes a formatter directly.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightCardSorterV2_Factory implements Factory<FlightCardSorterV2> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightCardSorterV2_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightCardSorterV2 get() {
    // Routed through the static method so that both creation paths stay identical.
    return provideInstance(dateFormatterProvider);
  }

  public static FlightCardSorterV2 provideInstance(Provider<DateFormatter> dateFormatterProvider) {
    // The formatter is requested fresh on each call, so whether sorters share it depends on the
    // provider.
    return new FlightCardSorterV2(dateFormatterProvider.get());
  }

  public static FlightCardSorterV2_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new FlightCardSorterV2_Factory(dateFormatterProvider);
  }

  public static FlightCardSorterV2 newFlightCardSorterV2(DateFormatter dateFormatter) {
    return new FlightCardSorterV2(dateFormatter);
  }
}
