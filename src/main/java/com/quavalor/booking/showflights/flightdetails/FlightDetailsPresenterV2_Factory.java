/*
 * Builds FlightDetailsPresenterV2 for the dependency graph from one provider of the row factory.
 * get() goes through provideInstance, which resolves that provider and constructs a new presenter
 * on each call. create wraps a provider, while newFlightDetailsPresenterV2 constructs from a row
 * factory the caller already holds.
 */
package com.quavalor.booking.showflights.flightdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsPresenterV2_Factory implements Factory<FlightDetailsPresenterV2> {
  private final Provider<FlightDetailsListViewModelFactoryV2> flightDetailsListViewModelFactoryV2Provider;

  public FlightDetailsPresenterV2_Factory(
      Provider<FlightDetailsListViewModelFactoryV2> flightDetailsListViewModelFactoryV2Provider) {
    this.flightDetailsListViewModelFactoryV2Provider = flightDetailsListViewModelFactoryV2Provider;
  }

  @Override
  public FlightDetailsPresenterV2 get() {
    // Each call gives a fresh presenter with no view set, so setView has to run on it before
    // onViewCreated.
    return provideInstance(flightDetailsListViewModelFactoryV2Provider);
  }

  public static FlightDetailsPresenterV2 provideInstance(
      Provider<FlightDetailsListViewModelFactoryV2> flightDetailsListViewModelFactoryV2Provider) {
    return new FlightDetailsPresenterV2(flightDetailsListViewModelFactoryV2Provider.get());
  }

  public static FlightDetailsPresenterV2_Factory create(
      Provider<FlightDetailsListViewModelFactoryV2> flightDetailsListViewModelFactoryV2Provider) {
    return new FlightDetailsPresenterV2_Factory(flightDetailsListViewModelFactoryV2Provider);
  }

  public static FlightDetailsPresenterV2 newFlightDetailsPresenterV2(
      FlightDetailsListViewModelFactoryV2 flightDetailsListViewModelFactoryV2) {
    return new FlightDetailsPresenterV2(flightDetailsListViewModelFactoryV2);
  }
}
