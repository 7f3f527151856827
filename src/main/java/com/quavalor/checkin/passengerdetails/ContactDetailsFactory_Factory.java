/*
 * Dagger factory for ContactDetailsFactory. create keeps the SaaCountryConverter provider, and
 * every get() resolves a converter from it and constructs a new ContactDetailsFactory, so two
 * calls give two distinct objects. newContactDetailsFactory builds one directly from a converter
 * already in hand.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsFactory_Factory implements Factory<ContactDetailsFactory> {
  private final Provider<SaaCountryConverter> countryConverterProvider;

  public ContactDetailsFactory_Factory(Provider<SaaCountryConverter> countryConverterProvider) {
    this.countryConverterProvider = countryConverterProvider;
  }

  @Override
  public ContactDetailsFactory get() {
    return provideInstance(countryConverterProvider);
  }

  public static ContactDetailsFactory provideInstance(
      Provider<SaaCountryConverter> countryConverterProvider) {
    // The provider is asked for a converter once per built instance, not once per factory.
    return new ContactDetailsFactory(countryConverterProvider.get());
  }

  public static ContactDetailsFactory_Factory create(
      Provider<SaaCountryConverter> countryConverterProvider) {
    return new ContactDetailsFactory_Factory(countryConverterProvider);
  }

  public static ContactDetailsFactory newContactDetailsFactory(SaaCountryConverter countryConverter) {
    return new ContactDetailsFactory(countryConverter);
  }
}
