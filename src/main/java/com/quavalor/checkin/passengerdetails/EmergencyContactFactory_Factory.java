/*
 * Dagger factory for EmergencyContactFactory. create wraps the SaaCountryConverter provider, and
 * each get() resolves a converter and constructs a new EmergencyContactFactory.
 * newEmergencyContactFactory skips the provider when the caller already has a converter.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactFactory_Factory implements Factory<EmergencyContactFactory> {
  private final Provider<SaaCountryConverter> countryConverterProvider;

  public EmergencyContactFactory_Factory(Provider<SaaCountryConverter> countryConverterProvider) {
    this.countryConverterProvider = countryConverterProvider;
  }

  @Override
  public EmergencyContactFactory get() {
    return provideInstance(countryConverterProvider);
  }

  public static EmergencyContactFactory provideInstance(
      Provider<SaaCountryConverter> countryConverterProvider) {
    // A new factory is built on every call; nothing is held between calls.
    return new EmergencyContactFactory(countryConverterProvider.get());
  }

  public static EmergencyContactFactory_Factory create(
      Provider<SaaCountryConverter> countryConverterProvider) {
    return new EmergencyContactFactory_Factory(countryConverterProvider);
  }

  public static EmergencyContactFactory newEmergencyContactFactory(
      SaaCountryConverter countryConverter) {
    return new EmergencyContactFactory(countryConverter);
  }
}
