/*
 * Supplies FlightNotAvailableViewModelsFactory instances to Dagger. Each time get is called, it
 * pulls one stop-info, one date-time and one plane-info view model factory from the providers it
 * holds. The providers are captured once, through create or the constructor, and kept for the life
 * of this object, and nothing is resolved until get runs. provideInstance and
 * newFlightNotAvailableViewModelsFactory offer the same construction as static calls: the first
 * takes providers and the second takes dependencies that are already built.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightNotAvailableViewModelsFactory_Factory implements Factory<FlightNotAvailableViewModelsFactory> {
  /**
   * Provider fields are final and set only in the constructor, so one factory object always
   * resolves from the same three providers.
   */
  private final Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider;

  private final Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider;

  private final Provider<FlightPlaneInfoViewModelFactory> flightPlaneInfoViewModelFactoryProvider;

  public FlightNotAvailableViewModelsFactory_Factory(
      Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider,
      Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider,
      Provider<FlightPlaneInfoViewModelFactory> flightPlaneInfoViewModelFactoryProvider) {
    this.stopInfoViewModelFactoryProvider = stopInfoViewModelFactoryProvider;
    this.dateTimeViewModelFactoryProvider = dateTimeViewModelFactoryProvider;
    this.flightPlaneInfoViewModelFactoryProvider = flightPlaneInfoViewModelFactoryProvider;
  }

  @Override
  public FlightNotAvailableViewModelsFactory get() {
    // Each call goes back to the providers, so whether two results share dependency objects
    // depends on how those providers are bound, not on this class.
    return provideInstance(stopInfoViewModelFactoryProvider, dateTimeViewModelFactoryProvider, flightPlaneInfoViewModelFactoryProvider);
  }

  public static FlightNotAvailableViewModelsFactory provideInstance(Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider, Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider, Provider<FlightPlaneInfoViewModelFactory> flightPlaneInfoViewModelFactoryProvider) {
    // Java evaluates the arguments left to right, so the stop-info provider is asked first. If a
    // provider throws, the providers after it are never asked and no instance is built.
    return new FlightNotAvailableViewModelsFactory(stopInfoViewModelFactoryProvider.get(), dateTimeViewModelFactoryProvider.get(), flightPlaneInfoViewModelFactoryProvider.get());
  }

  public static FlightNotAvailableViewModelsFactory_Factory create(Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider, Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider, Provider<FlightPlaneInfoViewModelFactory> flightPlaneInfoViewModelFactoryProvider) {
    return new FlightNotAvailableViewModelsFactory_Factory(stopInfoViewModelFactoryProvider, dateTimeViewModelFactoryProvider, flightPlaneInfoViewModelFactoryProvider);
  }

  public static FlightNotAvailableViewModelsFactory newFlightNotAvailableViewModelsFactory(FlightStopInfoViewModelFactory stopInfoViewModelFactory, FlightDateTimeViewModelFactory dateTimeViewModelFactory, FlightPlaneInfoViewModelFactory planeInfoViewModelFactory) {
    // Skips providers entirely, for callers that already hold the three dependencies; the order
    // matches the constructor: stop info, date-time, plane info.
    return new FlightNotAvailableViewModelsFactory(stopInfoViewModelFactory, dateTimeViewModelFactory, planeInfoViewModelFactory);
  }
}
