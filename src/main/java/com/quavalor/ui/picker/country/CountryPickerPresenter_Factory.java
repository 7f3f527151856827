/*
 * Creates presenters for injection. get() takes the view-model factory from the stored provider
 * and constructs a new presenter on each call, and the static helpers offer the same construction
 * with or without a provider.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  private final Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider;

  public CountryPickerPresenter_Factory(Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryPickerPresenter get() {  
    return provideInstance(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Calls get() on the provider every time, so repeated presenters share a factory only if that
   * provider returns the same instance.
   */
  public static CountryPickerPresenter provideInstance(Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryPickerPresenter(countryDropdownViewModelFactoryProvider.get());
  }

  public static CountryPickerPresenter_Factory create(Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryPickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Builds a presenter from a factory that has already been obtained, without going through a
   * provider.
   */
  public static CountryPickerPresenter newCountryPickerPresenter(CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
    return new CountryPickerPresenter(countryDropdownViewModelFactory);
  }
}
