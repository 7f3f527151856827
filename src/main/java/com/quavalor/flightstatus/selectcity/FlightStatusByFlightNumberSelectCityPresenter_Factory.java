/*
 * Dagger factory that builds a FlightStatusByFlightNumberSelectCityPresenter from a provider of
 * its view-model factory.
 */
package com.quavalor.flightstatus.selectcity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusByFlightNumberSelectCityPresenter_Factory
    implements Factory<FlightStatusByFlightNumberSelectCityPresenter> {
  private final Provider<FlightStatusByFlightNumberSelectCityViewModelFactory>
      viewModelFactoryProvider;

  public FlightStatusByFlightNumberSelectCityPresenter_Factory(
      Provider<FlightStatusByFlightNumberSelectCityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FlightStatusByFlightNumberSelectCityPresenter get() {
    // Delegates to provideInstance, so each get call yields a new presenter rather than a cached
    // one.
    return provideInstance(viewModelFactoryProvider);
  }

  public static FlightStatusByFlightNumberSelectCityPresenter provideInstance(
      Provider<FlightStatusByFlightNumberSelectCityViewModelFactory> viewModelFactoryProvider) {
    // Pulls the dependency from the provider at construction time, once per presenter.
    return new FlightStatusByFlightNumberSelectCityPresenter(viewModelFactoryProvider.get());
  }

  public static FlightStatusByFlightNumberSelectCityPresenter_Factory create(
      Provider<FlightStatusByFlightNumberSelectCityViewModelFactory> viewModelFactoryProvider) {
    return new FlightStatusByFlightNumberSelectCityPresenter_Factory(viewModelFactoryProvider);
  }

  /**
   * Builds a presenter from a dependency the caller already holds, with no provider involved.
   */
  public static FlightStatusByFlightNumberSelectCityPresenter
      newFlightStatusByFlightNumberSelectCityPresenter(
          FlightStatusByFlightNumberSelectCityViewModelFactory viewModelFactory) {
    return new FlightStatusByFlightNumberSelectCityPresenter(viewModelFactory);
  }
}
