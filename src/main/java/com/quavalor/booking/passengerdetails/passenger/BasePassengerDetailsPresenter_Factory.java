/*
 * Dagger factory for BasePassengerDetailsPresenter. Each get pulls a FormValidator from the
 * provider and builds a new presenter, so repeated calls never share an instance at this level.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.support.formvalidation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePassengerDetailsPresenter_Factory
    implements Factory<BasePassengerDetailsPresenter> {
  private final Provider<FormValidator> formValidatorProvider;

  public BasePassengerDetailsPresenter_Factory(Provider<FormValidator> formValidatorProvider) {
    this.formValidatorProvider = formValidatorProvider;
  }

  @Override
  public BasePassengerDetailsPresenter get() {
    // Delegates to the static path so that get and direct callers build the presenter the same
    // way.
    return provideInstance(formValidatorProvider);
  }

  public static BasePassengerDetailsPresenter provideInstance(
      Provider<FormValidator> formValidatorProvider) {
    return new BasePassengerDetailsPresenter(formValidatorProvider.get());
  }

  /**
   * Wraps the provider. It does not resolve the validator until get is called.
   */
  public static BasePassengerDetailsPresenter_Factory create(
      Provider<FormValidator> formValidatorProvider) {
    return new BasePassengerDetailsPresenter_Factory(formValidatorProvider);
  }

  /**
   * Builds a presenter from a ready validator and bypasses the provider entirely.
   */
  public static BasePassengerDetailsPresenter newBasePassengerDetailsPresenter(
      FormValidator formValidator) {
    return new BasePassengerDetailsPresenter(formValidator);
  }
}
