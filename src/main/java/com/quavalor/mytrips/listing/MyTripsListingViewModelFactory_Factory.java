/*
 * Dagger factory for MyTripsListingViewModelFactory that resolves both formatter providers each
 * time get is called and passes their instances to the constructor. The static helpers create the
 * factory or build an instance from already-resolved formatters.
 */
package com.quavalor.mytrips.listing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsListingViewModelFactory_Factory implements Factory<MyTripsListingViewModelFactory> {
  private final Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider;

  private final Provider<MyTripsDateFormatter> dateFormatterProvider;

  public MyTripsListingViewModelFactory_Factory(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> dateFormatterProvider) {  
    this.myTripsUpcomingFlightFormatterProvider = myTripsUpcomingFlightFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MyTripsListingViewModelFactory get() {  
    // Each call builds a new instance, with no caching in this factory.
    return provideInstance(
        myTripsUpcomingFlightFormatterProvider, dateFormatterProvider);
  }

  public static MyTripsListingViewModelFactory provideInstance(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> dateFormatterProvider) {  
    // Providers are resolved in constructor order, upcoming-flight formatter first, then date
    // formatter.
    return new MyTripsListingViewModelFactory(
        myTripsUpcomingFlightFormatterProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static MyTripsListingViewModelFactory_Factory create(
      Provider<MyTripsUpcomingFlightFormatter> myTripsUpcomingFlightFormatterProvider,
      Provider<MyTripsDateFormatter> dateFormatterProvider) {
    return new MyTripsListingViewModelFactory_Factory(myTripsUpcomingFlightFormatterProvider, dateFormatterProvider);
  }

  /**
   * Builds directly from given formatters, bypassing the providers.
   */
  public static MyTripsListingViewModelFactory newMyTripsListingViewModelFactory(MyTripsUpcomingFlightFormatter myTripsUpcomingFlightFormatter, MyTripsDateFormatter dateFormatter) {  
    return new MyTripsListingViewModelFactory(myTripsUpcomingFlightFormatter, dateFormatter);
  }
}
