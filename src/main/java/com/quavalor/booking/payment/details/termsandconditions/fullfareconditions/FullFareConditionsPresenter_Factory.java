/*
 * Supplies FullFareConditionsPresenter through Dagger's Factory interface. get() builds a new
 * presenter on each call from the view model factory held in the Provider, with nothing cached.
 * The static helpers create this factory or build a presenter from a plain view model factory.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullFareConditionsPresenter_Factory implements Factory<FullFareConditionsPresenter> {
  private final Provider<FullFareConditionsViewModelFactory> viewModelFactoryProvider;

  public FullFareConditionsPresenter_Factory(
      Provider<FullFareConditionsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FullFareConditionsPresenter get() {
    return provideInstance(viewModelFactoryProvider);
  }

  public static FullFareConditionsPresenter provideInstance(
      Provider<FullFareConditionsViewModelFactory> viewModelFactoryProvider) {
    // Because every call makes a new presenter, each injection target gets its own presenter and
    // its own view reference.
    return new FullFareConditionsPresenter(viewModelFactoryProvider.get());
  }

  public static FullFareConditionsPresenter_Factory create(
      Provider<FullFareConditionsViewModelFactory> viewModelFactoryProvider) {
    return new FullFareConditionsPresenter_Factory(viewModelFactoryProvider);
  }

  public static FullFareConditionsPresenter newFullFareConditionsPresenter(
      FullFareConditionsViewModelFactory viewModelFactory) {
    return new FullFareConditionsPresenter(viewModelFactory);
  }
}
