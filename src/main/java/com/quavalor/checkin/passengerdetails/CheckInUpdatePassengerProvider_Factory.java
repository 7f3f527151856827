/*
 * Supplies CheckInUpdatePassengerProvider instances for dependency injection by resolving a
 * CheckInService and a CheckInUpdatePassengerRequestFactory from their providers when an instance
 * is requested. create builds this factory from providers, and newCheckInUpdatePassengerProvider
 * constructs directly from already-resolved dependencies.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInUpdatePassengerProvider_Factory implements Factory<CheckInUpdatePassengerProvider> {
  private final Provider<CheckInService> serviceProvider;

  private final Provider<CheckInUpdatePassengerRequestFactory> factoryProvider;

  public CheckInUpdatePassengerProvider_Factory(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInUpdatePassengerRequestFactory> factoryProvider) {
    this.serviceProvider = serviceProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new provider on every call, resolving both dependencies again each time.
   */
  @Override
  public CheckInUpdatePassengerProvider get() {
    return provideInstance(serviceProvider, factoryProvider);
  }

  /**
   * The service is resolved before the request factory, matching the constructor's argument order.
   */
  public static CheckInUpdatePassengerProvider provideInstance(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInUpdatePassengerRequestFactory> factoryProvider) {
    return new CheckInUpdatePassengerProvider(serviceProvider.get(), factoryProvider.get());
  }

  public static CheckInUpdatePassengerProvider_Factory create(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInUpdatePassengerRequestFactory> factoryProvider) {
    return new CheckInUpdatePassengerProvider_Factory(serviceProvider, factoryProvider);
  }

  public static CheckInUpdatePassengerProvider newCheckInUpdatePassengerProvider(
      CheckInService service, CheckInUpdatePassengerRequestFactory checkInUpdatePassengerRequestFactory) {
    return new CheckInUpdatePassengerProvider(service, checkInUpdatePassengerRequestFactory);
  }
}
