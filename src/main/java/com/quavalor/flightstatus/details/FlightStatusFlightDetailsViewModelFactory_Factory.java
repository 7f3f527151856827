/*
 * Produces FlightStatusFlightDetailsViewModelFactory instances for dependency injection from three
 * Providers, one per constructor argument. get calls provideInstance, which resolves each Provider
 * and passes the results to the constructor in the order status finder, OdAESFormatter,
 * DateTimeFormatter. create wraps the providers in a new factory, and the last static method
 * builds an instance from already resolved arguments.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.flightstatus.OdAESFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsViewModelFactory_Factory implements Factory<FlightStatusFlightDetailsViewModelFactory> {
  private final Provider<ProgressBarStatusFinder> planeStatusFinderProvider;

  private final Provider<OdAESFormatter> odAESFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public FlightStatusFlightDetailsViewModelFactory_Factory(Provider<ProgressBarStatusFinder> planeStatusFinderProvider, Provider<OdAESFormatter> odAESFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
    this.planeStatusFinderProvider = planeStatusFinderProvider;
    this.odAESFormatterProvider = odAESFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public FlightStatusFlightDetailsViewModelFactory get() {  
    // Nothing is cached, so each get yields a new view model factory and asks every Provider
    // again.
    return provideInstance(planeStatusFinderProvider, odAESFormatterProvider, dateTimeFormatterProvider);
  }

  public static FlightStatusFlightDetailsViewModelFactory provideInstance(Provider<ProgressBarStatusFinder> planeStatusFinderProvider, Provider<OdAESFormatter> odAESFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    // Each call resolves all three providers, even when the caller already holds a resolved
    // instance.
    return new FlightStatusFlightDetailsViewModelFactory(planeStatusFinderProvider.get(), odAESFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static FlightStatusFlightDetailsViewModelFactory_Factory create(Provider<ProgressBarStatusFinder> planeStatusFinderProvider, Provider<OdAESFormatter> odAESFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new FlightStatusFlightDetailsViewModelFactory_Factory(planeStatusFinderProvider, odAESFormatterProvider, dateTimeFormatterProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold the three dependencies.
   */
  public static FlightStatusFlightDetailsViewModelFactory newFlightStatusFlightDetailsViewModelFactory(ProgressBarStatusFinder planeStatusFinder, OdAESFormatter odAESFormatter, DateTimeFormatter dateTimeFormatter) { 
    return new FlightStatusFlightDetailsViewModelFactory(planeStatusFinder, odAESFormatter, dateTimeFormatter);
  }
}
