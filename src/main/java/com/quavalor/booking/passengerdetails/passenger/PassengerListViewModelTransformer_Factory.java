/*
 * Supplies PassengerListViewModelTransformer to Dagger from two providers, one for NameFormatter
 * and one for PassengerModelValidator. get() delegates to provideInstance, which calls each
 * provider once per request and passes the results in constructor order, so every get() yields a
 * new transformer.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.booking.passengerdetails.PassengerModelValidator;
import com.quavalor.common.NameFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerListViewModelTransformer_Factory implements Factory<PassengerListViewModelTransformer> {
  private final Provider<NameFormatter> nameFormatterProvider;
  private final Provider<PassengerModelValidator> passengerModelValidatorProvider;

  public PassengerListViewModelTransformer_Factory(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
    this.passengerModelValidatorProvider = passengerModelValidatorProvider;
  }

  @Override
  public PassengerListViewModelTransformer get() {
    return provideInstance(nameFormatterProvider, passengerModelValidatorProvider);
  }

  public static PassengerListViewModelTransformer provideInstance(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    // Argument order must match the constructor: formatter first, validator second.
    return new PassengerListViewModelTransformer(nameFormatterProvider.get(), passengerModelValidatorProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() runs.
   */
  public static PassengerListViewModelTransformer_Factory create(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    return new PassengerListViewModelTransformer_Factory(nameFormatterProvider, passengerModelValidatorProvider);
  }

  /**
   * Builds a transformer directly from ready instances, with no provider lookups.
   */
  public static PassengerListViewModelTransformer newPassengerListViewModelTransformer(
      NameFormatter nameFormatter, PassengerModelValidator passengerModelValidator) {
    return new PassengerListViewModelTransformer(nameFormatter, passengerModelValidator);
  }
}
