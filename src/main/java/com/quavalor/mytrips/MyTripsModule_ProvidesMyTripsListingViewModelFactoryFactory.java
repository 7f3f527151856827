/*
 * Creates MyTripsListingViewModelFactory from two providers. get() resolves the upcoming-flight
 * formatter and then the date formatter, and hands both to the module method, whose result is
 * null-checked. Each get() resolves both providers again, so with the unscoped module methods
 * every view model factory receives its own formatter pair.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.listing.MyTripsDateFormatter;
import com.quavalor.mytrips.listing.MyTripsListingViewModelFactory;
import com.quavalor.mytrips.listing.MyTripsUpcomingFlightFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsModule_ProvidesMyTripsListingViewModelFactoryFactory implements Factory<MyTripsListingViewModelFactory> {

  /**
   * Holding providers rather than instances delays building the formatters until each get(),
   * instead of when the factory is created.
   */
  private final Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider;

  private final Provider<MyTripsDateFormatter> myTripsDateFormatterProvider;

  public MyTripsModule_ProvidesMyTripsListingViewModelFactoryFactory(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> myTripsDateFormatterProvider) {
    this.myTripsUpcomingFlightFormatterProvider = myTripsUpcomingFlightFormatterProvider;
    this.myTripsDateFormatterProvider = myTripsDateFormatterProvider;
  }

  @Override
  public MyTripsListingViewModelFactory get() {
    return provideInstance(myTripsUpcomingFlightFormatterProvider, myTripsDateFormatterProvider);
  }

  public static MyTripsListingViewModelFactory provideInstance(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> myTripsDateFormatterProvider) {
    // Java evaluates arguments from left to right, so the flight formatter is obtained first; if
    // it throws, the date formatter provider is never called.
    return proxyProvidesMyTripsListingViewModelFactory(myTripsUpcomingFlightFormatterProvider.get(), myTripsDateFormatterProvider.get());
  }

  public static MyTripsModule_ProvidesMyTripsListingViewModelFactoryFactory create(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> myTripsDateFormatterProvider) {
    return new MyTripsModule_ProvidesMyTripsListingViewModelFactoryFactory(myTripsUpcomingFlightFormatterProvider, myTripsDateFormatterProvider);
  }

  public static MyTripsListingViewModelFactory proxyProvidesMyTripsListingViewModelFactory(MyTripsUpcomingFlightFormatter myTripsUpcomingFlightFormatter,
      MyTripsDateFormatter myTripsDateFormatter) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMyTripsListingViewModelFactory(myTripsUpcomingFlightFormatter, myTripsDateFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
