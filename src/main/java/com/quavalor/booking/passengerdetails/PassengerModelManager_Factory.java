/*
 * Creates PassengerModelManager instances for dagger from providers of the contact-details helper
 * and the validator.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerModelManager_Factory implements Factory<PassengerModelManager> {
  private final Provider<PassengerModelContactDetailsHelper> passengerModelContactDetailsHelperProvider;

  private final Provider<PassengerModelValidator> passengerModelValidatorProvider;

  public PassengerModelManager_Factory(
      Provider<PassengerModelContactDetailsHelper> passengerModelContactDetailsHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    this.passengerModelContactDetailsHelperProvider = passengerModelContactDetailsHelperProvider;
    this.passengerModelValidatorProvider = passengerModelValidatorProvider;
  }

  @Override
  public PassengerModelManager get() {
    // Every call builds a new manager with its own empty passenger array, so state is shared only
    // if the providers or the component hand out one manager.
    return provideInstance(passengerModelContactDetailsHelperProvider, passengerModelValidatorProvider);
  }

  public static PassengerModelManager provideInstance(
      Provider<PassengerModelContactDetailsHelper> passengerModelContactDetailsHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    // Resolves the contact-details helper first and the validator second, matching the manager's
    // constructor order.
    return new PassengerModelManager(passengerModelContactDetailsHelperProvider.get(), passengerModelValidatorProvider.get());
  }

  public static PassengerModelManager_Factory create(
      Provider<PassengerModelContactDetailsHelper> passengerModelContactDetailsHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    // Only keeps the providers; nothing is resolved until get is called.
    return new PassengerModelManager_Factory(passengerModelContactDetailsHelperProvider, passengerModelValidatorProvider);
  }

  public static PassengerModelManager newPassengerModelManager(
      PassengerModelContactDetailsHelper passengerModelContactDetailsHelper,
      PassengerModelValidator passengerModelValidator) {
    // Builds a manager directly from dependencies that are already resolved, without going through
    // providers.
    return new PassengerModelManager(passengerModelContactDetailsHelper, passengerModelValidator);
  }
}
