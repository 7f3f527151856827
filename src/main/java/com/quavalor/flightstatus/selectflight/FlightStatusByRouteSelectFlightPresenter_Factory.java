/*
 * Supplies presenters to dependency injection. get and provideInstance pull a view model factory
 * from the provider on every call and build a new presenter, so no presenter is cached here.
 * create wraps a provider in a new factory, and the last static method builds a presenter directly
 * from a factory object, without a provider.
 */
package com.quavalor.flightstatus.selectflight;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusByRouteSelectFlightPresenter_Factory implements Factory<FlightStatusByRouteSelectFlightPresenter> {
  private final Provider<FlightStatusByRouteSelectFlightViewModelFactory> viewModelFactoryProvider;

  public FlightStatusByRouteSelectFlightPresenter_Factory(
      Provider<FlightStatusByRouteSelectFlightViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FlightStatusByRouteSelectFlightPresenter get() {
    return provideInstance(viewModelFactoryProvider);
  }

  public static FlightStatusByRouteSelectFlightPresenter provideInstance(
      Provider<FlightStatusByRouteSelectFlightViewModelFactory> viewModelFactoryProvider) {
    return new FlightStatusByRouteSelectFlightPresenter(viewModelFactoryProvider.get());
  }

  public static FlightStatusByRouteSelectFlightPresenter_Factory create(
      Provider<FlightStatusByRouteSelectFlightViewModelFactory> viewModelFactoryProvider) {
    return new FlightStatusByRouteSelectFlightPresenter_Factory(viewModelFactoryProvider);
  }

  public static FlightStatusByRouteSelectFlightPresenter newFlightStatusByRouteSelectFlightPresenter(
      FlightStatusByRouteSelectFlightViewModelFactory viewModelFactory) {
    return new FlightStatusByRouteSelectFlightPresenter(viewModelFactory);
  }
}
