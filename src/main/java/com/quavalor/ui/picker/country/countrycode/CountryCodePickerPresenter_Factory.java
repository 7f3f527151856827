/*
 * Dagger factory for the country code picker presenter. get builds a new presenter on every call,
 * giving it the dropdown view model factory taken from the provider at that moment. create wraps a
 * provider in a factory, and newCountryCodePickerPresenter builds a presenter straight from an
 * instance without any provider.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodePickerPresenter_Factory
    implements Factory<CountryCodePickerPresenter> {
  private final Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider;

  public CountryCodePickerPresenter_Factory(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryCodePickerPresenter get() {
    return provideInstance(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Used by get; the provider is read once for each presenter built.
   */
  public static CountryCodePickerPresenter provideInstance(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryCodePickerPresenter(countryDropdownViewModelFactoryProvider.get());
  }

  public static CountryCodePickerPresenter_Factory create(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryCodePickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  public static CountryCodePickerPresenter newCountryCodePickerPresenter(
      CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
    return new CountryCodePickerPresenter(countryDropdownViewModelFactory);
  }
}
