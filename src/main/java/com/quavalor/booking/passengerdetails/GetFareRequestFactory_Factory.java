/*
 * Dagger factory for GetFareRequestFactory, with one Provider for PassengerMinorHelper. get() goes
 * through provideInstance, which reads the Provider on each call and returns a new instance.
 * create only wraps the Provider, and the last static method takes a helper already obtained.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFareRequestFactory_Factory implements Factory<GetFareRequestFactory> {
  private final Provider<PassengerMinorHelper> passengerMinorHelperProvider;

  public GetFareRequestFactory_Factory(
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    this.passengerMinorHelperProvider = passengerMinorHelperProvider;
  }

  @Override
  public GetFareRequestFactory get() {
    return provideInstance(passengerMinorHelperProvider);
  }

  public static GetFareRequestFactory provideInstance(
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new GetFareRequestFactory(passengerMinorHelperProvider.get());
  }

  public static GetFareRequestFactory_Factory create(
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new GetFareRequestFactory_Factory(passengerMinorHelperProvider);
  }

  public static GetFareRequestFactory newGetFareRequestFactory(
      PassengerMinorHelper passengerMinorHelper) {
    return new GetFareRequestFactory(passengerMinorHelper);
  }
}
