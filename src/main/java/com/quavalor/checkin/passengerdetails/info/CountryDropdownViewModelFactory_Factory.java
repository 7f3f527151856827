/*
 * Supplies CountryDropdownViewModelFactory to Dagger. get() takes a dialing-code formatter from
 * the held Provider and builds a new factory on each call, so nothing is cached at this level.
 * create() wraps a Provider, while newCountryDropdownViewModelFactory takes the formatter directly
 * for callers that have an instance rather than a provider.
 */
package com.quavalor.checkin.passengerdetails.info;

import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryDropdownViewModelFactory_Factory implements Factory<CountryDropdownViewModelFactory> {
  private final Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider;

  public CountryDropdownViewModelFactory_Factory(
      Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
    this.countryDialingCodeFormatterProvider = countryDialingCodeFormatterProvider;
  }

  @Override
  public CountryDropdownViewModelFactory get() {
    return provideInstance(countryDialingCodeFormatterProvider);
  }

  /**
   * Calls the provider once for each instance returned, so whether the formatter is shared across
   * factories depends on how that provider is scoped.
   */
  public static CountryDropdownViewModelFactory provideInstance(
      Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
    return new CountryDropdownViewModelFactory(countryDialingCodeFormatterProvider.get());
  }

  public static CountryDropdownViewModelFactory_Factory create(
      Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
    return new CountryDropdownViewModelFactory_Factory(countryDialingCodeFormatterProvider);
  }

  public static CountryDropdownViewModelFactory newCountryDropdownViewModelFactory(
      SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
    return new CountryDropdownViewModelFactory(countryDialingCodeFormatter);
  }
}
