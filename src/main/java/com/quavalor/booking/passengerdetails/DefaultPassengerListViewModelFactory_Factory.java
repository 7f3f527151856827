/*
 * Dagger factory for DefaultPassengerListViewModelFactory, holding Providers for the type finder
 * and the type mapper. get() forwards to provideInstance, which reads both Providers on each call
 * and builds a new instance. create stores the Providers in a new factory. The last static method
 * takes instances already obtained and skips the Providers.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPassengerListViewModelFactory_Factory
    implements Factory<DefaultPassengerListViewModelFactory> {
  private final Provider<PassengerTypeFinder> passengerTypeFinderProvider;

  private final Provider<PassengerTypeMapper> passengerTypeMapperProvider;

  public DefaultPassengerListViewModelFactory_Factory(
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    this.passengerTypeFinderProvider = passengerTypeFinderProvider;
    this.passengerTypeMapperProvider = passengerTypeMapperProvider;
  }

  @Override
  public DefaultPassengerListViewModelFactory get() {
    return provideInstance(passengerTypeFinderProvider, passengerTypeMapperProvider);
  }

  /**
   * Reads the finder Provider before the mapper Provider, matching the constructor's parameter
   * order. No instance is cached between calls.
   */
  public static DefaultPassengerListViewModelFactory provideInstance(
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    return new DefaultPassengerListViewModelFactory(
        passengerTypeFinderProvider.get(), passengerTypeMapperProvider.get());
  }

  public static DefaultPassengerListViewModelFactory_Factory create(
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    return new DefaultPassengerListViewModelFactory_Factory(
        passengerTypeFinderProvider, passengerTypeMapperProvider);
  }

  public static DefaultPassengerListViewModelFactory newDefaultPassengerListViewModelFactory(
      PassengerTypeFinder passengerTypeFinder, PassengerTypeMapper passengerTypeMapper) {
    return new DefaultPassengerListViewModelFactory(passengerTypeFinder, passengerTypeMapper);
  }
}
