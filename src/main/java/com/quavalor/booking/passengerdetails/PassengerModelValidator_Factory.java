/*
 * Builds PassengerModelValidator instances for dependency injection, taking the helper from a
 * Provider each time. get delegates to provideInstance, create wraps a provider, and
 * newPassengerModelValidator takes the helper directly without a provider.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerModelValidator_Factory implements Factory<PassengerModelValidator> {
  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  public PassengerModelValidator_Factory(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
  }

  @Override
  public PassengerModelValidator get() {
    // A new validator is made on every call; whether the validators share one helper depends on
    // what the provider returns.
    return provideInstance(passengerEdgeCasesHelperProvider);
  }

  public static PassengerModelValidator provideInstance(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    return new PassengerModelValidator(passengerEdgeCasesHelperProvider.get());
  }

  public static PassengerModelValidator_Factory create(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    return new PassengerModelValidator_Factory(passengerEdgeCasesHelperProvider);
  }

  public static PassengerModelValidator newPassengerModelValidator(
      PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
    return new PassengerModelValidator(passengerEdgeCasesHelper);
  }
}
