/*
 * Supplies FlightStatusFlightDetailsPresenter instances for dependency injection: get resolves the
 * view model factory from its Provider at each call and constructs a new presenter, while the
 * static helpers build either this factory or a presenter directly.
 */
package com.quavalor.flightstatus.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsPresenter_Factory implements Factory<FlightStatusFlightDetailsPresenter> {
  private final Provider<FlightStatusFlightDetailsViewModelFactory> viewModelFactoryProvider;

  public FlightStatusFlightDetailsPresenter_Factory(Provider<FlightStatusFlightDetailsViewModelFactory> viewModelFactoryProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FlightStatusFlightDetailsPresenter get() {  
    // Nothing is cached, so every get returns a fresh presenter with whatever the provider yields
    // at that moment.
    return provideInstance(viewModelFactoryProvider);
  }

  public static FlightStatusFlightDetailsPresenter provideInstance(Provider<FlightStatusFlightDetailsViewModelFactory> viewModelFactoryProvider) {
    return new FlightStatusFlightDetailsPresenter(viewModelFactoryProvider.get());
  }

  public static FlightStatusFlightDetailsPresenter_Factory create(Provider<FlightStatusFlightDetailsViewModelFactory> viewModelFactoryProvider) {
    return new FlightStatusFlightDetailsPresenter_Factory(viewModelFactoryProvider);
  }

  /**
   * Takes an already resolved view model factory instead of a Provider.
   */
  public static FlightStatusFlightDetailsPresenter newFlightStatusFlightDetailsPresenter(FlightStatusFlightDetailsViewModelFactory viewModelFactory) { 
    return new FlightStatusFlightDetailsPresenter(viewModelFactory);
  }
}
